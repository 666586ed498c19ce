/*
 * Draws a row of evenly spaced small dots with one larger coloured dot marking the current page.
 * The larger dot moves either by a short animation or directly from pager scroll callbacks. Page
 * numbers are kept 1-based, while currentOffset holds the 0-based, possibly fractional position of
 * the larger dot, which drawing multiplies by gap. onSizeChanged sets the track length and
 * setPages re-derives the gap from it. The animator is created in init, dropped on detach and
 * rebuilt on attach.
 */
package com.rendavia.itps.ui.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.avast.android.ui.R
import com.rendavia.weldera.util.getTypedValueData

/**
 * A simple dots-based page indicator
 */
@StabilityInferred(parameters = 0)
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var pages = DEFAULT_PAGE_COUNT
    private var currentPage = 1
    /**
     * 0-based position of the selected dot; it is fractional during animation or scrolling, so 1.5
     * sits halfway between the second and third dots.
     */
    private var currentOffset: Float = 0.0f
    private var gap: Int = 0
    private var availableTrackLength: Int = 0
    private var valueAnimator: ValueAnimator? = null

    private val circlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedCirclePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Last value given to onPageScrollStateChanged; onPageSelected acts only while it is 0.
     */
    private var scrollState: Int = 0

    private var circleRadiusNormal: Int = 0
    private var circleRadiusSelected: Int = 0

    init {
        initPaints(context, attrs)
    }

    private fun initPaints(context: Context, attrs: AttributeSet?) {
        circlePaint.style = Paint.Style.FILL
        circlePaint.color = context.getTypedValueData(R.attr.colorOnSurfaceLight)

        selectedCirclePaint.style = Paint.Style.FILL

        val typedArray = context.obtainStyledAttributes(
            attrs,
            com.rendavia.itps.core.ui.R.styleable.itps_core_page_indicator_view,
        )

        val dotColor = typedArray.getColor(
            com.rendavia.itps.core.ui.R.styleable.itps_core_page_indicator_view_dotColor,
            context.getTypedValueData(R.attr.colorOnBackgroundSecondary),
        )

        typedArray.recycle()

        selectedCirclePaint.color = dotColor

        circleRadiusNormal = resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_1)
        // The selected radius is fixed at 4dp and truncated to whole pixels, for example 8px at
        // density 2.
        circleRadiusSelected = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            context.resources.displayMetrics,
        ).toInt()

        val animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

        // Each frame writes the animated index into currentOffset and redraws, so the selected dot
        // slides between positions.
        valueAnimator = ValueAnimator().apply {
            duration = animationDuration.toLong()
            addUpdateListener { animation ->
                currentOffset = animation.animatedValue as Float

                invalidate()
            }
        }
    }

    fun setPages(pages: Int) {
        this.pages = pages

        this.calculateGap()
        invalidate()
    }

    fun setCurrentPage(currentPage: Int) {
        if (currentPage == this.currentPage) return

        // Values above pages are clamped to pages; lower values pass unchanged.
        val selectedPage = if (currentPage > pages) pages else currentPage

        // Animates between 0-based indices, from the old page to the clamped new one. currentPage
        // is set at once, so a later call compares against the target, not the drawn position.
        valueAnimator?.setFloatValues(
            (this.currentPage - 1).toFloat(),
            (selectedPage - 1).toFloat(),
        )
        valueAnimator?.start()

        this.currentPage = selectedPage
    }

    private fun calculateGap() {
        if (pages <= 1) {
            gap = 0
            return
        }

        // Uses integer division, so a track of 164 with 4 pages gives a gap of 54 and drops the
        // remainder.
        gap = availableTrackLength / (pages - 1)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Room left for dot centres. Width 200, padding 10 on each side and radius 8 give 200 - 20
        // - 16 = 164; stroke width is subtracted twice on top.
        availableTrackLength = width - paddingLeft - paddingRight - circleRadiusSelected * 2 - (circlePaint.strokeWidth * 2).toInt()

        calculateGap()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawPageMarkers(canvas)
    }

    private fun drawPageMarkers(canvas: Canvas) {
        // The first centre sits one selected radius inside the left padding, leaving room for the
        // larger dot.
        val left = paddingLeft + circleRadiusSelected + circlePaint.strokeWidth
        val centerY = height / 2

        var cx: Float = left

        for (i in 0 until pages) {
            canvas.drawCircle(cx, centerY.toFloat(), circleRadiusNormal.toFloat(), circlePaint)

            cx += gap.toFloat()
        }

        // offset * gap is truncated to whole pixels, so offset 1.5 with gap 54 draws at left + 81.
        canvas.drawCircle(
            left + (currentOffset * gap).toInt().toFloat(),
            centerY.toFloat(), circleRadiusSelected.toFloat(), selectedCirclePaint,
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (valueAnimator == null) {
            valueAnimator = createValueAnimator()
        }
    }

    private fun createValueAnimator(): ValueAnimator = ValueAnimator().apply {
        duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        addUpdateListener { animation ->
            currentOffset = animation.animatedValue as Float

            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        valueAnimator?.cancel()
        // While detached, setCurrentPage still updates the page but does not animate until attached again.
        valueAnimator = null
    }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        currentPage = position + 1

        // Position plus fraction drives the dot directly, without the animator.
        currentOffset = position + positionOffset

        invalidate()
    }

    fun onPageSelected(position: Int) {
        // 0 is the idle scroll state
        if (scrollState == 0) {
            // Only currentPage changes here; the drawn dot follows currentOffset, which this
            // method leaves as it is.
            currentPage = position + 1
            invalidate()
        }
    }

    fun onPageScrollStateChanged(scrollState: Int) {
        this.scrollState = scrollState
    }

    companion object {
        private const val DEFAULT_PAGE_COUNT = 4
    }
}
