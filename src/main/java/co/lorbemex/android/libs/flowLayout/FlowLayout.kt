/*
 * Arranges visible children left to right in rows, starting a new row whenever the next child plus
 * its margins would overflow the width inside the horizontal padding. onMeasure measures each
 * child and simulates the same row breaks to total the widest row and the summed row heights.
 * onLayout repeats the split, storing each row's children, height and start x in three parallel
 * lists. It then places the rows top to bottom, offset by the container gravity, and places each
 * child within its row by its own layout gravity.
 */
package co.lorbemex.android.libs.flowLayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import co.lorbemex.android.ui.R

/**
 * FlowLayout is a layout that repeats views left to right, wrapping to the
 * next row as needed. It supports gravity and child layout gravity. Gravity,
 * horizontal, vertical, end, start etc determines the alignment of rows within
 * the FlowLayout. Layout gravity determines the vertical alignment of the
 * children within their rows.
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    /**
     * Parallel per-row lists: index i gives a row's children, its tallest child plus vertical
     * margins, and its first child's x. onLayout rebuilds them on every pass, and with no visible
     * children they hold one empty row.
     */
    val rows = ArrayList<MutableList<View>>()
    val rowHeights = ArrayList<Int>()
    val rowStartX = ArrayList<Int>()
    /**
     * Only a change calls requestLayout; a value with no horizontal part gets START and one with
     * no vertical part gets TOP. onLayout masks with HORIZONTAL_GRAVITY_MASK, so START aligns as
     * LEFT and END as RIGHT.
     */
    var gravity = Gravity.START or Gravity.TOP
        set(value) {
            var gravity = value
            if (field != gravity) {
                if (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == 0) {
                    gravity = gravity or Gravity.START
                }
                if (gravity and Gravity.VERTICAL_GRAVITY_MASK == 0) {
                    gravity = gravity or Gravity.TOP
                }
                field = gravity
                requestLayout()
            }
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyle, 0)
        try {
            val gravity = array.getInt(R.styleable.FlowLayout_android_gravity, -1)
            // -1 marks an absent attribute and zero is skipped too, so only positive values reach
            // the setter.
            if (gravity > 0) {
                this.gravity = gravity
            }
        } finally {
            array.recycle()
        }
    }

    public override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    public override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return LayoutParams(p)
    }

    /**
     * Rejecting other params makes ViewGroup convert them through generateLayoutParams(p) when a
     * child is added, so the casts in onMeasure and onLayout hold.
     */
    public override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return super.checkLayoutParams(p) && p is LayoutParams
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        // clear row data
        rows.clear()
        rowHeights.clear()
        rowStartX.clear()
        // Height keeps the full view height because the vertical padding is added into
        // rowHeightTotal below.
        val width = width - paddingLeft - paddingRight
        val height = height
        var y = paddingTop
        var row: MutableList<View> = ArrayList()
        var rowWidth = 0
        var rowHeight = 0

        // get the gravity direction for the rows
        val ratio = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> 0f
            Gravity.CENTER_HORIZONTAL -> .5f
            Gravity.RIGHT -> 1f
            else -> 0f
        }
        val childCount = childCount
        for (j in 0 until childCount) {
            val child = getChildAt(j)
            if (child.visibility == View.GONE) continue
            val params = child.layoutParams as LayoutParams
            val childWidth = child.measuredWidth + params.leftMargin + params.rightMargin
            val childHeight = child.measuredHeight + params.bottomMargin + params.topMargin
            // Breaks when the child would overflow, matching the <= test in onMeasure. Example:
            // width 300, rowWidth 250 and a child 60 wide with margins gives 310, so the row is
            // closed and the child opens the next one.
            if (rowWidth + childWidth > width) {
                rowHeights.add(rowHeight)
                rows.add(row)
                // Start x adds a share of the row's leftover width: none for LEFT, half for
                // CENTER_HORIZONTAL, all of it for RIGHT. Example: width 300 and rowWidth 200,
                // centered, gives paddingLeft + 50.
                rowStartX.add(paddingLeft + ((width - rowWidth) * ratio).toInt())
                y += rowHeight
                row = ArrayList()
                rowWidth = 0
                rowHeight = 0
            }
            rowWidth += childWidth
            rowHeight = Math.max(rowHeight, childHeight)
            row.add(child)
        }
        // The last row is still open after the loop and is stored here, even when it is empty.
        rowHeights.add(rowHeight)
        rows.add(row)
        rowStartX.add(paddingLeft + ((width - rowWidth) * ratio).toInt())

        // find vertical offset depending on gravity
        val rowHeightTotal = y + rowHeight + paddingBottom
        // y started at paddingTop and excludes the last row, so rowHeightTotal is the padded
        // content height. Example: height 500 and total 300 give extraY 100 when centered and 200
        // at the bottom; content taller than the view makes it negative.
        val extraY = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> (height - rowHeightTotal) / 2
            Gravity.BOTTOM -> height - rowHeightTotal
            Gravity.TOP -> 0
            else -> 0
        }
        val rowC = rows.size
        y = paddingTop
        for (rowIx in 0 until rowC) {
            val rh = rowHeights[rowIx]
            val theRow = rows[rowIx]
            val theRowC = theRow.size
            var x = rowStartX[rowIx]
            for (viewIx in 0 until theRowC) {
                val view = theRow[viewIx]
                if (view.visibility == View.GONE) continue
                val params = view.layoutParams as LayoutParams
                // A MATCH_PARENT height is unknown until the rows exist, so such children are
                // measured again to fill the row minus vertical margins. Wrapping widths are
                // bounded by rowWidth, which at this point holds the last row's width.
                if (params.height == MATCH_PARENT) {
                    val wSpec: Int
                    val hSpec: Int
                    if (params.width == MATCH_PARENT) {
                        wSpec = MeasureSpec.makeMeasureSpec(width - params.leftMargin - params.rightMargin, MeasureSpec.EXACTLY)
                    } else if (params.width >= 0) {
                        wSpec = MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    } else {
                        wSpec = MeasureSpec.makeMeasureSpec(rowWidth, MeasureSpec.AT_MOST)
                    }
                    hSpec = MeasureSpec.makeMeasureSpec(rh - params.topMargin - params.bottomMargin, MeasureSpec.EXACTLY)
                    view.measure(wSpec, hSpec)
                }
                val childWidth = view.measuredWidth
                val childHeight = view.measuredHeight
                var extraChildY = 0

                // vertical centering inside each row
                if (Gravity.isVertical(params.gravity)) {
                    when (params.gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                        Gravity.CENTER, Gravity.CENTER_VERTICAL -> extraChildY = (rh - childHeight - params.topMargin - params.bottomMargin) / 2
                        Gravity.BOTTOM -> extraChildY = rh - childHeight - params.topMargin - params.bottomMargin
                        Gravity.TOP -> extraChildY = 0
                    }
                }

                view.layout(
                        x + params.leftMargin, y + params.topMargin + extraChildY + extraY,
                        x + childWidth + params.leftMargin, y + childHeight + params.topMargin + extraChildY + extraY
                )
                x += childWidth + params.leftMargin + params.rightMargin
            }
            y += rh
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // let super do a default measure
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // get the actual space we are allowed to be in
        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // our measurements (starting with vertical padding, don't add left padding)
        var heightTotal = paddingBottom + paddingTop
        var rowWidthMax = 0
        var rowWidth = 0
        var rowHeight = 0
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // we want to force one iteration past the last child to finish up
            val lastIt = i == childCount - 1

            // don't measure or take GONE children into account
            if (child.visibility != View.GONE) {
                // measure the child
                this.measureChildWithMargins(child, widthMeasureSpec, rowWidth, heightMeasureSpec, heightTotal)

                // determine the childs width/height spec (can be a specific value, fills parent, or wraps content)
                val params = child.layoutParams as LayoutParams
                // The measureChildWithMargins call above is followed by a second measure with the
                // specs built here, and only that second result is used.
                var wSpec: Int
                val wSize: Int
                var hSize: Int
                var hSpec: Int
                // MATCH_PARENT and WRAP_CONTENT widths both get the content width minus margins,
                // as an exact size or as a limit. Any non-fixed height, MATCH_PARENT included, is
                // limited by the full spec height or left UNSPECIFIED; onLayout later stretches
                // MATCH_PARENT children to their row.
                if (params.width == MATCH_PARENT) {
                    wSpec = MeasureSpec.EXACTLY
                    wSize = width - (params.leftMargin + params.rightMargin)
                } else if (params.width == WRAP_CONTENT) {
                    wSpec = MeasureSpec.AT_MOST
                    wSize = width - (params.leftMargin + params.rightMargin)
                } else if (params.width >= 0) {
                    wSpec = MeasureSpec.EXACTLY
                    wSize = params.width
                } else {
                    wSpec = MeasureSpec.AT_MOST
                    wSize = width
                }
                if (params.height >= 0) {
                    hSpec = MeasureSpec.EXACTLY
                    hSize = params.height
                } else if (heightMode == MeasureSpec.UNSPECIFIED) {
                    hSpec = MeasureSpec.UNSPECIFIED
                    hSize = 0
                } else {
                    hSpec = MeasureSpec.AT_MOST
                    hSize = height
                }
                wSpec = MeasureSpec.makeMeasureSpec(wSize, wSpec)
                hSpec = MeasureSpec.makeMeasureSpec(hSize, hSpec)
                child.measure(wSpec, hSpec)

                // if this view fits on the current row
                val childWidth = child.measuredWidth
                if (rowWidth + childWidth + params.leftMargin + params.rightMargin <= width) {
                    rowWidth += childWidth + params.leftMargin + params.rightMargin
                    rowHeight = Math.max(rowHeight, child.measuredHeight + params.topMargin + params.bottomMargin)
                } else {
                    // The finished row's width and height are committed, and the child starts a
                    // new row.
                    rowWidthMax = Math.max(rowWidthMax, rowWidth)
                    heightTotal += rowHeight
                    rowHeight = child.measuredHeight + params.topMargin + params.bottomMargin
                    rowWidth = childWidth + params.leftMargin + params.rightMargin
                }

                // we aren't on the final node, do not goto finish
                if (!lastIt) continue
            } else if (!lastIt) {
                // A GONE child before the last one is skipped, but a GONE last child falls through
                // so the open row is still committed.
                continue
            }

            // Reached only on the last index; with no children the loop never runs and the size is
            // just the padding.
            rowWidthMax = Math.max(rowWidthMax, rowWidth)
            heightTotal += rowHeight
        }

        // add left padding as well
        val measuredWidth = paddingLeft + rowWidthMax + paddingRight
        val measuredHeight = heightTotal
        // An EXACTLY spec wins in each direction; otherwise the content size is used, and it is
        // not clamped to an AT_MOST height.
        setMeasuredDimension(
                if (widthMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec) else measuredWidth,
                if (heightMode == MeasureSpec.EXACTLY) height else measuredHeight
        )
    }

    /** per-child layout information associated with FlowLayout.  */
    class LayoutParams : MarginLayoutParams {
        /**
         * -1 means no layout_gravity was given, and the child then sits at the top of its row.
         */
        var gravity = -1

        constructor(width: Int, height: Int) : super(width, height) {}

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            val array = c.obtainStyledAttributes(attrs, R.styleable.FlowLayout_Layout)
            try {
                gravity = array.getInt(
                    R.styleable.FlowLayout_Layout_android_layout_gravity,
                    -1
                )
            } finally {
                array.recycle()
            }
        }

        /**
         * This reaches the MarginLayoutParams constructor that copies only width and height, so
         * margins and gravity start unset even if source has them.
         */
        constructor(source: ViewGroup.LayoutParams) : super(source) {}
    }
}
