/*
 * Converts markdown [text](url) links into anchor tags, then wraps any remaining bare URLs in
 * anchors. Underscores, asterisks and hyphens in URLs become HTML character references, which
 * keeps them out of reach of the emphasis patterns.
 */
package cx.ujet.android.markdown.types

internal object Link {

    /**
     * This is kept as a String and compiled on each parseLinks call. The scheme is optional but
     * "://" is required, so a host written without it is not linked.
     */
    val URL_REGEX =
        """(http|https)?:\/\/(www\.)?[-a-zA-Z0-9@:%._+~#=]{1,256}\.[a-zA-Z0-9()]{1,6}\b([-a-zA-Z0-9()@:%_+.~#?&\/=]*)"""

    private const val LINK_HTML_FORMAT = "<a href=\"%s\">%s</a>"

    private val LINK_REGEX = """\[(.+?)]\((.+?)\)""".toRegex()

    internal fun String.parseLinks(): String {
        val markdownUrls = mutableListOf<String?>()

        // Markdown links are converted first. Their URLs are recorded so the bare-URL pass below
        // only escapes them instead of wrapping them in another link.
        val linksReplaced = LINK_REGEX.replace(this) {
            // Group 1 is the link text and group 2 is the URL. Both are lazy, so the text ends at
            // the first "](" and the URL ends at the first ")".
            val text = it.groups[1]?.value
            val url = it.groups[2]?.value
            markdownUrls.add(url)
            LINK_HTML_FORMAT.format(url, text)
        }

        return URL_REGEX.toRegex().replace(linksReplaced) {
            val url = it.value
            // The check is an exact string comparison, so a match that covers only part of a
            // recorded URL is wrapped as a new link.
            if (markdownUrls.contains(element = it.value)) {
                it.value.escapeSpecialChars()
            } else {
                LINK_HTML_FORMAT.format(url.escapeSpecialChars(), url.escapeSpecialChars())
            }
        }
    }

    /**
     * Order does not matter here, because none of the replacement strings contains _, * or -.
     */
    private fun String.escapeSpecialChars(): String {
        return this
            .replace("_", "&#95;")
            .replace("*", "&#42;")
            .replace("-", "&#45;")
    }
}
