/*
 * Draws one small dot per page, evenly spaced across the view, with a larger dot that slides along
 * the same track to mark the current page. onSizeChanged works out the usable track length and the
 * gap between dots, and setPages recomputes that gap. The large dot's position comes only from
 * mCurrentOffset, a zero-based fractional page index. That offset is set by the animator that
 * setCurrentPage starts, or directly by ViewPager scroll callbacks.
 */
package com.weldera.memberapp.ui.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.avast.android.ui.R
import com.rendavia.weldera.util.getTypedValueData

/**
 * View showing the pages of something. Dots on a line, larger dot indicating current page number.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val mCirclePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mSelectedCirclePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mCurrentPage: Int = 1
    /**
     * Zero-based fractional position of the selected dot; for example, 1.5 puts it halfway between
     * the second and third dots.
     */
    private var mCurrentOffset: Float = 0.toFloat()
    private var mScrollState: Int = 0

    private var pages: Int = 0
    private var gap: Int = 0

    @Suppress("PrivatePropertyName")
    private var availableTrackLength: Int = 0
    private var circleRadiusSelected: Int = 0
    private var circleRadiusNormal: Int = 0

    private var valueAnimator: ValueAnimator? = null

    init {
        init(context, attrs)
    }

    companion object {
        private const val DEFAULT_PAGE_COUNT = 4
    }

    /**
     * Normal dots take a theme colour, and the selected dot takes the dotColor attribute with a
     * theme fallback.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        mCirclePaint.style = Paint.Style.FILL

        mCirclePaint.color = context.getTypedValueData(R.attr.colorOnSurfaceLight)

        mSelectedCirclePaint.style = Paint.Style.FILL

        val typedArray = context.obtainStyledAttributes(attrs, com.weldera.memberapp.R.styleable.PageIndicatorView)

        mSelectedCirclePaint.color =
            typedArray.getColor(com.weldera.memberapp.R.styleable.PageIndicatorView_dotColor, context.getTypedValueData(R.attr.colorOnBackgroundSecondary))
        typedArray.recycle()

        circleRadiusNormal = resources.getDimensionPixelSize(com.weldera.memberapp.R.dimen.circle_radius_small)
        circleRadiusSelected =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics)
                .toInt()

        pages = DEFAULT_PAGE_COUNT

        valueAnimator = ValueAnimator()
        // Each frame writes the interpolated position into mCurrentOffset and redraws, so the
        // large dot glides between pages.
        valueAnimator?.also { valueAnimator ->
            valueAnimator.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            valueAnimator.addUpdateListener { value ->
                mCurrentOffset = value.animatedValue as Float
                invalidate()
            }
        }
    }

    fun setPages(pages: Int) {
        this.pages = pages
        calculateGap()
    }

    fun setCurrentPage(currentPage: Int) {
        if (currentPage == mCurrentPage) {
            return
        }
        // Values above the page count are clamped to the last page; for example, 6 with 4 pages
        // becomes 4.
        val newCurrentPage = when {
            currentPage > pages -> pages
            else -> currentPage
        }

        // Converts the one-based pages to zero-based offsets; going from page 1 to page 3 animates
        // from 0 to 2.
        valueAnimator?.also { valueAnimator ->
            valueAnimator.setFloatValues(
                mCurrentPage - 1f,
                newCurrentPage - 1f
            )
            valueAnimator.start()
        }
        mCurrentPage = newCurrentPage
    }

    private fun calculateGap() {
        // A single page has no gap. Example: track 164px with 4
        // pages gives an integer gap of 54px.
        gap = if (pages == 1) 0 else availableTrackLength / (pages - 1)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Leaves room for the large dot at both ends. For example, width 200px, 10px padding on
        // each side and an 8px selected radius leave 164px. The gap depends on this length, so it
        // is recomputed here.
        availableTrackLength = width - paddingLeft - paddingRight - circleRadiusSelected * 2 - (mCirclePaint.strokeWidth * 2).toInt()
        calculateGap()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPageMarkers(canvas)
    }

    private fun drawPageMarkers(canvas: Canvas) {

        // Dot i sits at startX plus i times gap.
        val startX = paddingLeft + circleRadiusSelected + mCirclePaint.strokeWidth
        var x = startX
        val centerY = height / 2

        for (i in 0 until pages) {
            canvas.drawCircle(x, centerY.toFloat(), circleRadiusNormal.toFloat(), mCirclePaint)
            x += gap
        }

        // With a gap of 54 and an offset of 1.5, the large dot is drawn 81px past startX.
        canvas.drawCircle(
            startX + (mCurrentOffset * gap).toInt(),
            centerY.toFloat(),
            circleRadiusSelected.toFloat(),
            mSelectedCirclePaint
        )
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Follows the pager's drag directly without the animator, because position plus fraction
        // is already the zero-based offset.
        mCurrentPage = position + 1
        mCurrentOffset = position + positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        // While the pager is not idle, onPageScrolled already keeps the state current.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = position + 1
            invalidate()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        mScrollState = state
    }

}
