/*
 * Turns custom list tags from Android's Html parsing into list item spans and numbers ordered
 * items per nesting depth. List tags push and pop entries on a stack, and every listitem tag acts
 * on its top, so a listitem needs an enclosing list tag. Opening an item hands the top entry the
 * next number for the current depth. Closing it asks that entry for the item's depth, renumbers
 * the last item span when the depth changes, advances the counters and picks the marker. The
 * counter map and the last depth persist across all tags of one handler.
 */
package cx.ujet.android.markdown.tags

import android.graphics.Paint
import android.text.Editable
import android.text.Html

import cx.ujet.android.markdown.tags.ol.NumberListItem
import cx.ujet.android.markdown.tags.ol.Ol
import cx.ujet.android.markdown.tags.ul.BulletListItem
import cx.ujet.android.markdown.tags.ul.Ul

import java.util.Stack

import org.xml.sax.XMLReader

class ListTagHandler(private val isTextCentered:Boolean, private val paint: Paint) : Html.TagHandler {

    private val lists = Stack<ListTag>()
    /**
     * Maps a nesting depth to the number that the next item at that depth receives.
     */
    private var orderedListIndexMap = mutableMapOf<Int, Int>()
    /**
     * This is the depth of the last closed item; the next item opens with this depth's counter.
     */
    private var orderedListCurrentIndentation: Int = 0
    /**
     * Text length where the last ordered item closed. Each item comes in its own ordered tag.
     */
    private var orderedListEnd = 0

    init {
        orderedListIndexMap[0] = 1
    }

    override fun handleTag(isOpening: Boolean, tag: String, text: Editable, xmlReader: XMLReader) {
        when (tag) {
            "ordered" -> if (isOpening) {
                // An ordered list after text or a top-level bullet list, not straight after an
                // ordered item, starts its numbering again from 1.
                if (orderedListCurrentIndentation == 0 && text.length != orderedListEnd) {
                    // Resetting the map also drops every deeper counter.
                    orderedListIndexMap = mutableMapOf(0 to 1)
                }
                lists.push(Ol(paint))
            } else lists.pop()
            "unordered" -> if (isOpening) lists.push(Ul(paint)) else lists.pop()
            "listitem" -> if (isOpening) {

                // If the current depth has no counter, the item is not opened.
                val indentation = orderedListIndexMap[orderedListCurrentIndentation]
                indentation?.let { lists.peek().openItem(text, it) }
            } else {
                handleCloseItem(text)
                if (lists.peek() is Ol) orderedListEnd = text.length
            }
        }
    }

    private fun handleCloseItem(text: Editable) {

        var indentation = 0
        var bullet = ""
        if (lists.peek() is Ol) {
            // The depth comes from the top list entry for the newest number span, and the span is
            // looked up again below.
            indentation = lists.peek().getUpdatedIndentation(text, text.getSpans(0, text.length, NumberListItem::class.java).lastOrNull())

            val lastItem = text.getSpans(0, text.length, NumberListItem::class.java).lastOrNull()


            indentation = when {
                // Entering a deeper level restarts numbering at 1, so the next item there gets 2.
                orderedListCurrentIndentation < indentation -> { // moving into nested list

                    if (lastItem != null) {
                        lastItem.number = 1
                        bullet = "${lastItem.number}."
                        orderedListIndexMap[indentation] = 2
                    }
                    indentation
                }
                // Items 1 and 2 at depth 0 leave its counter at 3. After a nested run, the next
                // top item closes here as 3 and the counter becomes 4.
                orderedListCurrentIndentation > indentation -> { // moving out of nested list

                    if (lastItem != null) {
                        val currentIndex = orderedListIndexMap[indentation] ?: 0
                        lastItem.number = currentIndex
                        bullet = "${lastItem.number}."
                        orderedListIndexMap[indentation] = currentIndex + 1
                    }

                    indentation
                }
                else -> {
                    // At the same depth the item keeps the number it was given at open, and the
                    // counter advances.
                    if (lastItem != null) {
                        bullet = "${lastItem.number}."
                    }
                    val currentIndex = orderedListIndexMap[indentation] ?: 0
                    orderedListIndexMap[indentation] = currentIndex + 1
                    indentation
                }
            }

            orderedListCurrentIndentation = indentation
        } else if (lists.peek() is Ul) {
            indentation = lists.peek().getUpdatedIndentation(text, text.getSpans(0, text.length, BulletListItem::class.java).lastOrNull())
            val lastItem = text.getSpans(0, text.length, BulletListItem::class.java).lastOrNull()
            // Bullet items advance the same depth counters, so nested ordered items after them
            // continue numbering from them.
            indentation = when {
                // These are the same counter updates as for ordered items, but no span is
                // renumbered.
                orderedListCurrentIndentation < indentation -> { // moving into nested list
                    if (lastItem != null) {
                        orderedListIndexMap[indentation] = 2
                    }
                    indentation
                }
                orderedListCurrentIndentation > indentation -> { // moving out of nested list
                    if (lastItem != null) {
                        val currentIndex = orderedListIndexMap[indentation] ?: 0
                        orderedListIndexMap[indentation] = currentIndex + 1
                    }
                    indentation
                }
                else -> {
                    val currentIndex = orderedListIndexMap[indentation] ?: 0
                    orderedListIndexMap[indentation] = currentIndex + 1
                    indentation
                }
            }


            orderedListCurrentIndentation = indentation
            // Depth 0, depth 1 and deeper levels each get their own marker glyph.
            bullet = when (indentation) {
                0 -> "\u2022"
                1 -> "\u25E6"
                else -> "\u25AA"
            }
        }

        // If no number span was found, an ordered item's marker stays empty. The depth, marker and
        // centering flag then go to the top entry.
        lists.peek().closeItem(text, indentation, bullet, isTextCentered)
    }
}
