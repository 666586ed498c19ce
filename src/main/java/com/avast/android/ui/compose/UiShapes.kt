/*
 * Turns the corner radii in UiDimens into rounded card, popover and dialog shapes, so changing a
 * radius there reshapes these too. They are shared through a static composition local that throws
 * when it is not provided.
 */
package com.avast.android.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable

@Immutable
data class UiShapes(
    val card: CornerBasedShape,
    val popover: CornerBasedShape,
    val dialog: CornerBasedShape
) {

    companion object {

        /**
         * Only the card, popover and dialog radii are read here. The bottom sheet and button radii
         * are not used.
         */
        fun getDefault(dimens: UiDimens) = UiShapes(
            card = RoundedCornerShape(dimens.corners.cardCornerRadius),
            popover = RoundedCornerShape(dimens.corners.popoverCornerRadius),
            dialog = RoundedCornerShape(dimens.corners.dialogCornerRadius)
        )
    }
}

val LocalUiShapes: ProvidableCompositionLocal<UiShapes> = staticCompositionLocalOf { error("Shapes not defined") }
