/*
 * Extension functions that fill a TextView with styled or clickable text: color lookup, HTML and
 * pattern linkification, annotation-driven links, partial bolding, badges and tracked links. Most
 * link helpers build a Spannable, attach clickable spans over computed ranges, then set the text
 * and install LinkMovementMethod so taps reach those spans. The annotation path relies on strings
 * loaded with getText, so that <annotation linkType="..."> spans survive to be mapped to browser,
 * phone or custom actions. The overloads chain setTextWithLink to setTextWithColoredLink to
 * setTextWithColorIntLink, which does the real work.
 */
package com.weldera.memberapp.ui.extension

import android.content.Intent
import android.graphics.Typeface
import android.text.Annotation
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.avast.android.ui.R
import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.call
import com.weldera.memberapp.ui.settings.WebViewActivity
import com.weldera.memberapp.utility.AvastLog
import java.util.Locale
import java.util.regex.Pattern

/**
 * Attribute key that setTextWithColorIntLink looks for; annotations with any other key are left
 * untouched.
 */
private const val TEXT_ANNOTATION_LINK_TYPE = "linkType"

/**
 * <annotation> tag attributes, used when working with [Resources.getText] to fetch
 * string resources containing <annotation> tags, which allows pinpointing multiple areas of the text to
 * perform custom actions on.
 */
private const val TEXT_ANNOTATION_VALUE_BROWSER = "browser"
private const val TEXT_ANNOTATION_VALUE_PHONE = "phone"
/**
 * With "custom" only the caller's onClick runs, while "phone" dials argValue and "browser" opens
 * the url.
 */
private const val TEXT_ANNOTATION_VALUE_CUSTOM = "custom"


/**
 * Accepts either a theme attribute id or a color resource id. A value of 0 gives black at once.
 * Any throwable while resolving falls back to the theme's colorOnBackground.
 */
fun TextView.textColorResId(@ColorRes colorResId: Int) {
    if (colorResId == 0) {
        setTextColor(ContextCompat.getColor(context, android.R.color.black))
        return
    }
    try {
        // Theme attributes are resolved through the theme, anything else is read as a color resource
        val colorResName = try {
            resources.getResourceTypeName(colorResId)
        } catch(ignore: Exception) {
            // When the type name cannot be read, the id is treated as a plain color resource
            // below.
            null
        }

        if (colorResName == "attr") {
            val attribToCheck = intArrayOf(colorResId)
            // Resolving through obtainStyledAttributes uses the context theme; black is the
            // default when the attribute has no color.
            val array = context.obtainStyledAttributes(null, attribToCheck, 0, 0)
            setTextColor(array.getColor(0, ContextCompat.getColor(context, android.R.color.black)))
            array.recycle()
        } else {
            setTextColor(ContextCompat.getColor(context, colorResId))
        }
    } catch (t: Throwable) {
        AvastLog.app.e(t, "TextViewExtensions.textColorResId: invalid resId=$colorResId, falling back")
        setTextColor(context.getTypedValueData(R.attr.colorOnBackground))
    }
}

fun TextView.linkfy(html: String?) {
    // A null html leaves the current text and movement method unchanged.
    html?.let {
        setText(
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        )
        // Without LinkMovementMethod the URLSpans produced from <a> tags would not respond to
        // taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun TextView.linkifyPhone() {
    // The platform match and transform filters decide which phone-pattern matches become links and
    // how their tel: URLs are built.
    Linkify.addLinks(
        this,
        Patterns.PHONE,
        "tel:",
        Linkify.sPhoneNumberMatchFilter,
        Linkify.sPhoneNumberTransformFilter
    )
}

fun TextView.hyperLink1800WeldeRa() {
    val pattern = Pattern.compile("1-800-EXAMPLE", Pattern.CASE_INSENSITIVE)
    val transformFiler = Linkify.TransformFilter { _, _ -> "" }
    // Order matters: addLinks with a mask clears existing URLSpans, so the pattern link must be
    // added after it.
    Linkify.addLinks(this, Linkify.PHONE_NUMBERS)
    // The transform filter returns an empty string, so every match of the literal gets exactly the
    // scheme string as its URL, whatever case was typed.
    Linkify.addLinks(this, pattern, "tel:1-800-555-0100", null, transformFiler)
    setLinkTextColor(context.getTypedValueData(R.attr.colorAccent))
}

/**
 * This function should be used when the text contains URLSpans with custom functionality to be attached.
 * It will remove all the existing UrlSpans, perform the operation passed in as [customLinks] and apply
 * the original UrlSpan back.
 *
 * @param [html] HTML content containing UrlSpans inside for example
 * @param customLinks function to be passed for custom links in above text
 * @return an SpannableString of same html with customLinks applied and movement method set.
 *
 * **Caution:** please consider using this function rather than setting [LinkMovementMethod] manually,
 *  because LinkMovementMethod removes UrlSpans/BackgroundColorSpans which reset the html again
 */
fun TextView.linkifyHtmlWithoutRemovingOtherSpans(
    html: String,
    customLinks: (textView: TextView) -> Unit
): Spannable {
    val fromHtml = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    // URLSpans are read before customLinks runs, so they are the ones parsed from the HTML.
    val urlSpans = fromHtml.getSpans(0, fromHtml.length, URLSpan::class.java)
    setText(fromHtml)
    // The returned copy is taken before customLinks changes the TextView, and it is never set on
    // the view here; the caller decides what to do with it.
    val strBuilder = SpannableString(fromHtml)
    customLinks(this)
    urlSpans.forEach { span ->
        val end = fromHtml.getSpanEnd(span)
        // The copy already holds these span objects; setSpan re-places each at its original range
        // with flags 0.
        strBuilder.setSpan(span, fromHtml.getSpanStart(span), end, 0)
    }
    movementMethod = LinkMovementMethod.getInstance()
    return strBuilder
}

fun TextView.linkifyPartial(
    @StringRes titleId: Int?,
    url: String,
    fullString: String,
    @StringRes linkStrRes: Int,
    boldStrings: List<String>? = null,
    onClick: (() -> Unit)? = null
) {
    val str = context.getString(linkStrRes)
    // Only the first occurrence is linked; a missing link string makes the other overload do
    // nothing.
    val start = fullString.indexOf(str) // invalid start for missing str will be -1
    val end = start + str.length
    val spannableString = SpannableString(fullString)
    linkifyPartial(titleId, url, spannableString, start, end, boldStrings, onClick)
}

fun TextView.linkifyPartial(
    @StringRes titleId: Int?,
    url: String,
    fullString: SpannableString,
    start: Int,
    end: Int,
    boldStrings: List<String>? = null,
    onClick: (() -> Unit)? = null
) {
    val span = ClickSpan {
        val title = titleId?.let { context.getString(it) } ?: ""
        // onClick?.invoke() yields Unit, which is non-null, so the WebViewActivity opens only when
        // no onClick is given. The title is empty when titleId is null and also serves as the
        // tracking name.
        onClick?.invoke() ?: context.startActivity(
            Intent(context, WebViewActivity::class.java)
                .configWebviewParams(
                    title = title,
                    url = url,
                    hideNav = false,
                    trackingScreenName = title
                )
        )
    }
    // A negative start means the link text was not found; the view is left unchanged.
    if (start >= 0) {
        boldStrings?.forEach {
            // Each bold string must occur in fullString; only its first occurrence is bolded.
            val strBoldStart = fullString.indexOf(it)
            val strBoldEnd = strBoldStart + it.length
            fullString.setSpan(
                StyleSpan(Typeface.BOLD), strBoldStart, strBoldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        fullString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        fullString.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setText(fullString)
        movementMethod = LinkMovementMethod.getInstance()
        // The link color comes from the theme's colorAccent and is read before the attribute array
        // is recycled.
        val attribToCheck = intArrayOf(R.attr.colorAccent)
        val array = context.obtainStyledAttributes(null, attribToCheck, 0, 0)
        setLinkTextColor(array.getColor(0, 0))
        array.recycle()
    }
}

fun TextView.setTextWithColoredLink(
    @StringRes resID: Int,
    url: String?,
    @ColorRes colorResId: Int,
    argValue: String? = null,
    style: Int = Typeface.BOLD,
    isLinkUnderLined: Boolean = false,
    extraBool: String? = null,
    onClick: (() -> Unit)? = null
) {
    // getText, not getString, keeps the <annotation> spans that setTextWithColorIntLink needs.
    setTextWithColoredLink(
        context.getText(resID),
        url,
        colorResId,
        argValue,
        style,
        isLinkUnderLined,
        extraBool,
        onClick
    )
}

fun TextView.setTextWithColoredLink(
    annotatedText: CharSequence,
    url: String?,
    @ColorRes colorResId: Int,
    argValue: String? = null,
    style: Int = Typeface.BOLD,
    isLinkUnderLined: Boolean = false,
    extraBool: String? = null,
    onClick: (() -> Unit)? = null,
) {
    setTextWithColorIntLink(
        annotatedText = annotatedText,
        url = url,
        colorInt = ContextCompat.getColor(context, colorResId),
        argValue = argValue,
        style = style,
        isLinkUnderLined = isLinkUnderLined,
        extraBool = extraBool,
        onClick = onClick
    )
}

fun TextView.setTextWithColorIntLink(
    annotatedText: CharSequence,
    url: String?,
    @ColorInt colorInt: Int,
    argValue: String? = null,
    style: Int = Typeface.BOLD,
    isLinkUnderLined: Boolean = false,
    extraBool: String? = null,
    onClick: (() -> Unit)? = null,
    shouldReplaceFormat: Boolean = true // for string without format anchor, this should be false
) {
    // Only Spanned text can carry annotations; plain text is logged and shown as is.
    if (annotatedText is Spanned) {
        val spannableBuilder = SpannableStringBuilder(annotatedText)
        if (argValue != null && shouldReplaceFormat) {
            // Only the first "%s" is replaced, so the text must contain it whenever argValue is
            // given. For example, with "Visit %s today" and argValue "ABCDE", an annotation over
            // "today" at 9..14 moves to 12..17, because the builder shifts its spans.
            val formatStart = annotatedText.indexOf("%s")
            val formatEnd = formatStart + "%s".length
            spannableBuilder.replace(formatStart, formatEnd, argValue)
        }
        val spans = spannableBuilder.getSpans(0, spannableBuilder.length, Annotation::class.java)
        spans.forEach { annotation ->
            if (annotation.key == TEXT_ANNOTATION_LINK_TYPE) {
                // browser opens url and then calls onClick; phone dials argValue, the same value
                // put into %s; unknown values get no span.
                val span = when (annotation.value) {
                    TEXT_ANNOTATION_VALUE_BROWSER -> ClickSpan(isLinkUnderLined) {
                        context.openBrowser(url)
                        onClick?.invoke()
                    }
                    TEXT_ANNOTATION_VALUE_PHONE -> ClickSpan(isLinkUnderLined) {
                        call(argValue, context)
                    }
                    TEXT_ANNOTATION_VALUE_CUSTOM -> ClickSpan(isLinkUnderLined) {
                        onClick?.invoke()
                    }
                    else -> null
                }
                span?.let {
                    // Ranges are read from the builder after the replacement, so they already
                    // reflect the shift.
                    val spanStart = spannableBuilder.getSpanStart(annotation)
                    val spanEnd = spannableBuilder.getSpanEnd(annotation)
                    spannableBuilder.setSpan(
                        StyleSpan(style), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableBuilder.setSpan(it, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        setText(spannableBuilder)
        movementMethod = LinkMovementMethod.getInstance()
        // Link spans are drawn in this color.
        setLinkTextColor(colorInt)
    } else {
        AvastLog.app.e("${javaClass.simpleName}: <annotation> not found in string resource, cannot cast to a SpannedString")
        setText(annotatedText)
    }
}

fun TextView.setTextWithLink(
    @StringRes strRes: Int,
    url: String? = null,
    style: Int = Typeface.BOLD,
    isLinkUnderLined: Boolean = false,
    extraBool: String? = null,
    argValue: String? = null,
    onClick: (() -> Unit)? = null
) {
    val attribToCheck = intArrayOf(R.attr.colorAccent)
    // The accent attribute is passed on as a resource id; recycle follows the read.
    val array = context.obtainStyledAttributes(null, attribToCheck, 0, 0)
    setTextWithColoredLink(strRes, url, array.getResourceId(0, 0), argValue, style, isLinkUnderLined, extraBool, onClick)
    array.recycle()
}

fun TextView.setTextWithArgs(
    strRes: Int,
    vararg s: Any
) {
    val text =
        if (Locale.getDefault().language.lowercase() == "ar")
            String.format(Locale(Locale.US.language), context.getString(strRes), *s)
        else context.getString(strRes, *s)
    setText(text)
}

fun TextView.setTextWithPartBoldString(
    strRes: Int,
    subText: String,
) {
    // Bolding targets the first occurrence of subText, which can be earlier in the template than
    // the inserted value.
    val completeText = context.getString(strRes, subText)
    val spannable = SpannableString(completeText)
    val startIndex = completeText.indexOf(subText)
    val endIndex = startIndex + subText.length
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        endIndex,
        0
    )
    setText(spannable)
}

fun TextView.setTextWithBadge(
    titleText: String,
    badgeText: String,
    @ColorInt badgeColor: Int,
    @ColorInt badgeTextColor: Int
) {
    // The badge is appended with no separator and uppercased in the default locale; only the badge
    // range gets the rounded background span.
    val btnText = "$titleText${badgeText.uppercase()}"
    val spannableString = SpannableString(btnText)

    val startIndex = titleText.length
    val endIndex = btnText.length

    val horizontalPadding = resources.getDimensionPixelSize(R.dimen.grid_2_5).toFloat()
    val verticalPadding = resources.getDimensionPixelSize(R.dimen.grid_2).toFloat()

    val topPadding = resources.getDimensionPixelSize(R.dimen.grid_0_5).toFloat()
    val space = resources.getDimensionPixelSize(R.dimen.grid_2).toFloat()

    spannableString.setSpan(
        RoundedBackgroundSpan(
            badgeColor, badgeTextColor, horizontalPadding, verticalPadding, topPadding, space,
        ),
        startIndex,
        endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(spannableString)
}

fun TextView.setTextAndMakeVisible(text: String?) {
    // Null or blank text hides the view; the text is set either way.
    isVisible = !text.isNullOrBlank()
    setText(text)
}

/**
 * Parses the Html text. Any Link defined in that text is wrapped in a clickable link and then
 * added to textView.
 */
fun TextView.setLinkText(string: String, listOfTrackers: List<() -> Unit> = emptyList()) {
    movementMethod = LinkMovementMethod.getInstance()
    var trackerCounter = 0
    val sequence = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
    val strBuilder = SpannableStringBuilder(sequence)
    // Trackers are used in span order. A non-empty list must have at least as many entries as
    // there are links; an empty list gives each link a no-op tracker.
    val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
    urls.forEach { span ->
        makeLinkClickable(
            strBuilder,
            span,
            if (listOfTrackers.isEmpty()) {
                {}
            } else {
                listOfTrackers[trackerCounter++]
            })
    }
    setText(strBuilder)
}

/**
 * This method create a SpannableStringBuilder with a click link at a specific
 * text.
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
            // Underline is switched off after the default link styling is applied.
            ds.isUnderlineText = false
        }
    }

    // When spanningString is absent the span starts at 0 and keeps its length, so it must not be
    // longer than text.
    val indexOfSpan = if (text.indexOf(spanningString) == -1) {
        0
    } else {
        text.indexOf(spanningString)
    }
    spannableString.setSpan(
        textSpan, indexOfSpan, indexOfSpan + spanningString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

/**
 * Utility method to convert a URLSpan to a ClickableSpan. Needed to override the click functionality
 * so the tracker runs before the link is opened in a browser.
 */
fun makeLinkClickable(
    strBuilder: SpannableStringBuilder,
    span: URLSpan,
    tracker: () -> Unit
) {
    // The ClickableSpan takes over the URLSpan's exact range and flags, so the tracker runs before
    // the browser opens.
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    val flags = strBuilder.getSpanFlags(span)
    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            tracker()
            view.context.openBrowser(span.url)
        }
    }
    strBuilder.setSpan(clickable, start, end, flags)
    // Removing the URLSpan leaves one click handler on that range.
    strBuilder.removeSpan(span)
}
