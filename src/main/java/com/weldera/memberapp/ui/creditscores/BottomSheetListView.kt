/*
 * A ListView that claims every touch for itself and, while scrolled away from its top, asks its
 * parent not to intercept, so the parent can take a drag only when the list is empty or resting at
 * its top.
 */
package com.weldera.memberapp.ui.creditscores

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.AbsListView
import android.widget.ListView

@SuppressLint("ClickableViewAccessibility")
class BottomSheetListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : ListView(context, attrs, defStyleAttr) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (canScrollVertically(this)) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Returns false for a null or empty list or when the first row sits exactly at the top edge;
     * any other state counts as scrollable.
     */
    private fun canScrollVertically(scrollable: AbsListView?): Boolean {
        @Suppress("RedundantIf")
        return if (scrollable != null && scrollable.childCount > 0) {
            var result = true
            if (scrollable.firstVisiblePosition == 0 && scrollable.getChildAt(0).top == 0) {
                result = false
            } else if (scrollable.lastVisiblePosition == scrollable.childCount) {
                result = true
            } else result = true

            result
        } else {
            false
        }
    }
}
