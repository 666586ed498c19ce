/*
 * A ViewPager whose swiping can be switched off and whose height can follow its tallest page.
 * While paging is disabled, touch handling and interception both return false, so swipes neither
 * move pages nor are taken from the children; setPagingEnabled toggles this. With
 * assumeTallestChildHeight set, onMeasure measures every child at unbounded height and then fixes
 * its own height to the largest result.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.max

class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    var assumeTallestChildHeight: Boolean = false
        set(value) {
            field = value
            invalidate()
        }
    private var enabled: Boolean? = true

    override fun onTouchEvent(event: MotionEvent) =
        if (enabled!!) {
            super.onTouchEvent(event)
        } else {
            false
        }

    override fun onInterceptTouchEvent(event: MotionEvent) =
        if (enabled!!) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }

    fun setPagingEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @Suppress("NestedBlockDepth")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightCompat = heightMeasureSpec
        if (assumeTallestChildHeight) {
            // Measures once first so ViewPager populates its pages and the children exist to be
            // measured.
            super.onMeasure(widthMeasureSpec, heightCompat)
            // Children get the pager's width minus horizontal padding, in the same mode. For
            // example, 400 px with 16 px padding on each side gives 368 px. Children 200 and 350
            // px tall then yield an EXACTLY 350 px height.
            val childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                max(0, View.MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight),
                View.MeasureSpec.getMode(widthMeasureSpec)
            )
            // Height becomes height of the tallest child
            var h = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(childWidthSpec, View.MeasureSpec.UNSPECIFIED)
                if (child.measuredHeight > h)
                    h = child.measuredHeight
            }
            // With no children, or when every child is zero height, the incoming height spec is
            // kept.
            if (h != 0)
                heightCompat = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightCompat)
    }
}
