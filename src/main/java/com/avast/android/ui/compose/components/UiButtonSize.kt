/*
 * Fixed button heights in dp, from S at 24 to XL at 48.
 */
package com.avast.android.ui.compose.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class UiButtonSize(val height: Dp) {
    S(24.dp),
    M(32.dp),
    L(40.dp),
    XL(48.dp),
}
