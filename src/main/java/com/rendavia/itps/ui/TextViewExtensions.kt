package com.rendavia.itps.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible

/** Sets the text and shows the view only when there is text to show (hidden for null or blank). */
fun TextView.setTextAndMakeVisible(text: CharSequence?) {
    isVisible = !text.isNullOrBlank()
    setText(text)
}

/**
 * Returns [text] with [spanningString] made a link (no underline) that runs [actionClick]. When
 * [spanningString] is not found, the link covers as many characters from the start.
 */
fun TextView.makeSpanningString(
    text: String,
    spanningString: String,
    actionClick: () -> Unit
): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder(text)
    val textSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            actionClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
    val indexOfSpan = text.indexOf(spanningString).coerceAtLeast(0)
    spannableString.setSpan(
        textSpan, indexOfSpan, indexOfSpan + spanningString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}
