/*
 * Draws the ui_ic_home vector drawable as a header icon 50 dp tall, the middle of the three icon
 * heights here (30, 50 and 100 dp).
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
object UiContentHeaderMediumIcon {
    /**
     * The ColumnScope is taken only so the function can be called from the header's image lambda;
     * it is never read, so no column-specific modifier applies.
     */
    @JvmStatic
    @Composable
    fun invoke(
        @Suppress("unused") it: ColumnScope
    ) {
        // Medium icon, at 50 dp, used by the title-only header in
        // UiContentHeaderMediumIconSample. A null contentDescription marks it decorative.
        Icon(
            imageVector = ImageVector.vectorResource(com.avast.android.ui.R.drawable.ui_ic_home),
            contentDescription = null,
            modifier = Modifier
                .height(50.dp)
        )
    }
}
