package co.lorbemex.android.ui.textview

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import co.lorbemex.android.commons.util.ResizeTextAccessibilityUtil

import kotlin.math.max
import kotlin.math.min

/**
 * A [TextView] which dynamically shrinks the text size based on the view size.
 */
class AutoResizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The original text size required to check if the text is resized or not.
     */
    private var mTextSize = textSize

    /**
     * The maximum text size required to resize the text if needed.
     */
    private var maxTextSize = 0.0f

    /**
     * The minimum text size that should be applied to this text view.
     */
    private var minTextSize = MIN_TEXT_SIZE

    /**
     * The line spacing multiplier for the text.
     */
    private var spacingMult = 1.0f

    /**
     * The line spacing add for the text
     */
    private var spacingAdd = 0.0f

    /**
     * Flag indicates whether the resizing should take place or not.
     */
    private var needsResize = false

    /**
     * Flag indicates to add ellipsis at the end of the text, if any
     */
    private var addEllipsis = true

    /**
     * Resize text listener.
     */
    private var textResizeListener: OnTextResizeListener? = null


    /**
     * Every text change flags a resize and restores the size held in mTextSize, so shrinking
     * starts from the full size instead of from an earlier shrunk size.
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        needsResize = true
        // Reset the text size to the original size
        resetTextSize()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Only a real size change flags a resize; onLayout also resizes when its own changed flag
        // is set.
        if (w != oldw || h != oldh) {
            needsResize = true
        }
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        // textSize reads back in pixels, so mTextSize is always a pixel value whatever unit was
        // passed.
        mTextSize = textSize
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        mTextSize = textSize
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        super.setLineSpacing(add, mult)
        spacingMult = mult
        spacingAdd = add
    }

    /**
     * Reset the text to the original size.
     */
    private fun resetTextSize() {
        if (mTextSize > 0) {
            // Goes to super so mTextSize is left as it is; maxTextSize then equals mTextSize, so
            // the min at targetTextSize picks mTextSize.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
            maxTextSize = mTextSize
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (changed || needsResize) {
            // The limits exclude compound padding, that is padding plus any compound drawables.
            val widthLimit = right - left - compoundPaddingLeft - compoundPaddingRight
            val heightLimit = bottom - top - compoundPaddingBottom - compoundPaddingTop
            resizeText(widthLimit, heightLimit)
        }
        // Resizing runs before super.onLayout so the new size is in place when the text is laid
        // out.
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Resize the text to fit within the given width and height.
     */
    private fun resizeText(width: Int, height: Int) {
        val text = text
        // Do not resize if the view does not have dimensions or there is no text
        // or if mTextSize has not been initialised
        if (text == null || text.isEmpty() || height <= 0 || width <= 0 || mTextSize == 0f) {
            // Returning here leaves needsResize set, so the next layout tries again.
            return
        }
        // Apply the transformation method to the text, if any
        val shownText: CharSequence = transformationMethod?.getTransformation(this.text, this) ?: this.text
        // Store the current text size
        var originalSize = paint.textSize
        // If there is a max text size set, use the lesser of that and the default text size
        var targetTextSize = if (maxTextSize > 0) {
            min(mTextSize, maxTextSize)
        } else {
            mTextSize
        }
        // Get the required text height
        var textHeight = getTextHeight(shownText, paint, width, targetTextSize)
        // Until we either fit within our text view or we had reached our min text size, incrementally try smaller sizes
        while (textHeight > height && targetTextSize > minTextSize) {
            // Shrinks by 2 px per step, clamped to minTextSize, which is also in px; e.g. 31, 29,
            // …, 21, then 20.
            targetTextSize = max(targetTextSize - 2, minTextSize)
            textHeight = getTextHeight(shownText, paint, width, targetTextSize)
        }
        // If Large Text accessibility is enabled, keep the original text size
        if (ResizeTextAccessibilityUtil.isLargeTextAccessibilityEnabled(context)) {
            // Restore the original text size
            targetTextSize = originalSize
            // With large text enabled the paint's size from before this pass is kept, so the
            // shrink loop's result is discarded.
            textHeight = getTextHeight(shownText, paint, width, targetTextSize)
        }
        // If required try to add ellipsis to the text
        if (!ResizeTextAccessibilityUtil.isLargeTextAccessibilityEnabled(context) && addEllipsis &&
            textHeight > height && targetTextSize == minTextSize
        ) {
            val paint = TextPaint(paint)
            paint.textSize = targetTextSize
            // Built with includepad false, unlike getTextHeight, so line positions here skip the
            // extra top and bottom padding.
            val layout = StaticLayout(shownText, paint, width, Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, false)
            // Ensure that there is at least one line of text
            if (layout.lineCount > 0) {
                // Get the last line of text
                val lastLine = layout.getLineForVertical(height) - 1
                // lastLine is the line before the one at the bottom edge; it is -1 when the edge
                // falls in the first line, so no line fits and the text is cleared.
                if (lastLine >= 0) {
                    val start = layout.getLineStart(lastLine)
                    var end = layout.getLineEnd(lastLine)
                    var lineWidth = layout.getLineWidth(lastLine)
                    val ellipsisWidth = paint.measureText(ELLIPSIS)
                    // Trim characters off with expensive string allocations until we have enough
                    // room for the ellipsis
                    var charSequence: CharSequence? = null
                    // --end is pre-decrement: each pass moves end one back, then measures start
                    // up to the new end, so after the loop end is the last measured
                    // end.
                    while (width < lineWidth + ellipsisWidth && end > start) {
                        charSequence = shownText.subSequence(start, --end)
                        lineWidth = paint.measureText(charSequence.toString())
                    }
                    // Keeps everything up to end, adds the ellipsis, and drops all later lines.
                    setText(StringBuilder().append(this.text?.subSequence(0, end) ?: charSequence).append(ELLIPSIS).toString())
                } else {
                    setText("")
                }
            }
        }
        // Set the actual text size
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize)
        // The setTextSize just above must follow every setText here, since each one runs
        // onTextChanged, which restores mTextSize and sets needsResize again; that is why
        // needsResize is cleared only at the end. That setTextSize goes to super, so mTextSize
        // keeps the original size.
        setLineSpacing(spacingAdd, spacingMult)
        // Notify the text resize listener
        textResizeListener?.onTextResize(this, originalSize, targetTextSize)
        // Prevent multiple calls to resize text unnecessarily
        needsResize = false
    }

    /**
     * Get the estimated text height
     * @param text          The text string value
     * @param originalPaint The text view's paint object
     * @param width         The view width remained
     * @param targetSize    The threshold text size
     * @return The estimated text height
     */
    private fun getTextHeight(text: CharSequence?, originalPaint: TextPaint, width: Int, targetSize: Float): Int {
        // Works on a copy so the view's own paint size is not changed while sizes are tried.
        val paint = TextPaint(originalPaint)
        paint.textSize = targetSize
        // includepad true counts the font's extra top and bottom padding in the height.
        val layout = StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, true)
        return layout.height
    }

    interface OnTextResizeListener {
        /**
         * Notify resize of text change.
         */
        fun onTextResize(textView: TextView?, oldSize: Float, newSize: Float)
    }

    companion object {
        /**
         * Appended to the text when it is truncated.
         */
        const val ELLIPSIS = "..."

        /**
         * The minimum text size the text may shrink to at runtime.
         */
        const val MIN_TEXT_SIZE = 20F
    }
}
