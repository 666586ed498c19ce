/*
 * Turns lines that start with "* " or "- " into <unordered> markers around the rest of the line.
 * addWrappingBulletListHtml then needs those markers: it wraps marker pairs in <ul>...</ul> and
 * turns the markers into <li>...</li>. removeLineBreaks drops a <br/> that sits between two
 * adjacent items.
 */
package cx.ujet.android.markdown.types

import cx.ujet.android.markdown.UjetMarkdown

internal object Bullets {

    private const val LINE_BREAK = "</unordered><br/><unordered>"
    private const val FINAL_LINE_BREAK = "</unordered><unordered>"
    private const val OPEN = "<unordered>"
    private const val CLOSE = "</unordered>"
    private const val HTML_OPEN = "<ul>"
    private const val HTML_CLOSE = "</ul>"
    private const val CAPTURING_GROUP = 3

    /**
     * Group 1 is the marker with the newline, whitespace or input start before it. Group 3
     * (CAPTURING_GROUP) is the rest of the line and is what gets wrapped. Because . stops at a
     * newline, an item ends at the end of its line.
     */
    private val BULLET_LIST_REGEX_V1 = """((\n|\s+|^)\* )(.*)""".toRegex()
    private val BULLET_LIST_REGEX_V2 = """((\n|\s+|^)\- )(.*)""".toRegex()

    /**
     * This check allows only a newline or the start of the input before the marker. It is handed
     * to findAndReplace together with isNested = true.
     */
    private val NESTED_LIST_VERIFICATION_REGEX_V1 = """((\n|^)\* )(.*)""".toRegex()
    private val NESTED_LIST_VERIFICATION_REGEX_V2 = """((\n|^)- )(.*)""".toRegex()

    /**
     * The match is lazy, so it ends at the first CLOSE.
     * "<unordered>a</unordered><unordered>b</unordered>" therefore gives two separate matches.
     */
    private val HTML_INTERNAL_REGEX = """$OPEN.*?$CLOSE""".toRegex()

    internal fun String.parseBullets(): String {
        return with(UjetMarkdown) {
            this@parseBullets
                .findAndReplace(
                    regex = BULLET_LIST_REGEX_V1,
                    replaceElementIndex = CAPTURING_GROUP,
                    openTag = OPEN,
                    closeTag = CLOSE,
                    validateNestedListRegex = NESTED_LIST_VERIFICATION_REGEX_V1,
                    isNested = true
                )
                .findAndReplace(
                    regex = BULLET_LIST_REGEX_V2,
                    replaceElementIndex = CAPTURING_GROUP,
                    openTag = OPEN,
                    closeTag = CLOSE,
                    validateNestedListRegex = NESTED_LIST_VERIFICATION_REGEX_V2,
                    isNested = true
                )
        }
    }

    /**
     * Index 0 selects the whole marker pair for wrapping. The markers are renamed to li tags only
     * afterwards, because HTML_INTERNAL_REGEX searches for the markers themselves.
     */
    internal fun String.addWrappingBulletListHtml(): String {
        return with(UjetMarkdown) {
            this@addWrappingBulletListHtml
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
     * Example: "</unordered><br/><unordered>" becomes "</unordered><unordered>".
     */
    internal fun removeLineBreaks(input: String): String {
        return input.replace(LINE_BREAK, FINAL_LINE_BREAK)
    }
}
