/*
 * Slot content for a header's ColumnScope area that draws a single home vector icon at a fixed
 * small height.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R

/**
 * contentDescription is null, so accessibility services treat the icon as decorative, and only the
 * height of 30.dp is set by the modifier.
 */
internal val UiContentHeaderSmallIconLambda: @Composable ColumnScope.() -> Unit =
    {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ui_ic_home),
            contentDescription = null,
            modifier = Modifier.height(30.dp),
        )
    }
