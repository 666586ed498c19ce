package cx.ujet.android.markdown

import cx.ujet.android.markdown.types.Bold.parseBold
import cx.ujet.android.markdown.types.Bullets.addWrappingBulletListHtml
import cx.ujet.android.markdown.types.Bullets.parseBullets
import cx.ujet.android.markdown.types.Italics.parseItalics
import cx.ujet.android.markdown.types.LineBreak.parseLineBreaks
import cx.ujet.android.markdown.types.Link.parseLinks
import cx.ujet.android.markdown.types.Lists.adjustListLineBreaks
import cx.ujet.android.markdown.types.Numbered.addWrappingNumberedListHtml
import cx.ujet.android.markdown.types.Numbered.parseNumberedLists
import cx.ujet.android.markdown.types.Underline.parseUnderlines

/**
 * Turns chat markdown into the HTML that MarkdownTextView renders: links, bold, underline,
 * italics, bullet and numbered lists (an indented item is nested one level per two spaces) and
 * line breaks.
 */
object UjetMarkdown {
    private const val NESTING_MARK = "&nbsp;"

    /**
     * Extra width shared by the centred list margins while one text is drawn.
     */
    @JvmStatic
    var centerPositionAdditionalWidth = 0f

    @JvmStatic
    fun parse(text: String): String {
        return text
            .parseLinks()
            .parseBold()
            .parseUnderlines()
            .parseItalics()
            .parseBullets()
            .parseNumberedLists()
            .parseLineBreaks()
            .adjustListLineBreaks()
            .addWrappingBulletListHtml()
            .addWrappingNumberedListHtml()
    }

    /**
     * Replaces each match of [regex] by its group [replaceElementIndex] between the two tags (group
     * 0: the whole match is wrapped). For a list ([isNested]) the match must begin a line; an item
     * indented under another gets one nesting mark per two spaces of indentation.
     */
    internal fun String.findAndReplace(
        regex: Regex,
        replaceElementIndex: Int = 2,
        openTag: String,
        closeTag: String,
        validateNestedListRegex: Regex? = null,
        isNested: Boolean = false
    ): String {
        return regex.replace(this) { match ->
            val content = match.groupValues[replaceElementIndex]
            if (!isNested) {
                return@replace openTag + content + closeTag
            }
            val lead = match.groupValues[2]
            val lineStart = match.range.first == 0 || lead.contains('\n')
            if (!lineStart) {
                return@replace match.value
            }
            val atLineStart = validateNestedListRegex?.find(this, match.range.first)?.range?.first == match.range.first
            val indentation = if (atLineStart) 0 else maxOf(1, lead.substringAfterLast('\n').length / 2)
            val newLine = if (lead.contains('\n')) "\n" else ""
            newLine + openTag + NESTING_MARK.repeat(indentation) + content + closeTag
        }
    }
}
