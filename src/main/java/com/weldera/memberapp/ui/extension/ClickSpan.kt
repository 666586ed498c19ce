/*
 * A clickable text span that runs a plain callback on tap and leaves the link text without an
 * underline unless shouldUnderline is set.
 */
package com.weldera.memberapp.ui.extension

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(
    private var shouldUnderline: Boolean = false,
    private val onClick: () -> Unit,
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // super applies the link colour and an underline, so the underline must be overridden
        // after it.
        ds.isUnderlineText = shouldUnderline
    }

    override fun onClick(widget: View) {
        onClick.invoke()
    }
}
