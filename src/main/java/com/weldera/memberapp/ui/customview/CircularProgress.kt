/*
 * Draws a ring-shaped progress indicator: a full track circle, a progress arc, and an overflow arc
 * when progress exceeds max. Every public setter calls invalidate, which is overridden to rebuild
 * the paints and recompute the arc angles before redrawing, so onDraw only reads cached values.
 * The init block applies the XML attributes through those same setters.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.weldera.memberapp.R

class CircularProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    var max = 0f
        set(value) {
            // Zero and negative values are ignored, so max stays positive once set and the
            // per-unit angle division has a nonzero divisor.
            if (value > 0f) {
                field = value
                invalidate()
            }
        }

    var progress = 0f
        set(value) {
            // Clamps to max and keeps only the remainder as overflow: with max 100, progress 250
            // gives 100 plus 50 overflow, while an exact multiple such as 200 gives 0 overflow.
            if (value > max) {
                progressOverflow = value % max
                field = max
            } else {
                progressOverflow = 0f
                field = value
            }
            invalidate()
        }
    var trackWidth = 0f
        set(value) {
            field = value
            invalidate()
        }

    var trackColor = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }
    var progressColor = Color.BLUE
        set(value) {
            field = value
            invalidate()
        }
    var progressOverflowColor = Color.RED
        set(value) {
            field = value
            invalidate()
        }

    private var progressAngle = 0f
    private var progressOverflowAngle = 0f
    private var progressOverflow = 0f

    private val rectF = RectF()

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val progressOverflowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    init {

        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CircularProgress, defStyleAttr, 0
        )

        // Max is read before progress because the progress setter clamps against the current max.
        max = ta.getFloat(R.styleable.CircularProgress_max, 100f)
        progress = ta.getFloat(R.styleable.CircularProgress_progress, 20f)
        trackColor = ta.getColor(R.styleable.CircularProgress_trackColor, Color.GRAY)
        progressColor = ta.getColor(R.styleable.CircularProgress_circularProgressColor, Color.BLUE)
        progressOverflowColor = ta.getColor(R.styleable.CircularProgress_progressOverflowColor, Color.RED)
        trackWidth = ta.getDimension(R.styleable.CircularProgress_progressTrackWidth, 40f)

        ta.recycle()

        initPaint()
    }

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
        // Converts units to degrees: with max 100 each unit is 3.6°, so progress 20 sweeps 72°.
        val angleInDegrees = 360 / max
        progressAngle = progress * angleInDegrees
        progressOverflowAngle = progressOverflow * angleInDegrees

    }

    /**
     * Every redraw request goes through here, which keeps the colours, stroke widths and angles in
     * sync with the properties.
     */
    override fun invalidate() {
        initPaint()
        calculateAngles()
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {

        val centerX = measuredWidth.toFloat() / 2
        val centerY = measuredHeight.toFloat() / 2

        // Uses the smaller half-dimension minus the whole track width; the stroke is centred on
        // the path, so half a track width stays clear at the edge.
        val radius = (if (measuredWidth > measuredHeight) {
            centerY
        } else {
            centerX
        }) - trackWidth

        canvas.save()

        // Rotates so that sweep angle 0 starts at twelve o'clock instead of three o'clock.
        canvas.rotate(-90f, centerX, centerY)

        canvas.drawCircle(centerX, centerY, radius, trackPaint)

        rectF.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        canvas.drawArc(rectF, 0f, progressAngle, false, progressPaint)

        // Drawn after the progress arc from the same start, so it covers that arc's first part.
        if (progressOverflowAngle > 0) {
            canvas.drawArc(rectF, 0f, progressOverflowAngle, false, progressOverflowPaint)

        }

        canvas.restore()
    }

}
