/*
 * Sample header whose long title and subtitle test how the header handles multi-line text, with a
 * leading slot filled by a shared lambda.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.avast.android.ui.compose.utils.LazyString

/**
 * leadingCompose takes lambda19 from ComposableSingletonsUiContentHeaderKt instead of an inline
 * block, so the slot content is defined there and only referenced here.
 */
internal val UiContentHeaderLongTextLeadingSample: @Composable () -> Unit = {
    UiContentHeader(
        title = LazyString.Str("Very Long Title Should Be Shown Multiline Since We Probably Never Want To Cut The title text"),
        modifier = Modifier.fillMaxWidth(),
        subtitle = LazyString.Str("Subtitle could be also long, let's show multiple lines also"),
        leadingCompose = ComposableSingletonsUiContentHeaderKt.lambda19,
    )
}
