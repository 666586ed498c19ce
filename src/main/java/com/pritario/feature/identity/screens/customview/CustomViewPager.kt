/*
 * A ViewPager whose swiping setPagingEnabled can switch off; the flag starts true. While it is
 * false, both touch methods return false, so the pager neither handles nor intercepts gestures.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

internal class CustomViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ViewPager(context, attrs) {

    private var enabled: Boolean? = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (enabled!!) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    /**
     * Returning false lets child views keep the gesture.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (enabled!!) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    fun setPagingEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
