/*
 * Renders a full-width header that has a title and the 50 dp medium icon but no subtitle.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.avast.android.ui.compose.utils.LazyString

@Suppress("ktlint:standard:class-naming")
object UiContentHeaderMediumIconSample {
    @JvmStatic
    @Composable
    fun invoke() {
        // Leaving out subtitle means the header uses that parameter's default value.
        UiContentHeader(
            title = LazyString.Str("Title"),
            modifier = Modifier.fillMaxWidth(),
            image = { UiContentHeaderMediumIcon.invoke(this) }
        )
    }
}
