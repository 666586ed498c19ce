/*
 * Helpers that put formatted text on a TextView: HTML with one clickable link, re-applied URL
 * spans, linked phone numbers, locale-aware argument formatting, and annotated string resources
 * turned into bold clickable links. The annotated-resource path goes through setTextWithLink to
 * setLinkedText, which routes taps to openLinkInBrowser or invokeCallback. Each path that adds a
 * clickable span also sets LinkMovementMethod, without which taps on spans are not delivered.
 */
package com.rendavia.weldera.util

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Annotation
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Annotation key that setLinkedText requires on the first annotation; the two values below are the
 * only ones it acts on.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
const val TEXT_ANNOTATION_LINK_TYPE = "linkType"

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
const val TEXT_ANNOTATION_VALUE_BROWSER = "browser"

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
const val TEXT_ANNOTATION_VALUE_CUSTOM = "custom"

/**
 * getText rather than getString keeps the resource's styling spans, including the annotations
 * setLinkedText reads.
 */
private fun setLinkFromResource(textView: TextView, @StringRes text: Int, linkUrl: String?, onLinkTapped: (() -> Unit)?) = setLinkedText(textView, textView.context.getText(text), linkUrl, onLinkTapped)

/**
 * Parses the given HTML text and displays its last link as a clickable span
 * that opens the link target.
 */
fun TextView.extractAndFormatText(htmlText: String) {
    val spannable: Spanned = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
    // Non-greedy groups capture the href and the anchor's inner markup from the raw HTML, not from
    // the rendered text.
    val pattern = Pattern.compile("<a\\s+href=['\"](.*?)['\"].*?>(.*?)</a>")
    val matcher = pattern.matcher(htmlText)
    var link: String? = null
    var linkText: String? = null

    try {
        // Each match overwrites both values, so only the last anchor survives; with no anchor both
        // stay null and the plain rendering is shown.
        while (matcher.find()) {
            link = matcher.group(1)
            linkText = matcher.group(2)
        }
    } catch (exception: IndexOutOfBoundsException) {
        text = spannable
        return
    }

    if (link != null && linkText != null) {
        val spannableStringBuilder = SpannableString(spannable)
        // First occurrence of the anchor text in the rendered string: `Open <a
        // href='faq'>Help</a>` renders as "Open Help", giving start 5 and end 9. Markup or
        // entities inside the anchor don't match the rendering, giving -1.
        val linkTextStartIndex = spannable.toString().indexOf(linkText)

        if (linkTextStartIndex != -1) {
            val linkTextEndIndex = linkTextStartIndex + linkText.length

            spannableStringBuilder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    }
                },
                linkTextStartIndex,
                linkTextEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            text = spannableStringBuilder
            movementMethod = LinkMovementMethod.getInstance()
        } else {
            text = spannable
        }
    } else {
        text = spannable
    }
}

/**
 * Linkify an HTML string by replacing its URL spans without removing existing spans.
 *
 * @param html The HTML string to linkify.
 * @param customLinks Invoked with this view after the HTML text has been set.
 */
@ExcludeFromCoverage(reason = "Has a dependency on Android framework that is not fulfilled by robolectric, cant be tested")
fun TextView.linkifyHtmlWithoutRemovingOtherSpans(html: String, customLinks: (TextView) -> Unit): Spannable {
    val spannedFromHtml = Html.fromHtml(html)
    val spans = spannedFromHtml.getSpans(0, spannedFromHtml.length, URLSpan::class.java)

    text = spannedFromHtml

    val spannableString = SpannableString(spannedFromHtml)

    // Runs after the parsed text is on the view, so the callback works on that text.
    customLinks.invoke(this)

    // Re-applies each URL span at its original range with flags 0; the result comes from the
    // parsed HTML, not the view's text after customLinks, and is returned without being set on the
    // view.
    spans.forEach {
        val end = spannedFromHtml.getSpanEnd(it)
        val start = spannedFromHtml.getSpanStart(it)
        spannableString.setSpan(it, start, end, 0)
    }

    movementMethod = LinkMovementMethod.getInstance()
    return spannableString
}

/**
 * Only matches that the phone match filter accepts are linked, each reduced to dialable form under
 * the tel: scheme.
 */
fun TextView.linkifyPhone() = Linkify.addLinks(
    this,
    Patterns.PHONE,
    "tel:",
    Linkify.sPhoneNumberMatchFilter,
    Linkify.sPhoneNumberTransformFilter,
)

fun TextView.setTextWithArgs(formatResId: Int, vararg s: Any?) {
    val language = Locale.getDefault().language.lowercase(Locale.ROOT)
    // Under an Arabic default locale, formatting uses an English-language locale so numeric
    // arguments take its digit forms; other locales format through getString.
    val formattedText = if (language == "ar") {
        String.format(
            Locale(Locale.US.language),
            this.context.getString(formatResId),
            *s,
        )
    } else {
        this.context.getString(formatResId, *s)
    }
    text = formattedText
}

fun TextView.setTextWithLink(@StringRes text: Int, linkUrl: String? = null, onLinkTapped: (() -> Unit)? = null) = setLinkFromResource(this, text, linkUrl, onLinkTapped)

fun TextView.setTextWithLink(message: CharSequence, linkUrl: String? = null, onLinkTapped: (() -> Unit)? = null) = setLinkedText(this, message, linkUrl, onLinkTapped)

fun TextView.textColorResId(textColor: Int) {
    setTextColor(ContextCompat.getColor(this.context, textColor))
}

/**
 * Only a SpannedString, as getText returns for a styled resource, gets link handling; other text
 * is shown as is. For `Read <annotation linkType="browser">terms</annotation>`, "terms" turns
 * bold, and a tap opens linkUrl then runs onLinkTapped; "custom" only runs the callback; any other
 * value adds no span.
 */
private fun setLinkedText(textView: TextView, source: CharSequence, linkUrl: String?, onLinkTapped: (() -> Unit)?) {
    if (source is SpannedString) {
        val spans = source.getSpans(0, source.length, Annotation::class.java)
        val builder = SpannableString(source)
        spans.firstOrNull()?.let { textAnnotation ->
            if (textAnnotation.key == TEXT_ANNOTATION_LINK_TYPE) {
                val clickableSpan = when (textAnnotation.value) {
                    TEXT_ANNOTATION_VALUE_BROWSER ->
                        ClickSpan(onClick = { openLinkInBrowser(textView, linkUrl, onLinkTapped) })

                    TEXT_ANNOTATION_VALUE_CUSTOM ->
                        ClickSpan(onClick = { invokeCallback(onLinkTapped) })

                    else -> null
                }
                clickableSpan?.let {
                    val start = source.getSpanStart(textAnnotation)
                    val end = source.getSpanEnd(textAnnotation)
                    builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // Applied even when no span was added, so every SpannedString source gets the movement
        // method and the accent link colour.
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setLinkTextColor(textView.context.getTypedValueData(com.avast.android.ui.R.attr.colorAccent))
    } else {
        textView.text = source
    }
}

/**
 * The open call comes before the callback, so the callback runs after openBrowser returns.
 */
private fun openLinkInBrowser(textView: TextView, linkUrl: String?, onLinkTapped: (() -> Unit)?) {
    textView.context.openBrowser(linkUrl)
    onLinkTapped?.invoke()
}

private fun invokeCallback(onLinkTapped: (() -> Unit)?) {
    onLinkTapped?.invoke()
}
