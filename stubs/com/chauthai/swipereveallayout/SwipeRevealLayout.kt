// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served by a registry): the
// members the project calls. Child 0 is the layer behind (the actions), child 1 the main layer on
// top; a horizontal drag of the main layer, or open()/close(), reveals or hides child 0 at its
// right edge.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * attrs only reach FrameLayout here. The library reads its own swipe attributes from them, such as
 * the drag edge. This stub always slides the main layer left, whatever the layout sets.
 */
open class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout?)
        fun onOpened(view: SwipeRevealLayout?)
        fun onSlide(view: SwipeRevealLayout?, slideOffset: Float)
    }

    private var swipeListener: SwipeListener? = null
    private var opened = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var dragging = false

    /** Told by the binder helper when this layout opens, so it can close the others. */
    internal var onOpenedByUser: ((SwipeRevealLayout) -> Unit)? = null

    val isOpened: Boolean get() = opened
    val isClosed: Boolean get() = !opened

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }

    private val mainView: View? get() = if (childCount >= 2) getChildAt(1) else null
    private val revealWidth: Int get() = if (childCount >= 2) getChildAt(0).width else 0

    fun open(animation: Boolean) = moveTo(-revealWidth.toFloat(), animation, true)

    fun close(animation: Boolean) = moveTo(0f, animation, false)

    /**
     * With animation this stub changes isOpened and calls the listener at once, before the slide
     * ends. The library reports the new state only once its drag helper settles.
     */
    private fun moveTo(x: Float, animation: Boolean, open: Boolean) {
        val main = mainView ?: return
        if (animation) main.animate().translationX(x).start() else main.translationX = x
        if (opened != open) {
            opened = open
            if (open) {
                onOpenedByUser?.invoke(this)
                swipeListener?.onOpened(this)
            } else {
                swipeListener?.onClosed(this)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; dragging = false }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val main = mainView ?: return super.onTouchEvent(event)
        val base = if (opened) -revealWidth.toFloat() else 0f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE -> {
                val x = (base + event.x - downX).coerceIn(-revealWidth.toFloat(), 0f)
                main.translationX = x
                if (revealWidth > 0) swipeListener?.onSlide(this, -x / revealWidth)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (-main.translationX > revealWidth / 2f) open(true) else close(true)
                dragging = false
            }
        }
        return true
    }
}
