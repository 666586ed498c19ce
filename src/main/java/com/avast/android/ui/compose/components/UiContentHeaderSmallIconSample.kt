/*
 * Renders a full-width header with a short title, a subtitle and the 30 dp small icon.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.avast.android.ui.compose.utils.LazyString

@Suppress("ktlint:standard:class-naming")
object UiContentHeaderSmallIconSample {
    @JvmStatic
    @Composable
    fun invoke() {
        // The image lambda passes its ColumnScope receiver to UiContentHeaderSmallIcon.invoke,
        // which does not use it.
        UiContentHeader(
            title = LazyString.Str("Title"),
            modifier = Modifier.fillMaxWidth(),
            subtitle = LazyString.Str("Subtitle"),
            image = { UiContentHeaderSmallIcon.invoke(this) }
        )
    }
}
