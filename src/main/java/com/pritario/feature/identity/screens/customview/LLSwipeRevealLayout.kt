/*
 * Sizes a two-child swipe layout from its back child. The back child is measured first against the
 * parent's specs. Its width and height then fix the front child's size, the back child's
 * re-measure, and the layout's own size.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.util.AttributeSet

import com.chauthai.swipereveallayout.SwipeRevealLayout

internal class LLSwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRevealLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Index 1 is the back view and index 0 the front.
        if (childCount < 2) {
            throw RuntimeException("Layout must have two children")
        }
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        // Measure child views first
        val bottom = getChildAt(1)
        measureChild(bottom, widthMeasureSpec, heightMeasureSpec)
        val width = bottom.measuredWidth
        val height = bottom.measuredHeight
        val top = getChildAt(0)
        val childParams = top.layoutParams

        // height match_parent
        childParams.height = height
        // The front gets the back's height exactly; e.g. a 300x80 back yields an 80-high front,
        // 300 wide under the parent's width mode.
        measureChild(
            top,
            MeasureSpec.makeMeasureSpec(width, widthMode),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        // bottom is atmost
        measureChild(
            bottom,
            MeasureSpec.makeMeasureSpec(width, widthMode),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )

        // Padding is added around the back child's size.
        setMeasuredDimension(
            width + paddingLeft + paddingRight,
            height + paddingTop + paddingBottom
        )
    }
}
