package co.lorbemex.android.ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import co.lorbemex.android.modulemanager.common.ui.domain.BorderStyle
import co.lorbemex.android.modulemanager.common.ui.domain.FontStyle
import co.lorbemex.android.ui.R
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler

import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily

import java.lang.reflect.Field

object StyleUtil {
    const val RESOURCE_NOT_FOUND = 0

    /**
     * Shared by every caller and keyed only by the name, so the first lookup's context and package
     * decide the result for the rest of the process. Misses and the null key are cached as
     * RESOURCE_NOT_FOUND too, so a name that failed once is never looked up again.
     */
    private val cachedColorResIds = mutableMapOf<String?, Int>()
    private val cachedDrawableResIds = mutableMapOf<String?, Int>()

    /**
     * Updates font style for [TextView]
     *
     * @param context
     * @param textView The [TextView] to update
     * @param providedStyle The [FontStyle] that provides font style
     * @param ujetStyle The [UjetStyle] that provides font style
     */
    fun updateFontStyle(
        context: Context,
        textView: TextView,
        providedStyle: FontStyle?,
        ujetStyle: UjetStyle? = null
    ) {
        updateFontStyle(
            context,
            textView,
            providedStyle?.style,
            providedStyle?.family,
            providedStyle?.size,
            providedStyle?.colorReference,
            ujetStyle
        )
    }

    /**
     * Updates font style for [TextView]
     *
     * @param context
     * @param textView The [TextView] to update
     * @param style The style of the text
     * @param family font family name for the text
     * @param size size of the text
     * @param colorReference name of color resource for the text
     * @param ujetStyle The [UjetStyle] that provides font style
     */
    fun updateFontStyle(
        context: Context,
        textView: TextView,
        style: String?,
        family: String?,
        size: Int?,
        colorReference: String?,
        ujetStyle: UjetStyle? = null
    ) {
        // Color
        val colorResId = getColorResIdByName(context, colorReference)
        // An unresolved or null color reference leaves the current text color in place.
        if (colorResId != RESOURCE_NOT_FOUND) {
            textView.setTextColor(ContextCompat.getColor(context, colorResId))
        }

        // Typeface
        val textStyle = extractFontStyle(style)
        textView.typeface = Typeface.create(
            DesignUtil.findFont(
                context,
                family,
                null,
                ujetStyle?.typeFace
            ),
            textStyle
        )

        // Size
        size?.let {
            // The size is read in sp, so it follows the user's font scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
        }
    }

    /**
     * Updates font style for [EditText]
     *
     * @param context
     * @param editText The [EditText] to update
     * @param style The [FontStyle] that provides font style
     * @param ujetStyle The [UjetStyle] that provides font style
     */
    fun updateFontStyle(
        context: Context,
        editText: EditText,
        style: FontStyle?,
        ujetStyle: UjetStyle? = null
    ) {
        // The cast picks the TextView overload; without it this call would resolve to this
        // EditText overload again and recurse until the stack overflows.
        updateFontStyle(context, editText as TextView, style, ujetStyle)

        val hintColorResId = getColorResIdByName(context, style?.colorReference)
        if (hintColorResId != RESOURCE_NOT_FOUND) {
            // The hint reuses the text's color reference, so both get the same color.
            editText.setHintTextColor(ContextCompat.getColor(context, hintColorResId))
        }
    }

    /**
     * Updates font style for [FancyButton]
     *
     * @param context
     * @param fancyButton The [FancyButton] to update
     * @param style The [FontStyle] that provides font style
     * @param ujetStyle The [UjetStyle] that provides font style
     */
    fun updateFontStyle(
        context: Context,
        fancyButton: FancyButton,
        style: FontStyle?,
        ujetStyle: UjetStyle? = null
    ) {
        // Color
        val colorResId = getColorResIdByName(context, style?.colorReference)
        if (colorResId != RESOURCE_NOT_FOUND) {
            fancyButton.setTextColor(ContextCompat.getColor(context, colorResId))
            // Focus and disabled colors are derived from the one base color, so all three states
            // change together.
            fancyButton.setFocusTextColor(
                UjetViewStyler.getFocusColor(
                    ContextCompat.getColor(
                        context,
                        colorResId
                    )
                )
            )
            fancyButton.setDisabledTextColor(
                UjetViewStyler.getDisabledColor(
                    ContextCompat.getColor(
                        context,
                        colorResId
                    )
                )
            )
        }

        // Typeface
        val textStyle = extractFontStyle(style?.style)
        val typeface = DesignUtil.findFont(context, style?.family, null, ujetStyle?.typeFace)
        fancyButton.setCustomTypeFace(Typeface.create(typeface, textStyle))

        // Size
        style?.size?.let {
            // A null style or size leaves the current text size unchanged.
            fancyButton.setTextSize(it)
        }
    }

    /**
     * Updates font style for [MaterialButton]
     *
     * @param context
     * @param materialButton The [MaterialButton] to update
     * @param style The [FontStyle] that provides font style
     * @param ujetStyle The [UjetStyle] that provides font style
     */
    fun updateFontStyle(
        context: Context,
        materialButton: MaterialButton,
        style: FontStyle?,
        ujetStyle: UjetStyle? = null
    ) {
        // Color
        val colorResId = getColorResIdByName(context, style?.colorReference)
        if (colorResId != RESOURCE_NOT_FOUND) {
            materialButton.setTextColor(ContextCompat.getColor(context, colorResId))
        }

        // Typeface
        val textStyle = extractFontStyle(style?.style)
        val typeface = DesignUtil.findFont(context, style?.family, null, ujetStyle?.typeFace)
        materialButton.typeface = Typeface.create(typeface, textStyle)

        // Size
        style?.size?.let {
            // The one-argument setTextSize also reads its value as sp.
            materialButton.setTextSize(it.toFloat())
        }
    }

    /**
     * Updates font style for [MenuItem]
     *
     * @param context
     * @param menuItem The [MenuItem] to update
     * @param style The [FontStyle] that provides font style
     * @param ujetStyle The [UjetStyle] that provides font style
     */
    fun updateFontStyle(
        context: Context,
        menuItem: MenuItem,
        style: FontStyle?,
        ujetStyle: UjetStyle? = null
    ) {
        // Typeface
        val textStyle = extractFontStyle(style?.style)
        // The two trailing spaces become part of the title, and spanLength below is taken after
        // padding, so every span covers them as well.
        val title = if (textStyle in listOf(Typeface.ITALIC, Typeface.BOLD_ITALIC)) {
            // Add two trailing whitespace characters for italic styles
            "${menuItem.title}  "
        } else {
            menuItem.title
        }
        val spannableStr = SpannableString(title)
        val spanLength = spannableStr.length

        // Color
        val colorResId =
            getResIdByName(context, style?.colorReference, "color")
        if (colorResId != RESOURCE_NOT_FOUND) {
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, colorResId))
            spannableStr.setSpan(colorSpan, 0, spanLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        val typeface = Typeface.create(
            DesignUtil.findFont(context, style?.family, null, ujetStyle?.typeFace),
            textStyle
        )
        val typefaceSpan = CustomTypefaceSpan(typeface)
        spannableStr.setSpan(typefaceSpan, 0, spanLength, 0)

        // Size
        style?.size?.let {
            // AbsoluteSizeSpan is given dip = false and so reads the size as pixels, which is why
            // the sp value is converted first.
            val textSizePx = DesignUtil.spToPx(context, it.toFloat())
            spannableStr.setSpan(
                AbsoluteSizeSpan(textSizePx, false),
                0,
                spanLength,
                0
            )
        }

        menuItem.title = spannableStr
    }

    /**
     * Updates background style for [TextView]
     * @param textView The [TextView] to update
     * @param providedStyle The [BorderStyle] that provides background styling
     */
    fun updateBackgroundStyle(
        textView: TextView,
        background: String?,
        cornerRadius: String?,
        providedStyle: BorderStyle?
    ) {
        val context = textView.context
        if (isBackgroundStyleAvailable(context, background, cornerRadius, providedStyle)) {
            // Replaces any existing background. The padding below is added only when a style
            // applies, giving text room inside the new shape.
            textView.background =
                getBackgroundDrawable(context, background, cornerRadius, providedStyle)
            val padding = context.resources.getDimensionPixelSize(R.dimen.ujet_chat_message_padding)
            textView.setPaddingRelative(padding, padding, padding, padding)
        }
    }

    /**
     * Updates background style for [ImageView]
     * @param imageView The [ImageView] to update
     * @param background Name of the color resource for the background
     * @param cornerRadius The [String] that provides background styling
     * @param providedStyle The [BorderStyle] that provides background styling
     */
    fun updateBackgroundStyle(
        imageView: ImageView,
        background: String?,
        cornerRadius: String?,
        providedStyle: BorderStyle?
    ) {
        var context = imageView.context
        if (isBackgroundStyleAvailable(context, background, cornerRadius, providedStyle)) {
            imageView.background =
                getBackgroundDrawable(context, background, cornerRadius, providedStyle)
            getTextPaddingWithInBorder(context, cornerRadius, providedStyle)?.let {
                imageView.setPaddingRelative(it, it, it, it)
            }
        }
    }

    /**
     * Updates background style for [View]
     * @param view The [View] to update
     * @param providedStyle The [BorderStyle] that provides background styling
     */
    fun updateBackgroundStyle(
        view: View,
        background: String?,
        cornerRadius: String?,
        providedStyle: BorderStyle?
    ) {
        val context = view.context
        val backgroundRes = getColorResIdByName(context, background)
        updateBackgroundStyle(view, backgroundRes, cornerRadius, providedStyle)
    }

    /**
     * Updates background style for [View]
     * @param view The [View] to update
     * @param background ColorRes of background
     * @param cornerRadius Corner radius of background
     * @param providedStyle The [BorderStyle] that provides background styling
     */
    fun updateBackgroundStyle(
        view: View,
        @ColorRes background: Int,
        cornerRadius: String?,
        providedStyle: BorderStyle?
    ) {
        val context = view.context
        if (isBackgroundStyleAvailable(context, background, cornerRadius, providedStyle)) {
            view.background =
                getBackgroundDrawable(context, background, cornerRadius, providedStyle)
        }
        // This sits outside the check, but it returns null unless the border color resolves, and a
        // resolved border color also passes the check above.
        getTextPaddingWithInBorder(context, cornerRadius, providedStyle)?.let {
            view.setPaddingRelative(it, it, it, it)
        }
    }

    /**
     * Updates background style for [FancyButton]
     * @param fancyButton The [FancyButton] to update
     * @param providedStyle The [BorderStyle] that provides background styling
     */
    fun updateBackgroundStyle(
        fancyButton: FancyButton,
        background: String?,
        cornerRadius: String?,
        providedStyle: BorderStyle?
    ) {
        val context = fancyButton.context
        // Background
        getColorResIdByName(context, background).takeIf { it != RESOURCE_NOT_FOUND }?.let {
            fancyButton.setBackgroundColor(ContextCompat.getColor(fancyButton.context, it))
            // As with the text colors, focus and disabled backgrounds are derived from the single
            // background color.
            fancyButton.setFocusBackgroundColor(
                UjetViewStyler.getFocusColor(
                    ContextCompat.getColor(
                        fancyButton.context,
                        it
                    )
                )
            )
            fancyButton.setDisabledBackgroundColor(
                UjetViewStyler.getDisabledColor(
                    ContextCompat.getColor(
                        fancyButton.context,
                        it
                    )
                )
            )
        }

        // Corner radius
        cornerRadius?.let {
            // The radius string must be a whole number; "4.5" throws NumberFormatException.
            fancyButton.setRadius(it.toInt())
        }

        // Border
        providedStyle?.width?.let {
            fancyButton.setBorderWidth(it.toInt())
        }

        getColorResIdByName(context, providedStyle?.color).takeIf { it != RESOURCE_NOT_FOUND }
            ?.let {
                fancyButton.setBorderColor(ContextCompat.getColor(fancyButton.context, it))
                fancyButton.setFocusBorderColor(
                    UjetViewStyler.getFocusColor(
                        ContextCompat.getColor(
                            fancyButton.context,
                            it
                        )
                    )
                )
                fancyButton.setDisabledBorderColor(
                    UjetViewStyler.getDisabledColor(
                        ContextCompat.getColor(
                            fancyButton.context,
                            it
                        )
                    )
                )
            }

        getTextPaddingWithInBorder(context, cornerRadius, providedStyle)?.let {
            fancyButton.setPaddingRelative(it, it, it, it)
        }
    }

    /**
     * Updates background style for [MaterialButton]
     * @param materialButton The [MaterialButton] to update
     * @param providedStyle The [BorderStyle] that provides background styling
     */
    fun updateBackgroundStyle(
        materialButton: MaterialButton,
        background: String?,
        cornerRadius: String?,
        providedStyle: BorderStyle?
    ) {
        val context = materialButton.context

        // Background
        getColorResIdByName(context, background)
            .takeIf { it != RESOURCE_NOT_FOUND }
            ?.let {
                materialButton.setBackgroundColor(ContextCompat.getColor(materialButton.context, it))
            }

        // Corner radius
        cornerRadius?.let {
            materialButton.cornerRadius = it.toInt()
        }

        // Border
        providedStyle?.width?.let {
            materialButton.strokeWidth = it.toInt()
        }

        getColorResIdByName(context, providedStyle?.color)
            .takeIf { it != RESOURCE_NOT_FOUND }
            ?.let {
                // valueOf gives one color for every state, so pressed and disabled borders look
                // the same.
                materialButton.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        materialButton.context,
                        it
                    )
                )
            }

        getTextPaddingWithInBorder(context, cornerRadius, providedStyle)?.let {
            materialButton.setPaddingRelative(it, it, it, it)
        }
    }

    /**
     * Applies avatarBorderColor for view with avatar border
     * @param ujetStyle The [ujetStyle] that provides avatarBorder background styling
     * @param avatarBorderColor The [String] that provides avatarBorder background styling
     * @param view The [View] to update
     */
    fun applyAvatarBorderColor(
        ujetStyle: UjetStyle,
        avatarBorderColor: String?,
        view: View
    ) {
        val context = view.context
        val avatarBorderColorId = getColorResIdByName(
            context,
            avatarBorderColor
        )
        // When the name does not resolve, the view's border color is left as it is.
        if (avatarBorderColorId != RESOURCE_NOT_FOUND) {
            UjetViewStyler.applyAvatarBorderColor(
                ujetStyle,
                ContextCompat.getColor(view.context, avatarBorderColorId),
                view
            )
        }
    }

    /**
     * Padding is cast straight to pixels. borderWidth is the dp width in pixels, or 0 when the
     * border color is missing. With padding 30, borderWidth 4 and density 2 (16dp = 32): inverted
     * gives a top of 30/5 + 4/2 = 8 and a bottom of max(30/3 + 4, 32 + 4) = 36. Non-inverted gives
     * a top of 4 and a bottom of max(30/2 + 4, 36) = 36.
     */
    fun applyPaddingToCardLayout(
        context: Context,
        padding: Float,
        ujetStyle: UjetStyle,
        style: BorderStyle?,
        cardLayout: View,
        invertedStyle: Boolean,
    ) {
        val borderColor = getColorResIdByName(context, style?.color)
        val borderWidth =
            if (borderColor != RESOURCE_NOT_FOUND) ujetStyle.dpToPx(style?.width?.toFloat() ?: 0f).toInt() else 0
        val sixteenDp = ujetStyle.dpToPx(16f).toInt()
        if (invertedStyle) {
            cardLayout.setPaddingRelative(
                borderWidth,
                (padding / 5).toInt() + borderWidth / 2,
                borderWidth,
                ((padding / 3).toInt() + borderWidth).coerceAtLeast(sixteenDp + borderWidth)
            )
        } else {
            cardLayout.setPaddingRelative(
                borderWidth,
                borderWidth,
                borderWidth,
                ((padding / 2).toInt() + borderWidth).coerceAtLeast(sixteenDp + borderWidth)
            )
        }
    }

    fun applyCornerRadiusToImageView(
        image: ShapeableImageView,
        radius: Float
    ) {
        // Only the top corners are rounded; the bottom corners keep whatever the existing shape
        // model has.
        image.shapeAppearanceModel = image.shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .build()
    }

    private fun getResIdByName(
        context: Context,
        name: String?,
        defType: String
    ): Int {
        if (name == null) {
            return 0
        }

        // getIdentifier returns 0 when nothing matches, which equals RESOURCE_NOT_FOUND.
        return context.resources.getIdentifier(name, defType, context.packageName)
    }

    fun getColorResIdByName(context: Context, colorReference: String?): Int {
        val cachedValue = cachedColorResIds[colorReference]
        if (cachedValue != null) {
            return cachedValue
        }
        val resId = colorReference?.let {
            getResIdByName(
                context = context,
                name = colorReference,
                defType = "color"
            )
        } ?: RESOURCE_NOT_FOUND
        cachedColorResIds[colorReference] = resId
        return resId
    }

    fun getDrawableResIdByName(context: Context, drawableName: String?): Int {
        val cachedValue = cachedDrawableResIds[drawableName]
        if (cachedValue != null) {
            return cachedValue
        }
        val resId = drawableName?.let {
            getResIdByName(
                context = context,
                name = it,
                defType = "drawable"
            )
        } ?: RESOURCE_NOT_FOUND
        cachedDrawableResIds[drawableName] = resId
        return resId
    }

    /**
     * Set cursor color programmatically
     */
    fun setCursorColor(view: EditText, @ColorRes color: Int) {
        // Reads the private fields mCursorDrawableRes, mEditor and mCursorDrawable by reflection.
        // If any of them is absent or fails to resolve, the exception is printed and the cursor
        // keeps its current drawable.
        try {
            @SuppressLint("SoonBlockedPrivateApi")
            val cursorDrawableRes: Field =
                TextView::class.java.getDeclaredField("mCursorDrawableRes")
            cursorDrawableRes.isAccessible = true
            val drawableResId: Int = cursorDrawableRes.getInt(view)
            @SuppressLint("SoonBlockedPrivateApi")
            val editor: Field = TextView::class.java.getDeclaredField("mEditor")
            editor.isAccessible = true
            val drawableEditor: Any = editor.get(view)
            val drawable: Drawable? = ContextCompat.getDrawable(view.context, drawableResId)
            drawable?.setColorFilter(
                ContextCompat.getColor(
                    view.context,
                    color
                ), PorterDuff.Mode.SRC_IN
            )
            // The same tinted drawable fills both slots of the array written into the editor.
            val drawables = arrayOf(drawable, drawable)

            val cursorDrawable: Field = drawableEditor.javaClass.getDeclaredField("mCursorDrawable")
            cursorDrawable.isAccessible = true
            cursorDrawable[drawableEditor] = drawables
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Apply default style for container layout widget.
     * @param context
     * @param ujetStyle The [ujetStyle] used to convert dp to px
     * @param containerLayout The container [View] to update
     * @param background The [String] that provides background styling
     * @param cornerRadius The [String] that provides background styling
     * @param providedStyle The [BorderStyle] that provides background & border styling
     * @param defaultDrawable default background drawable for container layout
     * @param layoutParams layout params of the container layout
     * @return true if default style is being applied, false otherwise
     */
    fun applyDefaultStyle(
        context: Context,
        ujetStyle: UjetStyle,
        containerLayout: View,
        background: String?,
        cornerRadius: String?,
        providedStyle: BorderStyle?,
        defaultDrawable: Drawable?,
        color: Int,
        layoutParams: ViewGroup.LayoutParams?
    ): Boolean {
        // The default drawable is used only when no custom background or border applies. The
        // return value tells the caller which styling was used.
        val backgroundStyleAvailable =
            isBackgroundStyleAvailable(context, background, cornerRadius, providedStyle)
        val defaultStyleApplied = backgroundStyleAvailable == false
        if (defaultStyleApplied) {
            defaultDrawable?.let {
                containerLayout.background = it

                // SRC_IN keeps the default drawable's shape and replaces its colors with color.
                containerLayout.background.colorFilter = BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
            }
            layoutParams?.let {
                containerLayout.layoutParams = it
            }
            // Paddings
            val p = ujetStyle.dpToPx(10F).toInt()
            containerLayout.setPadding(p, p, p, p)

            // Min height
            containerLayout.minimumHeight = ujetStyle.dpToPx(32F).toInt()

            // The safe cast skips the radius when the current background is not a
            // GradientDrawable. That includes an existing background kept because defaultDrawable
            // was null.
            applyCornerRadiusToDefaultStyle(
                cornerRadius,
                containerLayout.background as? GradientDrawable
            )
        }
        return defaultStyleApplied
    }

    /**
     * Check if background style is available by color reference or border style
     * @param context
     * @param background The [String] that provides background styling
     * @param cornerRadius The [String] that provides background styling
     * @param providedStyle The [BorderStyle] that provides background & border styling
     */
    fun isBackgroundStyleAvailable(
        context: Context,
        background: String?,
        cornerRadius: String?,
        providedStyle: BorderStyle?
    ): Boolean {
        val backgroundRes = getColorResIdByName(context, background)
        return isBackgroundStyleAvailable(context, backgroundRes, cornerRadius, providedStyle)
    }

    /**
     * Check if background style is available by color reference or border style
     * @param context
     * @param background The [ColorRes] of the background
     * @param cornerRadius The [String] that provides background styling
     * @param providedStyle The [BorderStyle] that provides background & border styling
     */
    private fun isBackgroundStyleAvailable(
        context: Context,
        @ColorRes background: Int,
        cornerRadius: String?,
        providedStyle: BorderStyle?
    ): Boolean {
        // Returns false only when neither the background name nor the border color name resolves;
        // any resolved color makes the style count as available.
        if (background == RESOURCE_NOT_FOUND &&
            getColorResIdByName(context, providedStyle?.color) == RESOURCE_NOT_FOUND
        ) {
            return false
        }
        return if (background != RESOURCE_NOT_FOUND) {
            true // just check color reference
        } else {
            // check if there is any attribute value to update the background
            cornerRadius?.toFloat() ?: 0f > 0F ||
                providedStyle?.width?.toInt() ?: 0 > 0 ||
                getColorResIdByName(context, providedStyle?.color) != RESOURCE_NOT_FOUND
        }
    }

    /**
     * Apply corner radius for container layout widget that's using default background drawable
     * @param cornerRadius
     * @param gradient
     */
    fun applyCornerRadiusToDefaultStyle(cornerRadius: String?, gradient: GradientDrawable?) {
        // Uses the value as pixels. Nothing happens when either argument is null, which includes a
        // default background that is not a GradientDrawable.
        cornerRadius?.toFloat()?.let { radius ->
            gradient?.cornerRadius = radius
        }
    }

    /**
     * Apply border for container layout widget that's using default background drawable
     */
    fun applyBorderWidthToDefaultStyle(
        context: Context,
        background: String?,
        borderWidth: Int?,
        color: Int,
        gradient: GradientDrawable?
    ) {
        // A resolvable background name overrides the color passed in for the stroke. A null
        // borderWidth leaves the stroke untouched. The width is used as pixels.
        var colorValue = color
        getColorResIdByName(context, background)
            .takeIf { it != RESOURCE_NOT_FOUND }?.let {
                colorValue = ContextCompat.getColor(context, it)
            }
        borderWidth?.let { width ->
            gradient?.setStroke(width, colorValue)
        }
    }

    private fun getBackgroundDrawable(
        context: Context,
        background: String?,
        cornerRadius: String?,
        providedStyle: BorderStyle?
    ): GradientDrawable {
        val backgroundRes = getColorResIdByName(context, background)
        return getBackgroundDrawable(context, backgroundRes, cornerRadius, providedStyle)
    }

    /**
     * Build drawable for background
     * @param context
     * @param background The [ColorRes] that provides background styling
     * @param cornerRadius The [String] that provides background styling
     * @param providedStyle The [BorderStyle] that provides background & border styling
     */
    private fun getBackgroundDrawable(
        context: Context,
        @ColorRes background: Int,
        cornerRadius: String?,
        providedStyle: BorderStyle?
    ): GradientDrawable {
        // With no resolved background the fill stays unset, and only the corner radius and border
        // apply.
        val myBackgroundDrawable = GradientDrawable()
        if (background != RESOURCE_NOT_FOUND) {
            myBackgroundDrawable.setColor(ContextCompat.getColor(context, background))
        }
        cornerRadius?.let {
            // Here the radius string is treated as dp; applyCornerRadiusToDefaultStyle applies it
            // as raw pixels instead.
            myBackgroundDrawable.cornerRadius = DesignUtil.dpToPx(context, it.toFloat())
        }
        val colorId = getColorResIdByName(context, providedStyle?.color)
        // A stroke is drawn only when the color resolves and a width is present; the width is
        // converted from dp and truncated to an Int.
        if (colorId != RESOURCE_NOT_FOUND) {
            providedStyle?.width?.let {
                myBackgroundDrawable.setStroke(
                    DesignUtil.dpToPx(
                        context,
                        it.toInt()
                    ).toInt(),
                    ContextCompat.getColor(context, colorId)
                )
            }
        }
        return myBackgroundDrawable
    }

    /**
     * Extract font style for the font family
     * @param textStyle [String] that has font family and font style. ex. KarlaItalic
     * @return int that represents the font style. ex. [Typeface#ITALIC]
     */
    private fun extractFontStyle(textStyle: String?): Int {
        val textStyle = textStyle ?: return Typeface.NORMAL
        return when {
            // Matching is a case-insensitive substring test, with bold checked first. A name
            // containing both the bold and italic values gives BOLD_ITALIC, and one with neither
            // gives NORMAL, as does null.
            textStyle.contains(FontStyle.Style.BOLD.value, true) -> {
                when {
                    textStyle.contains(FontStyle.Style.ITALIC.value, true) -> Typeface.BOLD_ITALIC
                    else -> Typeface.BOLD
                }
            }
            textStyle.contains(FontStyle.Style.ITALIC.value, true) -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }

    /**
     * Creates a GradientDrawable with border for views
     * @param context The context used to resolve the border color
     * @param backgroundColor The fill color for the background
     * @param borderWidth The width in pixels for the border
     * @param borderColor The color reference name for the border
     * @param cornerRadius The corner radius in pixels
     * @return GradientDrawable with border configuration
     */
    fun createBorderedBackground(
        context: Context,
        @ColorInt backgroundColor: Int,
        borderWidth: Float,
        borderColor: String?,
        cornerRadius: Float
    ): GradientDrawable {
        val drawable = GradientDrawable().apply {
            // Shape, corner radius and fill color
            shape = GradientDrawable.RECTANGLE
            setCornerRadius(cornerRadius)
            setColor(backgroundColor)

            // Border configuration
            getColorResIdByName(context, borderColor)
                .takeIf { it != RESOURCE_NOT_FOUND }
                ?.let { colorResId ->
                    setStroke(
                        borderWidth.toInt(),
                        ContextCompat.getColor(context, colorResId)
                    )
                }
        }
        return drawable
    }

    /**
     * Returns null when the border color is missing or the width is null. The radius is
     * integer-divided: width 2 and radius "10" give 2 + 10/4 = 4. A radius string such as "10.5"
     * makes toInt throw NumberFormatException. No dp conversion is done here.
     */
    fun getTextPaddingWithInBorder(
        context: Context,
        cornerRadius: String?,
        providedStyle: BorderStyle?
    ): Int? {
        val borderColorId = getColorResIdByName(context, providedStyle?.color)
        if (borderColorId == RESOURCE_NOT_FOUND) {
            return null
        }
        return providedStyle?.width?.let {
            // Border width plus a quarter of the corner radius
            val cornerRadiusOffset = (cornerRadius?.toInt() ?: 0) / 4
            it.toInt() + cornerRadiusOffset
        }
    }

    fun setButtonImageOfDefault(
        context: Context,
        style: UjetStyle?,
        button: ImageView,
        drawableName: String?,
        @DrawableRes defaultDrawableRes: Int,
        applyStyle: Boolean = true
    ) {
        val imageButtonDrawableRes = getDrawableResIdByName(context, drawableName)
        if (imageButtonDrawableRes == RESOURCE_NOT_FOUND) {
            button.setImageResource(defaultDrawableRes)
        } else {
            button.setImageResource(imageButtonDrawableRes)
        }
        // The last argument is true when the default drawable was used. Styling is skipped when
        // style is null.
        if (applyStyle) {
            if (style != null) {
                UjetViewStyler.styleChatButton(
                    style,
                    button,
                    imageButtonDrawableRes == RESOURCE_NOT_FOUND
                )
            }
        }
    }

    /**
     * Sets the typeface for both measuring and drawing so the measured width matches what is
     * painted.
     */
    class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.setTypeface(typeface)
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.setTypeface(typeface)
        }
    }
}
