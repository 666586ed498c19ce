/*
 * Bundles the icon, background colour and click callback for one swipe action.
 */
package com.rendavia.idvault.compose.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class SwipeAction(
    val icon: Painter,
    val backgroundColor: Color,
    val onClick: () -> Unit
)
