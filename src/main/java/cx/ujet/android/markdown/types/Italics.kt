/*
 * Turns *text*, _text_ and __text__ into <i>...</i> tags, applying the three patterns in that
 * order, each on the output of the one before.
 */
package cx.ujet.android.markdown.types

import cx.ujet.android.markdown.UjetMarkdown

internal object Italics {

    private const val HTML_OPEN = "<i>"
    private const val HTML_CLOSE = "</i>"

    /**
     * The content must be at least one character, so a bare "**" has no content between its
     * asterisks and is left unchanged.
     */
    private val V1_REGEX = """(\*)(.+?)(\*)""".toRegex()
    private val V2_REGEX = """(_)(.+?)(_)""".toRegex()
    private val V3_REGEX = """(__)(.+?)(__)""".toRegex()

    internal fun String.parseItalics(): String {
        return with(UjetMarkdown) {
            this@parseItalics
                .findAndReplace(regex = V1_REGEX, openTag = HTML_OPEN, closeTag = HTML_CLOSE)
                .findAndReplace(regex = V2_REGEX, openTag = HTML_OPEN, closeTag = HTML_CLOSE)
                .findAndReplace(regex = V3_REGEX, openTag = HTML_OPEN, closeTag = HTML_CLOSE)
        }
    }
}
