package com.pritario.feature.identity.screens.customview.pinpad

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.pritario.feature.identity.R

/**
 * A pin pad layout is utilized by the custom pin pad. It is a grid layout with a default of 3 columns and 4 rows.
 * On its own it does not draw any button, therefore the children have to be added using the regular addView methods.
 * It draws separator lines between the rows using a color and stroke width defined on the xml.
 *
 * Margins and padding of the children are not taken into account.
 */
open class PinPadLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_ROW_COUNT = 4
        private const val DEFAULT_COLUMN_COUNT = 3
    }

    private val strokeWidth: Int
    private val mRowCount: Int
    private val mColumnCount: Int
    private val mMaxChildren: Int

    private val mGridPaint: Paint

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.LL_PinPadLayout, defStyleAttr, 0)
        strokeWidth = array.getDimensionPixelSize(R.styleable.LL_PinPadLayout_ll_separatorWidth, 0)
        // Defaults to -1, which is opaque white as an ARGB color int.
        val strokeColor = array.getColor(R.styleable.LL_PinPadLayout_ll_separatorColor, -0x1)
        mRowCount = array.getInteger(R.styleable.LL_PinPadLayout_ll_numRows, DEFAULT_ROW_COUNT)
        mColumnCount =
            array.getInteger(R.styleable.LL_PinPadLayout_ll_numColumns, DEFAULT_COLUMN_COUNT)
        // Cap on direct children, 12 with the defaults. Every addView overload checks it.
        mMaxChildren = mRowCount * mColumnCount
        array.recycle()
        mGridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mGridPaint.style = Paint.Style.STROKE
        mGridPaint.color = strokeColor
        mGridPaint.strokeWidth = strokeWidth.toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the size offered by the parent. Under an UNSPECIFIED spec this is 0, so the grid
        // collapses to nothing.
        val width = getDefaultSize(0, widthMeasureSpec)
        val height = getDefaultSize(0, heightMeasureSpec)
        // Integer division drops the remainder. A width of 1000 over 3 columns gives 333-pixel
        // cells and leaves 1 pixel unused at the right.
        val columnWidth = width / mColumnCount
        val rowHeight = height / mRowCount

        //Allows to define the height and the width of each child view.
        val childWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY)
        // Every child is forced to exactly one cell, so a child's own layout params never set its
        // size.
        val childHeightSpec = MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY)

        measureChildren(childWidthSpec, childHeightSpec)

        //Sets the dimensions for this view.
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val childCount = childCount

        for (i in 0 until childCount) {
            //Setting the row/column from 0
            val row = i / mColumnCount
            // Children fill the grid row by row in index order. With 3 columns, child 4 goes to
            // row 1, column 1.
            val column = (i) % mColumnCount
            val child = getChildAt(i)
            // Offsets come from the child's measured size, which equals the cell size forced in
            // onMeasure.
            val childLeft = column * child.measuredWidth
            val childTop = row * child.measuredHeight
            child.layout(
                childLeft,
                childTop,
                childLeft + child.measuredWidth,
                childTop + child.measuredHeight
            )
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawn after the children so the separators show on top of them.
        super.dispatchDraw(canvas)
        //Draws the horizontal separator lines.
        var i = 1
        while (i < height) {
            canvas.drawLine(
                0f,
                i.toFloat(),
                width.toFloat(),
                i.toFloat(),
                mGridPaint
            )
            // Lines fall at y = 1 plus multiples of the row height. A height of 1000 with 4 rows
            // gives 1, 251, 501 and 751, so one line also runs along the top edge.
            i += (height / mRowCount).coerceAtLeast(1)
        }
    }

    /**
     * Overwrites the inherit behaviour of ViewGroup adding view as this element should not contain more children views than its rows * columns.
     *
     * @param child The view to add, cannot be null.
     */
    override fun addView(child: View) {
        // Throws once the grid is full, that is when childCount already equals rows times columns.
        if (childCount > mMaxChildren - 1) {
            throw IllegalStateException("PinPadLayout cannot have more than " + mMaxChildren + " direct children")
        }
        super.addView(child)
    }

    /**
     * Overwrites the inherit behaviour of ViewGroup adding view  as this element should not contain more children views than its rows * columns.
     *
     * @param child The view to add, cannot be null.
     * @param index Index position in which the view should be inserted.
     */
    override fun addView(child: View, index: Int) {
        if (childCount > mMaxChildren - 1) {
            throw IllegalStateException("PinPadLayout cannot have more than " + mMaxChildren + " direct children")
        }
        super.addView(child, index)
    }

    /**
     * Overwrites the inherit behaviour of ViewGroup adding view  as this element should not contain more children views than its rows * columns.
     *
     * @param child  The view to add, cannot be null.
     * @param params The [ViewGroup.LayoutParams] describing the child.
     */
    override fun addView(child: View, params: LayoutParams) {
        if (childCount > mMaxChildren - 1) {
            throw IllegalStateException("PinPadLayout cannot have more than " + mMaxChildren + " direct children")
        }
        super.addView(child, params)
    }

    /**
     * Overwrites the inherit behaviour of ViewGroup adding view  as this element should not contain more children views than its rows * columns.
     *
     * @param child The view to add, cannot be null.
     * @param index Index position in which the view should be inserted.
     * @param params The [ViewGroup.LayoutParams] describing the child.
     */
    override fun addView(child: View, index: Int, params: LayoutParams) {
        if (childCount > mMaxChildren - 1) {
            throw IllegalStateException("PinPadLayout cannot have more than " + mMaxChildren + " direct children")
        }
        super.addView(child, index, params)
    }

    /**
     * Overwrites the inherit behaviour of ViewGroup adding view  as this element should not contain more children views than its rows * columns.
     *
     * @param child The view to add, cannot be null.
     * @param width The view's width.
     * @param height The view's height.
     */
    override fun addView(child: View, width: Int, height: Int) {
        if (childCount > mMaxChildren - 1) {
            throw IllegalStateException("PinPadLayout cannot have more than " + mMaxChildren + " direct children")
        }
        super.addView(child, width, height)
    }

}
