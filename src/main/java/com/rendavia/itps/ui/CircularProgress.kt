/*
 * Custom view that draws a full circular track, then a progress arc that starts at twelve o'clock
 * and runs clockwise. Progress above max is clamped to max, and the remainder is drawn as a second
 * overflow arc in its own colour over the first. Every property setter calls invalidate, which is
 * overridden to refresh the paints and recompute the cached angles before a redraw, so onDraw only
 * reads stored state. Initial values come from styled attributes with defaults.
 */
package com.rendavia.itps.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.rendavia.itps.core.ui.R

class CircularProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max: Float = 0f
        set(value) {
            // Zero or negative values are ignored and the previous max is kept, which keeps the
            // division in calculateAngles away from zero.
            if (value > 0) {
                field = value
                invalidate()
            }
        }

    var progress: Float = 0f
        set(value) {
            // The overflow wraps modulo max. With max 100, a progress of 250 stores 100 with an
            // overflow of 50, not 150. The clamp uses the max current at the time of setting, so a
            // later change to max does not recompute these values.
            if (value > max) {
                field = max
                progressOverflow = value % max
            } else {
                field = value
                progressOverflow = 0f
            }
            invalidate()
        }

    var trackWidth: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var trackColor: Int = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }

    var progressColor: Int = Color.BLUE
        set(value) {
            field = value
            invalidate()
        }

    var progressOverflowColor: Int = Color.RED
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Both angles are in degrees and are derived from progress and overflow in calculateAngles.
     */
    private var progressAngle = 0f
    private var progressOverflowAngle = 0f
    private var progressOverflow = 0f

    private val rectF = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val progressOverflowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.itps_core_CircularProgress,
                defStyleAttr,
                0
            )
            .apply {
                // max is read before progress because the progress setter compares against it and
                // takes value % max.
                max = getFloat(
                    R.styleable.itps_core_CircularProgress_itps_core_max,
                    100f
                )

                progress = getFloat(
                    R.styleable.itps_core_CircularProgress_itps_core_progress,
                    20f
                )

                trackColor = getColor(
                    R.styleable.itps_core_CircularProgress_itps_core_trackColor,
                    Color.GRAY
                )

                progressColor = getColor(
                    R.styleable.itps_core_CircularProgress_itps_core_circularProgressColor,
                    Color.BLUE
                )

                progressOverflowColor = getColor(
                    R.styleable.itps_core_CircularProgress_itps_core_progressOverflowColor,
                    Color.RED
                )

                trackWidth = getDimension(
                    R.styleable.itps_core_CircularProgress_itps_core_progressTrackWidth,
                    40f
                )
                // Recycling the TypedArray after reading all attributes frees it for reuse.
                recycle()
            }
        initPaint()
    }

    /**
     * All three paints take the same stroke width, so the overflow arc fully covers the progress
     * arc it overlaps.
     */
    private fun initPaint() {
        trackPaint.apply {
            color = trackColor
            strokeWidth = trackWidth
        }

        progressPaint.apply {
            color = progressColor
            strokeWidth = trackWidth
        }
        progressOverflowPaint.apply {
            color = progressOverflowColor
            strokeWidth = trackWidth
        }
    }

    private fun calculateAngles() {
        // Degrees per unit of progress. With max 100, full is 3.6, so a progress of 20 gives 72°
        // and an overflow of 50 gives 180°.
        val full = 360 / max
        progressAngle = progress * full
        progressOverflowAngle = progressOverflow * full
    }

    override fun invalidate() {
        initPaint()
        calculateAngles()
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()
        val cx = width / 2
        val cy = height / 2
        // The radius uses the smaller half-dimension minus trackWidth. The stroke is centred on
        // the circle, so about half a stroke width stays between the ring and the edge. For
        // example, a 200×300 view with trackWidth 40 gives r = 60.
        val r =
            if (width <= height) cx - trackWidth
            else cy - trackWidth

        // save and restore keep the rotation from affecting anything drawn on the canvas
        // afterwards.
        canvas.save()
        canvas.apply {
            // Rotating by -90° moves drawArc's 0° from three o'clock to twelve o'clock.
            rotate(-90f, cx, cy)

            drawCircle(cx, cy, r, trackPaint)

            rectF.set(cx - r, cy - r, cx + r, cy + r)

            drawArc(
                rectF,
                0f,
                progressAngle,
                false,
                progressPaint
            )
            // The overflow arc is drawn last from the same start angle, so it appears on top of
            // the full progress arc.
            if (progressOverflowAngle > 0)
                drawArc(
                    rectF,
                    0f,
                    progressOverflowAngle,
                    false,
                    progressOverflowPaint
                )
        }
        canvas.restore()
    }
}
