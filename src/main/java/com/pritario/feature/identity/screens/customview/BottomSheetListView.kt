package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.AbsListView
import android.widget.ListView

/**
 * A ListView that prevents the NestedScrollView's touch events from being intercepted when
 * scrolling
 */
internal class BottomSheetListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ListView(context, attrs, defStyleAttr) {

    /**
     * Always intercepts, so every gesture goes to this list's own onTouchEvent, not to its rows.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Check to see if the view is able to scroll
        if (canScrollVertically(this)) {
            // Stops the enclosing scroll parent from taking the gesture while this list can still
            // scroll.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        // Called whether or not the parent was blocked, so the list keeps its normal touch
        // handling.
        return super.onTouchEvent(ev)
    }

    /**
     * @param view AbsListView of which to check the scroll state
     * @return Whether the list is able to scroll
     */
    private fun canScrollVertically(view: AbsListView?): Boolean {
        // An empty or null list reports that it cannot scroll.
        if (view != null && view.childCount > 0) {
            val scrollableUp = view.firstVisiblePosition != 0 || view.getChildAt(0).top != 0
            val scrollableDown = scrollableUp && view.lastVisiblePosition == view.childCount
            return scrollableUp || scrollableDown
        }
        return false
    }
}
