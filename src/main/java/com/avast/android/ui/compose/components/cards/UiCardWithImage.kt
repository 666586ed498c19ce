/*
 * Draws a card with a title, a subtitle, up to two optional body texts, an optional button and an
 * optional fixed-size image on the right. The state-driven overload collects a `StateFlow` and
 * unpacks its fields into the parameter overload, which does all the layout. `UiCardWithImageView`
 * wraps the state overload in a `ComposeView` and a theme so that view-based screens can host it.
 * The previews feed fixed states through the same path. Both composable overloads are deprecated
 * in favour of `UiCard`.
 */
package com.avast.android.ui.compose.components.cards

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.avast.android.ui.R
import com.avast.android.ui.compose.LocalUiColors
import com.avast.android.ui.compose.LocalUiTypography
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiElevatedCard
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.string
import com.avast.android.ui.compose.utils.toLazyString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Deprecated(message = "Utilize UiCard instead", replaceWith = ReplaceWith("""
fun UiCard(
    modifier: Modifier = Modifier,
    type: UiCardType = UiCardType.DEFAULT,
    contentPadding: PaddingValues? = null,
    contextualActionButton: CardContextualActionButtonModel? = null,
    onClick: (() -> Unit)? = null,
    background: @Composable (BoxScope.() -> Unit)? = null,
    content: @Composable UiCardContentScope.() -> Unit
)
"""))
@Composable
fun UiCardWithImage(
    state: StateFlow<UiCardWithImageState>,
    modifier: Modifier = Modifier,
) {
    // Collection follows the lifecycle of the current owner, and reading `.value` below makes this
    // composable recompose whenever a new state is emitted.
    val uiState = state.collectAsStateWithLifecycle()

    // `title` and `subtitle` are always resolved, while the nullable fields stay null, so the
    // inner overload's null checks can skip their rows.
    val title = uiState.value.title.string()
    val subtitle = uiState.value.subtitle.string()
    val body1 = uiState.value.body1?.string()
    val body2 = uiState.value.body2?.string()
    val subtitleColor = uiState.value.subtitleColor
    val body2Color = uiState.value.body2Color
    val imageRes = uiState.value.imageRes
    val contentDesc = uiState.value.imageContentDescription?.string()
    // Both click lambdas are passed through unchanged, so the state decides whether the card
    // itself gets a click handler.
    val onClick = uiState.value.onClick
    val buttonTitle = uiState.value.buttonTitle?.string()
    val onButtonClick = uiState.value.onButtonClick

    UiCardWithImage(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        body1 = body1,
        body2 = body2,
        subtitleColor = subtitleColor,
        body2Color = body2Color,
        imageRes = imageRes,
        imageContentDescription = contentDesc,
        buttonTitle = buttonTitle,
        onClick = onClick,
        onButtonClick = onButtonClick,
    )
}

@Deprecated(message = "Utilize UiCard instead", replaceWith = ReplaceWith("""
fun UiCard(
    modifier: Modifier = Modifier,
    type: UiCardType = UiCardType.DEFAULT,
    contentPadding: PaddingValues? = null,
    contextualActionButton: CardContextualActionButtonModel? = null,
    onClick: (() -> Unit)? = null,
    background: @Composable (BoxScope.() -> Unit)? = null,
    content: @Composable UiCardContentScope.() -> Unit
)
"""))
@Composable
fun UiCardWithImage(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = "",
    body1: String? = null,
    body2: String? = null,
    subtitleColor: Color? = null,
    body2Color: Color? = null,
    @DrawableRes imageRes: Int? = null,
    imageContentDescription: String? = null,
    buttonTitle: String? = null,
    onClick: (() -> Unit)? = null,
    onButtonClick: () -> Unit = {},
) {
    // Empty strings count as absent here, but the rows below test only for null. An empty,
    // non-null `body1` therefore adds no 24dp gap, yet it still gets its own `Text` row.
    val hasBodyText = !body1.isNullOrEmpty() || !body2.isNullOrEmpty()
    val hasButton = !buttonTitle.isNullOrEmpty()

    // The whole card body is one row: a weighted text column, a 16dp gap, and then the optional
    // image.
    UiElevatedCard(
        modifier = modifier,
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier.padding(16.dp)
        ) {
            // `weight(1f)` gives the column whatever width is left after the spacer and the 136dp
            // image, so long text wraps instead of pushing the image out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    style = LocalUiTypography.current.h3,
                    color = LocalUiColors.current.onBackground,
                )
                // The gap under the title widens to 24dp only when both body text and a non-empty
                // button title exist. For example, with `body1` set and no button it stays at 4dp.
                Spacer(Modifier.height(if (hasBodyText && hasButton) 24.dp else 4.dp))
                Text(
                    text = subtitle,
                    style = LocalUiTypography.current.body1,
                    color = subtitleColor ?: LocalUiColors.current.onBackgroundSecondary,
                )
                // This separates the subtitle from the body block. When there is no body text, the
                // subtitle sits directly above the button or ends the column.
                if (hasBodyText) {
                    Spacer(Modifier.height(24.dp))
                }
                if (body1 != null) {
                    Text(
                        text = body1,
                        style = LocalUiTypography.current.body1,
                    )
                }
                // When `body1` is null, `body2` follows the 24dp gap plus this extra 4dp, giving
                // 28dp below the subtitle.
                if (body2 != null) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = body2,
                        style = LocalUiTypography.current.body1,
                        color = body2Color ?: LocalUiColors.current.onBackgroundSecondary,
                    )
                }
                // The null check alone decides whether the button is drawn. An empty title still
                // draws a button and only changes the gap chosen under the title.
                if (buttonTitle != null) {
                    // Without body text the button follows the subtitle with no extra spacing.
                    if (hasBodyText) {
                        Spacer(Modifier.height(24.dp))
                    }
                    UiButton(
                        text = buttonTitle,
                        onClick = onButtonClick,
                    )
                }
            }
            // The gap is added even when there is no image, so the text column always ends 16dp
            // before the card's inner padding.
            Spacer(Modifier.width(16.dp))
            if (imageRes != null) {
                // The fixed box sets the image slot at 136 by 128dp, and `fillMaxSize` stretches
                // the painter into that box.
                Box(
                    modifier = Modifier.size(width = 136.dp, height = 128.dp)
                ) {
                    Image(
                        painter = painterResource(imageRes),
                        contentDescription = imageContentDescription,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}

// -------------------------------------------. View
fun UiCardWithImageView(
    context: Context,
    state: StateFlow<UiCardWithImageState>,
): View {
    // Lets a view hierarchy host the card. The caller keeps ownership of `state`, and new
    // emissions recompose the card while it is composed.
    return ComposeView(context).apply {
        // The composition is disposed when the view leaves the window, which stops the
        // lifecycle-aware collection with it.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            // A bare `ComposeView` gets no theme from the host, so the card is wrapped in
            // `UiTheme` before it reads its colour and typography locals.
            UiTheme {
                UiCardWithImage(state = state)
            }
        }
    }
}

// -------------------------------------------. Previews

@Composable
@Preview(showBackground = true)
private fun PreviewUiCardWithImage() {
    // A `MutableStateFlow` exposed read-only through `asStateFlow` matches the parameter type.
    // Nothing updates it, so the preview shows one static state.
    val state = MutableStateFlow(
        UiCardWithImageState(
            title = LazyString.Str("Title"),
            subtitle = LazyString.Str("Subtitle"),
            body1 = LazyString.Str("Body 1 text"),
            body2 = LazyString.Str("H4 text"),
            imageRes = R.drawable.email_guardian_img_permission,
        ),
    ).asStateFlow()
    // The preview theme wrapper stands in for the `UiTheme` that the view factory supplies at
    // runtime.
    UiThemeWeldeRaPreview {
        UiCardWithImage(
            state = state,
            modifier = Modifier.padding(8.dp),
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewUiCardWithImageWithButton() {
    // With both body texts and a button title present, this state takes the 24dp title gap and the
    // 24dp gap above the button.
    val state = MutableStateFlow(
        UiCardWithImageState(
            title = LazyString.Str("Title"),
            subtitle = LazyString.Str("Subtitle"),
            body1 = LazyString.Str("Body 1 text"),
            body2 = LazyString.Str("H4 text"),
            imageRes = R.drawable.email_guardian_img_permission,
            buttonTitle = LazyString.Str("See Details")
        ),
    ).asStateFlow()
    UiThemeWeldeRaPreview {
        UiCardWithImage(
            state = state,
            modifier = Modifier.padding(8.dp),
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewUiCardWithImageLongText() {
    // Long body texts show wrapping inside the weighted column next to the fixed image.
    // `toLazyString()` and `LazyString.Str` are both used to build the strings.
    val state = MutableStateFlow(
        UiCardWithImageState(
            title = "Title".toLazyString(),
            subtitle = "Subtitle".toLazyString(),
            body1 = LazyString.Str(
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor " +
                        "incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud " +
                        "exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. "
            ),
            body2 = LazyString.Str(
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor " +
                        "incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud " +
                        "exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. "
            ),
            imageRes = R.drawable.email_guardian_img_permission,
        ),
    ).asStateFlow()
    UiThemeWeldeRaPreview {
        UiCardWithImage(
            state = state,
            modifier = Modifier.padding(8.dp),
        )
    }
}
