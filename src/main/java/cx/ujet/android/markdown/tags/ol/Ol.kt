/*
 * Builds ordered-list items in an Editable: openItem starts a new line and places a NumberListItem
 * mark that carries the index. closeItem passes the latest such mark to setSpanFromMark with a
 * TextLeadingMarginSpan drawn with the shared paint.
 */
package cx.ujet.android.markdown.tags.ol

import android.graphics.Paint
import android.text.Editable

import cx.ujet.android.markdown.span.TextLeadingMarginSpan
import cx.ujet.android.markdown.tags.ListTag

internal class Ol(private val paint: Paint) : ListTag() {

    override fun openItem(
        text: Editable,
        index: Int
    ) {
        appendNewLine(output = text)
        start(output = text, mark = NumberListItem(index))
    }

    override fun closeItem(
        text: Editable,
        index: Int,
        leadingTextContent: String,
        isHanging: Boolean
    ) {
        appendNewLine(output = text)
        // The last mark in the whole text is the most recently opened item; if no mark exists, no
        // span is set.
        text.getSpans(0, text.length, NumberListItem::class.java)
            .lastOrNull()
            ?.let { setSpanFromMark(output = text, mark = it, what = TextLeadingMarginSpan(index, leadingTextContent, isHanging, paint)) }
    }
}
