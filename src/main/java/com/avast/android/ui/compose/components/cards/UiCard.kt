/*
 * Provides two card composables and their helpers. The deprecated overload stacks optional top,
 * content and button slots inside a surface painted with either one color or a horizontal
 * gradient. The current overload turns a UiCardType into a UiCardStyle taken from
 * LocalUiCardStyles, then layers a background slot, padded content and an optional top-end action
 * button inside a bordered surface that can be clicked. The style, shape and border computed at
 * the start of each call are shared by the surface and its inner boxes, so corners and outlines
 * line up. The remaining functions are previews that render every card type and several slot
 * combinations under UiThemeWeldeRaPreview.
 */
package com.avast.android.ui.compose.components.cards

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.LocalUiColors
import com.avast.android.ui.compose.LocalUiDimens
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.LocalUiCardStyles
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonGroupHorizontal
import com.avast.android.ui.compose.components.UiCardBorderStyle
import com.avast.android.ui.compose.components.UiCardStyle
import com.avast.android.ui.compose.components.UiCardStyles
import com.avast.android.ui.compose.components.UiSurface
import com.avast.android.ui.compose.utils.ColoredStripe
import com.avast.android.ui.compose.utils.ColoredStripeOrientation
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.dashedBorder

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Older overload that takes explicit background colors plus top and button slots instead of a card
 * type. It stays callable, but new code is pointed to the type-based overload.
 */
@Deprecated(
    message = "Use UiCard instead",
    replaceWith = ReplaceWith(
        expression = "\nfun UiCard(\n    modifier: Modifier = Modifier,\n    type: UiCardType = UiCardType.DEFAULT,\n    contentPadding: PaddingValues? = null,\n    contextualActionButton: CardContextualActionButtonModel? = null,\n    onClick: (() -> Unit)? = null,\n    background: @Composable (BoxScope.() -> Unit)? = null,\n    content: @Composable UiCardContentScope.() -> Unit\n)\n",
    ),
)
@Composable
public fun UiCard(
    modifier: Modifier = Modifier,
    backgroundColor: ImmutableList<Color>? = null,
    top: (@Composable UiCardTopScope.() -> Unit)? = null,
    buttons: (@Composable () -> Unit)? = null,
    content: @Composable UiCardContentScope.() -> Unit,
) {
    // A null list falls back to a one-element list holding the theme surface color, so later code
    // always has a list. An empty list passed by a caller still reaches first() and throws
    // NoSuchElementException.
    val bgColor = backgroundColor ?: persistentListOf(UiTheme.colors.surface)
    // Only the first color is published as the local background, so children see the left-most
    // stop of a gradient. For example, a list of two colors exposes only the first one.
    CompositionLocalProvider(
        LocalBackgroundColor provides bgColor.first(),
    ) {
        UiSurface(
            modifier = modifier,
            shape = UiTheme.shapes.card,
        ) {
            // The background is drawn on the inner Column with the same card shape as the surface,
            // so a gradient is clipped to the card's rounded corners.
            Column(modifier = Modifier.applyBackground(bgColor, UiTheme.shapes.card)) {
                // Slots are stacked in a fixed order: top, then content, then buttons. A null top
                // or buttons slot adds nothing to the column.
                top?.invoke(UiCardTopScopeInstance)
                UiCardContentScopeInstance.content()
                buttons?.invoke()
            }
        }
    }
}

/**
 * The base layout of a card.
 */
@Composable
public fun UiCard(
    modifier: Modifier = Modifier,
    type: UiCardType = UiCardType.DEFAULT,
    contentPadding: PaddingValues? = null,
    contextualActionButton: CardContextualActionButtonModel? = null,
    onClick: (() -> Unit)? = null,
    background: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable UiCardContentScope.() -> Unit,
) {

    // The style is read from the composition local on every recomposition, so changing
    // LocalUiCardStyles restyles cards that are already shown.
    val style = type.toStyle(LocalUiCardStyles.current)
    // One shape instance is shared by the surface and the border modifier so that the outline
    // follows the clipped corners exactly.
    val shape = RoundedCornerShape(style.cornerRadius)

    // A null onClick is replaced by a remembered empty lambda, so the surface always receives a
    // function. rememberUpdatedState lets the surface call the latest lambda without being rebuilt
    // when the caller passes a new one.
    val currentOnClick by rememberUpdatedState(onClick ?: remember { {} })

    // The alpha from the style applies to the whole surface, background included. Clicking is
    // enabled only when the caller actually supplied onClick.
    UiSurface(
        onClick = currentOnClick,
        modifier = modifier.alpha(style.contentAlpha),
        enabled = onClick != null,
        shape = shape,
        color = style.backgroundColor,
        elevation = style.elevation,
        content = {
            Box(modifier = getBorderModifier(style, shape)) {
                // The background slot is drawn first so it sits under the content and the action
                // button. Its BoxScope receiver lets it size itself to the card, for example with
                // matchParentSize.
                background?.invoke(this)
                // Content padding is applied only to the content box. The background and the
                // action button ignore it and still reach the card edges.
                Box(
                    modifier = if (contentPadding != null) Modifier.padding(contentPadding) else Modifier,
                ) {
                    UiCardContentScopeInstance.content()
                }
                // The action button is drawn last, so it sits above the content at the top-end
                // corner. Content padding does not reserve room for it, which is why the previews
                // use a 48dp end padding.
                if (contextualActionButton != null) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clickable(onClick = contextualActionButton.onClick),
                    ) {
                        contextualActionButton.icon()
                    }
                }
            }
        }
    )
}

/**
 * Exhaustive mapping with no else branch: adding a UiCardType value fails to compile until a
 * branch and a matching UiCardStyles field exist.
 */
internal fun UiCardType.toStyle(styles: UiCardStyles): UiCardStyle = when (this) {
    UiCardType.DEFAULT -> styles.default
    UiCardType.PROMINENT -> styles.prominent
    UiCardType.TOOLTIP -> styles.tooltip
    UiCardType.MISSING -> styles.missing
    UiCardType.DISABLED -> styles.disabled
    UiCardType.ACCENT -> styles.accent
    UiCardType.CRITICAL -> styles.critical
    UiCardType.ATTENTION -> styles.attention
    UiCardType.SUCCESS -> styles.success
    UiCardType.PREMIUM -> styles.premium
}

/**
 * Turns the style's border setting into a modifier on the outer Box, using the card shape so the
 * border follows the rounded corners.
 */
@Composable
private fun getBorderModifier(style: UiCardStyle, shape: Shape): Modifier {
    // Each border variant produces its own modifier: a dashed border, a solid border drawn with
    // the given width and color, or no modifier at all for None.
    return when (val border = style.borderStyle) {
        is UiCardBorderStyle.Dashed -> Modifier.dashedBorder(
            style.borderStyle.width,
            style.borderStyle.color,
            shape,
        )
        is UiCardBorderStyle.Solid -> Modifier.border(
            width = border.width,
            color = border.color,
            shape = shape,
        )
        is UiCardBorderStyle.None -> Modifier
    }
}

/**
 * Applies a simple solid background color, or a gradient if multiple colors are passed
 */
@Composable
private fun Modifier.applyBackground(
    list: ImmutableList<Color>,
    shape: Shape,
): Modifier {
    // With fewer than two colors the background is solid. With two or more, the colors form a
    // left-to-right gradient, so a list of red and blue starts red at the left edge and ends blue
    // at the right.
    return if (list.size < 2) {
        background(list.first(), shape)
    } else {
        val gradient = Brush.horizontalGradient(
            colors = list,
        )
        background(brush = gradient, shape = shape)
    }
}

/**
 * Exercises the deprecated overload with plain, annotated, header-topped and colored-background
 * cards.
 */
@Composable
internal fun UiCardsPreview() {
    // Shared enabled flag for every demo card. Nothing here changes it, so it stays true.
    val isEnabled = remember { mutableStateOf(true) }
    // Pushing the span style before the middle word and popping it afterwards limits the
    // strikethrough to that word. The trailing period stays undecorated.
    val xxx = buildAnnotatedString {
        append("This text will be ")
        pushStyle(SpanStyle(textDecoration = TextDecoration.LineThrough))
        append("strikethrough")
        pop()
        append(".")
    }
    val annotatedTitle = LazyString.AnnotatedStr(xxx)
    val title = LazyString.Str("Card title")
    val subtitle = LazyString.Str("Text on one or more lines")
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(8.dp),
    ) {
        DefaultCardDemo(modifier = Modifier, enabled = isEnabled.value, title = annotatedTitle, subtitle = subtitle)
        DefaultCardDemo(modifier = Modifier, enabled = isEnabled.value, title = title, subtitle = subtitle)
        ProminentCardDemo(modifier = Modifier, enabled = isEnabled.value, title = LazyString.Str("Lont title to verify icon button does not cover it"), subtitle = subtitle)
        RichCardDemo(modifier = Modifier, enabled = isEnabled.value, title = title, subtitle = subtitle)
        // A one-element list takes the solid branch of applyBackground.
        StatusCardDemo(modifier = Modifier, enabled = isEnabled.value, title = title, subtitle = subtitle, backgroundColor = with(UiTheme) { persistentListOf(colors.critical) })
        // The premium gradient list goes through applyBackground, which draws a horizontal
        // gradient only if the list holds two or more colors.
        StatusCardDemo(modifier = Modifier, enabled = isEnabled.value, title = title, subtitle = subtitle, backgroundColor = with(UiTheme) { gradients.premium })
    }
}

/**
 * Shared body of both current previews. It shows a grid of every card type, then cards with a
 * custom background, a colored stripe and a top-end action button.
 */
@Composable
internal fun PreviewContent() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(16.dp),
    ) {
        val colors = LocalUiColors.current

        // The adaptive grid fits as many columns as the width allows, each at least 128dp wide.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 128.dp),
            contentPadding = PaddingValues(8.dp),
        ) {
            // Lists the same ten types that toStyle maps, so every style branch is rendered once.
            val variants = listOf(
                UiCardType.DEFAULT,
                UiCardType.PROMINENT,
                UiCardType.TOOLTIP,
                UiCardType.MISSING,
                UiCardType.DISABLED,
                UiCardType.ACCENT,
                UiCardType.CRITICAL,
                UiCardType.ATTENTION,
                UiCardType.SUCCESS,
                UiCardType.PREMIUM,
            )
            // Each grid cell labels its card with the enum constant's name.
            items(variants) { variant ->
                UiCard(
                    type = variant,
                ) {
                    UiWidgetTitleSubtitle(
                        title = LazyString.Str(variant.name),
                        subtitle = LazyString.Str("Text on one or more lines"),
                        enabled = true,
                    )
                }
            }
        }

        // Shows the background slot with a Canvas filling the card. The radial gradient is
        // centered 50px outside the top-left corner with a 400px radius, so only part of the
        // circle shows.
        UiCard(
            type = UiCardType.DEFAULT,
            background = {
                Canvas(
                    modifier = Modifier.matchParentSize(),
                    onDraw = {
                        drawRect(
                            brush = with(UiTheme) {
                                Brush.radialGradient(
                                    colors = listOf(colors.success, colors.tintSuccess),
                                    radius = 400f,
                                    center = Offset(-50f, -50f),
                                )
                            }
                        )
                    }
                )
            }
        ) {
            UiWidgetTitleSubtitle(
                title = LazyString.Str("Card title"),
                subtitle = LazyString.Str("Text on one or more lines"),
                enabled = true,
            )
        }

        PreviewComplexCard(ColoredStripeOrientation.HORIZONTAL)
        PreviewComplexCard(ColoredStripeOrientation.VERTICAL)

        // The 48dp end padding keeps the text clear of the close icon drawn at the top-end corner.
        UiCard(
            type = UiCardType.DEFAULT,
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 16.dp,
                end = 48.dp,
                bottom = 16.dp,
            ),
            contextualActionButton = CardContextualActionButtonModel(
                onClick = { },
                icon = { Icon(painterResource(R.drawable.ui_ic_close), contentDescription = null) },
            )
        ) {
            Text(
                text = "Card with modified padding.",
                modifier = Modifier
                    .heightIn(min = 60.dp)
            )
        }

        // Same layout as the previous card, but the icon has a content description and is tinted
        // with the success color.
        UiCard(
            type = UiCardType.DEFAULT,
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 16.dp,
                end = 48.dp,
                bottom = 16.dp,
            ),
            contextualActionButton = CardContextualActionButtonModel(
                onClick = { },
                icon = { Icon(painterResource(R.drawable.ui_ic_close), contentDescription = "Close", tint = colors.success) },
            )
        ) {
            Text(
                text = "Card with modified padding.",
                modifier = Modifier
                    .heightIn(min = 60.dp)
            )
        }
    }
}

/**
 * Fixed 174 by 154 dp clickable card whose background is a ColoredStripe. The stripe uses the card
 * corner radius from the dimens so it matches the rounded corners, and it is drawn in the
 * requested orientation.
 */
@Composable
private fun PreviewComplexCard(stripeOrientation: ColoredStripeOrientation) {
    UiCard(
        modifier = Modifier.size(width = 174.dp, height = 154.dp),
        type = UiCardType.DEFAULT,
        contentPadding = PaddingValues(10.dp),
        onClick = {},
        background = {
            ColoredStripe(
                strokeWidth = 2.dp,
                cornerRadius = LocalUiDimens.current.corners.cardCornerRadius,
                color = LocalUiColors.current.success,
                orientation = stripeOrientation,
            )
        }
    ) {
        UiWidgetTitleSubtitle(title = LazyString.Str("Card title"), subtitle = LazyString.Str("Text on one or more lines"))
    }
}

/**
 * Renders PreviewContent under UiThemeWeldeRaPreview at a height of 1100dp in the Current group.
 */
@Preview(
    group = "Current",
    heightDp = 1100,
)
@Composable
private fun PreviewAvast() = UiThemeWeldeRaPreview {
    PreviewContent()
}

/**
 * Same content, theme wrapper and height as the preview above.
 */
@Preview(
    group = "Current",
    heightDp = 1100,
)
@Composable
private fun PreviewNorton() = UiThemeWeldeRaPreview {
    PreviewContent()
}

/**
 * Deprecated previews render UiCardsPreview, which relies on the deprecated overload, with a
 * taller 1300dp canvas.
 */
@Deprecated("Old Api Usage")
@Preview(
    group = "Deprecated",
    heightDp = 1300,
)
@Composable
private fun PreviewAvastDeprecated() = UiThemeWeldeRaPreview {
    UiCardsPreview()
}

@Preview(
    group = "Deprecated",
    heightDp = 1300,
)
@Composable
private fun PreviewNortonDeprecated() = UiThemeWeldeRaPreview {
    UiCardsPreview()
}

/**
 * Card built on the deprecated overload with a horizontal button group holding one button. The
 * enabled flag drives both the button and the title block.
 */
@Composable
private fun DefaultCardDemo(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    title: LazyString,
    subtitle: LazyString,
    backgroundColor: PersistentList<Color>? = null,
) {
    UiCard(
        modifier = modifier,
        backgroundColor = backgroundColor,
        buttons = {
            UiButtonGroupHorizontal(Modifier, true, Alignment.Start) {
                UiButton(
                    modifier = modifier,
                    text = "Button",
                    onClick = {},
                    enabled = enabled,
                    )
            }
        },
    ) {
        UiWidgetTitleSubtitle(
            title = title,
            subtitle = subtitle,
            enabled = enabled,
        )
    }
}

/**
 * Uses a single main-color background, so applyBackground takes the solid branch. It adds a menu
 * icon to the title block.
 */
@Composable
private fun ProminentCardDemo(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    title: LazyString,
    subtitle: LazyString,
) {
    UiCard(
        modifier = modifier,
        backgroundColor = with(UiTheme) { persistentListOf(colors.main) },
        buttons = {
            UiButtonGroupHorizontal(Modifier, false, Alignment.Start) {
                UiButton(
                    modifier = modifier,
                    text = "Button",
                    onClick = {},
                    enabled = enabled,
                    )
            }
        },
    ) {
        UiWidgetTitleSubtitle(
            title = title,
            subtitle = subtitle,
            enabled = enabled,
            iconRes = R.drawable.ui_ic_menu,
        )
    }
}

/**
 * The only demo that fills the top slot, placing a padded header above the content.
 */
@Composable
private fun RichCardDemo(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    title: LazyString,
    subtitle: LazyString,
) {
    UiCard(
        modifier = modifier,
        top = { Text(text = "Header", modifier = Modifier.padding(16.dp)) },
        buttons = {
            UiButtonGroupHorizontal(Modifier, true, Alignment.Start) {
                UiButton(
                    modifier = modifier,
                    text = "Button",
                    onClick = {},
                    enabled = enabled,
                    )
            }
        },
    ) {

        UiWidgetTitleSubtitle(
            title = title,
            subtitle = subtitle,
            enabled = enabled,
        )
    }
}

/**
 * Passes the caller's color list straight through and centers its button group horizontally.
 */
@Composable
private fun StatusCardDemo(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    title: LazyString,
    subtitle: LazyString,
    backgroundColor: ImmutableList<Color>? = null,
) {
    UiCard(
        modifier = modifier,
        backgroundColor = backgroundColor,
        buttons = {
            UiButtonGroupHorizontal(Modifier, false, Alignment.CenterHorizontally) {
                UiButton(text = "Button", onClick = {}, enabled = enabled)
            }
        },
    ) {
        UiWidgetTitleSubtitle(
            title = title,
            subtitle = subtitle,
            enabled = enabled,
        )
    }
}

/**
 * Stateless singleton used as the receiver for every top slot.
 */
private object UiCardTopScopeInstance : UiCardTopScope

/**
 * Stateless singleton shared as the content receiver by both UiCard overloads.
 */
private object UiCardContentScopeInstance : UiCardContentScope
