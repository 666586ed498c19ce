/*
 * Turns **text** and __text__ into <b>...</b> tags, running the double-asterisk pattern before the
 * double-underscore one.
 */
package cx.ujet.android.markdown.types

import cx.ujet.android.markdown.UjetMarkdown

internal object Bold {

    private const val HTML_OPEN = "<b>"
    private const val HTML_CLOSE = "</b>"

    /**
     * The closing pair must not be followed by another asterisk, so "**a***" matches with "a*" as
     * its content.
     */
    private val V1_REGEX = """(\*\*)(.+?)(\*\*)(?!\*)""".toRegex()
    private val V2_REGEX = """(__)(.+?)(__)""".toRegex()

    internal fun String.parseBold(): String {
        return with(UjetMarkdown) {
            this@parseBold
                .findAndReplace(regex = V1_REGEX, openTag = HTML_OPEN, closeTag = HTML_CLOSE)
                .findAndReplace(regex = V2_REGEX, openTag = HTML_OPEN, closeTag = HTML_CLOSE)
        }
    }
}
