/*
 * Draws an image cropped to a circle, or a short text label on a filled circle, with an optional
 * full ring or arc stroke around it. The init block reads layout attributes into the paints, and
 * every image setter then goes through setupBitmap, which turns the current drawable into a bitmap
 * and a shader. onSizeChanged recomputes the circle rectangles and the shader's scale matrix, and
 * onDraw chooses text mode or image mode. Text and image exclude each other: non-empty text clears
 * the image, and a new non-null bitmap clears the text.
 */
package com.avast.android.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.avast.android.ui.R
import com.avast.android.ui.utils.ViewUtils
import kotlin.jvm.JvmOverloads
import kotlin.math.max
import kotlin.math.min

/**
 * Similar to [android.widget.ImageView] but clips the drawable into a circle.
 * Optionally, it can also be used as a "badge", just display text with some background on top of
 * other views. Setting non-empty text clears the image, and setting an image clears the text.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    AppCompatImageView(context, attrs) {

    companion object {
        /**
         * Default badge text size in dp, converted to pixels in init unless an attribute overrides
         * it.
         */
        private const val TEXT_SIZE_DEFAULT = 12F
    }

    /**
     * Reused for every layout pass; updateBitmapSize overwrites it with a scale and then a
     * translation and hands it to the shader.
     */
    private val shaderMatrix = Matrix()

    /**
     * Holds the BitmapShader set in setupBitmap, so drawing an oval with this paint fills that
     * oval with the bitmap.
     */
    private val bitmapPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Oval the stroke is drawn on, inset by half the stroke width because a STROKE paint straddles
     * its path.
     */
    private val strokeBounds = RectF()

    /**
     * Circle the bitmap fills: the padded content circle inset by the full stroke width, so the
     * image stays inside the ring.
     */
    private val bitmapDrawBounds = RectF()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()

    /**
     * Never null, because the text property maps null to an empty string; empty means image mode.
     */
    private var badgeText: String = ""

    @get:ColorInt
    var circleBackgroundColor: Int
        get() = backgroundPaint.color
        set(value) {
            backgroundPaint.color = value
            invalidate()
        }

    /**
     * A resource id where 0 means none, in which case drawBackground fills the oval with the
     * background color.
     */
    @DrawableRes
    var circleBackgroundDrawable: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    @get:ColorInt
    var strokeColor: Int
        get() = strokePaint.color
        set(value) {
            strokePaint.color = value
            invalidate()
        }

    @get:Dimension
    var strokeWidth: Float
        get() = strokePaint.strokeWidth
        set(value) {
            strokePaint.strokeWidth = value
            // Stroke and image bounds depend on the stroke width, so rebuild them.
            onSizeChanged(width, height, width, height)
            invalidate()
        }

    var text: String?
        get() = badgeText
        set(value) {
            badgeText = value ?: ""
            // Only non-empty text clears the image; setting null or an empty string leaves the
            // current image in place.
            if (!value.isNullOrEmpty()) {
                bitmap = null
                setImageDrawable(null)
            }
            // The text bounds feed the vertical centering done in drawText.
            updateTextBounds()
            invalidate()
        }

    @get:Dimension
    var textSize: Float
        get() = textPaint.textSize
        set(value) {
            textPaint.textSize = value
            updateTextBounds()
            invalidate()
        }

    @get:ColorInt
    var textColor: Int
        get() = textPaint.color
        set(value) {
            textPaint.color = value
            invalidate()
        }

    private var bitmapShader: Shader? = null

    /**
     * A non-null bitmap is what selects image drawing in onDraw and bitmap-based sizing in
     * onMeasure.
     */
    private var bitmap: Bitmap? = null

    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val backgroundBounds: RectF = RectF()

    /**
     * Angles in degrees passed to drawArc; when both are 0 the stroke is a full oval.
     */
    private var _strokeStartAngle: Float = 0F
    private var _strokeSweepAngle: Float = 0F

    /**
     * Force the circle crop of the image.
     * If false, the image is drawn by [android.widget.ImageView] as usual.
     *
     * Default is true
     */
    var forceCircleCrop: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Assigned only at the end of init. The superclass constructor can call the overridden image
     * setters before this class's paints exist; at that point this still reads false, so
     * setupBitmap returns early.
     */
    private val initialized: Boolean

    init {
        var defaultTextSize = ViewUtils.dpToPx(context, TEXT_SIZE_DEFAULT).toInt()
        var defaultText = ""
        var defaultTextColor = Color.WHITE
        var defaultBackgroundColor = Color.TRANSPARENT
        var defaultStrokeColor = Color.TRANSPARENT

        if (attrs != null) {
            // Attributes missing from the layout keep the defaults set above.
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CircleImageView, 0, 0
            )

            defaultText = typedArray.getString(R.styleable.CircleImageView_uiCircleImageViewText)
                ?: defaultText
            defaultTextColor = typedArray.getColor(
                R.styleable.CircleImageView_uiCircleImageViewTextColor,
                defaultTextColor
            )
            defaultTextSize = typedArray.getDimensionPixelSize(
                R.styleable.CircleImageView_uiCircleImageViewTextSize,
                defaultTextSize
            )

            defaultBackgroundColor = typedArray.getColor(
                R.styleable.CircleImageView_uiCircleImageViewBackgroundColor,
                defaultBackgroundColor
            )

            defaultStrokeColor = typedArray.getColor(
                R.styleable.CircleImageView_uiCircleImageViewStrokeColor,
                defaultStrokeColor
            )
            val defaultStrokeWidth = typedArray.getDimensionPixelSize(
                R.styleable.CircleImageView_uiCircleImageViewStrokeWidth, 0
            ).toFloat()

            forceCircleCrop = typedArray.getBoolean(
                R.styleable.CircleImageView_uiCircleImageViewForceCircleCrop, forceCircleCrop
            )

            _strokeStartAngle = typedArray.getFloat(
                R.styleable.CircleImageView_uiCircleImageViewStrokeStartAngle,
                _strokeStartAngle
            )
            _strokeSweepAngle = typedArray.getFloat(
                R.styleable.CircleImageView_uiCircleImageViewStrokeSweepAngle,
                _strokeSweepAngle
            )
            typedArray.recycle()
            // Applied only when attributes exist; otherwise the width stays at the Paint default
            // of 0, which drawStroke treats as no stroke.
            strokePaint.strokeWidth = defaultStrokeWidth
        }

        // Stroke
        strokePaint.color = defaultStrokeColor
        strokePaint.style = Paint.Style.STROKE

        // Text
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = defaultTextColor
        textPaint.textSize = defaultTextSize.toFloat()
        textPaint.typeface = resources.getFont(R.font.font_family_bold)

        badgeText = defaultText
        updateTextBounds()

        // Background
        backgroundPaint.color = defaultBackgroundColor
        backgroundPaint.style = Paint.Style.FILL

        // Set before setupBitmap so that a drawable assigned during the superclass constructor is
        // converted here.
        initialized = true
        setupBitmap()
    }

    /**
     * Each image setter calls super first, so that drawable already holds the new image when
     * setupBitmap reads it.
     */
    override fun setImageResource(@DrawableRes resId: Int) {
        super.setImageResource(resId)
        setupBitmap()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        setupBitmap()
    }

    override fun setImageBitmap(bitmap: Bitmap?) {
        super.setImageBitmap(bitmap)
        setupBitmap()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        setupBitmap()
    }

    /**
     * Sets the starting angle and sweep angle of the rendered image stroke in degrees
     */
    fun setStrokeParameters(startAngle: Float, sweepAngle: Float) {
        _strokeStartAngle = startAngle
        _strokeSweepAngle = sweepAngle
        invalidate()
    }

    private fun shouldDrawStrokeAsArc(): Boolean {
        return _strokeStartAngle != 0F || _strokeSweepAngle != 0F
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Example: a 100 x 100 view with a 4 px stroke gets a stroke oval of 2..98, so the line
        // covers 0..4 and 96..100, right at the view's edge.
        val strokeHalf = strokePaint.strokeWidth / 2F

        // With 10 px padding the bitmap circle spans 10..90, and the inset narrows it to 14..86.
        updateCircleDrawBounds(bitmapDrawBounds)
        bitmapDrawBounds.inset(strokePaint.strokeWidth, strokePaint.strokeWidth)

        // The background and stroke ignore padding, so they span the view's full smaller side
        // while the image shrinks with padding.
        updateCircleDrawBounds(backgroundBounds, shouldApplyPadding = false)
        strokeBounds.set(backgroundBounds)
        strokeBounds.inset(strokeHalf, strokeHalf)

        // New bounds make the existing shader scale stale.
        updateBitmapSize()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Example: with no text and a 64 x 48 bitmap, defaultSize is 64; padding 8 + 8 and a 2 px
        // stroke make 82, and an AT_MOST limit of 50 yields 50.
        val defaultSize = if (text.isNullOrEmpty()) {
            bitmap?.let { maxOf(it.width, it.height) } ?: max(minimumHeight, minimumWidth)
        } else {
            ViewUtils.dpToPx(context, 16F).toInt()
        }

        val desiredSize =
            defaultSize + paddingStart + paddingEnd + strokeWidth.toInt()

        when (widthMode) {
            MeasureSpec.AT_MOST -> widthSize = minOf(desiredSize, widthSize)
            MeasureSpec.UNSPECIFIED -> widthSize = desiredSize
            MeasureSpec.EXACTLY -> {
                // Use given value
            }
        }

        when (heightMode) {
            MeasureSpec.AT_MOST -> heightSize = minOf(desiredSize, heightSize)
            MeasureSpec.UNSPECIFIED -> heightSize = desiredSize
            MeasureSpec.EXACTLY -> {
                // Use given value
            }
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onDraw(canvas: Canvas) {
        when {
            // Text takes precedence; in text mode no bitmap is drawn even if one is set.
            !text.isNullOrEmpty() -> drawText(canvas)
            else -> {
                drawBackground(canvas)
                // Without a bitmap, only the background and the stroke are drawn.
                if (bitmap != null) {
                    if (forceCircleCrop) {
                        drawBitmap(canvas)
                    } else {
                        super.onDraw(canvas)
                    }
                }

                // The stroke is drawn last so the ring lies over the edge of the image.
                drawStroke(canvas)
            }
        }
    }

    private fun drawText(canvas: Canvas) {
        updateTextBounds()
        // textBounds is measured relative to the baseline, so this places the glyphs' visual
        // center on the circle's center. Example: centerY 50 and bounds top -10, bottom 0 give a
        // baseline at 55. Horizontal centering comes from Paint.Align.CENTER.
        val textOffset = backgroundBounds.centerY() - textBounds.exactCenterY()
        canvas.drawOval(backgroundBounds, backgroundPaint)
        canvas.drawText(badgeText, backgroundBounds.centerX(), textOffset, textPaint)

        drawStroke(canvas)
    }

    private fun drawBackground(canvas: Canvas) {
        if (circleBackgroundDrawable != 0) {
            // Resolved against the current theme on every draw, with bounds rounded outward to
            // whole pixels.
            val drawable =
                ResourcesCompat.getDrawable(resources, circleBackgroundDrawable, context.theme)
            drawable?.bounds = Rect().apply { backgroundBounds.roundOut(this) }
            drawable?.draw(canvas)
        } else {
            canvas.drawOval(backgroundBounds, backgroundPaint)
        }
    }

    private fun drawStroke(canvas: Canvas) {
        // check stroke is not hidden
        if (strokePaint.strokeWidth > 0F) {
            if (shouldDrawStrokeAsArc()) {
                canvas.drawArc(
                    strokeBounds,
                    _strokeStartAngle,
                    _strokeSweepAngle,
                    false,
                    strokePaint
                )
            } else {
                canvas.drawOval(strokeBounds, strokePaint)
            }
        }
    }

    private fun drawBitmap(canvas: Canvas) {
        // The shader clamps edge pixels, so any part of the oval outside the scaled bitmap repeats
        // the bitmap's border.
        canvas.drawOval(bitmapDrawBounds, bitmapPaint)
    }

    private fun updateTextBounds() {
        textPaint.getTextBounds(badgeText, 0, badgeText.length, textBounds)
    }

    /**
     * Example: a 200 x 100 view with 10 px padding gives content of 180 x 80, left = 10 + 50 = 60,
     * top = 10, and diameter 80, so the circle is (60, 10, 140, 90) centered on the wider axis.
     */
    private fun updateCircleDrawBounds(
        bounds: RectF,
        shouldApplyPadding: Boolean = true
    ) {
        val contentWidth = if (shouldApplyPadding) {
            (width - paddingLeft - paddingRight).toFloat()
        } else {
            width.toFloat()
        }
        val contentHeight = if (shouldApplyPadding) {
            (height - paddingTop - paddingBottom).toFloat()
        } else {
            height.toFloat()
        }
        val paddingLeftActual = if (shouldApplyPadding) paddingLeft.toFloat() else 0F
        val paddingTopActual = if (shouldApplyPadding) paddingTop.toFloat() else 0F

        val left: Float
        val top: Float
        if (contentWidth > contentHeight) {
            left = paddingLeftActual + (contentWidth - contentHeight) / 2F
            top = paddingTopActual.toFloat()
        } else {
            left = paddingLeftActual.toFloat()
            top = paddingTopActual + (contentHeight - contentWidth) / 2F
        }

        val diameter = min(contentWidth, contentHeight)
        bounds.set(left, top, left + diameter, top + diameter)
    }

    private fun setupBitmap() {
        if (!initialized) return

        bitmap = getBitmapFromDrawable(drawable)
        // A null drawable returns before the text is cleared; bitmap is now null, so onDraw skips
        // the old shader.
        if (bitmap == null) return

        // An image always overrides text once a bitmap exists.
        badgeText = ""

        bitmapShader =
            BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        bitmapPaint.shader = bitmapShader

        updateBitmapSize()
    }

    private fun updateBitmapSize() {
        // The bitmap is scaled so that its shorter side equals the circle's diameter, then
        // centered along its longer side. Example: a 100 x 200 bitmap in an 80 px circle at (10,
        // 10) gets scale 0.8, height 160, and newTop = 10 - 80 + 40 = -30, so it spans -30..130
        // around the circle center at 50.
        bitmap?.let {
            val scale: Float
            val newLeft: Float
            val newTop: Float

            // Square bitmaps take the else branch, where the width and height scales are equal.
            if (it.width < it.height) {
                scale = bitmapDrawBounds.width() / it.width
                newLeft = bitmapDrawBounds.left
                newTop = bitmapDrawBounds.top - it.height * scale / 2F +
                        bitmapDrawBounds.width() / 2F
            } else {
                scale = bitmapDrawBounds.height() / it.height
                newLeft = bitmapDrawBounds.left - it.width * scale / 2F +
                        bitmapDrawBounds.width() / 2F
                newTop = bitmapDrawBounds.top
            }

            shaderMatrix.setScale(scale, scale)
            shaderMatrix.postTranslate(newLeft, newTop)

            bitmapShader?.setLocalMatrix(shaderMatrix)
        }
    }

    private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }

        // A BitmapDrawable's bitmap is used directly, without rasterising.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        // Drawables that are not BitmapDrawable are rasterised at their intrinsic size, or at the
        // view's size when they have none.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.takeIf { it > 0 } ?: max(width, 1),
            drawable.intrinsicHeight.takeIf { it > 0 } ?: max(height, 1), Bitmap.Config.ARGB_8888
        )
        // The drawable is stretched to the new bitmap's full size before it is drawn into it.
        val canvas = Canvas(bitmap)

        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }
}
