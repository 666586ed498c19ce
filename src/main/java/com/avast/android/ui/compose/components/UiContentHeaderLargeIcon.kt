/*
 * Draws the ui_ic_home vector drawable as an icon 100 dp tall, and is passed into the header's
 * image slot by UiContentHeaderLongTextLargeIconSample.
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
object UiContentHeaderLargeIcon {
    @JvmStatic
    @Composable
    fun invoke(
        @Suppress("unused") it: ColumnScope
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it, and the ColumnScope argument is never read.
        Icon(
            imageVector = ImageVector.vectorResource(com.avast.android.ui.R.drawable.ui_ic_home),
            contentDescription = null,
            modifier = Modifier
                .height(100.dp)
        )
    }
}
