package com.avast.android.ui.compose.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.avast.android.ui.compose.UiColors
import com.avast.android.ui.compose.UiDimens

/**
 * Equal instances count as unchanged, which lets composables skip recomposition.
 */
@Immutable
data class UiBottomSheetStyle private constructor(
    val cornerRadius: Dp,
    val containerColor: Color,
    val contentColor: Color,
) {

    companion object {

        /**
         * This builds a style from the theme's surface colors and corner radius.
         */
        fun getDefault(
            colors: UiColors,
            dimens: UiDimens,
        ) = UiBottomSheetStyle(
            cornerRadius = dimens.corners.bottomSheetCornerRadius,
            containerColor = colors.surface,
            contentColor = colors.onSurface,
        )
    }
}
