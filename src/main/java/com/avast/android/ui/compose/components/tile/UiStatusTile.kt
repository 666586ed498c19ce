/*
 * Draws a fixed-height, full-width status card on top of UiCard, with an icon row and optional
 * top-end content at the top and a title and subtitle at the bottom. The `state` argument picks
 * the card type, and the optional `statusTint` is passed to three places: the icon, the subtitle
 * colour and a coloured stripe drawn in the card background. A null tint means the icon uses the
 * theme's main colour, the subtitle uses the secondary content colour, and no stripe is shown.
 * Colour changes are animated with animateColorAsState, while the stripe runs its own Animatables
 * from a LaunchedEffect keyed on the tint. A preview lets you cycle tints and toggle them
 * interactively.
 */
package com.avast.android.ui.compose.components.tile

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.LocalSecondaryContentColor
import com.avast.android.ui.compose.UiColors
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.uiContentColorFor
import com.avast.android.ui.compose.components.LocalUiCardStyles
import com.avast.android.ui.compose.components.UiIconModel
import com.avast.android.ui.compose.components.UiIconWithBadge
import com.avast.android.ui.compose.components.cards.UiCard
import com.avast.android.ui.compose.components.cards.UiCardType
import com.avast.android.ui.compose.components.cards.toStyle
import com.avast.android.ui.compose.utils.ColoredStripe
import com.avast.android.ui.compose.utils.ColoredStripeOrientation
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.annotatedString
import kotlinx.coroutines.launch

/**
 * Stripe thickness in dp while a tint is set; it animates between zero and this value.
 */
private const val STRIPE_WIDTH = 2
/**
 * Tile height in dp, applied to every tile regardless of content.
 */
private const val TILE_HEIGHT = 154

/**
 * Device status tile.
 *
 * @param icon Device status icon.
 * @param title Status summary string.
 * @param subtitle Status details.
 * @param modifier Modifier to apply to this layout node.
 * @param state Status tile state.
 * @param endTop Optional content placed in the top end corner of the tile.
 * @param statusTint Color used to indicate status.
 * @param onClick Called when the tile is clicked.
 */
@Composable
public fun UiStatusTile(
    icon: ImageVector,
    title: LazyString,
    subtitle: LazyString,
    modifier: Modifier = Modifier,
    state: UiStatusTileState = UiStatusTileState.ENABLED,
    endTop: (@Composable UiStatusTileEndTopScope.() -> Unit)? = null,
    statusTint: Color? = null,
    onClick: (() -> Unit)? = null,
) {
    // Created once per composition slot, so the endTop lambda gets the same receiver instance on
    // every recomposition.
    val endScope = remember {
        object : UiStatusTileEndTopScope {}
    }
    // The `when` is used as a value, so it must cover every UiStatusTileState; adding a state will
    // not compile until it has a branch here. LOCKED maps to the MISSING card type.
    val type = remember(state) {
        when (state) {
            UiStatusTileState.DISABLED -> UiCardType.DISABLED
            UiStatusTileState.ENABLED -> UiCardType.DEFAULT
            UiStatusTileState.LOCKED -> UiCardType.MISSING
        }
    }
    // Zero content padding lets the children set their own padding. The stripe takes its corner
    // radius from the style of the current card type, so it follows the card's rounded corners.
    UiCard(
        modifier = modifier
            .height(TILE_HEIGHT.dp)
            .fillMaxWidth(),
        type = type,
        contentPadding = PaddingValues(0.dp),
        onClick = onClick,
        background = {
            AnimatedColoredStripe(
                cornerRadius = type.toStyle(LocalUiCardStyles.current).cornerRadius,
                color = statusTint,
            )
        },
    ) {
        // SpaceBetween holds the icon row at the top and the text block at the bottom of the
        // fixed-height tile.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Only start and top padding are set, so the endTop content sits against the card's
            // end edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(start = 10.dp, top = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                UiStatusTileIcon(
                    icon = icon,
                    viewColor = statusTint,
                )
                // When endTop is null nothing is placed here, and the icon stays alone at the
                // start.
                endTop?.let { it(endScope) }
            }
            UiStatusTileTitleSubtitle(
                title = title,
                subtitle = subtitle,
                viewColor = statusTint,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            )
        }
    }
}

@Composable
private fun UiStatusTileIcon(
    icon: ImageVector,
    viewColor: Color?,
    modifier: Modifier = Modifier,
) {
    // With no tint, the icon falls back to the theme's main colour.
    val color = viewColor ?: UiTheme.colors.main
    // The outline and the icon tint animate separately. The tint targets the content colour for
    // the target colour, not for the animated one. For example, going from null to critical fades
    // the outline from main to critical while the tint fades between the content colours of the
    // two.
    val animatedBackgroundColor = animateColorAsState(color).value
    val animatedContentColor = animateColorAsState(uiContentColorFor(color)).value
    UiIconWithBadge(
        modifier = modifier,
        iconModel = UiIconModel.Vector.new(
            value = icon,
            iconTint = animatedContentColor,
        ),
        outlineColor = animatedBackgroundColor,
    )
}

@Composable
private fun UiStatusTileTitleSubtitle(
    title: LazyString,
    subtitle: LazyString,
    viewColor: Color?,
    modifier: Modifier = Modifier,
) {
    // Only the subtitle follows the tint; with no tint it uses the secondary content colour from
    // the composition local.
    val color = viewColor ?: LocalSecondaryContentColor.current
    val animatedColor = animateColorAsState(color).value
    // animateContentSize smooths the height change when the subtitle grows from one line to two.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title colour comes from the ambient content colour and ignores statusTint. It is cut
        // with an ellipsis after one line.
        Text(
            text = title.annotatedString(),
            color = uiContentColorFor(LocalContentColor.current),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = UiTheme.typography.h4
        )
        // The subtitle may take up to two lines before it is ellipsized.
        Text(
            text = subtitle.annotatedString(),
            color = animatedColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = UiTheme.typography.body2
        )
    }
}

@Composable
private fun BoxScope.AnimatedColoredStripe(
    cornerRadius: Dp,
    color: Color?,
    modifier: Modifier = Modifier,
) {
    // Both Animatables are remembered without keys, so they last across tint changes. Their
    // starting values match the first tint, so a tile that first appears tinted shows its stripe
    // at once with no animation.
    val animatedColor = remember { Animatable(color ?: Color.Transparent) }
    val animatedWidth = remember { Animatable(if (color == null) 0.dp else STRIPE_WIDTH.dp, Dp.VectorConverter) }
    // Each tint change cancels the previous effect run and any animations it started, then starts
    // again from the current values.
    LaunchedEffect(color) {
        // With a tint, colour and width animate at the same time in two child coroutines.
        if (color != null) {
            launch {
                // Transparent here means the stripe is currently hidden. Going from null to
                // success, the colour jumps straight to success while the width grows from 0 to 2
                // dp.
                if (animatedColor.value == Color.Transparent) {
                    // Avoid animating from transparent
                    animatedColor.snapTo(color)
                } else {
                    animatedColor.animateTo(color)
                }
            }
            launch { animatedWidth.animateTo(STRIPE_WIDTH.dp) }
        } else {
            // When the tint is removed, the steps run in order: the stripe first shrinks to zero
            // in its old colour, and only then is the colour reset. Resetting the colour first
            // would make the stripe vanish at once instead of shrinking. The transparent colour
            // left behind makes the next tint snap in.
            animatedWidth.animateTo(0.dp)
            animatedColor.snapTo(Color.Transparent)
        }
    }
    // Draws the stripe from the current animated width and colour, so every animation frame
    // recomposes it.
    ColoredStripe(
        strokeWidth = animatedWidth.value,
        cornerRadius = cornerRadius,
        color = animatedColor.value,
        orientation = ColoredStripeOrientation.HORIZONTAL,
        modifier = modifier,
    )
}

/**
 * Shows disabled, tinted, locked and switch-driven tiles side by side.
 */
@Composable
private fun UiStatusTilePreview() {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            UiStatusTile(
                modifier = Modifier.weight(1f),
                icon = ImageVector.vectorResource(UiR.drawable.ui_ic_wifi_scan),
                title = LazyString.Str("Network Inspector"),
                subtitle = LazyString.Str("No internet connection"),
                state = UiStatusTileState.DISABLED,
                endTop = {
                    UiWidgetSwitch(checked = false, onCheckedChange = {})
                },
            )
            // Index into `states`; each click of the second tile moves it forward and wraps, for
            // example (3 + 1) % 4 = 0, which goes back to the null tint and shrinks the stripe.
            var state by remember { mutableIntStateOf(0) }
            val states = remember {
                // The first entry has no colour function, so it exercises the untinted fallback;
                // the others pick a colour from the theme's UiColors.
                listOf<Pair<String, ((colors: UiColors) -> Color)?>>(
                    "Setup is required to scan connected Wi-Fi" to null,
                    "Compromised network" to UiColors::critical,
                    "Trusted network" to UiColors::success,
                    "Unsecured network" to UiColors::attention,
                )
            }
            UiStatusTile(
                modifier = Modifier.weight(1f),
                icon = ImageVector.vectorResource(UiR.drawable.ui_ic_wifi_scan),
                title = LazyString.Str("Network Inspector"),
                subtitle = LazyString.Str(states[state].first),
                endTop = {
                    UiWidgetSwitch(checked = true, onCheckedChange = {})
                },
                statusTint = states[state].second?.invoke(UiTheme.colors),
                onClick = { state = (state + 1) % states.size },
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // LOCKED state, shown as the MISSING card type.
            UiStatusTile(
                modifier = Modifier.weight(1f),
                icon = ImageVector.vectorResource(UiR.drawable.ui_ic_vpn_protection),
                title = LazyString.Str("VPN"),
                subtitle = LazyString.Str("Browse more privately"),
                state = UiStatusTileState.LOCKED,
                endTop = {
                    UiWidgetSwitch(checked = false, onCheckedChange = {})
                },
                onClick = {},
            )
            // The switch flips the tint between success and null, showing the stripe growing in
            // and shrinking out.
            var checked by remember { mutableStateOf(true) }
            UiStatusTile(
                modifier = Modifier.weight(1f),
                icon = ImageVector.vectorResource(UiR.drawable.ui_ic_vpn_protection),
                title = LazyString.Str("VPN"),
                subtitle = if (checked) LazyString.Str("Connected") else LazyString.Str("Not connected"),
                endTop = {
                    UiWidgetSwitch(checked = checked, onCheckedChange = { checked = it })
                },
                statusTint = if (checked) UiTheme.colors.success else null,
                onClick = {},
            )
        }
    }
}

/**
 * Wraps the preview in a theme so that UiTheme colours and typography resolve.
 */
@Preview
@Composable
private fun AvastPreview() = UiThemeWeldeRaPreview {
    UiStatusTilePreview()
}
