/*
 * Makes a range of a TextView's text clickable, and builds a collapsed "read more" view on top of
 * that. `linkifyPartial` puts a click span and bold style on a range of a spannable string, then
 * shows it with link movement and the theme's accent link colour. A click runs the given callback,
 * or otherwise opens `WebViewActivity` on the URL. `setReadMore` waits for the first layout, cuts
 * the text to `maxLine` lines plus the expand label, and makes that label a link whose callback
 * restores the full text kept in the view's tag.
 */
package com.pritario.feature.identity.extension

import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.annotation.StringRes

import com.avast.android.ui.R
import com.rendavia.weldera.util.ClickSpan
import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.weldera.util.linkifyHtmlWithoutRemovingOtherSpans
import com.pritario.feature.identity.screens.WebViewActivity

fun TextView.linkifyPartial(
    @StringRes textResId: Int?,
    url: String,
    fullString: SpannableString,
    start: Int,
    end: Int,
    function: (() -> Unit)? = null,
) {
    val span = ClickSpan {
        with(context) {
            val title = textResId?.let { getString(it) } ?: ""
            // A supplied callback replaces opening the web view, and the URL is then ignored.
            if (function != null) {
                function.invoke()
            } else {
                startActivity(
                    Intent(this, WebViewActivity::class.java).configWebviewParams(title, url, true)
                )
            }
        }
    }

    // A negative start, such as an `indexOf` miss of -1, leaves the text and spans unchanged.
    if (start < 0) {
        return
    }
    fullString.setSpan(span, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    fullString.setSpan(StyleSpan(Typeface.BOLD), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    this.text = fullString
    movementMethod = LinkMovementMethod.getInstance()
    setLinkTextColor(context.getTypedValueData(R.attr.colorAccent))
}

fun TextView.setReadMore(maxLine: Int, @StringRes expandTextResId: Int, expandedString: String) {
    // The full text is stored only on the first call, so later calls keep the original string. The
    // expand callback later casts it back to String.
    if (tag == null) {
        tag = expandedString
    }
    val expandText = context.getString(expandTextResId)
    val vto = viewTreeObserver
    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself so it runs once. `lineCount` and `layout` only hold real
            // values once layout has happened.
            vto.removeOnGlobalLayoutListener(this)

            if (maxLine > 0 && lineCount >= maxLine) {
                // This is the character offset just past the last allowed line. For example, a
                // line end of 120 and a 9-character label keeps 107 characters, then adds the
                // label.
                val lineEnd = layout.getLineEnd(maxLine - 1)
                // Cut the last visible line short to leave room for the expand link
                val splitText = text.subSequence(0, lineEnd - expandText.length - 4).toString() + expandText
                // The cut text is parsed as HTML, so the label's offset is looked up again in the
                // parsed text rather than reused.
                val splitTextSpanned = Html.fromHtml(splitText)
                movementMethod = LinkMovementMethod.getInstance()
                linkifyHtmlWithoutRemovingOtherSpans(splitText) {
                    val spannableString = SpannableString(splitTextSpanned)
                    val expandTextLocalized = context.getString(expandTextResId)
                    val start = spannableString.indexOf(expandTextLocalized)
                    this@setReadMore.linkifyPartial(null, expandText, spannableString, start, start + expandTextLocalized.length) {
                        // Expanding replaces the text with the stored full string, also parsed as
                        // HTML.
                        this@setReadMore.setText(Html.fromHtml(this@setReadMore.tag as String), TextView.BufferType.SPANNABLE)
                        this@setReadMore.invalidate()
                    }
                }
            }
        }
    })
}
