/*
 * Marks lines that begin with digits, a period and whitespace with <ordered> markers around the
 * rest of the line. addWrappingNumberedListHtml wraps marker pairs in <ol>...</ol> and then turns
 * the markers into <li>...</li>. removeLineBreaks drops a <br/> that sits between two adjacent
 * items.
 */
package cx.ujet.android.markdown.types

import cx.ujet.android.markdown.UjetMarkdown

internal object Numbered {

    private const val LINE_BREAK = "</ordered><br/><ordered>"
    private const val FINAL_LINE_BREAK = "</ordered><ordered>"
    private const val OPEN = "<ordered>"
    private const val CLOSE = "</ordered>"
    private const val HTML_OPEN = "<ol>"
    private const val HTML_CLOSE = "</ol>"
    private const val CAPTURING_GROUP = 3

    /**
     * This check allows only a newline or the start of the input before the number. It is passed
     * to findAndReplace together with isNested = true.
     */
    private val NESTED_LIST_VERIFICATION_REGEX_V1 = """((\n|^)[0-9]+.\s+)(.*)""".toRegex()

    /**
     * Example: in "a\n2.  b", group 1 is "\n2.  " and group 3 (CAPTURING_GROUP) is "b". At least
     * one whitespace must follow the period, so "2.b" is not an item.
     */
    private val NUMBERED_LIST_REGEX_V1 = """((\n|\s+|^)[0-9]+\.\s+)(.*)""".toRegex()

    /**
     * The match is lazy, so each <ordered>...</ordered> pair ends at its first closing marker.
     */
    private val HTML_INTERNAL_REGEX = """$OPEN.*?$CLOSE""".toRegex()

    internal fun String.parseNumberedLists(): String {
        return with(UjetMarkdown) {
            this@parseNumberedLists
                .findAndReplace(
                    regex = NUMBERED_LIST_REGEX_V1,
                    replaceElementIndex = CAPTURING_GROUP,
                    openTag = OPEN,
                    closeTag = CLOSE,
                    validateNestedListRegex = NESTED_LIST_VERIFICATION_REGEX_V1,
                    isNested = true
                )
        }
    }

    /**
     * Index 0 wraps the whole marker pair. The markers become li tags only afterwards, because
     * HTML_INTERNAL_REGEX searches for them.
     */
    internal fun String.addWrappingNumberedListHtml(): String {
        return with(UjetMarkdown) {
            this@addWrappingNumberedListHtml
                .findAndReplace(
                    regex = HTML_INTERNAL_REGEX,
                    replaceElementIndex = 0,
                    openTag = HTML_OPEN,
                    closeTag = HTML_CLOSE
                )
        }
            .replace(oldValue = OPEN, newValue = Lists.HTML_OPEN)
            .replace(oldValue = CLOSE, newValue = Lists.HTML_CLOSE)
    }

    /**
     * Example: "</ordered><br/><ordered>" becomes "</ordered><ordered>".
     */
    internal fun removeLineBreaks(input: String): String {
        return input.replace(LINE_BREAK, FINAL_LINE_BREAK)
    }
}
