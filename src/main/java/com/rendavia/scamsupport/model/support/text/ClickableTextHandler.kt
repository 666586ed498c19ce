package com.rendavia.scamsupport.model.support.text

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

class ClickableTextHandler {

    /**
     * Styles the first occurrence of [clickableText] inside [fullText] as a clickable link.
     * Falls back to the theme's link color when [linkColor] is null.
     */
    fun createClickableText(
        fullText: String,
        clickableText: String,
        onClick: () -> Unit,
        linkColor: Int? = null,
        isUnderlined: Boolean = true,
        isBold: Boolean = true,
    ): StyledText {
        // An empty string would match at index 0 and give a zero-length span.
        require(clickableText.isNotEmpty()) { "Clickable text cannot be empty" }
        val spannableString = SpannableString(fullText)
        // Only the first occurrence is styled; later repeats stay plain. E.g. "Call us" with "us"
        // gives start 5, end 7.
        val startIndex = fullText.indexOf(clickableText)
        require(startIndex >= 0) { "Clickable text '$clickableText' not found in full text" }
        val endIndex = startIndex + clickableText.length

        // Exclusive spans do not grow when text is inserted at either edge.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick()
                }

                // super applies the paint's link color and underline; the flag then overrides the
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = isUnderlined
                }
            },
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // Without a color the link keeps the theme's link color that the ClickableSpan applies
        // (the theme is not readable outside a composition).
        linkColor?.let { color ->
            spannableString.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        if (isBold) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        if (isUnderlined) {
            spannableString.setSpan(
                UnderlineSpan(),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        return AndroidStyledText(spannableString)
    }
}

/**
 * Returns the platform-specific representation of this styled text.
 */
fun StyledText.getPlatformValue(): Any {
    // Any other StyledText implementation fails here instead of returning a different type.
    if (this !is AndroidStyledText) {
        throw IllegalStateException("Unexpected StyledText type: " + this::class.simpleName)
    }
    return spannableString
}
