/*
 * Holds button horizontal paddings and the icon-to-text gap; the internal constructor keeps
 * construction inside this module.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class UiButtonSpacing internal constructor(
    val horizontalPaddingSmall: Dp,
    val horizontalPaddingMedium: Dp,
    val horizontalPaddingLarge: Dp,
    val horizontalPaddingExtraLarge: Dp,
    val iconTextGap: Dp
)
