/*
 * Renders a full-width UiContentHeader with a title, a subtitle and an image, and is one of two
 * samples here that set all three.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.avast.android.ui.compose.utils.LazyString

@Suppress("ktlint:standard:class-naming")
object UiContentHeaderLongTextLargeIconSample {
    /**
     * The image lambda runs with the header's ColumnScope as this and passes that scope on to
     * UiContentHeaderLargeIcon.invoke, which ignores it.
     */
    @JvmStatic
    @Composable
    fun invoke() {
        // The long title and subtitle test multi-line wrapping next to the 100 dp icon from
        // UiContentHeaderLargeIcon.
        UiContentHeader(
            title = LazyString.Str("Very Long Title Should Be Shown Multiline Since We Probably Never Want To Cut The title text"),
            modifier = Modifier.fillMaxWidth(),
            subtitle = LazyString.Str("Subtitle could be also long, let's show multiple lines also"),
            image = { UiContentHeaderLargeIcon.invoke(this) }
        )
    }
}
