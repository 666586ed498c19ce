/*
 * Draws the ui_ic_home vector drawable 30 dp tall as the smallest header image, and matches the
 * medium and large variants in everything but height.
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

@Suppress("ktlint:standard:class-naming")
object UiContentHeaderSmallIcon {
    /**
     * Height is the only modifier, so changing it here resizes just the small icon and leaves the
     * other samples alone.
     */
    @JvmStatic
    @Composable
    fun invoke(
        @Suppress("unused") it: ColumnScope
    ) {
        // Smallest icon, at 30 dp, used by UiContentHeaderSmallIconSample. A null
        // contentDescription keeps it out of accessibility announcements.
        Icon(
            imageVector = ImageVector.vectorResource(com.avast.android.ui.R.drawable.ui_ic_home),
            contentDescription = null,
            modifier = Modifier
                .height(30.dp)
        )
    }
}
