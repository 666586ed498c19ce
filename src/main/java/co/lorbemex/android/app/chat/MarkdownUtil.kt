/*
 * Turns a chat message into text view content. The message is parsed as markdown and its forbidden
 * HTML tags are escaped. The result is then shown in one of several ways: through link templates,
 * as auto-linked or plain text, or as HTML through the markdown view. setMarkdownText is the entry
 * point, and it uses removeForbiddenTagsFromText and the link-template check to pick the path.
 */
package co.lorbemex.android.app.chat

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.Gravity
import android.view.View
import androidx.core.text.HtmlCompat
import co.lorbemex.android.common.util.ClickableLinkSpan
import co.lorbemex.android.common.util.CustomizableLinkUtil
import co.lorbemex.android.common.util.MessageUtil
import co.lorbemex.android.common.util.StringUtil
import co.lorbemex.android.common.util.TextViewUtil
import cx.ujet.android.markdown.UjetMarkdown
import cx.ujet.android.markdown.widgets.MarkdownTextView
import java.util.regex.Pattern

internal object MarkdownUtil {

    /**
     * Each tag's regex runs on the output left by the one before it, in this order.
     */
    val forbiddenTags = listOf("a", "script", "img")

    fun htmlToSpanned(htmlText: String): Spanned {
        val flag =
            Html.FROM_HTML_MODE_LEGACY

        return Html.fromHtml(htmlText, flag)
    }

    // Remove forbidden tags from given html string.
    fun removeForbiddenTagsFromText(message: String): String {
        var messageWithoutTags = message
        // "." does not cross line breaks, and the groups are greedy, so one match runs from the
        // tag to the last ">" on its line. For example, <img src=x> becomes &lt;img src=x&gt;.
        forbiddenTags.forEach { tag ->
            messageWithoutTags = Regex("<$tag(.*)>(.*)" + "[(</$tag>)]?").replace(
                messageWithoutTags) { matchResult ->
                val tagContent = matchResult.groups[1]?.value
                // Group 2 is whatever follows that last ">" on the line, which is empty when the
                // line ends with a closing tag.
                val tagValue = matchResult.groups[2]?.value

                val matcher =
                    Pattern.compile("href=\"((?!<script[^>]*>.*?</script>)(https?://(?:www\\.)?[^\" ]*))\"")
                        .matcher(tagContent ?: "")
                if (tag == "a" && matcher.find()) {
                    "<$tag$tagContent>$tagValue"
                } else if (matchResult.groups.size != 3) {
                    "&lt;$tag$tagContent&gt;" + tagValue + "&lt;/$tag&gt;"
                } else {
                    "&lt;$tag$tagContent&gt;" + tagValue
                }
            }
        }
        return messageWithoutTags
    }

    fun setMarkdownText(
        context: Context,
        textView: MarkdownTextView,
        message: String,
        errorTrigger: String? = null,
        addUnderline: Boolean = false
    ) {
        // The comparison below is made against the raw message, so any change from parsing or
        // escaping sends the text to setHtml unless a link template is present.
        var messageWithoutForbiddenTags = removeForbiddenTagsFromText(UjetMarkdown.parse(message))

        if (messageWithoutForbiddenTags == message || messageContainsLink(messageWithoutForbiddenTags)) {
            // With a template and a web URL in the raw message, template links are kept and every
            // other linkable element gets a click span, blue colour and underline.
            if (messageContainsLink(messageWithoutForbiddenTags) && StringUtil.containsWebUrl(message)) {
                val linkSpanned = CustomizableLinkUtil.parseCustomizableLinks(
                    messageWithoutForbiddenTags,
                    context.applicationContext,
                    errorTrigger)
                textView.text = linkSpanned

                textView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                textView.isClickable = true
                if (errorTrigger == "after_hours") {
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }

                val linkText = linkSpanned.toString()
                MessageUtil.findLinkableElements(linkText).forEach {
                    val linkTextSize = it.text.length
                    var startIndexOfLink = 0
                    // The inner it is the found index, which is assigned to startIndexOfLink; in
                    // "see a.com and a.com", "a.com" is found at 4, the search goes on from 9,
                    // then finds 14, and from 19 it returns -1.
                    while (linkText.indexOf(it.text, startIndexOfLink).also {
                            startIndexOfLink = it
                        } != -1) {
                        val endIndex = it.text.length + startIndexOfLink
                        val linkSpan =
                            linkSpanned.getSpans(startIndexOfLink, endIndex, ClickableSpan::class.java)
                        // Ranges that already carry a ClickableSpan, such as template links, are
                        // not wrapped a second time.
                        if (linkSpan.isNullOrEmpty()) {
                            linkSpanned.setSpan(
                                ClickableLinkSpan(errorTrigger, it),
                                startIndexOfLink,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            linkSpanned.setSpan(
                                ForegroundColorSpan(Color.BLUE),
                                startIndexOfLink,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            linkSpanned.setSpan(
                                UnderlineSpan(),
                                startIndexOfLink,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        startIndexOfLink += linkTextSize
                    }
                }
                textView.text = linkSpanned
                textView.isClickable = true
                // On this path link taps are enabled whatever errorTrigger is.
                textView.movementMethod = LinkMovementMethod.getInstance()
            } else if (messageContainsLink(messageWithoutForbiddenTags)) {
                // With a template but no web URL in the raw message, only template links are set,
                // and link movement is enabled only for after_hours.
                textView.text = CustomizableLinkUtil.parseCustomizableLinks(
                    messageWithoutForbiddenTags,
                    context.applicationContext,
                    errorTrigger)

                textView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                textView.isClickable = true
                if (errorTrigger == "after_hours") {
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }
            } else if (Patterns.WEB_URL.matcher(message).find()) {
                // With no template, a URL in the raw message is linkified from the raw text and
                // not from the processed text.
                TextViewUtil.setLinkifiedText(textView, message, errorTrigger)
            } else {
                // Render the parsed markup as HTML only when asked to
                if (addUnderline) {
                    textView.text = HtmlCompat.fromHtml(messageWithoutForbiddenTags, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    // Otherwise the raw message is shown as it is, and the parsed output is
                    // dropped.
                    textView.text = message
                }
            }

        } else {
            textView.gravity = Gravity.NO_GRAVITY
            // Markup path: gravity is reset and the view renders the processed text, with the raw
            // message passed alongside.
            textView.setHtml(messageWithoutForbiddenTags, message, false)
        }
    }

    private fun messageContainsLink(messageWithoutLinks: String) =
        CustomizableLinkUtil.containsLinkTemplate(messageWithoutLinks)
}
