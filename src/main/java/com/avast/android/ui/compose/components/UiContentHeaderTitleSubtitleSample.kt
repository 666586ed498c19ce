/*
 * Renders a full-width header that has a title and a subtitle but no image.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.avast.android.ui.compose.utils.LazyString

@Suppress("ktlint:standard:class-naming")
object UiContentHeaderTitleSubtitleSample {
    @JvmStatic
    @Composable
    fun invoke() {
        // Leaving out image means the header uses its default for that parameter, so this sample
        // differs from UiContentHeaderSmallIconSample only by that argument.
        UiContentHeader(
            title = LazyString.Str("Title"),
            modifier = Modifier.fillMaxWidth(),
            subtitle = LazyString.Str("Subtitle")
        )
    }
}
