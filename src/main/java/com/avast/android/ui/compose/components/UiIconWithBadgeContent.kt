/*
 * Wraps the badged icon in a BoxWithConstraints so the content can read the measured height and
 * scale the design dimens to it.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Only forwards its parameters; all layout and scaling happen in UiIconWithBadgeBoxContent.
 */
@Composable
internal fun UiIconWithBadgeContent(
    modifier: Modifier,
    dimens: UiIconWithBadge.Dimens,
    progress: Float?,
    onClick: (() -> Unit)?,
    iconModel: UiIconModel,
    badgeTopEnd: UiIconWithBadge.Badge?,
    badgeBottomEnd: UiIconWithBadge.Badge?,
    componentPadding: Dp,
    backgroundColor: Color,
    progressColor: Color,
    hasCutout: Boolean,
) {
    // The caller's modifier comes first, so any size it sets constrains the inner
    // size(dimens.size). For example, a caller size of 80.dp with dimens.size 40.dp gives a
    // maxHeight of 80.dp and a scale of 2.
    BoxWithConstraints(modifier = modifier.size(dimens.size)) {
        UiIconWithBadgeBoxContent(
            progress = progress,
            onClick = onClick,
            iconModel = iconModel,
            badgeTopEnd = badgeTopEnd,
            badgeBottomEnd = badgeBottomEnd,
            dimens = dimens,
            componentPadding = componentPadding,
            backgroundColor = backgroundColor,
            progressColor = progressColor,
            hasCutout = hasCutout
        )
    }

}
