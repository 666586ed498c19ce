/*
 * Draws a translucent overlay with two concentric circles centred on the highlighted view's
 * visible on-screen rectangle, and can add heading and description text below the inner circle.
 * The constructor turns the dp radii into pixels, and only when both texts are non-empty does it
 * build the two boundary boxes and a CircleContent. CircleContent fits the text into StaticLayouts
 * sized by the space between those boxes. draw() paints both circles with one shared paint, then
 * has the content draw itself at a start point chosen from gravity and layout direction.
 */
package com.avast.android.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.graphics.withTranslation
import com.avast.android.ui.R
import com.avast.android.ui.utils.getResourceIdFromTheme
import kotlin.math.hypot

class Circled(
    viewToHighlight: View,
    headingText: String = "",
    descriptionText: String = "",
    contentGravity: Int = Gravity.START,
    textColor: Int = 0,
    circleColor: Int,
    outerRadiusDp: Float,
    innerRadiusDp: Float,
    scale: Float
) : ExhibitHighlightingBackground(viewToHighlight) {

    /**
     * Shared by both circles and by setAlpha and setColorFilter. Alpha is assigned after color, so
     * the 240 replaces whatever alpha circleColor carried.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = circleColor
        style = Paint.Style.FILL
        alpha = DEFAULT_OUTER_CIRCLE_ALPHA
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }
    private val finalInnerCircleRadiusPx: Float
    private val finalOuterCircleRadiusPx: Float
    private val contentGravity: Int
    /**
     * Both boxes are lateinit and set only when both texts are non-empty; draw reads them only
     * inside content?.let, where they are known to be set.
     */
    private lateinit var innerCircleBoundaryBox: RectF
    private lateinit var outerCircleBoundaryBox: RectF
    private var content: CircleContent? = null

    init {
        // Inner radius is the dp value in pixels plus half the visible view width, both multiplied
        // by scale. For example, 8dp at density 2 with scale 1 and width 100 gives 16 + 50 = 66px.
        finalInnerCircleRadiusPx =
            (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, innerRadiusDp, viewToHighlight.context.resources.displayMetrics) * scale) +
                    regionOfScreenViewIsLocatedToHighlight.width() / 2f * scale

        // Unlike the inner radius, this does not grow with the view's size.
        finalOuterCircleRadiusPx =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, outerRadiusDp, viewToHighlight.context.resources.displayMetrics) *
                    scale

        this.contentGravity = contentGravity

        // Copied from the view so that draw's x choice and the RTL flag given to CircleContent
        // follow the view's direction.
        setLayoutDirection(viewToHighlight.layoutDirection)

        // If either text is empty, content stays null and only the circles are drawn.
        if (headingText.isNotEmpty() && descriptionText.isNotEmpty()) {
            val occupiedBoundary = regionOfScreenViewIsLocatedToHighlight
            val centerX = occupiedBoundary.exactCenterX()
            val centerY = occupiedBoundary.exactCenterY()
            // A diameter is passed and the helper halves it, so the result is the circle's own
            // bounding square.
            innerCircleBoundaryBox =
                calculateRegionCoveredBySmallestSquareThatCanWrapAroundCircle(centerX, centerY, finalInnerCircleRadiusPx * 2f)
            outerCircleBoundaryBox =
                calculateRegionCoveredByBiggestSquareThatCanFitInsideCircle(centerX, centerY, finalOuterCircleRadiusPx)

            // Text height is the gap from the inner circle's bottom to the bottom of the square
            // inscribed in the outer circle. Text width is half that square. If the inner circle
            // reaches lower, the height is zero or negative and CircleContent lays out no text.
            content = CircleContent(
                viewToHighlight.context,
                headingText,
                descriptionText,
                textColor,
                scale,
                outerCircleBoundaryBox.bottom - innerCircleBoundaryBox.bottom,
                outerCircleBoundaryBox.width() / 2,
                layoutDirection == View.LAYOUT_DIRECTION_RTL
            )
        }
    }

    override fun draw(canvas: Canvas) {
        val occupiedBoundary = regionOfScreenViewIsLocatedToHighlight
        canvas.drawCircle(occupiedBoundary.exactCenterX(), occupiedBoundary.exactCenterY(), finalInnerCircleRadiusPx, paint)
        canvas.drawCircle(occupiedBoundary.exactCenterX(), occupiedBoundary.exactCenterY(), finalOuterCircleRadiusPx, paint)

        content?.let {
            val contentStartY = innerCircleBoundaryBox.bottom
            val contentStartX: Float
            if (contentGravity == Gravity.START) {
                // With START gravity, LTR text begins at the square's left edge and RTL text at
                // its centre. Other gravities swap these. Because the text is half the square
                // wide, it fills either the left or the right half.
                contentStartX = if (layoutDirection == View.LAYOUT_DIRECTION_LTR) outerCircleBoundaryBox.left else outerCircleBoundaryBox.centerX()
            } else {
                contentStartX = if (layoutDirection == View.LAYOUT_DIRECTION_LTR) outerCircleBoundaryBox.centerX() else outerCircleBoundaryBox.left
            }

            it.drawContent(canvas, contentStartX, contentStartY)
        }
    }

    fun calculateRegionCoveredBySmallestSquareThatCanWrapAroundCircle(circleCenterX: Float, circleCenterY: Float, circleDiameter: Float): RectF {
        val radius = circleDiameter / 2f
        return RectF().apply {
            left = circleCenterX - radius
            right = circleCenterX + radius
            top = circleCenterY - radius
            bottom = circleCenterY + radius
        }
    }

    fun calculateRegionCoveredByBiggestSquareThatCanFitInsideCircle(circleCenterX: Float, circleCenterY: Float, circleRadius: Float): RectF {
        // hypot(r, r) is r·√2, truncated to an integer, and half of it is used as the half-side.
        // For r = 100: 141.42 truncates to 141, so the box is 141 wide, from centre − 70.5 to
        // centre + 70.5.
        val squareDiagonalLength = hypot(circleRadius.toDouble(), circleRadius.toDouble()).toFloat().toInt()
        val halfRadiusOfSquare = squareDiagonalLength / 2f
        return RectF().apply {
            left = circleCenterX - halfRadiusOfSquare
            right = circleCenterX + halfRadiusOfSquare
            top = circleCenterY - halfRadiusOfSquare
            bottom = circleCenterY + halfRadiusOfSquare
        }
    }

    /**
     * run wraps the assignment so the override returns Unit.
     */
    override fun setAlpha(alpha: Int) = run { paint.alpha = alpha }

    override fun setColorFilter(colorFilter: ColorFilter?) = run { paint.colorFilter = colorFilter }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class CircleContent(
        context: Context,
        headingText: String,
        descriptionText: String,
        textColor: Int,
        scale: Float,
        availableTextHeight: Float,
        maxTextWidth: Float,
        isRtlLayout: Boolean
    ) {

        private var headingTextLayout: StaticLayout? = null
        private var descriptionTextLayout: StaticLayout? = null

        val maxHeadingLines = 2

        init {
            val typedArrayHeading = context.obtainStyledAttributes(context.getResourceIdFromTheme(R.attr.textAppearanceSubtitle2), R.styleable.TextAppearance)
            val headingFontSize = typedArrayHeading.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, 0)

            val heightAvailableForHeadingText = availableTextHeight

            // Nothing is laid out unless at least two heading lines fit. For 100px of height and a
            // 40px font, 2 lines fit and layout proceeds. With a 60px font only 1 fits, so both
            // layouts stay null.
            if (calculateMaxTextLines(headingFontSize.toFloat(), heightAvailableForHeadingText) >= maxHeadingLines) {
                val typedArrayDescription = context.obtainStyledAttributes(context.getResourceIdFromTheme(R.attr.textAppearanceBody2), R.styleable.TextAppearance)
                val descriptionFontSize = typedArrayDescription.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, 0)

                val headingPaint = TextPaint().also {
                    it.textSize = headingFontSize * scale
                    it.typeface = typedArrayHeading.getFont(R.styleable.TextAppearance_android_fontFamily)
                    it.color = textColor
                }
                headingTextLayout = getStaticLayout(headingText, headingPaint, maxHeadingLines, maxTextWidth.toInt(), isRtlLayout)

                // The description gets only the height the finished heading layout leaves over.
                // For example, 100 − 58 = 42px, which at a 20px font allows 2 lines.
                val heightAvailableForDescriptionText = availableTextHeight - headingTextLayout!!.height
                val maxDescriptionLines = calculateMaxTextLines(descriptionFontSize.toFloat(), heightAvailableForDescriptionText)
                if (maxDescriptionLines > 0) {
                    val descriptionPaint = TextPaint().also {
                        it.textSize = descriptionFontSize * scale
                        it.typeface = typedArrayDescription.getFont(R.styleable.TextAppearance_android_fontFamily)
                        it.color = textColor
                    }
                    descriptionTextLayout = getStaticLayout(descriptionText, descriptionPaint, maxDescriptionLines, maxTextWidth.toInt(), isRtlLayout)
                }
                // Obtained only inside this branch, so it is recycled here. The heading array is
                // recycled after the branch on every path.
                typedArrayDescription.recycle()
            }
            typedArrayHeading.recycle()
        }

        fun drawContent(canvas: Canvas, x: Float, y: Float) {

            headingTextLayout?.let {
                canvas.withTranslation(x, y) { it.draw(this) }
            }

            descriptionTextLayout?.let {
                // The description sits directly under the heading. It is only ever built after the
                // heading, so the heading layout is non-null whenever this runs.
                val descriptionY = y + headingTextLayout!!.height
                canvas.withTranslation(x, descriptionY) { it.draw(this) }
            }
        }

        fun getStaticLayout(text: String, textPaint: TextPaint, maxLines: Int, textWidth: Int, isRTLLayout: Boolean): StaticLayout {
            // Text beyond maxLines is cut, and the last line ends with an ellipsis.
            return StaticLayout.Builder.obtain(text, 0, text.length, textPaint, textWidth).apply {
                setTextDirection(if (isRTLLayout) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR)
                setMaxLines(maxLines)
                setEllipsize(TextUtils.TruncateAt.END)
            }.build()
        }

        /**
         * Gives the number of whole lines of textSize that fit, rounded down, e.g. 100 / 40 = 2.5
         * → 2. Zero or negative space gives 0.
         */
        fun calculateMaxTextLines(textSize: Float, maxSpaceToOccupy: Float) = if (maxSpaceToOccupy > 0f) (maxSpaceToOccupy / textSize).toInt() else 0
    }

    companion object {
        /**
         * Out of 255, so the overlay is almost opaque.
         */
        private const val DEFAULT_OUTER_CIRCLE_ALPHA = 240
    }
}
