/*
 * Replaces every newline character with an HTML <br/> tag.
 */
package cx.ujet.android.markdown.types

internal object LineBreak {

    private const val LINE_BREAK = "\n"
    private const val BR_HTML = "<br/>"

    internal fun String.parseLineBreaks(): String = replace(LINE_BREAK, BR_HTML)
}
