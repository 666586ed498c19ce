/*
 * Renders the smallest full-width header, passing nothing but a title and a modifier.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.avast.android.ui.compose.utils.LazyString

@Suppress("ktlint:standard:class-naming")
object UiContentHeaderTitleOnlySample {
    @JvmStatic
    @Composable
    fun invoke() {
        // No subtitle or image is passed, so both use the default values declared by
        // UiContentHeader.
        UiContentHeader(
            title = LazyString.Str("Title"),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
