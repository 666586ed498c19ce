/*
 * Draws a list item's marker string in the item's leading margin and reports the margin width,
 * counted in widths of the bullet glyph: four per nesting level plus room for the marker. Centered
 * items also shift right by half the canvas width left after a width that UjetMarkdown stores once
 * and all spans share.
 */
package cx.ujet.android.markdown.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

import cx.ujet.android.markdown.UjetMarkdown

class TextLeadingMarginSpan(
    private val indentation: Int,
    private val string: String,
    private val isTextCentered:Boolean,
    paint: Paint
) :
    LeadingMarginSpan {

    /**
     * Measured with the text's paint, as the draw measures it, so the layout wraps the item inside
     * its margin before the first draw.
     */
    private var leadingMargin = paint.measureText("•").let { bulletSize ->
        (4 * bulletSize).toInt() * indentation + string.count { it.isDigit() }.let { if (it > 0) it * 2 + 1 else 2 } * bulletSize
    }

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout
    ) {

        val spanned = (text as? Spanned)
        val spanStart = spanned?.getSpanStart(this)
        // This is false when the text is not Spanned, so nothing is drawn. Otherwise it is true
        // only on the line where this span starts, so wrapped lines get the margin but no marker.
        val isStartOfLine = spanStart == start
        val bulletSize = p.measureText("•")

        val getNumber = string.filter { it.isDigit() }
        val isNumberItem = getNumber.isNotEmpty()
        val indentationMultiplier = (4 * bulletSize).toInt()

        if (isStartOfLine) {
            var startUpdatedValue = (indentationMultiplier * indentation).toFloat()
            val topUpdatedValue = baseline.toFloat()
            // Nested markers sit one more bullet width per level to the right. With width 10 at
            // level 2, the marker starts at 80 + 20 = 100.
            if (indentation > 0) {
                startUpdatedValue += indentation * bulletSize
            }
            // With a bullet width of 10, indentation 1 and marker "12.", the margin is 40 +
            // (2*2+1)*10 = 90. A marker with no digit adds 2*10.
            val space = if (isNumberItem) getNumber.count() * 2 + 1 else 2

            leadingMargin = ((indentationMultiplier * indentation) + space * bulletSize)

            if (isTextCentered) {
                val itemTextLength = spanned?.subSequence(start, end)?.length
                val stringLength = string.count()
                val length = (itemTextLength ?: 0) + stringLength

                // The text width is estimated as its character count times the bullet width.
                val calculatedPosition = bulletSize * length

                val additionalWidth = UjetMarkdown.centerPositionAdditionalWidth

                // Only a centered item drawn while the shared value is 0 sets it. A non-centered
                // draw resets it, so the next centered item measures again.
                if (additionalWidth == 0f) { //setting this only one time
                    UjetMarkdown.centerPositionAdditionalWidth = calculatedPosition
                }

                // A canvas 1000 wide with a stored width of 300 adds 350 to both the margin and
                // the marker position.
                val layoutWidth = (c.width - (UjetMarkdown.centerPositionAdditionalWidth.toFloat())) / 2
                leadingMargin += layoutWidth
                startUpdatedValue += layoutWidth
            } else {
                UjetMarkdown.centerPositionAdditionalWidth = 0f
            }

            c.drawText(string, startUpdatedValue, topUpdatedValue, p)
        }
    }

    /**
     * This returns the value computed by the last draw, or the measured one before any draw.
     */
    override fun getLeadingMargin(first: Boolean) = leadingMargin.toInt()

}
