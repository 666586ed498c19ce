package com.pritario.weldera.util

import android.graphics.Typeface
import android.text.Annotation
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.avast.android.ui.c_2

private const val KEY_LINK_TYPE = "linkType"

private const val VALUE_BROWSER = "browser"

private const val VALUE_SUPPORT = "support"

private const val VALUE_CUSTOM = "custom"

/**
 * A helper function for parsing and linking HTML in a TextView.
 * Parses the Html text into this TextView, lets [customLinks] work on the TextView, and copies the
 * URL spans of the anchor tags onto the returned string.
 *
 * @return the formatted html string
 */
inline fun TextView.setHtmlWithLinks(html: String, crossinline customLinks: (TextView) -> Unit): Spannable {
    val spanned = Html.fromHtml(html)
    // Anchor spans are collected before customLinks runs, so the returned text keeps the HTML
    // links whatever customLinks later does to this TextView's text.
    val currentSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
    text = spanned
    val htmlText = SpannableString(spanned)
    // customLinks sees the parsed HTML already set as text, so it can add its own links, e.g. with
    // addPhoneLinks.
    customLinks.invoke(this)
    currentSpans.forEach { urlSpan ->
        val flags = 0
        val start = spanned.getSpanStart(urlSpan)
        val end = spanned.getSpanEnd(urlSpan)
        htmlText.setSpan(urlSpan, start, end, flags)
    }

    // Without LinkMovementMethod, link spans are drawn but taps on them do nothing.
    movementMethod = LinkMovementMethod.getInstance()
    return htmlText
}

fun TextView.addPhoneLinks() {
    // Matches become tel: links. The match filter skips runs with too few digits, and the
    // transform filter keeps only the digits.
    Linkify.addLinks(this, Patterns.PHONE,
            "tel:", Linkify.sPhoneNumberMatchFilter,
            Linkify.sPhoneNumberTransformFilter)
}

/**
 * A shortcut function for setting a string resource formatted with the given args
 */
fun TextView.setFormattedString(stringResId: Int, vararg s: Any) {
    // The args must fit the resource's format specifiers, or formatting throws.
    text = context.getString(stringResId, *s)
}

private fun TextView.applyColoredLinks(
    sequence: CharSequence,
    url: String?,
    onClick: (() -> Unit)? = null
) {
    // expect spanned string that has an Annotation with specific key values. Uses those values to help determine how to handle the colored link
    // if anything is found weird, just drop the text in the basic format.
    val spanned = sequence as? SpannedString

    // Only a SpannedString can carry the annotation. Any other text is shown as-is, with no link
    // handling or movement method.
    if (spanned == null) {
        text = sequence
        return
    }
    val annotations = spanned.getSpans(0, spanned.length, Annotation::class.java)
    val linkedSpanned = SpannableString(spanned)
    // Only the first annotation is used. Its value picks the click behavior, and any other value
    // leaves the text unlinked.
    val annotation = annotations.firstOrNull()

    if (annotation != null && annotation.key == KEY_LINK_TYPE) {
        var span: ColoredClickableSpan? = null

        when (annotation.value) {
            VALUE_BROWSER -> {
                span = ColoredClickableSpan {
                    context.openUrl(url)
                    onClick?.invoke()
                }
            }
            VALUE_CUSTOM -> {
                span = ColoredClickableSpan {
                    onClick?.invoke()
                }
            }
            else -> { /* no span */
            }
        }

        if (span != null) {
            val start = spanned.getSpanStart(annotation)
            val end = spanned.getSpanEnd(annotation)

            with(linkedSpanned) {
                // bold the text of the link
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_POINT_MARK)

                // link
                setSpan(span, start, end, Spanned.SPAN_POINT_MARK)
            }
        }
    }

    // set the text and movement method
    text = linkedSpanned
    movementMethod = LinkMovementMethod.getInstance()
    setLinkTextColor(context.resolveColor(c_2.c_3.y4))
}

fun TextView.setColoredLinkRes(
    @StringRes stringRes: Int,
    url: String? = null,
    onClick: (() -> Unit)? = null
) {
    applyColoredLinksRes(stringRes, url, onClick)
}

fun TextView.setColoredLinkText(
    message: CharSequence,
    url: String? = null,
    onClick: (() -> Unit)? = null
) {
    applyColoredLinks(message, url, onClick)
}

private fun TextView.applyColoredLinksRes(
    @StringRes textResId: Int,
    url: String?,
    onClick: (() -> Unit)? = null
) {
    // getText, unlike getString, keeps the <annotation> markup as spans.
    val sequence = context.getText(textResId)
    applyColoredLinks(sequence, url, onClick)
}

fun TextView.setTextColorRes(colorRes: Int) {
    // colorRes is a resource id, so it is resolved to a color int before use.
    setTextColor(ContextCompat.getColor(context, colorRes))
}
