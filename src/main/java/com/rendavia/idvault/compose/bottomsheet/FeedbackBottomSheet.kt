/*
 * Builds the content of a feedback bottom sheet: a heading over a centred pair of thumb-down and
 * thumb-up buttons. Either button records its own analytics event name, shows the same
 * confirmation snackbar text, then asks the host to dismiss the sheet. FeedbackButton fixes the
 * size, rounding, colours and outline of each button and delegates to ClickableButton.
 * ClickableButton reads its pressed state from its own interaction source, swaps colours and
 * border while pressed, and hands the flag to its content so the icon tint can switch as well.
 */
package com.rendavia.idvault.compose.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButtonGroupHorizontal
import com.rendavia.idvault.R
import com.rendavia.weldera.util.analytics.AnalyticsTracker

/**
 * Nothing is tracked or shown on composition; the tracker and callbacks are used only from the
 * button click handlers.
 */
@Composable
fun FeedbackBottomSheet(
    onDismissRequest: () -> Unit,
    onShowSnackbar: (String) -> Unit,
    tracker: AnalyticsTracker,
    eventNegative: String,
    eventPositive: String,
) {
    // The context is read here, during composition, because the click lambdas run outside
    // composition, where stringResource cannot be called; they use context.getString instead.
    val context = LocalContext.current
    Column(
        modifier = Modifier.padding(dimensionResource(id = UiR.dimen.grid_5)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.id_vault_how_are_we_doing),
            color = UiTheme.colors.onExtraBrand,
            style = UiTheme.typography.h3,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = UiR.dimen.grid_5)))
        UiButtonGroupHorizontal(
            alignment = Alignment.CenterHorizontally,
        ) {
            // Negative and positive handlers are identical apart from the event name, in the
            // order: track, show snackbar, dismiss.
            FeedbackButton(iconRes = UiR.drawable.ui_ic_thumb_down) {
                tracker.trackEvent(eventNegative)
                onShowSnackbar(context.getString(R.string.id_vault_received_feedback))
                onDismissRequest()
            }
            FeedbackButton(iconRes = UiR.drawable.ui_ic_thumb_up) {
                tracker.trackEvent(eventPositive)
                onShowSnackbar(context.getString(R.string.id_vault_received_feedback))
                onDismissRequest()
            }
        }
    }
}

@Composable
fun FeedbackButton(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    // The colour pairs must stay in step with the tint below: background/onBackground at rest,
    // accent/onAccent while pressed.
    ClickableButton(
        onClick = onClick,
        modifier = Modifier.height(dimensionResource(id = UiR.dimen.grid_12)),
        shape = RoundedCornerShape(dimensionResource(id = UiR.dimen.grid_6)),
        colors = ButtonDefaults.buttonColors(
            containerColor = UiTheme.colors.background,
            contentColor = UiTheme.colors.onBackground
        ),
        pressedColors = ButtonDefaults.buttonColors(
            containerColor = UiTheme.colors.accent,
            contentColor = UiTheme.colors.onAccent
        ),
        border = BorderStroke(
            width = dimensionResource(id = UiR.dimen.grid_0_5),
            color = UiTheme.colors.onExtraBrand
        )
    ) { pressed ->
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.padding(horizontal = dimensionResource(id = UiR.dimen.grid_2_5)),
            colorFilter = ColorFilter.tint(
                if (pressed) {
                    // Matches the pressedColors content colour, so the icon stays visible on the
                    // accent container.
                    UiTheme.colors.onAccent
                } else {
                    // Matches the resting content colour on the background container.
                    UiTheme.colors.onBackground
                }
            )
        )
    }
}

/**
 * Button that switches to [pressedColors] and drops its border while pressed,
 * passing the pressed state on to [content].
 */
@Composable
fun ClickableButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    pressedColors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.(Boolean) -> Unit,
) {
    // remember keeps one source across recompositions; a fresh source on each pass would lose an
    // ongoing press, and pressed would fall back to false.
    val interactionSource = remember { MutableInteractionSource() }
    // Delegated state, so a press starting or ending recomposes this button with the other colours
    // and border.
    val pressed by interactionSource.collectIsPressedAsState()
    // The same interactionSource is passed to Button, which is what feeds touch presses into
    // pressed above.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = if (pressed) pressedColors else colors,
        elevation = elevation,
        border = if (pressed) {
            // A zero-width transparent stroke draws no outline, so while pressed only the
            // pressedColors container is visible.
            BorderStroke(0.dp, Color.Transparent)
        } else {
            // At rest the caller's border is used as given, including null for no outline.
            border
        },
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        content = {
            content.invoke(this, pressed)
        },
    )
}
