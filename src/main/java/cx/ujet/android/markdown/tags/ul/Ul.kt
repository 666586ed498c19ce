/*
 * Builds bullet-list items in an Editable: openItem starts a new line and places a BulletListItem
 * mark. closeItem passes the latest such mark to setSpanFromMark with a TextLeadingMarginSpan
 * drawn with the shared paint.
 */
package cx.ujet.android.markdown.tags.ul

import android.graphics.Paint
import android.text.Editable

import cx.ujet.android.markdown.span.TextLeadingMarginSpan
import cx.ujet.android.markdown.tags.ListTag

internal class Ul(private val paint: Paint) : ListTag() {

    override fun openItem(
        text: Editable,
        index: Int
    ) {
        appendNewLine(output = text)
        // The bullet mark carries no index, so the index reaches only the span created in
        // closeItem.
        start(output = text, mark = BulletListItem())
    }

    override fun closeItem(
        text: Editable,
        index: Int,
        leadingTextContent: String,
        isHanging: Boolean
    ) {
        appendNewLine(output = text)

        // Taking the last mark over the whole text closes the most recently opened item; if no
        // mark exists, nothing is set.
        text.getSpans(0, text.length, BulletListItem::class.java)
            .lastOrNull()
            ?.let { setSpanFromMark(output = text, mark = it, what = TextLeadingMarginSpan(index, leadingTextContent, isHanging, paint)) }
    }
}
