package com.rendavia.weldera.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable span that allows for customization of the
 * `updateDrawState(textPaint: TextPaint)` function.
 *
 * @param underlineText Whether to underline the text or not
 * @param onClick The function to be executed when the text is clicked
 */
@ExcludeFromCoverage(reason = "UI related code")
internal class ClickSpan(
    private var underlineText: Boolean = false,
    private val onClick: () -> Unit
) : ClickableSpan() {

    override fun onClick(v: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call applies the link colour and its default underline, so the flag is set
        // afterwards to override that underline.
        super.updateDrawState(ds)
        ds.isUnderlineText = underlineText
    }
}
