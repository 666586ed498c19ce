/*
 * Turns text holding `{{url | label}}` templates into a SpannableStringBuilder where each template
 * is replaced by its label. A label becomes a blue, underlined, clickable link when its url looks
 * valid. containsLinkTemplate decides whether another template remains, and parseCustomizableLinks
 * loops on it, rewriting one template at a time. A click can report a deflection event, always
 * fires a link-clicked event, then opens the url in another app.
 */
package co.lorbemex.android.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
import co.lorbemex.android.UjetEventType
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.internal.UjetEventNotificationManager
import co.lorbemex.android.modulemanager.entrypoints.log.Logger

class CustomizableLinkUtil {

    companion object {
        /**
         * Checks whether some string is domain-like, e.g. checks
         * whether it looks like `google.com` or `bbc.co.uk`
         *
         * @return Whether the given string represents something
         *          like a domain (aka what the old web would have
         *          called a URL)
         */

        private fun isDomainLike(text: String): Boolean {
            return Regex("^[\\w.-]+\\.[a-zA-Z]{2,}.*").matches(text)
        }

        fun containsLinkTemplate(value: String): Boolean {
            // HTML tags become spaces so they cannot split a template. For `{{a.com | Go}}` the
            // first `{{`, ` | ` and `}}` sit at 0, 6 and 11, in order, so the result is true.
            val stripped = value.replace(Regex("<[^>]+>"), " ")

            val start = stripped.indexOf("{{")
            val sep = stripped.indexOf(" | ")
            val end = stripped.indexOf("}}")

            val validOrder = start != -1 && sep != -1 && end != -1 && start < sep && sep < end
            // Second test: a brace-free token, whitespace, a pipe, whitespace and another token
            // inside one pair of braces, even when the first-occurrence order check fails.
            val hasEmptyValue = Regex("""\{\{[^\s{}]+\s+\|\s+[^\s{}]+\}\}""")
                .containsMatchIn(stripped)

            return validOrder || hasEmptyValue
        }


        fun parseCustomizableLinks(
            value: String,
            context: Context,
            deflectionId: String?
        ): SpannableStringBuilder {
            // HTML is flattened to plain text here, so source formatting is lost. Only the spans
            // added below style the result.
            val text = HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            val spannable = SpannableStringBuilder(text)
            // mutableText and spannable start equal and get the same replacements, so indices
            // found in mutableText stay valid for spannable.
            val mutableText = StringBuilder(text)
            
            // Find all link templates in the text
            while (true) {
                if (!containsLinkTemplate(mutableText.toString())) break
                val openBracketIndex = mutableText.indexOf("{{")
                // The first `}}` after the first `{{` closes the template. In `See {{a.com |
                // Go}}!` open is 4 and close is 16, giving content `a.com | Go`.
                var closeBracketIndex = mutableText.indexOf("}}", openBracketIndex) 
                val templateContent = mutableText.substring(openBracketIndex + 2, closeBracketIndex)

                // Replace &nbsp; with regular spaces before splitting
                val parts = templateContent
                    .replace("\u00A0", " ")      // &nbsp; as {Unicode}&nbsp;
                    .replace(" | ", " | ")
                    .trim()
                    .split(" | ")


                // All whitespace is stripped from the url part. A missing label becomes an empty
                // string, so the template disappears and any span has zero length.
                val url = parts.getOrNull(0)?.filter { !it.isWhitespace() } ?: ""
                val linkText = parts.getOrNull(1)?.trim() ?: ""

                // Replace {{url | text}} with just the text for display
                val startIdx = openBracketIndex
                // In the example, characters 4 to 18 are replaced by `Go`, giving `See Go!` with
                // the link on 4 to 6.
                val endIdx = closeBracketIndex + 2 // +2 for the "}}"

                // Replace the template with just the text for both display text and spannable
                mutableText.replace(startIdx, endIdx, linkText)
                spannable.replace(startIdx, endIdx, linkText)

                // Only create clickable span with valid URL
                if (Patterns.WEB_URL.matcher(url).matches() ||
                    url.matches(Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:.*"))
                ) {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(view: View) {
                            var processedUrl = url
                            // Prepend http:// if the URL looks like a bare domain
                            if (isDomainLike(processedUrl)) {
                                processedUrl = "http://$processedUrl"

                            }

                            // A deflection event is sent only when a non-empty deflectionId was
                            // given.
                            if (!deflectionId.isNullOrEmpty()) {
                                Injection.provideDeflectedEventManager(context)
                                    .sendMenuEvent(processedUrl, deflectionId)
                            }

                            // Send the link clicked event
                            Injection.provideUjetEventNotificationManager();
                            val linkClickedEvent = EventNotificationDataHelper.buildLinkEventMap(
                                UjetEventType.MessageLinkClicked,
                                processedUrl
                            )
                            UjetEventNotificationManager.notifyMessageLinkClicked(linkClickedEvent)

                            try {
                                val intent =
                                    Intent(Intent.ACTION_VIEW, Uri.parse(processedUrl))
                                // NEW_TASK is required when context is not an Activity.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                Logger.w(e, e.message)
                                Toast.makeText(
                                    context,
                                    "No app found to open this link",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    // All three spans cover only the label. EXCLUSIVE_EXCLUSIVE keeps text
                    // inserted at their edges outside them, and later replacements fall after the
                    // label.
                    spannable.setSpan(
                        clickableSpan,
                        startIdx,
                        startIdx + linkText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(Color.BLUE),
                        startIdx,
                        startIdx + linkText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        UnderlineSpan(),
                        startIdx,
                        startIdx + linkText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return spannable
        }
    }
}
