/*
 * Hosts a header and a content view and lets the user pull the content down from its top edge,
 * sliding the header into view above it with damped movement. Touch handling classifies each
 * gesture once as horizontal or downward vertical. Vertical moves shift both children through
 * moveBy and report progress to the Callback as a percentage of offsetSwipeTarget. On release,
 * Scrolly animates the content back to rest or to the target offset. Reaching the target sets
 * isTakingAction and calls onSalTakeAction, and touches stay ignored until actionTaken() scrolls
 * everything back.
 */
package com.avast.android.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import kotlin.math.abs

@Suppress("TooManyFunctions")
class PullActionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    // region config
    companion object {
        private const val TAG = "PullActionLayout"

        // distance
        private const val DEFAULT_OFFSET_FACTOR = 1.2f
        private const val RESISTANCE = 5f // higher value = more resistance

        // duration
        private const val SCROLL_TO_TARGET_DURATION = 300
        private const val SCROLL_TO_TOP_DURATION = 300
    }
    // endregion

    // region params
    private var horizontalSwipe = false
    /**
     * Set at most once per gesture by onTouchEventActionMoveSetSwipe, and only for a downward
     * drag; while true, onInterceptTouchEvent takes the gesture from the children.
     */
    private var verticalSwipe = false
    /**
     * True from the end of a completed pull until actionTaken() is called; every touch is ignored
     * meanwhile.
     */
    var isTakingAction = false
        private set
    /**
     * Content offset in pixels at which a release triggers the action: offsetFactor times the
     * header's margin-inclusive height, e.g. 1.2 × 100 = 120.
     */
    private var offsetSwipeTarget: Int = 0
    private val pointInitialDown = PointF()
    /**
     * Reference point for move deltas; it advances only by the part of each delta that was
     * applied, so leftover pixels carry into the next event.
     */
    private val pointLastMove = PointF()
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private val headerViewHolder = ViewHolder()
    private var contentViewHolder = ViewHolder()
    private var offsetFactor = DEFAULT_OFFSET_FACTOR

    private val scrollY = Scrolly()

    private var callback: Callback? = null
    // endregion

    // region view traits
    val headerView: View?
        get() = headerViewHolder.view

    /**
     * True while the content can still scroll toward its start, i.e. it is not at its top; a pull
     * may only begin at the top. Requires onFinishInflate to have set the content view.
     */
    private fun isContentScrolledUp(): Boolean = contentViewHolder.view!!.canScrollVertically(-1)
    // endregion

    // region traits
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p != null && p is MarginLayoutParams

    /**
     * Children get MarginLayoutParams because measuring and onLayout cast to it and read the
     * margins.
     */
    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    override fun generateLayoutParams(p: LayoutParams): LayoutParams = MarginLayoutParams(p)

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams = MarginLayoutParams(
        context,
        attrs
    )
    // endregion

    // region lifecycle
    override fun onFinishInflate() {
        // set view holders
        if (childCount != 2) {
            // Exactly two children are required: index 0 becomes the header and index 1 the
            // content.
            throw IllegalStateException("two children per parent")
        }
        // Both children are captured before bringToFront, which moves the header to the end of the
        // child list and would change what getChildAt returns.
        this.headerViewHolder.view = getChildAt(0)
        this.contentViewHolder.view = getChildAt(1)

        // set header in front
        this.headerView!!.bringToFront()
        super.onFinishInflate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running animation and drops its queued frame so the runnable does not keep
        // posting after detachment.
        scrollY.reset()
    }
    // endregion

    // region layout
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The header is measured first because setOffsetSwipeTarget reads its measured height.
        measureChildWithMargins(this.headerView, widthMeasureSpec, 0, heightMeasureSpec, 0)
        // set swipe value based on header measuredHeight
        setOffsetSwipeTarget()
        measureChildWithMargins(
            this.contentViewHolder.view,
            widthMeasureSpec,
            0,
            heightMeasureSpec,
            0
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // layout header
        headerView!!.let { header ->
            val hlp = header.layoutParams as MarginLayoutParams
            val left = paddingLeft + hlp.leftMargin
            // At rest swipeCurrent is 0, so the header sits exactly its own height above the top
            // edge, out of sight; it is fully shown once swipeCurrent equals that height.
            val top = paddingTop + hlp.topMargin + this.headerViewHolder.swipeCurrent -
                this.headerViewHolder.height
            val right = left + header.measuredWidth
            val bottom = top + header.measuredHeight

            header.layout(left, top, right, bottom)
        }
        // layout content
        this.contentViewHolder.view!!.let { content ->
            val lp = content.layoutParams as MarginLayoutParams
            val left = paddingLeft + lp.leftMargin
            // The content is pushed down by its own swipeCurrent, which may grow past the header
            // height.
            val top = paddingTop + lp.topMargin + this.contentViewHolder.swipeCurrent
            val right = left + content.measuredWidth
            val bottom = top + content.measuredHeight

            content.layout(left, top, right, bottom)
        }
    }
    // endregion

    // region touch
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (shouldIgnoreTouchEvent()) {
            // If the pull stops qualifying mid-gesture, for example because the content became
            // scrollable, it is abandoned and animated back to rest.
            if (verticalSwipe) {
                // we are scrolling from scrolly so we need to cancel if content has been scrolled up
                onTouchEventActionCancel()
            }
            return false
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> onTouchEventActionDown(e)
            MotionEvent.ACTION_MOVE -> {
                onTouchEventActionMoveSetSwipe(e)
                if (verticalSwipe) {
                    val yDiff = e.y - pointLastMove.y
                    val yDiffAfterResistanceApplied = addResistance(yDiff)
                    // Only the whole-pixel part of the damped delta, scaled back by RESISTANCE,
                    // advances the reference: a raw 12 px gives 2.4, so 2 px are moved and the
                    // reference advances 10, leaving 2 px for the next event.
                    pointLastMove.set(e.x, pointLastMove.y + yDiffAfterResistanceApplied.toInt() * RESISTANCE)
                    // moveBy returns false for a zero move, so sub-pixel motion sends no progress.
                    // The callback is non-null here because shouldIgnoreTouchEvent checked it.
                    // Percent exceeds 100 past the target: 60 of 120 gives 50.
                    if (moveBy(yDiffAfterResistanceApplied.toInt(), false)) {
                        callback!!.onSalSwipe(this, contentViewHolder.swipeCurrent * 100f / offsetSwipeTarget)
                    }
                }
            }
            MotionEvent.ACTION_UP -> onTouchEventActionUp()
            MotionEvent.ACTION_CANCEL -> onTouchEventActionCancel()
        }
        return true
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (shouldIgnoreTouchEvent()) {
            return false
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                onTouchEventActionDown(e)
            }
            MotionEvent.ACTION_MOVE -> onTouchEventActionMoveSetSwipe(e)
            // A release before any swipe was recognized only clears the flags, because scrollToTop
            // does nothing at offset 0.
            MotionEvent.ACTION_UP -> onTouchEventActionCancel()
            MotionEvent.ACTION_CANCEL -> onTouchEventActionCancel()
        }
        // take over the gesture once it has been recognized as a vertical swipe
        return verticalSwipe
    }

    private fun shouldIgnoreTouchEvent(): Boolean = !isEnabled || isTakingAction ||
        isContentScrolledUp() || !scrollY.mScroller.isFinished || callback == null

    private fun onTouchEventActionDown(event: MotionEvent) {
        horizontalSwipe = false
        verticalSwipe = false
        pointInitialDown.set(event.x, event.y)
        // Stops any leftover animation and clears the flags so each gesture is classified afresh.
        scrollY.reset()
    }

    private fun onTouchEventActionMoveSetSwipe(event: MotionEvent) {
        if (verticalSwipe || horizontalSwipe) {
            return
        }
        // Deltas are measured from the initial down point. Horizontal wins when it passes the slop
        // and dominates; vertical needs a downward move past the slop; upward drags set neither.
        val xDiff = event.x - pointInitialDown.x
        val yDiff = event.y - pointInitialDown.y
        if (abs(xDiff) > touchSlop && abs(xDiff) > abs(yDiff)) {
            horizontalSwipe = true
        } else if (yDiff > touchSlop) {
            verticalSwipe = true
            // The reference starts at the slop boundary so the slop distance itself does not move
            // the views.
            pointLastMove.set(event.x, pointInitialDown.y + touchSlop)
        }
    }

    private fun onTouchEventActionUp() {
        horizontalSwipe = false
        verticalSwipe = false
        // A release at or beyond the target animates to the target and then takes the action;
        // anything short springs back.
        if (contentViewHolder.swipeCurrent >= offsetSwipeTarget) {
            scrollY.scrollToTarget()
        } else {
            scrollY.scrollToTop()
        }
    }

    private fun onTouchEventActionCancel() {
        horizontalSwipe = false
        verticalSwipe = false
        scrollY.scrollToTop()
    }
    // endregion

    // region swipe
    private inner class ViewHolder {
        internal var view: View? = null
        /**
         * Accumulated offset applied through offsetTopAndBottom; onLayout adds it back so a
         * relayout keeps the current position.
         */
        internal var swipeCurrent: Int = 0

        /**
         * Returns the header's measured height plus its vertical margins whichever holder it is
         * read on, and 0 when this holder has no view; only headerViewHolder reads it here.
         */
        internal val height: Int
            get() = if (view != null) {
                val header: View = headerViewHolder.view!!
                val lp = header.layoutParams as MarginLayoutParams
                lp.topMargin + header.measuredHeight + lp.bottomMargin
            } else {
                0
            }

        /**
         * Does nothing without a view, so swipeCurrent grows only when a view really moved.
         */
        internal fun offsetTopAndBottom(offset: Int) {
            view?.let {
                it.offsetTopAndBottom(offset)
                swipeCurrent += offset
            }
        }
    }

    /**
     * Drives release animations: a Scroller computes positions and the runnable reposts itself
     * each frame until the scroll finishes.
     */
    private inner class Scrolly : Runnable {
        internal var mScroller = Scroller(context)
        /**
         * Scrolls start at 0, so currY is cumulative and each frame moves by the difference from
         * this previous value.
         */
        internal var mLastY = 0
        /**
         * Whether finishing this animation triggers the action; it also stops moveBy from moving
         * the header.
         */
        internal var mTakeAction = false

        override fun run() {
            if (mScroller.computeScrollOffset()) {
                val diffY = mScroller.currY - mLastY
                mLastY = mScroller.currY
                moveBy(diffY, mTakeAction)
                // go again
                post(this)
            } else {
                // Copied before reset, which clears it.
                val takeAction = mTakeAction
                reset()
                if (callback != null && takeAction) {
                    isTakingAction = true
                    callback!!.onSalTakeAction(this@PullActionLayout)
                }
            }
        }

        internal fun reset() {
            mTakeAction = false
            mLastY = 0
            this@PullActionLayout.removeCallbacks(this)
            mScroller.forceFinished(true)
        }

        internal fun scrollToTop() {
            val distance = -contentViewHolder.swipeCurrent
            startScroll(distance, SCROLL_TO_TOP_DURATION, false)
        }

        internal fun scrollToTarget() {
            // Negative when the content was pulled past the target: offset 150 with target 120
            // gives -30.
            val distance = -(contentViewHolder.swipeCurrent - offsetSwipeTarget)
            startScroll(distance, SCROLL_TO_TARGET_DURATION, true)
        }

        private fun startScroll(distance: Int, duration: Int, takeAction: Boolean) {
            // A zero distance still runs when an action is due, so run() reaches its finishing
            // branch and calls onSalTakeAction.
            if (distance == 0 && !takeAction) {
                return
            }
            reset()
            mTakeAction = takeAction
            mScroller.startScroll(0, 0, 0, distance, duration)
            this@PullActionLayout.post(this)
        }
    }

    /**
     * Shifts the content by distance and returns false only for 0. Going down, the header follows
     * until fully shown, capped at its height, unless takeAction is set. Going up, the header
     * moves only once the content would pass above the header's offset. Neither offset goes below
     * zero.
     */
    private fun moveBy(distance: Int, takeAction: Boolean): Boolean {
        if (distance == 0) {
            return false
        }
        if (distance > 0) {
            if (!takeAction) {
                val headerHeight = headerViewHolder.height
                if (headerViewHolder.swipeCurrent < headerHeight) {
                    if (headerViewHolder.swipeCurrent + distance > headerHeight) {
                        headerViewHolder.offsetTopAndBottom(headerHeight - headerViewHolder.swipeCurrent)
                    } else {
                        headerViewHolder.offsetTopAndBottom(distance)
                    }
                }
            }
            contentViewHolder.offsetTopAndBottom(distance)
        } else {
            if (!takeAction && contentViewHolder.swipeCurrent + distance < headerViewHolder.swipeCurrent) {
                if (headerViewHolder.swipeCurrent + distance < 0) {
                    headerViewHolder.offsetTopAndBottom(-1 * headerViewHolder.swipeCurrent)
                } else {
                    headerViewHolder.offsetTopAndBottom(distance)
                }
            }
            if (contentViewHolder.swipeCurrent + distance < 0) {
                contentViewHolder.offsetTopAndBottom(-1 * contentViewHolder.swipeCurrent)
            } else {
                contentViewHolder.offsetTopAndBottom(distance)
            }
        }
        invalidate()
        return true
    }

    private fun setOffsetSwipeTarget() {
        // Does nothing before the header exists; onMeasure calls it again once the header is
        // measured.
        this.headerView?.let { _ ->
            offsetSwipeTarget = (offsetFactor * headerViewHolder.height).toInt()
        }
    }

    /**
     * Divides a raw delta by RESISTANCE: 10 px of finger travel moves the views 2 px.
     */
    private fun addResistance(offset: Float): Float = offset / RESISTANCE

    /**
     * The action has been taken.
     */
    fun actionTaken() {
        // Re-enables touches and animates both views back to rest.
        isTakingAction = false
        scrollY.scrollToTop()
    }

    fun setOffsetFactor(factor: Float) {
        // Factors below 1 are ignored, which keeps the target at or beyond the header height.
        if (factor < 1) {
            return
        }
        this.offsetFactor = factor
        setOffsetSwipeTarget()
    }
    // endregion

    // region listener
    interface Callback {
        /**
         * percent is the content offset over the target times 100, so 100 or more means a release
         * will take the action.
         */
        fun onSalSwipe(layout: PullActionLayout, percent: Float)

        /**
         * Called once the content has settled at the target; touches stay ignored until
         * actionTaken() is called.
         */
        fun onSalTakeAction(layout: PullActionLayout)
    }

    /**
     * Sets a callback
     *
     * @param cb A callback that gets notified when a swipe happens or an action should be taken
     */
    fun setCallback(cb: Callback) {
        callback = cb
    }
    // endregion
}
