package com.avast.android.ui.compose.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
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

/**
 * No default is given: reading this local where no UiBottomSheetStyle has been provided throws
 * IllegalStateException, so a theme must provide it.
 */
val LocalUiBottomSheetStyle: ProvidableCompositionLocal<UiBottomSheetStyle> = staticCompositionLocalOf { error("Bottom sheet style not defined") }
