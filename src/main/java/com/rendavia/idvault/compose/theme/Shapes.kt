package com.rendavia.idvault.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * Material Shapes takes small, medium and large in that order, so the corners are 8, 12 and 20 dp
 * respectively.
 */
val shapes = Shapes(
    RoundedCornerShape(8.dp),
    RoundedCornerShape(12.dp),
    RoundedCornerShape(20.dp),
)
