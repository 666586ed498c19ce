/*
 * Collects linkable elements from a message: every email address first, then every valid web URL,
 * each group in order of appearance.
 */
package co.lorbemex.android.common.util

import android.util.Patterns
import android.webkit.URLUtil
import co.lorbemex.android.app.chat.LinkableElement

object MessageUtil {

    fun findLinkableElements(text: String): ArrayList<LinkableElement> {
        val elements = ArrayList<LinkableElement>()

        val regExp = Patterns.EMAIL_ADDRESS

        val matcher = regExp.matcher(text)
        while (matcher.find()) {
            val element = LinkableElement.Builder {
                type = LinkableElement.Type.EMAIL
                content = text.substring(matcher.start(), matcher.end())
            }.build()
            elements.add(element)
        }

        val weburls = ArrayList<LinkableElement>()
        val webMatcher = Patterns.WEB_URL.matcher(text)

        while (webMatcher.find()) {
            val content = text.substring(webMatcher.start(), webMatcher.end())
            if (URLUtil.isValidUrl(content)) {
                val element = LinkableElement.Builder {
                    type = LinkableElement.Type.URL
                    this.content = content
                }.build()
                weburls.add(element)
            }
        }

        elements.addAll(weburls)
        return elements
    }
}
