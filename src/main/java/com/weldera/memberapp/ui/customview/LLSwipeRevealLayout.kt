/*
 * Measures a SwipeRevealLayout by its second child. That child's measured size sets this layout's
 * size, makes the first child exactly as tall, and caps the second child at that height, so both
 * layers line up.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import com.chauthai.swipereveallayout.SwipeRevealLayout

class LLSwipeRevealLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : SwipeRevealLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount < 2) {
            throw RuntimeException("Layout must have two children")
        }
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        val secondChild = getChildAt(1)
        measureChild(secondChild, widthMeasureSpec, heightMeasureSpec)
        val widthSize = secondChild.measuredWidth
        val heightSize = secondChild.measuredHeight

        val firstChild = getChildAt(0)
        val firstChildLayoutParams = firstChild.layoutParams
        // measureChild builds the child's height spec from layoutParams.height, so this line
        // forces the first child to be exactly heightSize tall even if it was declared
        // wrap_content.
        firstChildLayoutParams.height = heightSize

        measureChild(firstChild, MeasureSpec.makeMeasureSpec(widthSize, widthMode), MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY))
        measureChild(secondChild, MeasureSpec.makeMeasureSpec(widthSize, widthMode), MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST))

        // Padding is added back because measureChild subtracts it from the specs the children
        // receive.
        setMeasuredDimension(widthSize + paddingLeft + paddingRight, heightSize + paddingTop + paddingBottom)
    }
}
