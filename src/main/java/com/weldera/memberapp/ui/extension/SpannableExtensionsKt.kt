/*
 * Hides the underline of every URLSpan by laying an UnderlineSpan over its range whose draw state
 * turns underlining off, while the URLSpan itself stays in place.
 */
package com.weldera.memberapp.ui.extension

import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

fun Spannable.removeAllUrlSpanUnderline() {
    val urlSpans = getSpans(0, length, URLSpan::class.java)
    urlSpans.forEach { span ->
        val customSpan = object : UnderlineSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = false
            }
        }
        setSpan(customSpan, getSpanStart(span), getSpanEnd(span), 0)
    }
}
