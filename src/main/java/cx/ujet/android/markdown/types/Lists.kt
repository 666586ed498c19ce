/*
 * Holds the custom tag names used for lists, along with two helpers. adjustListLineBreaks applies
 * the bullet and numbered line-break removal in turn. applyCustomListFormat renames ul, ol and li
 * tags, with any attributes, to these names without regard to case.
 */
package cx.ujet.android.markdown.types

import kotlin.text.Regex

internal object Lists {

    const val UL_TAG = "unordered"
    const val OL_TAG = "ordered"
    const val LI_TAG = "listitem"

    /**
     * Bullets and Numbered substitute these item tags for their private markers after wrapping.
     */
    const val HTML_OPEN = "<li>"
    const val HTML_CLOSE = "</li>"
    const val BR_HTML = "<br/>"

    internal fun String.adjustListLineBreaks(): String {
        return this
            .let(Bullets::removeLineBreaks)
            .let(Numbered::removeLineBreaks)
    }

    internal fun String.applyCustomListFormat(): String {
        return this
            .replace(Regex("(?i)<ul[^>]*>"), replacement = "<$UL_TAG>")
            .replace(Regex("(?i)</ul>"), replacement = "</$UL_TAG>")
            .replace(Regex("(?i)<ol[^>]*>"), replacement = "<$OL_TAG>")
            .replace(Regex("(?i)</ol>"), replacement = "</$OL_TAG>")
            .replace(Regex("(?i)<li[^>]*>"), replacement = "<$LI_TAG>")
            .replace(Regex("(?i)</li>"), replacement = "</$LI_TAG>")
    }
}
