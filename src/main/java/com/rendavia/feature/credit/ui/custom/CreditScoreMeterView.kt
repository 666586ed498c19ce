/*
 * Draws a credit-score gauge: a 270-degree arc open at the bottom, with a coloured track up to the
 * score, the score number in the centre, optional rating and range text below it, and the lower
 * and upper bounds under the arc ends. Callers set bounds, colour and score; the setters store the
 * state and call invalidate. onDraw paints everything into an offscreen bitmap and copies it to
 * the screen. The bitmap is reused until a setter, layout, or an animation run clears it or forces
 * a rebuild, and it is recycled on detach.
 */
package com.rendavia.feature.credit.ui.custom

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

import com.avast.android.ui.R
import com.rendavia.credit.template.engine.model.CurrentRangeInfo
import com.rendavia.itps.networking.logger.LH

import kotlin.math.cos

/**
 * The JvmOverloads constructor requires attrs (not nullable-defaulted), so the view is meant to be
 * inflated from XML or given attrs explicitly.
 */
class CreditScoreMeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    @ColorInt
    var textColorPrimary: Int = 0
    @ColorInt
    var textColorSecondary: Int = 0

    @ColorInt
    var colorDanger: Int = 0

    @ColorInt
    var colorOnSurfaceLight:Int=0

    /**
     * Paint fields are configured once in init; drawScore and the text-drawing methods later
     * overwrite size, colour and typeface on each bitmap rebuild.
     */
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val scorePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ratingAndScoreRangeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val boundaryRangeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val scoreHistoryPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The arc spans 270 degrees, leaving a 90-degree gap. Rotating by half of it (135) moves the
     * arc start from 3 o'clock to the lower left, so the gap sits centred at the bottom.
     */
    private val totalSweepAngle = 270f
    private val drawingRotationAngle = totalSweepAngle / 2
    private val startAngle = 0f

    /**
     * Current animated sweep in degrees, written by the ValueAnimator and read only by
     * drawTrackAnimate.
     */
    private var targetAnimatedValue: Float = 0f

    /**
     * Stays null until onSizeChanged runs, and onDraw draws nothing while it is null.
     */
    private var mDrawingRect: RectF? = null
    /**
     * -1 is the "no score" marker tested by isUpgrade. With it, the track stays empty and the
     * score and range show as dashes.
     */
    private var mScore: Int = -1
    /**
     * Sweep in radians, converted back to degrees in onDraw before drawing the static track.
     */
    private var mTargetAngle: Double = 0.toDouble()
    private var mPadding: Float = 0.toFloat()
    /**
     * Overwritten in init by the styled attribute, whose own default is 20 px.
     */
    private var trackWidth: Float = 16.0f
    private var bgColor: Int = Color.LTGRAY
    private lateinit var scoreBounds: IntArray
    private var rating: CurrentRangeInfo? = null
    var showRatingWithOutRange: Boolean = false
    var showRangeAndRating: Boolean = true

    /**
     * Set by setScoreAndRatingAnimate and never cleared here, so from then on every onDraw
     * rebuilds the bitmap.
     */
    private var doesAnimation = false

    /**
     * Cached rendering of the whole gauge; null means the next onDraw must redraw it.
     */
    private var bitmap: Bitmap? = null
    private var fiveDP = 0f
    private var tenDP = 0f

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Passing null attrs resolves these four attributes from the theme only.
        // colorOnSurfaceLight must be read before the second block because it is the fallback for
        // bgColor.
        context.obtainStyledAttributes(
            null,
            intArrayOf(
                R.attr.colorOnBackground,
                R.attr.colorOnBackgroundSecondary,
                R.attr.colorCritical,
                R.attr.colorOnSurfaceLight
            ), 0, 0
        ).apply {
            textColorPrimary = getColor(0, 0)
            textColorSecondary = getColor(1, 0)
            colorDanger = getColor(2, 0)
            colorOnSurfaceLight=getColor(3,0)
            recycle()
        }
        // Initializing scoreBounds with default values
        scoreBounds = intArrayOf(300, 850)

        context.obtainStyledAttributes(
            attrs,
            com.rendavia.feature.credit.R.styleable.CreditScoreMeterView,
            0, 0
        ).apply {
            trackWidth = getDimensionPixelSize(
                com.rendavia.feature.credit.R.styleable.CreditScoreMeterView_credit_trackWidth,
                20
            ).toFloat()
            bgColor = getColor(
                com.rendavia.feature.credit.R.styleable.CreditScoreMeterView_credit_bgColor,
                colorOnSurfaceLight
            )
            recycle()
        }

        // Fixed inset in pixels, kept so the round stroke caps and the stroke width stay inside
        // the view in onSizeChanged.
        mPadding = 16f

        with(trackPaint) {
            style = Paint.Style.STROKE
            strokeWidth = trackWidth
            strokeCap = Paint.Cap.ROUND
        }

        with(trackBackgroundPaint) {
            style = Paint.Style.STROKE
            strokeWidth = trackWidth
            color = bgColor
            strokeCap = Paint.Cap.ROUND
        }

        with(scorePaint) {
            typeface = Typeface.SANS_SERIF
            textAlign = Paint.Align.CENTER
            color = textColorPrimary
        }

        with(ratingAndScoreRangeTextPaint) {
            textAlign = Paint.Align.CENTER
            color = textColorSecondary
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                12f,
                resources.displayMetrics
            )
        }

        with(boundaryRangeTextPaint) {
            color = textColorPrimary
            typeface = Typeface.DEFAULT
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                10f,
                resources.displayMetrics
            )
        }
        // scoreHistoryPaint is only configured here.
        scoreHistoryPaint.isDither = true

        // Dp values are converted to pixels once and used as vertical offsets for the centre
        // texts.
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
     * Clearing the bitmap is needed because onDraw otherwise reuses the cached frame and would
     * keep the old colour.
     */
    fun setColor(colorRes: Int) {
        trackPaint.color = ContextCompat.getColor(context, colorRes)
        bitmap = null
        invalidate()
    }

    /**
     * Color.parseColor throws IllegalArgumentException for unparseable text. The catch logs it and
     * leaves the track colour and bitmap unchanged.
     */
    fun setColor(colorString: String) {
        try {
            val color = Color.parseColor(colorString)
            trackPaint.color = color
            bitmap = null
            invalidate()
        } catch (e: Exception) {
            LH.credit.d(CreditScoreMeterView::class.java.simpleName+": Invalid color string, using default color")
        }
    }

    /**
     * The bounds are read only when a score is set, so this must be called before
     * setScoreAndRating or setScoreAndRatingAnimate to affect the arc. It does not clear the
     * bitmap, so the labels update on the next rebuild.
     */
    fun setScoreBounds(lowerBound: Int, upperBound: Int) {
        scoreBounds = intArrayOf(lowerBound, upperBound)
    }

    /**
     * For the no-score marker and scores 0, 1 and 4, the angle is computed for 300, which gives
     * zero sweep with the default bounds. Example with 300..850: score 575 gives 270*275/550 = 135
     * degrees, about 2.356 rad.
     */
    fun setScoreAndRating(score: Int, rating: CurrentRangeInfo) {
        bitmap = null
        this.rating = rating
        this.mScore = score
        val actualScore = if (isUpgrade() || isScoreIn014()) 300 else score
        mTargetAngle = Math.toRadians(
            (totalSweepAngle * (actualScore - scoreBounds[0]) / (scoreBounds[1] - scoreBounds[0])).toDouble()
        )
        invalidate()
    }

    /**
     * Unlike setScoreAndRating, this does not clear the bitmap. Setting doesAnimation makes onDraw
     * rebuild it on every frame instead.
     */
    fun setScoreAndRatingAnimate(score: Int, rating: CurrentRangeInfo, duration: Long) {
        doesAnimation=true
        this.rating = rating
        this.mScore = score
        val actualScore = if (isUpgrade() || isScoreIn014()) 300 else score
        mTargetAngle = Math.toRadians(
            (totalSweepAngle * (actualScore - scoreBounds[0]) / (scoreBounds[1] - scoreBounds[0])).toDouble()
        )
        invalidate()
        // Animates the sweep in degrees from 0 to the same target as mTargetAngle, at constant
        // speed. Each update stores the value and invalidates, so onDraw redraws the track at that
        // length.
        ValueAnimator.ofFloat(
            startAngle,
            totalSweepAngle * (actualScore - scoreBounds[0]) / (scoreBounds[1] - scoreBounds[0])
        ).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            addUpdateListener {
                targetAnimatedValue = (it.animatedValue as Float)
                invalidate()
            }
            start()
        }
    }

    /**
     * Allocates a fresh full-size ARGB bitmap on every call, and the previous one is simply
     * replaced. During an animation this means one allocation per frame.
     */
    private fun createWindowFrame(): Canvas {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        return if (bitmap != null) Canvas(bitmap!!) else Canvas()
    }

    /**
     * The translate happens on the screen canvas before the bitmap is copied, so it shifts the
     * whole cached image. It moves the image down by half the space left under the open arc: (r -
     * cos45°*r)/2. For r = 200 that is about 29 px.
     */
    override fun onDraw(canvas: Canvas) {
        mDrawingRect?.let {
            val drawingCenterX = it.centerX()
            val drawingCenterY = it.centerY()
            val rectWidth = if (it.width() <= it.height()) it.width() else it.height()
            val circleRadius = rectWidth / 2
            val circleStrokeRadius = circleRadius - trackWidth / 2
            canvas.translate(
                0f, (circleRadius - cos(Math.toRadians(360.0 - totalSweepAngle) / 2).toFloat() * circleRadius) / 2
            )
            val degreeSweep = Math.toDegrees(mTargetAngle).toFloat()
            // Layers are drawn back to front: the grey background arc, then the coloured track,
            // boundary labels, score number and range, and finally one of the two rating styles.
            if (bitmap == null || doesAnimation) {
                val frameCanvas = createWindowFrame()
                drawTrackBg(frameCanvas, drawingCenterX, drawingCenterY)
                // For no score or scores 0, 1 and 4, only the background arc is drawn, with no
                // coloured track.
                if (!isUpgrade() && !isScoreIn014()) {
                    if (doesAnimation){
                        drawTrackAnimate(frameCanvas, drawingCenterX, drawingCenterY)
                    } else {
                        drawTrack(frameCanvas, drawingCenterX, drawingCenterY, degreeSweep)
                    }
                }
                drawScoreBoundaries(frameCanvas, drawingCenterY, circleRadius)
                if (!isScoreIn014()) {
                    drawScore(frameCanvas, drawingCenterX, drawingCenterY, circleStrokeRadius)
                    drawCurrentScoreRange(frameCanvas, drawingCenterX, drawingCenterY)
                }
                // Full rating text is used only when a score exists and showRangeAndRating is on.
                // Otherwise the larger, width-scaled rating is drawn if showRatingWithOutRange is
                // set.
                if (!isUpgrade() && showRangeAndRating) {
                    drawRatingText(frameCanvas, drawingCenterX, drawingCenterY)
                } else if (showRatingWithOutRange) {
                    drawRatingWithOutScoreRangeText(
                        frameCanvas,
                        drawingCenterX,
                        drawingCenterY,
                        circleStrokeRadius
                    )
                }
            }
            bitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        }
    }

    /**
     * Rotating, drawing, then rotating back keeps the frame canvas unrotated for the text drawn
     * afterwards. All three arc methods follow this pattern.
     */
    private fun drawTrack(canvas: Canvas, centerX: Float, centerY: Float, sweep: Float) {
        mDrawingRect?.let {
            canvas.rotate(drawingRotationAngle, centerX, centerY)   // rotate canvas
            val path = Path()
            path.addArc(it, startAngle, sweep - startAngle)
            canvas.drawPath(path, trackPaint)
            canvas.rotate(-drawingRotationAngle, centerX, centerY)  // return canvas
        }
    }

    private fun drawTrackAnimate(canvas: Canvas, centerX: Float, centerY: Float) {
        mDrawingRect?.let {
            canvas.rotate(drawingRotationAngle, centerX, centerY)   // rotate canvas
            val path = Path()
            path.addArc(it, startAngle, targetAnimatedValue)
            canvas.drawPath(path, trackPaint)
            canvas.rotate(-drawingRotationAngle, centerX, centerY)  // return canvas
        }
    }

    private fun drawTrackBg(canvas: Canvas, centerX: Float, centerY: Float) {
        mDrawingRect?.let {
            canvas.rotate(drawingRotationAngle, centerX, centerY)   // rotate canvas
            val path = Path()
            path.addArc(it, startAngle, totalSweepAngle)
            canvas.drawPath(path, trackBackgroundPaint)
            canvas.rotate(-drawingRotationAngle, centerX, centerY)  // return canvas
        }
    }

    /**
     * Text size is chosen so that "000" measured at 38 px exactly spans maxWidth, so three-digit
     * scores fill about the ring's inner radius. Example: "000" 60 px wide and maxWidth 150 give
     * 38*150/60 = 95 px. The number sits 5 dp above the centre when any rating text follows, or 10
     * dp below it otherwise.
     */
    private fun drawScore(canvas: Canvas, centerX: Float, centerY: Float, maxWidth: Float) {
        val isUpgrade = isUpgrade()
        val scoreText = if (isUpgrade) "- - -" else mScore.toString()
        val textSize = 38f
        scorePaint.textSize = textSize
        val color = if (isUpgrade) bgColor else textColorPrimary
        scorePaint.color = color
        val valueBound = Rect()
        scorePaint.getTextBounds("000", 0, 3, valueBound)
        scorePaint.textSize = textSize * maxWidth / valueBound.width()
        canvas.drawText(
            scoreText,
            centerX,
            if (showRangeAndRating || showRatingWithOutRange) centerY - fiveDP else centerY + tenDP,
            scorePaint
        )
    }

    /**
     * Uses whatever text size the shared paint currently holds, including a size left by
     * drawRatingWithOutScoreRangeText on an earlier rebuild. The baseline is one text height below
     * centre + 10 dp.
     */
    private fun drawRatingText(canvas: Canvas, centerX: Float, centerY: Float) {
        val ratingString = rating?.rating ?: ""
        ratingAndScoreRangeTextPaint.typeface = Typeface.DEFAULT_BOLD
        val valueBound = Rect()
        ratingAndScoreRangeTextPaint.getTextBounds(
            ratingString,
            0,
            ratingString.length,
            valueBound
        )
        val color = if (isScoreIn014()) colorDanger else textColorSecondary
        ratingAndScoreRangeTextPaint.color = color
        canvas.drawText(
            ratingString,
            centerX,
            centerY + tenDP + valueBound.height(),
            ratingAndScoreRangeTextPaint
        )
    }

    /**
     * Scales the rating so its width equals a third of maxWidth, measured at 12 px. Example: 40 px
     * at size 12 and maxWidth 150 give 12*50/40 = 15 px. This size stays on the shared paint for
     * later range and rating draws.
     */
    private fun drawRatingWithOutScoreRangeText(
        canvas: Canvas,
        centerX: Float,
        centerY: Float,
        maxWidth: Float
    ) {
        val ratingString = rating?.rating ?: ""
        var textSize = 12f
        ratingAndScoreRangeTextPaint.textSize = textSize
        val valueBound = Rect()
        ratingAndScoreRangeTextPaint.getTextBounds(
            ratingString,
            0,
            ratingString.length,
            valueBound
        )
        val color = if (isScoreIn014()) colorDanger else textColorSecondary
        ratingAndScoreRangeTextPaint.color = color
        ratingAndScoreRangeTextPaint.textSize =
            textSize * (maxWidth / 3f) / valueBound.width()
        canvas.drawText(
            ratingString,
            centerX,
            centerY + tenDP * 3f + valueBound.height(),
            ratingAndScoreRangeTextPaint
        )
    }

    private fun drawCurrentScoreRange(
        canvas: Canvas,
        centerX: Float,
        centerY: Float
    ) {
        // With no score, a single dash in bgColor is drawn. Otherwise it returns without drawing
        // when showRangeAndRating is off or either end of the rating range is null, and formats
        // the range as "(low - high)".
        val scoreRangeTex = if (isUpgrade()) "-" else {
            if(!showRangeAndRating) return
            (rating?.low ?: return).let { lowRange ->
                (rating?.high ?: return).let { highRange ->
                    "($lowRange - $highRange)"
                }
            }
        }
        ratingAndScoreRangeTextPaint.typeface = Typeface.DEFAULT
        ratingAndScoreRangeTextPaint.color =
            if (isUpgrade()) bgColor else textColorSecondary
        val valueBound = Rect()
        ratingAndScoreRangeTextPaint.getTextBounds(
            scoreRangeTex,
            0,
            scoreRangeTex.length,
            valueBound
        )
        // The baseline is two text heights below centre + 10 dp, placing the range under the
        // rating line drawn by drawRatingText.
        canvas.drawText(
            scoreRangeTex,
            centerX,
            centerY + tenDP + valueBound.height() * 2,
            ratingAndScoreRangeTextPaint
        )
    }

    /**
     * The labels sit 80 px in from each view edge, 40 px below the height of the arc's ends
     * (centerY + r*cos45°). Example: centerY 200 and r 184 give 200 + 130 + 40 = 370.
     */
    private fun drawScoreBoundaries(canvas: Canvas, centerY: Float, radius: Float) {
        val sidePadding = 80
        val cHarm =
            centerY + radius * cos(Math.toRadians(360.0 - totalSweepAngle) / 2).toFloat() + 40
        boundaryRangeTextPaint.textAlign = Paint.Align.LEFT
        canvas.drawText(
            scoreBounds[0].toString(),
            sidePadding.toFloat(),
            cHarm,
            boundaryRangeTextPaint
        )
        boundaryRangeTextPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(
            scoreBounds[1].toString(),
            width - sidePadding.toFloat(),
            cHarm,
            boundaryRangeTextPaint
        )
    }

    private fun isUpgrade(): Boolean {
        return mScore == -1
    }

    /**
     * Scores 0, 1 and 4 get special handling elsewhere: no coloured track, no score or range text,
     * and the rating drawn in colorDanger.
     */
    private fun isScoreIn014(): Boolean {
        return mScore in intArrayOf(0, 1, 4)
    }

    /**
     * Forces a square. When measured height is 0, width is used (and the reverse). Both sides are
     * set from chosenWidth, which is capped at the content height. Example: 400x300 with no
     * padding becomes 300x300; 300x500 also becomes 300x300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var height = measuredHeight
        val width = measuredWidth
        if (height == 0) height = width
        var chosenWidth = if (width == 0) height else width
        var chosenHeight = height
        chosenWidth -= paddingLeft + paddingRight
        chosenHeight -= paddingTop + paddingBottom
        if (chosenWidth > chosenHeight) {
            chosenWidth = chosenHeight
        }
        setMeasuredDimension(
            chosenWidth + paddingLeft + paddingRight,
            chosenWidth + paddingTop + paddingBottom
        )
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // The drawing rect is the view minus the padding and the fixed 16 px inset. onDraw uses
        // its shorter side as the circle diameter.
        mDrawingRect = RectF(
            mPadding + paddingLeft,
            mPadding + paddingTop,
            width - mPadding - paddingRight,
            height - mPadding - paddingBottom
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Every layout pass drops the cached frame, so the next onDraw redraws it at the current
        // size.
        bitmap = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Recycles the cached bitmap and nulls it, so a later onDraw allocates a new one instead
        // of drawing a recycled bitmap.
        bitmap?.let {
            if (!it.isRecycled) {
                bitmap?.recycle()
                bitmap = null
                LH.credit.d(CreditScoreMeterView::class.java.simpleName+": Freeing up memory by recycling bitmap")
            }
        }
    }
}

/**
 * Score bounds available to callers; EFX_SCORE_UPPER_BOUND and SCORE_LOWER_BOUND equal the
 * defaults set in init.
 */
const val CATU_SCORE_UPPER_BOUND: Int = 900
/**
 * Private text constants equal to the dash placeholders written as literals in
 * drawCurrentScoreRange and drawScore.
 */
private const val DASH: String = "-"
const val EFX_SCORE_UPPER_BOUND: Int = 850
const val SCORE_LOWER_BOUND: Int = 300
private const val UNAVAILABLE_SCORE: String = "- - -"
