package cx.ujet.android.markdown.tags

import android.text.Editable
import android.text.Spanned

/**
 * One open list (ordered or unordered) while HTML is turned into spans: each item is marked where
 * it opens and gets its margin span when it closes.
 */
abstract class ListTag {
    abstract fun openItem(text: Editable, index: Int)

    abstract fun closeItem(text: Editable, index: Int, leadingTextContent: String, isHanging: Boolean)

    /**
     * The nesting depth of the item that starts at [mark]: the count of nesting marks (no-break
     * spaces) it begins with, which are taken out of the text.
     */
    fun getUpdatedIndentation(text: Editable, mark: Any?): Int {
        if (mark == null) return 0
        val start = text.getSpanStart(mark)
        if (start < 0) return 0
        var end = start
        while (end < text.length && text[end] == '\u00A0') end++
        text.delete(start, end)
        return end - start
    }

    protected fun appendNewLine(output: Editable) {
        if (output.isNotEmpty() && output[output.length - 1] != '\n') {
            output.append('\n')
        }
    }

    protected fun start(output: Editable, mark: Any) {
        val length = output.length
        output.setSpan(mark, length, length, Spanned.SPAN_MARK_MARK)
    }

    protected fun setSpanFromMark(output: Editable, mark: Any, what: Any) {
        val where = output.getSpanStart(mark)
        output.removeSpan(mark)
        val length = output.length
        if (where in 0 until length) {
            output.setSpan(what, where, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
