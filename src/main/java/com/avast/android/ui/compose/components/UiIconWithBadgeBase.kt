/*
 * Draws a round icon with up to two corner badges, one at the top end and one at the bottom end.
 * Both public UiIconWithBadge overloads and UiIconWithBadgeProgress turn their arguments into a
 * single UiIconWithBadgeBase call, which uses progress and hasBackground to pick one of three
 * looks: a progress ring, a filled circle with a thin border, or a 4dp outline. When badges are
 * present and hasBackground is set, rememberCutoutItems turns them into inflated shapes. Those
 * shapes are cleared out of the circle, and the same list is handed to progressCircleBackground
 * for the ring. An optional gradient is blended offscreen over the whole drawn box, and Prev lays
 * out sample variants for the previews.
 */
package com.avast.android.ui.compose.components

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.Image
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.uiContentColorFor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

private const val CIRCLE_ANGLE_TOTAL = 360f // Deg.
/**
 * Cutout shapes are drawn this many times larger than their badge, so a 16dp badge clears a 22.4dp
 * shape and leaves a 3.2dp gap on each side.
 */
private const val CUTOUT_BADGE_SHAPE_INFLATION_RATIO = 1.4f
/**
 * Text badges use this fraction of the badge size as their font size, and the next ratio as their
 * line height.
 */
private const val BADGE_FONT_SIZE_TO_BADGE_SIZE_RATIO = .75f
private const val BADGE_FONT_LINE_TO_BADGE_SIZE_RATIO = .8f

/**
 * Wraps the drawable, its tint and its optional gradient into a UiIconModel.Res and delegates to
 * the model-based overload, passing every other argument through unchanged.
 */
@Composable
public fun UiIconWithBadge(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    color: Color? = LocalContentColor.current,
    colors: ImmutableList<Color>? = null,
    badge: UiIconWithBadge.Badge? = null,
    badge2: UiIconWithBadge.Badge? = null,
    backgroundColor: Color = UiTheme.colors.onBackgroundLight,
    outlineColor: Color = UiTheme.colors.main,
    onClick: (() -> Unit)? = null,
    hasBackground: Boolean = false,
    hasOutline: Boolean = true,
) {
    UiIconWithBadge(
        iconModel = UiIconModel.Res.new(iconRes = iconRes, iconTint = color, iconGradient = colors),
        modifier = modifier,
        badge = badge,
        badge2 = badge2,
        backgroundColor = backgroundColor,
        outlineColor = outlineColor,
        onClick = onClick,
        hasBackground = hasBackground,
        hasOutline = hasOutline,
    )
}

/**
 * The caller's flags choose the mode, and LocalUiIconWithBadgeStyle decides whether the circle
 * gets a fill colour and whether a ring or outline appears.
 */
@Composable
public fun UiIconWithBadge(
    modifier: Modifier = Modifier,
    iconModel: UiIconModel,
    badge: UiIconWithBadge.Badge? = null,
    badge2: UiIconWithBadge.Badge? = null,
    backgroundColor: Color = UiTheme.colors.onBackgroundLight,
    outlineColor: Color = UiTheme.colors.main,
    onClick: (() -> Unit)? = null,
    hasBackground: Boolean = false,
    hasOutline: Boolean = true,
) {
    val style = LocalUiIconWithBadgeStyle.current

    // Arguments reach the base crosswise: hasOutline becomes the base's hasBackground,
    // outlineColor fills the circle, and backgroundColor colours the ring, outline or border.
    UiIconWithBadgeBase(
        model = iconModel,
        modifier = modifier,
        hasBackground = hasOutline,
        backgroundColor = if (style.hasBackground) {
            outlineColor
        } else {
            Color.Unspecified
        },
        progress = if (!hasBackground) {
            if (style.hasOutline) {
                1f // Outline
            } else {
                -1f // No outline
            }
        } else {
            null
        },
        outlineColor = if (style.hasOutline) {
            backgroundColor
        } else {
            Color.Unspecified
        },
        badge = badge,
        badge2 = badge2,
        onClick = onClick,
        padding = style.padding,
    )
}

/**
 * The backgroundColor parameter becomes the ring colour and outlineColor becomes the fill inside
 * the ring. Padding is fixed at 4dp, which is also the ring's stroke width, so progress .5f draws
 * a half ring 4dp thick over a full track.
 */
@Suppress("UseComposableCalls")
@Composable
public fun UiIconWithBadgeProgress(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    progress: Float?,
    backgroundColor: Color = LocalContentColor.current,
    hasBackground: Boolean = true,
    outlineColor: Color = Color.Unspecified,
    color: Color? = LocalContentColor.current,
    colors: ImmutableList<Color>? = null,
    badge: UiIconWithBadge.Badge? = null,
    badge2: UiIconWithBadge.Badge? = null,
    onClick: (() -> Unit)? = null,
) {
    UiIconWithBadgeBase(
        model = UiIconModel.Res.new(iconRes = iconRes, iconTint = color, iconGradient = colors),
        modifier = modifier,
        hasBackground = hasBackground,
        backgroundColor = outlineColor,
        progress = progress,
        outlineColor = backgroundColor,
        badge = badge,
        badge2 = badge2,
        onClick = onClick,
        padding = 4.dp,
    )
}

/**
 * Shared renderer. A progress of null or -1f means no ring, and -1f additionally asks for the
 * plain outline. Padding sets the ring's stroke width, shrinks the fill circle and shifts the
 * badge cutouts. Dimens defaults to dimensIcon48, which fixes the inner box and badge sizes.
 */
@Composable
internal fun UiIconWithBadgeBase(
    model: UiIconModel,
    modifier: Modifier = Modifier,
    hasBackground: Boolean = true,
    backgroundColor: Color = Color.Unspecified,
    progress: Float? = null,
    outlineColor: Color = Color.Unspecified,
    badge: UiIconWithBadge.Badge? = null,
    badge2: UiIconWithBadge.Badge? = null,
    dimens: UiIconWithBadge.Dimens = remember { UiIconWithBadge.dimensIcon48 },
    onClick: (() -> Unit)? = null,
    padding: Dp = 0.dp,
) {
    // Force left-to-right layout
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The gradient sits on the outermost box, so it tints everything inside, including the
        // circle, ring and badges. Bitmap models never get one.
        Box(
            modifier = modifier
                .let {
                    when (model) {
                        is UiIconModel.Res -> it.useGradientIfAny(model.iconGradient)
                        is UiIconModel.Vector -> it.useGradientIfAny(model.iconGradient)
                        is UiIconModel.BitmapFactory -> it
                    }
                },
            // To allow for custom size
            contentAlignment = Alignment.Center,
        ) {
            // Computed once here so that the draw block and the progress ring use the same cutout
            // list. The list is empty when hasBackground is false.
            val cutoutItems = dimens.rememberCutoutItems(
                hasBackground = hasBackground,
                badge = badge,
                badge2 = badge2,
                padding = padding,
            )

            Box(
                modifier = Modifier
                    .size(dimens.size)
                    .drawWithContent {
                        // In progress mode a solid fill is drawn under the ring. Its radius is
                        // half of size minus twice the padding plus 3dp, so padding 4dp gives
                        // size/2 − 2.5dp.
                        if (progress != null && progress != -1f) {
                            with(drawContext.density) {
                                drawCircle(
                                    color = backgroundColor,
                                    radius = (dimens.size - padding * 2 + 3.dp).toPx() / 2f,
                                    blendMode = BlendMode.Src,
                                )
                            }
                        } else if (hasBackground) {
                            // Without a ring, the whole box is filled with the circle colour, or
                            // with transparent if that colour is unspecified, and the badge shapes
                            // are then punched out of it.
                            with(drawContext.density) {
                                drawCircle(
                                    color = backgroundColor.takeOrElse { Color.Transparent },
                                    blendMode = BlendMode.Src,
                                )

                                // Each cutout is inflated and centred on its item offset. A 16dp
                                // badge centred at (38dp, 10dp) becomes a 22.4dp shape whose
                                // top-left corner lies at (26.8dp, −1.2dp).
                                cutoutItems.forEach {
                                    val sizeX = it.size.width.toPx() * CUTOUT_BADGE_SHAPE_INFLATION_RATIO
                                    val sizeY = it.size.height.toPx() * CUTOUT_BADGE_SHAPE_INFLATION_RATIO
                                    val offset = Offset(it.offset.x.toPx() - sizeX / 2f, it.offset.y.toPx() - sizeY / 2f)
                                    val outline = it.shape.createOutline(
                                        size = Size(sizeX, sizeY),
                                        layoutDirection = layoutDirection,
                                        density = this,
                                    )
                                    translate(left = offset.x, top = offset.y) {
                                        drawOutline(
                                            outline = outline,
                                            color = Color.Unspecified,
                                            blendMode = BlendMode.Clear,
                                        )
                                    }
                                }
                            }
                        }

                        // Runs last, so the backgrounds, border and children from the modifiers
                        // further down paint over the circle and its cleared notches.
                        drawContent()
                    }
                    .let {
                        when {
                            // Order matters
                            progress != null && progress != -1f -> {
                                it.progressCircleBackground(
                                    progress = progress,
                                    color = outlineColor,
                                    padding = padding,
                                    cutoutItems = cutoutItems,
                                )
                            }

                            // Reached only without a ring. Clipping to a circle also trims the
                            // icon and badges, and the 0.5dp border is a gradient running from
                            // outlineColor to backgroundColor.
                            hasBackground -> {
                                it.clip(CircleShape)
                                    .border(
                                        width = .5.dp,
                                        brush = Brush.linearGradient(
                                            listOf(
                                                outlineColor,
                                                backgroundColor,
                                            )
                                        ),
                                        shape = CircleShape,
                                    )
                            }

                            // Outline, we need it strictly without background
                            progress == -1f -> {
                                // Reached only when progress is -1f and hasBackground is false,
                                // because the hasBackground branch above takes precedence.
                                it.border(
                                    width = 4.dp,
                                    color = outlineColor,
                                    shape = CircleShape,
                                )
                            }

                            else -> it
                        }
                    }
                    .let {
                        // The ripple is unbounded so it can spread past the circular bounds. The
                        // remembered interaction source keeps its state across recompositions.
                        if (onClick != null) {
                            it.clickable(
                                onClick = onClick,
                                indication = ripple(bounded = false),
                                interactionSource = remember { MutableInteractionSource() }
                            )
                        } else {
                            it
                        }
                    },
            ) {
                Box(
                    modifier = Modifier
                        .size(dimens.iconSizeInProgressMode)
                        .align(Alignment.Center)
                ) {
                    // With a gradient present the tint is dropped. The icon then draws in its own
                    // colours, and the outer layer's SrcAtop gradient recolours its opaque pixels.
                    val usedTint = when {
                        model is UiIconModel.Res && model.iconGradient.isNullOrEmpty() -> model.iconTint
                        model is UiIconModel.Vector && model.iconGradient.isNullOrEmpty() -> model.iconTint
                        else -> null
                    }
                    when (model) {
                        is UiIconModel.Res -> {
                            Icon(
                                modifier = Modifier.size(dimens.iconSizeInProgressMode),
                                painter = painterResource(id = model.iconRes),
                                tint = usedTint ?: Color.Unspecified,
                                contentDescription = null,
                            )
                        }

                        is UiIconModel.Vector -> {
                            Icon(
                                modifier = Modifier.size(dimens.iconSizeInProgressMode),
                                imageVector = model.value,
                                tint = usedTint ?: Color.Unspecified,
                                contentDescription = null,
                            )
                        }

                        is UiIconModel.BitmapFactory -> {
                            // The factory is called with the current Context on every composition
                            // of this branch, and the bitmap is drawn untinted.
                            Image(
                                modifier = Modifier.size(dimens.iconSizeInProgressMode),
                                bitmap = model.func(LocalContext.current),
                                contentDescription = null,
                            )
                        }
                    }
                }

                // Badges are placed after the icon so they draw on top of it. Each is sized by
                // dimens.getSize, at TopEnd for badge and BottomEnd for badge2.
                badge?.let { badge ->
                    Badge(
                        model = badge,
                        innerPadding = dimens.badgePaddingIconInner,
                        size = dimens.getSize(badge),
                        modifier = Modifier.align(Alignment.TopEnd).size(dimens.getSize(badge)),
                    )
                }

                badge2?.let { badge ->
                    Badge(
                        model = badge,
                        innerPadding = dimens.badgePaddingIconInner,
                        size = dimens.getSize(badge),
                        modifier = Modifier.align(Alignment.BottomEnd).size(dimens.getSize(badge)),
                    )
                }
            }
        }
    }
}

/**
 * Draws the content first and then paints a diagonal linear gradient rect with SrcAtop. The
 * gradient therefore shows only where the content is opaque, keeping the content's alpha. Without
 * colours, the modifier is returned unchanged.
 */
@Composable
internal fun Modifier.useGradientIfAny(
    gradientColors: ImmutableList<Color>?,
): Modifier {
    return if (!gradientColors.isNullOrEmpty()) {
        // Offscreen compositing keeps SrcAtop blending against this layer's own pixels instead of
        // whatever lies behind the component.
        this.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .drawWithCache {
                val brush = Brush.linearGradient(gradientColors)
                onDrawWithContent {
                    drawContent()
                    drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
                }
            }
    } else {
        this
    }
}

/**
 * Builds the cutouts for the circle and ring: an empty list without a background, otherwise one
 * item per non-null badge. The result is remembered against all the inputs that move or resize the
 * items.
 */
@Composable
private fun UiIconWithBadge.Dimens.rememberCutoutItems(
    hasBackground: Boolean,
    badge: UiIconWithBadge.Badge?,
    badge2: UiIconWithBadge.Badge?,
    padding: Dp,
): ImmutableList<UiIconWithBadge.CutoutItem> {
    return remember(size, hasBackground, badge, badge2, padding) {
        if (hasBackground) {
            listOfNotNull(
                badge?.toCutoutModelItem(dimens = this) { x, y ->
                    val newOffset = size - padding - x
                    // Measures in from the top-end corner. With size 48dp, padding 0, a 16dp badge
                    // and a 2dp badge padding, x = y = 10dp, giving a centre at (38dp, 10dp).
                    DpOffset(newOffset, -padding + y)
                },
                badge2?.toCutoutModelItem(dimens = this) { x, y ->
                    val newOffset = size - padding - x
                    // Mirrors y from the bottom edge, so the same numbers give a centre at (38dp,
                    // 38dp).
                    DpOffset(newOffset, size - padding - y)
                },
            ).toImmutableList()
        } else {
            persistentListOf()
        }
    }
}

/**
 * Builds a square cutout item from the badge's dimens size. Both coordinates passed to mapOffset
 * are half that size plus the badge padding, and mapOffset turns them into the final centre.
 */
private fun UiIconWithBadge.Badge.toCutoutModelItem(
    dimens: UiIconWithBadge.Dimens,
    mapOffset: (Dp, Dp) -> DpOffset,
): UiIconWithBadge.CutoutItem {
    val size = DpSize(dimens.getSize(badge = this), dimens.getSize(badge = this))
    return UiIconWithBadge.CutoutItem(
        offset = mapOffset(
            size.width / 2f + dimens.getPadding(badge = this),
            size.width / 2f + dimens.getPadding(badge = this),
        ),
        size = size,
        shape = shape,
    )
}

/**
 * Adds a grey full-circle track and a progress arc on top of it, both shaped by
 * ProgressRingWithBadgeCutout with strokeWidth equal to padding and the same cutouts. With a null
 * or -1f progress, the modifier is returned unchanged.
 */
@Composable
internal fun Modifier.progressCircleBackground(
    progress: Float?,
    color: Color,
    padding: Dp,
    cutoutItems: ImmutableList<UiIconWithBadge.CutoutItem>,
): Modifier {
    if (progress == null || progress == -1f) return this

    val density = LocalDensity.current
    val progressBackgroundCutout = remember(padding, cutoutItems, density) {
        ProgressRingWithBadgeCutout(
            strokeWidth = padding,
            progress = 1f,
            cutouts = cutoutItems,
            density = density,
        )
    }
    // Keyed on progress as well, so only this shape is rebuilt when the progress value changes,
    // while the track stays remembered.
    val progressForegroundCutout = remember(padding, cutoutItems, density, progress) {
        ProgressRingWithBadgeCutout(
            strokeWidth = padding,
            progress = progress,
            cutouts = cutoutItems,
            density = density,
        )
    }
    // The track is applied first so the coloured arc lands over it.
    return this.background(UiTheme.colors.onBackgroundLight, progressBackgroundCutout)
        .background(color, progressForegroundCutout)
}

/**
 * Draws one badge as a clipped, filled shape. A text badge scales its text from size, an icon
 * badge fills the shape minus innerPadding, and a dot is only the coloured shape.
 */
@Composable
private fun Badge(
    model: UiIconWithBadge.Badge,
    modifier: Modifier = Modifier,
    innerPadding: Dp,
    size: Dp,
) {
    // The text size follows the badge size. A plain Box, as list rows measure their slots'
    // intrinsic sizes, which BoxWithConstraints does not give.
    Box(
        modifier = modifier
            .clip(model.shape)
            .background(model.color),
        contentAlignment = Alignment.Center,
    ) {
        when (model) {
            is UiIconWithBadge.Badge.Text -> {
                val density = LocalDensity.current

                // The sizes are converted through the current density. A 16dp badge gets a 12dp
                // font and a 12.8dp line height expressed in sp. Without an explicit text colour,
                // the colour is derived from the badge colour.
                Text(
                    text = model.text,
                    modifier = Modifier,
                    color = model.textColor ?: model.color.uiContentColorFor(),
                    style = UiTheme.typography.body1.copy(
                        fontWeight = FontWeight.W700,
                        fontSize = density.run { (size * BADGE_FONT_SIZE_TO_BADGE_SIZE_RATIO).toSp() },
                        lineHeight = density.run { (size * BADGE_FONT_LINE_TO_BADGE_SIZE_RATIO).toSp() },
                    )
                )
            }

            is UiIconWithBadge.Badge.Icon -> {
                // Without an explicit tint, the tint is derived from the badge colour, as with
                // text.
                Icon(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    painter = painterResource(id = model.res),
                    tint = model.tint ?: model.color.uiContentColorFor(),
                    contentDescription = null,
                )
            }

            is UiIconWithBadge.Badge.Dot -> {
                /* do nothing */
            }
        }
    }
}

/**
 * Preview gallery showing the gradient icon, an icon with a triangle badge, the filled-circle
 * mode, a style override, a half progress ring and a bitmap icon.
 */
@Composable
public fun Prev() {
    Surface {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("Primary component usable in all themes")

            //region Supported types
            UiIconWithBadge(
                modifier = Modifier.size(72.dp),
                iconRes = R.drawable.ui_ic_support_24,
                colors = UiTheme.gradients.premium,
                backgroundColor = UiTheme.colors.critical,
                outlineColor = UiTheme.colors.onBackgroundLight,
            )

            UiIconWithBadge(
                modifier = Modifier.size(72.dp),
                iconRes = R.drawable.ui_ic_support_24,
                badge2 = UiIconWithBadge.Badge.Icon(
                    res = R.drawable.ui_ic_16_status_attention,
                    color = UiTheme.colors.accent,
                    shape = UiIconWithBadge.triangleShape,
                )
            )

            // Here hasBackground is true, so progress is null and the filled-circle branch clears
            // a cutout behind the bottom badge.
            UiIconWithBadge(
                modifier = Modifier.size(72.dp),
                iconRes = R.drawable.ui_ic_home,
                badge2 = UiIconWithBadge.Badge.Icon(
                    res = R.drawable.ui_ic_home,
                    color = UiTheme.colors.accent,
                ),
                hasBackground = true,
            )
            //endregion

            //region Override List
            Text("Override theme")

            CompositionLocalProvider(
                LocalUiIconWithBadgeStyle provides UiIconWithBadgeStyle(
                    hasBackground = true,
                    hasOutline = true,
                    useExclamationTriangle = false,
                    padding = 0.dp,
                ),
            ) {
                // With this style and the default flags, progress becomes 1f. The result is a full
                // ring in onBackgroundLight around a circle filled with the main colour.
                UiIconWithBadge(
                    modifier = Modifier.size(72.dp),
                    iconRes = R.drawable.ui_ic_support_24,
                )
            }
            //endregion

            //region Progress
            Text("Progress with badge")

            val color = UiTheme.colors.critical

            // Progress .5f with both badges shows the ring and the cutouts at the same time. The
            // dot badge has no content besides its colour.
            UiIconWithBadgeProgress(
                modifier = Modifier.size(72.dp),
                iconRes = R.drawable.ui_ic_home,
                progress = .5f,
                backgroundColor = color,
                badge = UiIconWithBadge.Badge.Dot(color = color),
                badge2 = UiIconWithBadge.Badge.Icon(
                    res = R.drawable.ui_ic_home,
                    color = color
                ),
            )
            //endregion

            //region Bitmap
            Text("Icon with bitmap")

            // A 1×1 bitmap exercises the BitmapFactory path, which skips gradient and tint.
            UiIconWithBadge(
                modifier = Modifier.size(72.dp),
                iconModel = UiIconModel.BitmapFactory(
                    key = "bitmap",
                    func = { ImageBitmap(1, 1) },
                ),
                badge = UiIconWithBadge.Badge.Dot(color = color),
                badge2 = UiIconWithBadge.Badge.Icon(
                    res = R.drawable.ui_ic_home,
                    color = color
                ),
            )
            //endregion
        }
    }
}

/**
 * Both previews render the same gallery inside the same preview theme.
 */
@Composable
@Preview
private fun AvastPreview() {
    UiThemeWeldeRaPreview {
        Prev()
    }
}

@Composable
@Preview
private fun NortonPreview() {
    UiThemeWeldeRaPreview {
        Prev()
    }
}
