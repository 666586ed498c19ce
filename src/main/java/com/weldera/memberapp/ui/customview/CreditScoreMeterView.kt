/*
 * Draws a 270-degree arc gauge for a score: a background track, a coloured arc sized by where the
 * score falls between the lower and upper bounds, the bound labels under the arc ends, the score
 * number in the centre, and rating and range text below it. Bounds must be set before
 * setScoreAndRating or setScoreAndRatingAnimate, because those methods compute the target angle
 * from the bounds at the moment of the call. onMeasure makes the view square, and onSizeChanged
 * builds the drawing rect that onDraw and every track helper read. onDraw paints into an offscreen
 * bitmap and reuses it until a new score, a relayout or an animation forces a rebuild.
 */
package com.weldera.memberapp.ui.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import com.avast.android.ui.R
import com.weldera.memberapp.businesslogic.domain.creditscores.ScoreRating
import com.weldera.memberapp.utility.AvastLog
import com.rendavia.itps.kmp.core.utils.ifNoNulls
import kotlin.math.cos

/**
 * An arc shaped score meter with credit score rating and score range text.
 * [startAngle] Start angle of the line
 * [sweepAngle] Sweep angle of the line.
 * [mPadding] padding around the drawing area.
 */
class CreditScoreMeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The colour is only assigned in setColor, so the arc keeps Paint's default colour (black)
     * until setColor is called.
     */
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val scorePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var timestamp: String? = null
    private val ratingAndScoreRangeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val boundaryRangeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val scoreHistoryPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Nothing resets this after setScoreAndRatingAnimate sets it, so from then on every onDraw
     * rebuilds the bitmap.
     */
    private var doesAnimation = false
    /**
     * With the canvas rotated by drawingRotationAngle, an arc starting at 0 begins at 135 degrees
     * (lower left) and runs clockwise, leaving a 90-degree gap at the bottom.
     */
    private var startAngle = 0f
    private val sweepAngle = 270f
    private val drawingRotationAngle = sweepAngle / 2

    /**
     * -1 is the value isUpgrade checks, so a view that has never received a score draws in that
     * reduced state.
     */
    private var mScore: Int = -1

    private var mPadding = 0f

    private var mDrawingRect: RectF? = null
    /**
     * Stored in radians and turned back into degrees in onDraw before being used as a sweep.
     */
    private var mTargetAngle: Double = 0.0
    private var trackWidth: Float = 16f
    private var bgColor: Int = Color.LTGRAY
    @ColorInt
    var textColorPrimary: Int = 0
    @ColorInt
    var textColorSecondary: Int = 0
    @ColorInt
    var colorDanger: Int = 0
    @ColorInt
    var colorDivider: Int = 0
    /**
     * Example with these defaults: score 575 gives (575 - 300) * 270 / 550 = 135 degrees. Equal
     * bounds make that float division infinite or NaN.
     */
    private var scoreBounds = intArrayOf(300, 850)
    /**
     * Degrees, not radians, because drawTrackAnimate passes it straight to addArc as the sweep.
     */
    private var targetAnimatedValue = 0f
    private var tenDP: Float = 0f
    private var fiveDP: Float = 0f
    /**
     * Cached full-view frame. It is null whenever the next onDraw must redraw everything.
     */
    private var bitmap: Bitmap? = null

    init {
        init(attrs)
    }

    private var rating: ScoreRating? = null

    /**
     * Theme colours are read first because colorDivider is the default for the bgColor attribute.
     * The paints are configured afterwards and copy the colours at that moment, so later writes to
     * the public colour fields reach only the paints whose colour the draw methods reassign.
     */
    private fun init(attrs: AttributeSet?) {
        /// Theme attribute color reading
        context.withStyledAttributes(
            null, intArrayOf(
                R.attr.colorOnBackground,
                R.attr.colorOnBackgroundSecondary,
                R.attr.colorCritical,
                R.attr.colorOnExtraBrandLight
            )
        ) {
            // Indices follow the order of the attribute array above. A missing theme attribute
            // yields 0, which is fully transparent.
            textColorPrimary = getColor(0, 0)
            textColorSecondary = getColor(1, 0)
            colorDanger = getColor(2, 0)
            colorDivider = getColor(3, 0)
        }

        context.withStyledAttributes(attrs, com.weldera.memberapp.R.styleable.CreditScoreMeterView) {
            // Falls back to 20 px when the attribute is absent, replacing the field's initial 16.
            trackWidth =
                this.getDimensionPixelSize(com.weldera.memberapp.R.styleable.CreditScoreMeterView_trackWidth, 20)
                    .toFloat()
            this.getColor(com.weldera.memberapp.R.styleable.CreditScoreMeterView_bgColor, colorDivider).also {
                bgColor = it
            }
        }

        // Raw pixels, not dp. The drawing rect is inset by this amount on every side.
        mPadding = 16f

        trackPaint.run {
            style = Paint.Style.STROKE
            strokeWidth = trackWidth
            strokeCap = Paint.Cap.ROUND
        }

        trackBackgroundPaint.run {
            style = Paint.Style.STROKE
            strokeWidth = trackWidth
            color = bgColor
            strokeCap = Paint.Cap.ROUND
        }

        scorePaint.run {
            typeface = Typeface.SANS_SERIF
            textAlign = Paint.Align.CENTER
            color = textColorPrimary
        }

        ratingAndScoreRangeTextPaint.run {
            textAlign = Paint.Align.CENTER
            color = textColorSecondary
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                12f,
                resources.displayMetrics
            )
        }

        boundaryRangeTextPaint.run {
            color = textColorPrimary
            typeface = Typeface.DEFAULT
            textSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    10f,
                    resources.displayMetrics
                )
        }

        scoreHistoryPaint.isDither = true

        tenDP = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            resources.displayMetrics
        )

        fiveDP = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5f,
            resources.displayMetrics
        )
    }

    /**
     * Takes a colour resource id. It neither invalidates nor clears the bitmap, so a cached frame
     * keeps the old colour until it is rebuilt.
     */
    fun setColor(colorRes: Int) {
        trackPaint.color = ContextCompat.getColor(context, colorRes)
    }

    /**
     * Changes neither mTargetAngle nor the cached frame. Call it before setting the score so that
     * both the angle and the bound labels use the new range.
     */
    fun setScoreBounds(lowerBound: Int, upperBound: Int) {
        scoreBounds = intArrayOf(lowerBound, upperBound)
    }

    fun setScoreAndRating(score: Int, rating: ScoreRating) {
        this.rating = rating

        mScore = score

        // For -1 and for 0, 1 or 4, the needle is pinned to 300, which gives 0 degrees with the
        // default lower bound. In those cases onDraw skips the arc anyway.
        val scoreNeedle = if (isUpgrade() || isScoreIn014()) 300 else score

        mTargetAngle = Math.toRadians(
            ((scoreNeedle - scoreBounds[0]) * sweepAngle /
                    (scoreBounds[1] - scoreBounds[0])).toDouble()
        )

        // Clearing the cache makes the invalidate below redraw with the new score instead of
        // showing the old frame.
        bitmap = null
        invalidate()
    }

    /**
     * Same angle calculation as setScoreAndRating, but the arc grows from 0 to the target sweep
     * over the given duration. The bitmap is left in place because doesAnimation already forces a
     * rebuild on every frame.
     */
    fun setScoreAndRatingAnimate(score: Int, rating: ScoreRating, duration: Long) {
        doesAnimation = true
        this.rating = rating

        mScore = score

        val scoreNeedle = if (isUpgrade() || isScoreIn014()) 300 else score

        val targetAngle =
            (scoreNeedle - scoreBounds[0]) * sweepAngle / (scoreBounds[1] - scoreBounds[0])
        mTargetAngle = Math.toRadians(
            targetAngle.toDouble()
        )

        // This first redraw uses whatever targetAnimatedValue already holds (0 on first use) until
        // the animator's first update arrives.
        invalidate()

        // Animates in degrees. For example, score 575 on 300–850 animates 0 to 135, and each
        // update stores the value and triggers a full bitmap rebuild.
        val animator = ValueAnimator.ofFloat(0f, targetAngle)
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            targetAnimatedValue = it.animatedValue as Float
            invalidate()
        }

        animator.start()
    }

    /**
     * Allocates an ARGB_8888 bitmap the size of the whole view and returns a canvas onto it. Every
     * helper draws in this canvas's untranslated coordinates.
     */
    private fun createWindowFrame(): Canvas {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        return Canvas(bitmap!!)
    }


    override fun onDraw(canvas: Canvas) {
        // onSizeChanged sets this rect. If it has not run, the !! throws.
        val rectFDraw = mDrawingRect!!

        val cx = rectFDraw.centerX()
        val cy = rectFDraw.centerY()

        // Radius of the largest circle fitting in the drawing rect
        val radius = (if (rectFDraw.width() <= rectFDraw.height()) {
            rectFDraw.width()
        } else {
            rectFDraw.height()
        }) / 2

        // Radius up to the middle of the track
        val trackRadius = radius - trackWidth / 2

        // Just for reserving some space at the top to prevent clipping
        val spaceForReserve =
            radius - cos(Math.toRadians(360.0 - sweepAngle) / 2).toFloat() * radius
        // The space is radius * (1 - cos 45°), about 39 px for radius 134. Half of it shifts only
        // the final bitmap blit, not the drawing inside the bitmap.
        canvas.translate(0f, spaceForReserve / 2)

        // Create new window frame & draw
        if (bitmap == null || doesAnimation) {
            val bitmapCanvas = createWindowFrame()

            // Target sweep of the score track in degrees
            val targetFinalAngle = Math.toDegrees(mTargetAngle).toFloat()

            drawTrackBg(bitmapCanvas, cx, cy)

            val upgrade = isUpgrade()
            val scoreIn014 = isScoreIn014()

            // Scores of -1 and 0, 1 or 4 show only the grey background track.
            if (!upgrade && !scoreIn014) {
                if (doesAnimation) {
                    drawTrackAnimate(bitmapCanvas, cx, cy)
                } else {
                    drawTrack(bitmapCanvas, cx, cy, targetFinalAngle)
                }
            }

            drawScoreBoundaries(bitmapCanvas, cy, radius)

            // Scores 0, 1 or 4 get neither the centre number nor the range line, only the bound
            // labels and possibly rating text.
            if (!scoreIn014) {
                drawScore(bitmapCanvas, cx, cy, trackRadius)
                drawCurrentScoreRange(
                    bitmapCanvas,
                    cx,
                    cy,
                    trackRadius
                )
            }

            // When the score is -1 and showRangeAndRating is true, neither branch draws unless
            // showRatingWithOutRange is also true.
            if (!upgrade && showRangeAndRating) {
                drawRatingText(bitmapCanvas, cx, cy)
            } else if (showRatingWithOutRange) {
                drawRatingWithOutScoreRangeText(
                    bitmapCanvas, cx,
                    cy,
                    trackRadius
                )
            }
        }

        // Draw the cached frame
        canvas.drawBitmap(bitmap!!, 0f, 0f, null)
    }

    private fun drawTrack(canvas: Canvas, cx: Float, cy: Float, targetFinalAngle: Float) {
        // Rotating and then rotating back leaves the bitmap canvas unrotated for the text drawn
        // later. The stroke is centred on the oval of mDrawingRect.
        canvas.rotate(drawingRotationAngle, cx, cy)
        val trackPath = Path()
        // startAngle is 0, so the sweep equals the target angle in degrees.
        trackPath.addArc(mDrawingRect!!, startAngle, (targetFinalAngle - startAngle))
        canvas.drawPath(trackPath, trackPaint)
        canvas.rotate(-drawingRotationAngle, cx, cy)
    }

    private fun drawTrackAnimate(canvas: Canvas, cx: Float, cy: Float) {
        canvas.rotate(drawingRotationAngle, cx, cy)
        val trackPath = Path()
        // Sweeps the animator's current degree value rather than the final angle.
        trackPath.addArc(mDrawingRect!!, startAngle, targetAnimatedValue)
        canvas.drawPath(trackPath, trackPaint)
        canvas.rotate(-drawingRotationAngle, cx, cy)
    }

    private fun drawTrackBg(canvas: Canvas, cx: Float, cy: Float) {
        canvas.rotate(drawingRotationAngle, cx, cy)
        val trackPathBg = Path()
        // Always the full 270 degrees, drawn first so the score arc paints over it.
        trackPathBg.addArc(mDrawingRect!!, startAngle, sweepAngle)
        canvas.drawPath(trackPathBg, trackBackgroundPaint)
        canvas.rotate(-drawingRotationAngle, cx, cy)
    }

    private fun drawScore(canvas: Canvas, cx: Float, cyIn: Float, drawableWidth: Float) {
        val upgrade = isUpgrade()
        val scoreText = if (upgrade) "- - -" else mScore.toString()
        // Raw pixel size used only as a reference for measuring. The real size is scaled from it
        // below.
        val baseTextSize = 38f
        scorePaint.textSize = baseTextSize

        // For -1, the dashes take the background-track colour so they look greyed out.
        scorePaint.color = if (upgrade) {
            bgColor
        } else {
            textColorPrimary
        }

        // Measuring the bounds of a 3 character reference text
        var textBounds = Rect()
        // "000" is measured so that every three-digit score gets the same size regardless of its
        // actual digits.
        scorePaint.getTextBounds("000", 0, 3, textBounds)

        // Calculate the desired text size
        val desiredTextWidth = drawableWidth
        // Example: if "000" is 60 px wide at 38 px and drawableWidth is 124, the new size is 38 *
        // 124 / 60 ≈ 78.5 px.
        val newTextSize = baseTextSize * desiredTextWidth / textBounds.width()
        scorePaint.textSize = newTextSize

        // Calculating the y reference from center of circle for showing text
        val cy = if (showRangeAndRating || showRatingWithOutRange) {
            cyIn - fiveDP
        } else {
            cyIn + tenDP
        }

        // Drawing text based on new textSize
        canvas.drawText(scoreText, cx, cy, scorePaint)
    }

    private fun drawRatingText(canvas: Canvas, cx: Float, cy: Float) {
        // A null rating draws an empty string. The text size is never set here, so it is whatever
        // the shared paint last held (12sp at first).
        val text = rating?.text ?: ""
        ratingAndScoreRangeTextPaint.typeface = Typeface.DEFAULT_BOLD

        val textBounds = Rect()
        ratingAndScoreRangeTextPaint.getTextBounds(text, 0, text.length, textBounds)
        // Scores 0, 1 or 4 draw the rating in the critical colour.
        ratingAndScoreRangeTextPaint.color = if (isScoreIn014()) colorDanger else textColorSecondary
        // The baseline is 10dp plus the text height below centre, which puts the rating under the
        // score number.
        canvas.drawText(text, cx, cy + tenDP + textBounds.height(), ratingAndScoreRangeTextPaint)
    }

    /**
     * Note: Fit text size according to available width.
     */
    private fun drawRatingWithOutScoreRangeText(
        canvas: Canvas,
        cx: Float,
        cy: Float,
        drawableWidth: Float
    ) {
        val text = rating?.text ?: ""
        // Raw pixel reference size. The bounds measured at this size also set the vertical offset
        // below.
        val baseTextSize = 12f
        ratingAndScoreRangeTextPaint.textSize = baseTextSize
        val textBounds = Rect()

        ratingAndScoreRangeTextPaint.getTextBounds(text, 0, text.length, textBounds)
        // Uses the same colour rule as drawRatingText.
        ratingAndScoreRangeTextPaint.color = if (isScoreIn014()) colorDanger else textColorSecondary

        //Calculate the desired text size
        val desiredTextWidth = drawableWidth
        // Fits the text to a third of drawableWidth. For example, 124 / 3 ≈ 41.3 px for text 30 px
        // wide at 12 gives about 16.5 px. An empty rating text measures zero width and makes this
        // infinite.
        val newTextSize = baseTextSize * (desiredTextWidth / 3) / textBounds.width()
        ratingAndScoreRangeTextPaint.textSize = newTextSize

        //Drawing text based on new textSize
        canvas.drawText(text, cx, cy + (tenDP * 3) + textBounds.height(), ratingAndScoreRangeTextPaint)
    }

    /**
     * Note: Fit text size according to available width.
     */
    private fun drawCurrentScoreRange(canvas: Canvas, cx: Float, cy: Float, drawableWidth: Float) {
        val upgrade = isUpgrade()

        // -1 shows a single dash. Otherwise the range is drawn only when showRangeAndRating is
        // true and the ifNoNulls check on both matched bounds passes.
        val text = if (upgrade) {
            "-"
        } else if (showRangeAndRating) {
            val lowerBound = rating?.matchedLowerBound
            val upperBound = rating?.matchedUpperBound
            val values = arrayOf(lowerBound, upperBound)

            if (!values.ifNoNulls { }) {
                return
            }

            "(${rating!!.matchedLowerBound} - ${rating!!.matchedUpperBound})"
        } else {
            return
        }


        // Resets the typeface because drawRatingText leaves the shared paint bold.
        ratingAndScoreRangeTextPaint.typeface = Typeface.DEFAULT
        val baseTextSize = 28f
        ratingAndScoreRangeTextPaint.color = if (upgrade) {
            bgColor
        } else {
            textColorSecondary
        }

        // Getting text bounds and calculate to be used for text size
        var textBounds = Rect()
        // Only the dash case sets a size. The range text keeps the shared paint's current size.
        if (upgrade) ratingAndScoreRangeTextPaint.textSize = baseTextSize
        ratingAndScoreRangeTextPaint.getTextBounds(text, 0, text.length, textBounds)

        //Calculate the desired text size
        val desiredTextWidth = drawableWidth

        // The baseline is 10dp plus twice the text height below centre, which places the range
        // under the rating line.
        var adjustedCy = cy + tenDP + (textBounds.height() * 2)
        if (upgrade) {
            /// Reducing the size and moving down the score range in case of unavailable score
            ratingAndScoreRangeTextPaint.textSize =
                desiredTextWidth * baseTextSize / textBounds.width() / 5
            // Raw 50 px, added after the size change and measured from the height taken at 28 px.
            adjustedCy += 50
        }


        //Drawing text based on new textSize
        canvas.drawText(
            text, cx, adjustedCy, ratingAndScoreRangeTextPaint
        )
    }

    private fun drawScoreBoundaries(canvas: Canvas, cy: Float, radius: Float) {
        // Raw pixels, not dp.
        val bottomSpace = 40 // for reserving some space from bottom
        // radius * cos 45° is the vertical drop from centre to the arc ends. For example, radius
        // 134 gives a baseline about 95 + 40 px below centre.
        val y = cy + radius * cos(Math.toRadians(360.0 - sweepAngle) / 2).toFloat() + bottomSpace
        // The lower bound is left-aligned 80 px from the left edge, and the upper bound is
        // right-aligned 80 px from the right edge.
        boundaryRangeTextPaint.textAlign = Paint.Align.LEFT
        canvas.drawText("${scoreBounds[0]}", 80f, y, boundaryRangeTextPaint)
        boundaryRangeTextPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText("${scoreBounds[1]}", (width - 80f), y, boundaryRangeTextPaint)
    }

    private fun isUpgrade() = mScore == -1

    /**
     * Only these three exact values match. Any other score, including -1, does not.
     */
    private fun isScoreIn014() = listOf(0, 1, 4).contains(mScore)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        var height = measuredHeight

        // A zero dimension is replaced by the other one, so the view can still be sized when one
        // side measures 0.
        if (height == 0) height = width

        var viewWidth = (if (width == 0) height else width) - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom

        // Keep the chart square, limited by the smaller side
        if (viewWidth > viewHeight) viewWidth = viewHeight

        setMeasuredDimension(
            viewWidth + paddingLeft + paddingRight,
            viewWidth + paddingTop + paddingBottom
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This rect is both the oval for every arc and the source of radius and centre in onDraw.
        mDrawingRect = RectF(
            mPadding + paddingLeft,
            mPadding + paddingTop,
            (w - mPadding - paddingRight),
            (h - mPadding - paddingBottom)
        )
    }

    /**
     * Changing either flag neither invalidates the view nor clears the cached frame.
     */
    var showRangeAndRating: Boolean = true

    var showRatingWithOutRange = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Marking as null to create a new bitmap on laying out again
        bitmap = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Need to make sure to recycle the bitmap to free up the memory
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap?.recycle()
            bitmap = null
            AvastLog.app.d("${this@CreditScoreMeterView::class.java.simpleName}: Freeing up memory by recycling bitmap")
        }
    }
}
