/*
 * Lays out the badged icon inside a constrained box. It scales the base dimens to the measured
 * height, fades the progress backdrop in and out, and stacks a circular click target, the main
 * icon and up to two corner badges. Children are drawn in call order, so later ones sit on top.
 * Whether progress is null switches the whole layout between plain mode and progress mode.
 */
package com.avast.android.ui.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
internal fun BoxWithConstraintsScope.UiIconWithBadgeBoxContent(
    progress: Float?,
    onClick: (() -> Unit)?,
    iconModel: UiIconModel,
    badgeTopEnd: UiIconWithBadge.Badge?,
    badgeBottomEnd: UiIconWithBadge.Badge?,
    dimens: UiIconWithBadge.Dimens,
    componentPadding: Dp,
    backgroundColor: Color,
    progressColor: Color,
    hasCutout: Boolean,
) {
    // Dividing Dp by Dp gives a plain ratio. With dimens.size 40.dp and maxHeight 80.dp the scale
    // is 2, so every badge size, padding and stroke width doubles. The result is remembered and
    // recomputed when maxHeight changes.
    val scaledDimens = remember(maxHeight) {
        dimens.scaleBy(
            scale = maxHeight / dimens.size
        )
    }

    // The backdrop exists only while progress is non-null, and it fades in and out as the mode
    // switches.
    AnimatedVisibility(
        visible = progress != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        UiIconWithBadgeAnimatedContent(
            componentPadding = componentPadding,
            backgroundColor = backgroundColor,
            progress = progress,
            progressColor = progressColor,
            scaledDimens = scaledDimens,
            hasCutout = hasCutout,
            badgeTopEnd = badgeTopEnd,
            badgeBottomEnd = badgeBottomEnd
        )
    }

    // Clickable area
    if (onClick != null) {
        // Clipping to CircleShape keeps the click ripple inside the circle instead of the square
        // box. The icon and badges are declared later, so they draw above this layer.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .clickable(onClick = onClick)
        )
    }

    // Icon
    val mainIconSize by animateDpAsState(
        targetValue = if (progress == null) maxHeight else scaledDimens.iconSizeInProgressMode, label = "iconSize"
    )
    // Without progress the icon fills the whole box height. In progress mode it animates down to
    // iconSizeInProgressMode so it fits inside the ring.
    val contentModifier = Modifier
        .size(mainIconSize)
        .align(Alignment.Center)
    // Vector and Res icons get the optional gradient and a tint. A null tint becomes
    // Color.Unspecified, which the Material3 Icon draws untinted. Bitmaps get neither, and their
    // factory is called with the current Context on every recomposition of this branch.
    when (iconModel) {
        is UiIconModel.Vector -> Icon(
            modifier = contentModifier.useGradientIfAny(iconModel.iconGradient),
            imageVector = iconModel.value,
            contentDescription = null,
            tint = iconModel.iconTint ?: Color.Unspecified
        )

        is UiIconModel.Res -> Icon(
            modifier = contentModifier.useGradientIfAny(iconModel.iconGradient),
            painter = painterResource(id = iconModel.iconRes),
            contentDescription = null,
            tint = iconModel.iconTint ?: Color.Unspecified
        )

        is UiIconModel.BitmapFactory -> Image(
            modifier = contentModifier,
            bitmap = iconModel.func(LocalContext.current),
            contentDescription = null,
        )
    }

    // Top end badge
    if (badgeTopEnd != null) {
        // Padding is applied outside the size, so it moves the badge inward from the top-end
        // corner. Both values come per badge from the scaled dimens.
        Badge(
            badge = badgeTopEnd,
            modifier = Modifier
                .padding(scaledDimens.getPadding(badge = badgeTopEnd))
                .size(scaledDimens.getSize(badge = badgeTopEnd))
                .align(Alignment.TopEnd),
            iconPaddingScaleRatio = scaledDimens.badgePaddingIconInner,
        )
    }

    // Bottom end badge
    if (badgeBottomEnd != null) {
        // Uses the same layout rules as the top badge, anchored to the bottom-end corner instead.
        Badge(
            badge = badgeBottomEnd,
            modifier = Modifier
                .padding(scaledDimens.getPadding(badge = badgeBottomEnd))
                .size(scaledDimens.getSize(badge = badgeBottomEnd))
                .align(Alignment.BottomEnd),
            iconPaddingScaleRatio = scaledDimens.badgePaddingIconInner,
        )
    }
}
