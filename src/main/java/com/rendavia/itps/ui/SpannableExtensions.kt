/*
 * Adds, over each URLSpan's range, a span that switches the underline flag off when the text is
 * drawn.
 */
package com.rendavia.itps.ui

import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

fun Spannable.removeAllUrlSpanUnderline() {
    getSpans(0, this.length, URLSpan::class.java).forEach { urlSpan ->
        this.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(tp: TextPaint) {
                // The URLSpan itself is left in place.
                tp.isUnderlineText = false
            }
        }, this.getSpanStart(urlSpan), this.getSpanEnd(urlSpan), 0)
    }
}
