/*
 * Sample header whose title mixes plain text with an HTML-style line break and a font color tag,
 * parsed into an annotated string.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.avast.android.ui.compose.utils.LazyString

/**
 * The parsed markup is wrapped in LazyString.AnnotatedStr, while the subtitle stays a plain
 * LazyString.Str.
 */
internal val UiContentHeaderAnnotatedTitleSample: @Composable () -> Unit = {
    UiContentHeader(
        title = LazyString.AnnotatedStr(
            "Activities you prefer to<br/><font color=\"#D40404\">hide</font>".toAnnotatedString(),
        ),
        modifier = Modifier.fillMaxWidth(),
        subtitle = LazyString.Str("Only with 360 Deluxe you can hide from anyone anywhere while using wifi."),
    )
}
