/*
 * Turns --text-- into <u>...</u>. The lazy content ends at the first following "--", so "--a--b--"
 * becomes "<u>a</u>b--".
 */
package cx.ujet.android.markdown.types

import cx.ujet.android.markdown.UjetMarkdown

internal object Underline {

    private const val UNDERLINE_HTML_OPEN = "<u>"
    private const val UNDERLINE_HTML_CLOSE = "</u>"

    private val UNDERLINE_REGEX = """(--)(.+?)(--)""".toRegex()

    internal fun String.parseUnderlines(): String {
        return with(UjetMarkdown) {
            this@parseUnderlines
                .findAndReplace(regex = UNDERLINE_REGEX, openTag = UNDERLINE_HTML_OPEN, closeTag = UNDERLINE_HTML_CLOSE)
        }
    }
}
