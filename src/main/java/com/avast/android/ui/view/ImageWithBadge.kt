package com.avast.android.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiViewIconWithStatusBinding
import com.avast.android.ui.utils.ColorUtils
import com.avast.android.ui.utils.DrawableUtils
import com.avast.android.ui.utils.ViewUtils

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 *  Deprecated. There is a new implementation of the same component written in Jetpack compose.
 *  Shows a MAIN icon together with a BADGE icon (status).
 */
@Deprecated(
    message = "There is a new implementation of the same component written in Jetpack compose.",
    replaceWith = ReplaceWith("UiIconWithBadge(context)", imports = ["com.avast.android.ui.view.UiIconWithBadge"])
)
/**
 * Shows two child views from one inflated layout: the MAIN image, which can have an arc stroke,
 * and the BADGE circle, which shows a color, an icon or a number.
 */
class ImageWithBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Determines real background color of MAIN icon and BADGE icon.
     */
    enum class StatusType(
        val id: Int,
        @AttrRes val badgeBackgroundAttr: Int,
        @DrawableRes val badgeIcon: Int,
        @AttrRes val badgeOnBackgroundColorAttr: Int,
        @AttrRes val badgeBackgroundDrawable: Int
    ) {
        /**
         * An id of -1 matches the default that init reads when the status attribute is absent, so
         * an unset attribute gives NONE. A badgeIcon of 0 passes the `>= 0` check and is handed to
         * the badge view.
         */
        NONE(-1, R.attr.colorOnBackgroundLight, 0, 0, 0),
        SUCCESS(
            0, R.attr.colorSuccess,
            R.drawable.ui_ic_16_status_success, R.attr.colorOnSuccess, 0
        ),
        ATTENTION(
            1, R.attr.colorAttention,
            R.drawable.ui_ic_16_status_attention, R.attr.colorOnAttention, 0
        ),
        CRITICAL(
            2, R.attr.colorCritical,
            R.drawable.ui_ic_16_status_failed, R.attr.colorOnCritical, 0
        ),
        /**
         * A badgeIcon of -1 fails the `>= 0` check in setStatusType, so the current badge icon
         * stays, which lets setBadgeNumber switch to MAIN without replacing it.
         */
        MAIN(3, R.attr.colorMain, -1, R.attr.colorOnMain, 0),
        LOCKED(
            4, R.attr.colorPremium,
            R.drawable.ui_ic_16_status_locked, R.attr.colorOnPremium,
            R.attr.uiImageWithBadgeLockedBadgeBackground
        ),
        CRITICAL_WARNING(
            5, R.attr.colorCritical,
            R.drawable.ui_ic_16_status_critical_warning, R.attr.colorOnCritical, 0
        );

        companion object {
            @JvmStatic
            fun forId(id: Int): StatusType {
                // An id that matches no entry yields SUCCESS, not NONE; e.g. forId(7) returns
                // SUCCESS while forId(-1) returns NONE.
                return values().firstOrNull { it.id == id } ?: SUCCESS
            }
        }
    }

    private val binding = UiViewIconWithStatusBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var showMainIconBorder = false
    private var statusType = StatusType.NONE
    private var mainImageStatusType = StatusType.NONE
    /**
     * -1 means no custom badge color. Any other value is the attribute id passed to setBadgeColor,
     * which setEnabled resolves again.
     */
    private var badgeColor = -1

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ImageWithBadge,
            0,
            0
        ).apply {

            val showMainIconBorder = getBoolean(
                R.styleable.ImageWithBadge_uiImageWithBadgeMainIconShowBorder, false
            )
            val statusType = StatusType.forId(
                getInt(R.styleable.ImageWithBadge_uiImageWithBadgeStatus, -1)
            )
            // The two-argument form stores showMainIconBorder before the stroke color is set, so
            // setEnabled can restore the border later.
            setStatusType(statusType, showMainIconBorder)
            setImage(getDrawable(R.styleable.ImageWithBadge_uiImageWithBadgeMainIcon))

            setMainIconPadding(
                getDimensionPixelSize(R.styleable.ImageWithBadge_uiImageWithBadgeMainIconPadding, 0)
            )

            setForceCropMainImageIntoCircle(false)

            recycle()
        }

        // Runs the overridden setEnabled once after all attributes are applied, so a view inflated
        // as disabled shows the disabled colors straight away.
        isEnabled = isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (!enabled) {
            val disabledColor = ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)
            // The stroke is recolored only when a border is in use; a plain image keeps its stroke
            // color.
            if (mainImageStatusType != StatusType.NONE || showMainIconBorder)
                binding.uiViewIconWithStatusImage.setStrokeColor(disabledColor)

            if (statusType != StatusType.NONE || badgeColor != -1) {
                binding.uiViewIconWithStatusCircleView.setCircleBackgroundColor(disabledColor)
            }
        } else {
            // A main-image status wins over the badge status border; e.g. mainImageStatusType
            // ATTENTION with statusType SUCCESS gives a colorAttention border.
            val mainBorderColorAttr: Int? = when {
                mainImageStatusType != StatusType.NONE -> mainImageStatusType.badgeBackgroundAttr
                showMainIconBorder -> statusType.badgeBackgroundAttr
                else -> null
            }
            mainBorderColorAttr?.let {
                binding.uiViewIconWithStatusImage.setStrokeColor(
                    ColorUtils.resolveColor(context, it)
                )
            }

            // A status color wins over setBadgeColor, so the custom color returns only while
            // statusType is NONE.
            val badgeColorAttr: Int? = when {
                statusType != StatusType.NONE -> statusType.badgeBackgroundAttr
                badgeColor != -1 -> badgeColor
                else -> null
            }
            badgeColorAttr?.let {
                binding.uiViewIconWithStatusCircleView.setCircleBackgroundColor(
                    ColorUtils.resolveColor(context, it)
                )
            }
        }
    }

    /**
     * Forcible crop MAIN icon into circle.
     */
    fun setForceCropMainImageIntoCircle(isForceCircleCrop: Boolean) {
        binding.uiViewIconWithStatusImage.setForceCircleCrop(isForceCircleCrop)
    }

    /**
     * Forcible crop BADGE icon into circle.
     */
    fun setForceCropStatusImageIntoCircle(isForceCircleCrop: Boolean) {
        binding.uiViewIconWithStatusCircleView.setForceCircleCrop(isForceCircleCrop)
    }

    /**
     * By default is set with value 0.
     * Calls setPadding method on the MAIN icon view.
     *
     * @param padding Sets padding of the MAIN icon in pixels.
     */
    fun setMainIconPadding(padding: Int) {
        binding.uiViewIconWithStatusImage.setPadding(padding, padding, padding, padding)
    }

    /**
     * Sets type of badge (status).
     */
    fun setStatusType(statusType: StatusType) {
        // The one-argument form leaves showMainIconBorder and the stroke width unchanged.
        this.statusType = statusType

        // NONE makes the badge circle background transparent.
        if (statusType == StatusType.NONE) {
            binding.uiViewIconWithStatusCircleView.setCircleBackgroundColor(Color.TRANSPARENT)
        } else if (statusType.badgeBackgroundAttr != 0) {
            binding.uiViewIconWithStatusCircleView.setCircleBackgroundColor(
                ColorUtils.resolveColor(context, statusType.badgeBackgroundAttr)
            )
        } else if (statusType.badgeBackgroundDrawable != 0) {
            binding.uiViewIconWithStatusCircleView.setCircleBackgroundDrawable(
                DrawableUtils.resolveDrawable(context, statusType.badgeBackgroundDrawable)
            )
        }


        binding.uiViewIconWithStatusCircleView.setTextColor(
            ColorUtils.resolveColor(context, statusType.badgeOnBackgroundColorAttr)
        )

        if (statusType.badgeIcon >= 0) {
            binding.uiViewIconWithStatusCircleView.setImageResource(statusType.badgeIcon)
        }

        // With a status, the stroke is an arc that starts at 80° and sweeps 290°, leaving a 70°
        // gap. NONE sets a zero sweep, so no arc is drawn.
        if (statusType != StatusType.NONE) {
            binding.uiViewIconWithStatusImage.setStrokeParameters(
                DEFAULT_STROKE_START_ANGLE,
                DEFAULT_STROKE_SWEEP_ANGLE
            )
        } else {
            binding.uiViewIconWithStatusImage.setStrokeParameters(0F, 0F)
        }
    }

    /**
     * Sets type of badge (status).
     * Also sets border of MAIN image/icon.
     */
    fun setStatusType(statusType: StatusType, showMainIconBorder: Boolean = false) {
        this.showMainIconBorder = showMainIconBorder
        // Kotlin picks the one-argument overload here because it needs no default arguments, so
        // this call does not recurse.
        setStatusType(statusType)

        if (showMainIconBorder) {
            binding.uiViewIconWithStatusImage.setStrokeColor(
                ColorUtils.resolveColor(context, statusType.badgeBackgroundAttr)
            )
            binding.uiViewIconWithStatusImage.setStrokeWidth(ViewUtils.dpToPx(context, DEFAULT_STROKE_SIZE))
        }
    }

    /**
     * Sets clockwise progress around MAIN icon by color depending on the StatusType. Border color
     * is calculated from StatusType.
     *
     * @param statusType Type of the status. Used to determine the color of the border.
     * @param setDefaultStrokeParameters If true it will set default values (start angle and sweep angle)
     * of the stroke. If false it won't set default values of the stroke so you have to set these
     * values by hand using setStrokeParameters method.
     */
    fun setMainImageStatusType(
        statusType: StatusType,
        setDefaultStrokeParameters: Boolean = false
    ) {
        mainImageStatusType = statusType

        // When false, the stroke keeps its earlier angles. After StatusType.NONE the sweep is
        // zero, so nothing is drawn until setStrokeParameters is called.
        if (setDefaultStrokeParameters)
            binding.uiViewIconWithStatusImage.setStrokeParameters(
                DEFAULT_STROKE_START_ANGLE, DEFAULT_STROKE_SWEEP_ANGLE
            )

        binding.uiViewIconWithStatusImage.setStrokeColor(
            ColorUtils.resolveColor(context, statusType.badgeBackgroundAttr)
        )
        binding.uiViewIconWithStatusImage.setStrokeWidth(
            ViewUtils.dpToPx(context, DEFAULT_STROKE_SIZE)
        )
    }

    /**
     * Set drawable to MAIN icon.
     */
    fun setImage(drawable: Drawable?) {
        binding.uiViewIconWithStatusImage.setImageDrawable(drawable)
    }

    /**
     * Sets drawable to MAIN icon by using resource id.
     */
    fun setImage(@DrawableRes resId: Int) {
        binding.uiViewIconWithStatusImage.setImageResource(resId)
    }

    /**
     * Sets bitmap to MAIN icon.
     */
    fun setImage(bitmap: Bitmap?) {
        binding.uiViewIconWithStatusImage.setImageBitmap(bitmap)
    }

    /**
     * Sets the background color for the MAIN icon.
     */
    fun setMainIconBackgroundColor(@AttrRes attr: Int) {
        binding.uiViewIconWithStatusImage.setCircleBackgroundColor(ColorUtils.resolveColor(context, attr))
    }

    /**
     * Sets number to BADGE icon. MAIN badge by default.
     */
    fun setBadgeNumber(value: Int) {
        // MAIN sets the badge background and text color, and its badgeIcon of -1 keeps the current
        // icon.
        setStatusType(StatusType.MAIN)
        binding.uiViewIconWithStatusCircleView.setText(transformNumberValueToString(value))
    }

    /**
     * Sets Icon to BADGE.
     */
    fun setBadgeIcon(@DrawableRes resId: Int) {
        binding.uiViewIconWithStatusCircleView.setImageResource(resId)
    }

    fun setBadgeIcon(icon: Drawable) {
        binding.uiViewIconWithStatusCircleView.setImageDrawable(icon)
    }

    /**
     * Sets the background color for the BADGE icon.
     */
    fun setBadgeColor(@AttrRes badgeColor: Int) {
        // Stored so setEnabled can restore this color after the view has been disabled; it applies
        // there only while statusType is NONE.
        this.badgeColor = badgeColor
        binding.uiViewIconWithStatusCircleView.setCircleBackgroundColor(
            ColorUtils.resolveColor(
                context,
                badgeColor
            )
        )
    }

    /**
     * Sets the background drawable for the BADGE icon.
     */
    fun setBadgeDrawable(@DrawableRes resId: Int) {
        binding.uiViewIconWithStatusCircleView.setCircleBackgroundDrawable(resId)
    }

    /**
     * Sets the text color for the BADGE icon.
     */
    fun setBadgeTextColor(@AttrRes attr: Int) {
        binding.uiViewIconWithStatusCircleView.setTextColor(ColorUtils.resolveColor(context, attr))
    }

    /**
     * Returns the main image view's Drawable.
     *
     * @return The Drawable used as a content of this image view. Or null if none has been set.
     */
    val drawable: Drawable?
        get() = binding.uiViewIconWithStatusImage.drawable

    val mainImageView: ImageView
        get() = binding.uiViewIconWithStatusImage

    /**
     * Sets text to be shown inside MAIN icon.
     */
    fun setText(text: String) {
        // An empty string is ignored, so the earlier text stays shown.
        if (text.isNotEmpty()) {
            binding.uiViewIconWithStatusImage.setText(text)
        }
    }

    /**
     * Sets the text color for the MAIN icon.
     */
    fun setTextColor(@AttrRes attr: Int) {
        binding.uiViewIconWithStatusImage.setTextColor(ColorUtils.resolveColor(context, attr))
    }

    /**
     * Sets the text size for the MAIN icon.
     */
    fun setTextSize(size: Float) {
        binding.uiViewIconWithStatusImage.setTextSize(size)
    }

    /**
     * Keeps the badge to one digit or "9+": 5 gives "5", 12 gives "9+", and -3 gives "0".
     */
    private fun transformNumberValueToString(value: Int): String = when {
        value < 0 -> "0"
        value <= 9 -> value.toString()
        else -> "9+"
    }

    companion object {

        /**
         * Stroke width in dp, converted to pixels by ViewUtils.dpToPx before use.
         */
        private const val DEFAULT_STROKE_SIZE = 2F
        private const val DEFAULT_STROKE_START_ANGLE = 80F
        private const val DEFAULT_STROKE_SWEEP_ANGLE = 290F
    }
}

// Setter-style calls on the circle views, as this class calls them.
private fun CircleImageView.setStrokeColor(color: Int) { strokeColor = color }
private fun CircleImageView.setStrokeWidth(width: Float) { strokeWidth = width }
private fun CircleImageView.setCircleBackgroundColor(color: Int) { circleBackgroundColor = color }
private fun CircleImageView.setCircleBackgroundDrawable(resId: Int) { circleBackgroundDrawable = resId }
private fun CircleImageView.setForceCircleCrop(force: Boolean) { forceCircleCrop = force }
private fun CircleImageView.setText(value: String?) { text = value }
private fun CircleImageView.setTextColor(color: Int) { textColor = color }
private fun CircleImageView.setTextSize(size: Float) { textSize = size }
