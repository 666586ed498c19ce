/*
 * ListView that asks its parent not to intercept touch events while the list has scrolled away
 * from its top, so the list scrolls instead of the enclosing container. It also intercepts every
 * touch event sent to its children.
 */
package com.rendavia.itps.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.AbsListView
import android.widget.ListView

class BottomSheetListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ListView(context, attrs, defStyleAttr) {

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (canScrollVertically(this)) {
            this.parent.requestDisallowInterceptTouchEvent(true)
        }

        return super.onTouchEvent(ev)
    }

    /**
     * isNotAtBottom is true only when isNotAtTop is, so the result equals isNotAtTop. It is false
     * for an empty list, and false when position 0 is visible with its top at 0.
     */
    private fun canScrollVertically(scroller: AbsListView?): Boolean {
        return if (scroller != null) {
            if (scroller.childCount > 0) {
                val isNotAtTop =
                    !(scroller.firstVisiblePosition == 0 && scroller.getChildAt(0).top == 0)
                val isNotAtBottom =
                    isNotAtTop && scroller.lastVisiblePosition == scroller.childCount

                isNotAtTop || isNotAtBottom
            } else false
        } else false
    }

    // Always intercepts touch events so that this list handles them itself.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
