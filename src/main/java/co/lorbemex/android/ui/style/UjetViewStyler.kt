/*
 * Applies colors, typefaces, sizes and shapes from a UjetStyle to buttons, text views, edit texts,
 * pickers, avatars and backgrounds. Each method reads values from the given UjetStyle and writes
 * them straight onto the view, so later calls overwrite properties that earlier calls set.
 * FancyButton styling derives its focus and disabled variants from a base color through
 * getFocusColor and getDisabledColor. MaterialButton styling builds ColorStateLists, which use the
 * first row whose states all match, so the order of the rows decides which color wins. Background
 * styling loads a drawable resource and recolors its layers through setColor.
 */
package co.lorbemex.android.ui.style

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils

import co.lorbemex.android.ui.R
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.picker.Picker

import com.google.android.material.button.MaterialButton

/**
 * Keeps no fields, so every method works only from its arguments and the resources the style
 * resolves.
 */
internal object UjetViewStyler {
    @JvmStatic
    fun stylePrimaryButton(ujetStyle: UjetStyle, button: FancyButton) {
        // Primary color with white text. The shared helper also removes the border and uses the
        // style's buttonRadius.
        styleButton(
            ujetStyle, button,
            backgroundColor = ujetStyle.colorPrimary,
            textColor = ujetStyle.getColor(R.color.ujet_white)
        )
    }

    @JvmStatic
    fun stylePrimaryContentCardButton(ujetStyle: UjetStyle, button: FancyButton) {
        button.setBackgroundColor(ujetStyle.colorPrimary)
        // The focus and disabled variants are derived from the same base color, so a style only
        // has to supply colorPrimary.
        button.setFocusBackgroundColor(getFocusColor(ujetStyle.colorPrimary))
        button.setDisabledBackgroundColor(getDisabledColor(ujetStyle.colorPrimary))

        button.setTextColor(ujetStyle.getColor(R.color.ujet_white))
        button.setFocusTextColor(getFocusColor(ujetStyle.getColor(R.color.ujet_white)))
        button.setDisabledTextColor(getDisabledColor(ujetStyle.getColor(R.color.ujet_white)))

        // The results of pxToSp and dpToPx are truncated toward zero by toInt before they reach
        // the button.
        button.setTextSize(ujetStyle.pxToSp(16f).toInt())
        button.setCustomTypeFace(ujetStyle.typeFace)
        // The radius is a fixed 16 dp converted to pixels, not the style's buttonRadius that
        // styleButton uses.
        button.setRadius(ujetStyle.dpToPx(16).toInt())
    }

    @JvmStatic
    fun styleSecondaryContentCardButton(ujetStyle: UjetStyle, button: FancyButton) {
        button.setBackgroundColor(ujetStyle.contentCardButtonSecondaryBackgroundColor)
        button.setFocusBackgroundColor(getFocusColor(ujetStyle.contentCardButtonSecondaryBackgroundColor))
        // The disabled background comes straight from the style rather than from getDisabledColor.
        button.setDisabledBackgroundColor(ujetStyle.contentCardButtonDisableSecondaryBackgroundColor)

        button.setTextColor(ujetStyle.colorPrimary)
        button.setFocusTextColor(getFocusColor(ujetStyle.colorPrimary))
        button.setDisabledTextColor(getDisabledColor(ujetStyle.colorPrimary))

        // A 2 dp border in the primary color. Its focus and disabled variants are derived the same
        // way as the text colors.
        button.setBorderWidth(ujetStyle.dpToPx(2).toInt())
        button.setBorderColor(ujetStyle.colorPrimary)
        button.setFocusBorderColor(getFocusColor(ujetStyle.colorPrimary))
        button.setDisabledBorderColor(getDisabledColor(ujetStyle.colorPrimary))

        button.setTextSize(ujetStyle.pxToSp(16f).toInt())
        button.setCustomTypeFace(ujetStyle.typeFace)
        button.setRadius(ujetStyle.dpToPx(16).toInt())
    }

    /**
     * An empty state array matches every state, so it must be the last row. Otherwise the pressed
     * row would never be reached.
     */
    fun stylePrimaryButton(ujetStyle: UjetStyle, button: MaterialButton) {
        button.typeface = ujetStyle.typeFace
        // Stroke width is not set here, so the stroke appears only if the button already has a
        // nonzero width.
        button.strokeColor = ColorStateList.valueOf(ujetStyle.colorPrimary)
        button.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf()
                ),
                intArrayOf(
                    ujetStyle.getColor(R.color.ujet_white),
                    ujetStyle.textPrimaryColor
                )
            )
        )

        button.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            ),
            intArrayOf(
                ujetStyle.colorPrimary,
                ujetStyle.chatVirtualAgentInlineButtonBackgroundColor
            )
        )

        button.rippleColor = ColorStateList.valueOf(ujetStyle.colorPrimary)
    }

    /**
     * Each row requires state_enabled or its negation, so a disabled button gets its own row even
     * while pressed. The disabled background matches the enabled, unpressed one; only the text
     * color marks the disabled state.
     */
    fun styleDownloadTranscriptButton(ujetStyle: UjetStyle, button: MaterialButton) {
        button.typeface = ujetStyle.typeFace
        button.strokeColor = ColorStateList.valueOf(ujetStyle.colorPrimary)
        button.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(
                    ujetStyle.getColor(R.color.ujet_white),
                    ujetStyle.textPrimaryColor,
                    ujetStyle.getColor(R.color.ujet_chat_quick_reply_buttons_disabled_text_color)
                )
            )
        )

        button.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                ujetStyle.colorPrimary,
                ujetStyle.chatVirtualAgentInlineButtonBackgroundColor,
                ujetStyle.chatVirtualAgentInlineButtonBackgroundColor
            )
        )

        button.rippleColor = ColorStateList.valueOf(ujetStyle.colorPrimary)
    }

    /**
     * The disabled row comes first, so a disabled button keeps the disabled colors even while
     * pressed.
     */
    fun styleSecondaryButton(ujetStyle: UjetStyle, button: MaterialButton) {
        button.typeface = ujetStyle.typeFace
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        )
        button.setTextColor(
            ColorStateList(
                states,
                intArrayOf(
                    ujetStyle.disabledTextColor,
                    ujetStyle.textPrimaryColor,
                    ujetStyle.textPrimaryColor
                )
            )
        )
        // Sets one background color for every state, unlike the tinted background lists of the
        // primary buttons.
        button.setBackgroundColor(ujetStyle.primaryBackgroundColor)
        // The stroke and the icon tint share this list: the value of getColorPrimary(76) when
        // disabled, and colorPrimaryLight otherwise.
        var colorStateList = ColorStateList(
            states,
            intArrayOf(
                ujetStyle.getColorPrimary(76),
                ujetStyle.colorPrimaryLight,
                ujetStyle.colorPrimaryLight
            )
        )
        button.strokeColor = colorStateList
        button.rippleColor = ColorStateList.valueOf(ujetStyle.colorPrimary)
        button.iconTint = colorStateList
    }

    /**
     * Called once per quick reply button, with index giving its position among its siblings.
     */
    fun styleChatQuickReplyIndividualButton(
        ujetStyle: UjetStyle,
        index: Int,
        button: MaterialButton
    ) {
        // Every call sets the same gravity on the shared parent. If the parent is not a
        // LinearLayout, the gravity step is skipped.
        val parent = button.parent as? LinearLayout
        parent?.gravity = ujetStyle.chatQuickReplyGravity
        button.typeface = ujetStyle.chatQuickReplyTypeFace
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        )
        button.setTextColor(
            ColorStateList(
                states, intArrayOf(
                    ujetStyle.chatQuickReplyButtonPressedTextColor,
                    ujetStyle.chatQuickReplyButtonTextColor
                )
            )
        )
        button.setBackgroundColor(ujetStyle.chatQuickReplyBackgroundColor)
        // Both rows hold the same color, so pressing changes only the text and the ripple, never
        // the stroke.
        val colorStateList = ColorStateList(
            states,
            intArrayOf(
                ujetStyle.chatQuickReplyButtonStrokeColor,
                ujetStyle.chatQuickReplyButtonStrokeColor
            )
        )
        button.strokeWidth = ujetStyle.chatQuickReplyButtonStrokeWidth
        button.cornerRadius = ujetStyle.chatQuickReplyButtonCornerRadius

        // Style margins, exclude margin for first element.
        if (index > 0) {
            // Buttons after the first get a top margin only; their other three margins are reset
            // to 0. If the params are not LinearLayout.LayoutParams, the margin step is skipped.
            val buttonMargin = ujetStyle.chatQuickReplyButtonVerticalMargins
            val layoutParams = button.layoutParams as? LinearLayout.LayoutParams
            layoutParams?.setMargins(0, buttonMargin, 0, 0)
        }

        button.strokeColor = colorStateList

        button.rippleColor =
            ColorStateList.valueOf(ujetStyle.chatQuickReplyButtonPressedBackgroundColorPrimary)

        val paddingHorizontal = ujetStyle.chatQuickReplyHorizontalPadding
        val paddingVertical = ujetStyle.chatQuickReplyVerticalPadding
        // Replaces all four paddings, so any padding set earlier from a layout or theme is lost.
        button.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )
    }

    /**
     * The text stays white in every state. The states only vary the stroke color.
     */
    fun styleDangerButton(ujetStyle: UjetStyle, button: MaterialButton) {
        button.typeface = ujetStyle.typeFace
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        )
        button.setTextColor(
            ColorStateList(
                states,
                intArrayOf(
                    ujetStyle.getColor(R.color.ujet_white),
                    ujetStyle.getColor(R.color.ujet_white),
                    ujetStyle.getColor(R.color.ujet_white)
                )
            )
        )
        button.setBackgroundColor(ujetStyle.getColor(R.color.ujet_danger))
        // Disabled and default use the full danger color. Pressed uses the same color with its
        // alpha set to 76 out of 255, which is about 30% opacity.
        var colorStateList = ColorStateList(
            states,
            intArrayOf(
                ujetStyle.getColor(R.color.ujet_danger),
                ColorUtils.setAlphaComponent(ujetStyle.getColor(R.color.ujet_danger), 76),
                ujetStyle.getColor(R.color.ujet_danger)
            )
        )
        button.strokeColor = colorStateList
        button.rippleColor = ColorStateList.valueOf(ujetStyle.getColor(R.color.ujet_white))
        button.iconTint = ColorStateList.valueOf(ujetStyle.getColor(R.color.ujet_white))
    }

    /**
     * When shouldTint is false, the image keeps whatever tint it already has. The background is
     * set in both cases.
     */
    fun styleChatButton(
        ujetStyle: UjetStyle,
        button: ImageView,
        shouldTint: Boolean
    ) {
        if (shouldTint) {
            // A disabled image gets imageTintColor at alpha 76; any other state gets the full
            // color.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            )
            val colorStateList = ColorStateList(
                states,
                intArrayOf(
                    ColorUtils.setAlphaComponent(ujetStyle.imageTintColor, 76),
                    ujetStyle.imageTintColor
                )
            )
            button.imageTintList = colorStateList
        }
        button.setBackgroundColor(ujetStyle.chatFooterBackgroundColor)
    }

    /**
     * The shared FancyButton path. A border width of 0 clears any border that an earlier style
     * call may have set on the same button.
     */
    private fun styleButton(
        style: UjetStyle,
        button: FancyButton,
        @ColorInt backgroundColor: Int,
        @ColorInt textColor: Int
    ) {
        button.setBackgroundColor(backgroundColor)
        button.setFocusBackgroundColor(getFocusColor(backgroundColor))
        button.setDisabledBackgroundColor(getDisabledColor(backgroundColor))

        button.setTextColor(textColor)
        button.setFocusTextColor(getFocusColor(textColor))
        button.setDisabledTextColor(getDisabledColor(textColor))

        button.setBorderWidth(0)

        button.setRadius(style.buttonRadius.toInt())

        button.setCustomTypeFace(style.typeFace)
    }

    @JvmStatic
    fun styleButtonIconColor(ujetStyle: UjetStyle, button: FancyButton) {
        // Passes the primary color and its darkened focus variant, so the icon changes along with
        // the text on focus.
        button.setIconColor(ujetStyle.colorPrimary, getFocusColor(ujetStyle.colorPrimary))
    }

    /**
     * Example: 0xFF3366CC has alpha 255, and 255 / 2 truncates to 127, giving 0x7F3366CC. An alpha
     * of 1 becomes 0, which is fully transparent.
     */
    fun getDisabledColor(@ColorInt color: Int): Int {
        // Disabled color is the color at half its alpha
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) / 2)
    }

    /**
     * The black test sets alpha to 255 first, so a translucent black such as 0x80000000 also takes
     * the first branch and gets alpha 64. Without that branch, black could not darken any further
     * and its focus color would equal its normal color. Example for the other branch: 0xFF3366CC
     * has R 51→26, G 102→77, B 204→179, and its alpha is kept. Channels below 25 clamp to 0, so an
     * input like (20, 0, 0) comes out pure black rather than translucent.
     */
    fun getFocusColor(@ColorInt color: Int): Int {
        // Focus color darkens each channel by 25; black gets half its alpha instead
        return if (ColorUtils.setAlphaComponent(color, 255) == Color.BLACK) {
            ColorUtils.setAlphaComponent(color, (Color.alpha(color) * 0.5f).toInt())
        } else {
            Color.argb(
                Color.alpha(color),
                Math.max(0, Color.red(color) - 25),
                Math.max(0, Color.green(color) - 25),
                Math.max(0, Color.blue(color) - 25)
            )
        }
    }

    /**
     * Focus swaps the background and text colors, so the button appears filled with the primary
     * color while focused.
     */
    @JvmStatic
    fun styleInvertedButton(ujetStyle: UjetStyle, button: FancyButton) {
        button.setBackgroundColor(ujetStyle.primaryBackgroundColor)
        button.setFocusBackgroundColor(ujetStyle.colorPrimary)
        button.setTextColor(ujetStyle.colorPrimary)
        button.setFocusTextColor(ujetStyle.primaryBackgroundColor)
        button.setDisabledTextColor(getDisabledColor(ujetStyle.colorPrimary))
        button.setRadius(ujetStyle.buttonRadius.toInt())
        // Unlike the content card buttons, this passes a float to dpToPx.
        button.setBorderWidth(ujetStyle.dpToPx(2f).toInt())
        button.setBorderColor(ujetStyle.colorPrimary)
        button.setFocusBorderColor(ujetStyle.colorPrimary)
        button.setDisabledBorderColor(getDisabledColor(ujetStyle.colorPrimary))
    }

    /**
     * The focus background equals the normal background, so focus shows only through the darker
     * text.
     */
    @JvmStatic
    fun styleFlatButton(ujetStyle: UjetStyle, button: FancyButton) {
        button.setBackgroundColor(ujetStyle.primaryBackgroundColor)
        button.setFocusBackgroundColor(ujetStyle.primaryBackgroundColor)
        button.setTextColor(ujetStyle.colorPrimary)
        button.setFocusTextColor(getFocusColor(ujetStyle.colorPrimary))
        button.setDisabledTextColor(getDisabledColor(ujetStyle.colorPrimary))
        button.setBorderWidth(0)
        button.setRadius(ujetStyle.buttonRadius.toInt())
    }

    @JvmStatic
    fun stylePickerView(ujetStyle: UjetStyle, pickerView: Picker) {
        pickerView.setColorTextCenter(ujetStyle.pickerTextCenterColor)
        pickerView.setColorTextNoCenter(ujetStyle.pickerTextNoCenterColor)
        pickerView.setSeparatorColor(ujetStyle.pickerSeparatorColor)
        pickerView.setTypeFace(ujetStyle.typeFace)
    }

    /**
     * Passes the old typeface's style so that bold or italic set in the layout survives the font
     * swap. With no typeface set, there is no style to keep.
     */
    @JvmStatic
    fun overrideTypeface(ujetStyle: UjetStyle, textView: TextView) {
        val oldTypeface = textView.typeface

        if (oldTypeface != null) {
            textView.setTypeface(ujetStyle.typeFace, oldTypeface.style)
        } else {
            textView.typeface = ujetStyle.typeFace
        }
    }

    @JvmStatic
    fun stylePrimaryText(ujetStyle: UjetStyle, textView: TextView) {
        textView.setTextColor(ujetStyle.textPrimaryColor)
    }

    @JvmStatic
    fun styleSecondaryText(ujetStyle: UjetStyle, textView: TextView) {
        textView.setTextColor(ujetStyle.textSecondaryColor)
    }

    fun styleSecondaryLinkText(ujetStyle: UjetStyle, textView: TextView) {
        textView.setLinkTextColor(ujetStyle.textSecondaryColor)
    }

    fun styleTertiaryText(ujetStyle: UjetStyle, textView: TextView) {
        textView.setTextColor(ujetStyle.textTertiaryColor)
    }

    /**
     * Dark mode ignores the caller's color and uses the style's secondary text color.
     */
    fun styleSecondaryText(
        ujetStyle: UjetStyle,
        textView: TextView,
        @ColorInt colorWhenNotDarkMode: Int
    ) {
        textView.setTextColor(if (ujetStyle.isDarkModeEnabled) ujetStyle.textSecondaryColor else colorWhenNotDarkMode)
    }

    fun styleRemoteChatText(ujetStyle: UjetStyle, textView: TextView) {
        textView.setTextColor(ujetStyle.remoteMessageTextColor)
        textView.setTypeface(ujetStyle.typeFace)
    }

    /**
     * The style picks the link color from highlighted, which defaults to false.
     */
    fun styleRemoteChatLinkText(
        ujetStyle: UjetStyle,
        textView: TextView,
        highlighted: Boolean = false
    ) {
        textView.setLinkTextColor(ujetStyle.getRemoteMessageLinkTextColor(highlighted))
    }

    fun styleLocalChatText(ujetStyle: UjetStyle, textView: TextView) {
        textView.setTextColor(ujetStyle.localMessageTextColor)
        textView.setTypeface(ujetStyle.typeFace)
    }

    /**
     * Links use the same color as the local message text, so they are not told apart by color.
     */
    fun styleLocalChatLinkText(ujetStyle: UjetStyle, textView: TextView) {
        textView.setLinkTextColor(ujetStyle.localMessageTextColor)
    }

    /**
     * The hint reuses the picker's non-center text color. The tint list colors the field's
     * background, such as its underline, in the primary color.
     */
    fun stylePrimaryEditText(ujetStyle: UjetStyle, editText: EditText) {
        editText.setTextColor(ujetStyle.textPrimaryColor)
        editText.setHintTextColor(ujetStyle.pickerTextNoCenterColor)
        editText.backgroundTintList = ColorStateList.valueOf(ujetStyle.colorPrimary)
    }

    @JvmStatic
    fun styleSecondaryEditText(ujetStyle: UjetStyle, editText: EditText) {
        editText.setTextColor(ujetStyle.textSecondaryColor)
        editText.setHintTextColor(ujetStyle.pickerTextNoCenterColor)
        editText.backgroundTintList = ColorStateList.valueOf(ujetStyle.colorPrimary)
    }

    /**
     * Leaves backgroundTintList untouched, unlike the primary and secondary edit text styles.
     */
    fun styleTertiaryEditText(ujetStyle: UjetStyle, editText: EditText) {
        editText.setTextColor(ujetStyle.textTertiaryColor)
        editText.setHintTextColor(ujetStyle.pickerTextNoCenterColor)
    }

    fun styleSurveyTitleText(ujetStyle: UjetStyle, textView: TextView) {
        textView.setTextColor(ujetStyle.surveyTitleColor)
    }

    /**
     * If the resource cannot be loaded, the method returns and the view keeps its current
     * background.
     */
    @JvmStatic
    fun styleFragmentBackground(ujetStyle: UjetStyle, view: View) {
        val context = view.context
        val drawable = ContextCompat.getDrawable(
            context, R.drawable.ujet_fragment_background
        ) ?: return

        // With two or more layers, layer 0 gets the overlay color and layer 1 gets the picker
        // background color; layers past index 1 are left as they are. A single layer gets only the
        // overlay color. A layer drawable with no layers is left unchanged.
        if (drawable is LayerDrawable) {
            if (drawable.numberOfLayers > 1) {
                val layer0 = drawable.getDrawable(0)
                setColor(layer0, ujetStyle.primaryBackgroundOverlayColor)
                val layer1 = drawable.getDrawable(1)
                setColor(layer1, ujetStyle.pickerBackgroundColor)
            } else if (drawable.numberOfLayers > 0) {
                val layer0 = drawable.getDrawable(0)
                setColor(layer0, ujetStyle.primaryBackgroundOverlayColor)
            }
        } else {
            setColor(drawable, ujetStyle.primaryBackgroundOverlayColor)
        }
        // Padding is saved before the background is set, because setting a background can replace
        // the view's padding with the drawable's. It is restored right after.
        val paddingLeft = view.paddingLeft
        val paddingRight = view.paddingRight
        val paddingBottom = view.paddingBottom
        val paddingTop = view.paddingTop
        view.background = drawable
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    fun styleFragmentBottomBackground(ujetStyle: UjetStyle, view: View) {
        // A plain color drawable, with no layers or rounded shape involved.
        view.background =
            ColorDrawable(ujetStyle.primaryBackgroundOverlayColor)
    }

    @JvmStatic
    fun styleDialogBackground(ujetStyle: UjetStyle, view: View) {
        view.setBackgroundColor(ujetStyle.dialogBackgroundColor)
    }

    fun applyAvatarBorderColor(
        ujetStyle: UjetStyle,
        @ColorInt color: Int,
        agentAvatarBorder: View
    ) {
        // SRC_IN keeps the drawable's shape and replaces its color. A fully transparent filter
        // color therefore hides the border without removing the view.
        val filterColor = if (ujetStyle.isRemoveAgentIconBorderEnabled) { // Remove the border by giving transparent color
            Color.argb(0, 0, 0, 0)
        } else {
            color
        }
        agentAvatarBorder.background.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                filterColor, BlendModeCompat.SRC_IN
            )
        )
    }

    fun applyAvatarBackgroundColor(ujetStyle: UjetStyle, agentAvatarContainer: View) {
        // The same flag that hides the border also hides the container background. Otherwise the
        // background is tinted white.
        val color = if (ujetStyle.isRemoveAgentIconBorderEnabled) { // Remove the background by giving transparent color
            Color.argb(0, 0, 0, 0)
        } else {
            Color.WHITE
        }
        agentAvatarContainer.background.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                color, BlendModeCompat.SRC_IN
            )
        )
    }

    fun styleChatCustomTitleText(ujetStyle: UjetStyle, textView: TextView) {
        // The color comes from getChatCustomTitleTextColor, called with textPrimaryColor as its
        // argument.
        textView.setTextColor(ujetStyle.getChatCustomTitleTextColor(ujetStyle.textPrimaryColor))
        val textStyle = ujetStyle.getChatCustomTitleTextStyle()
        val textSize = ujetStyle.getChatCustomTitleTextSize()
        textView.setTypeface(ujetStyle.typeFace, textStyle)
        // The size is applied in raw pixels, so the value from getChatCustomTitleTextSize is used
        // without any sp or dp scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    /**
     * Handles the three drawable types whose fill color can be set directly. Any other type, such
     * as a bitmap layer, is left unchanged without an error.
     */
    private fun setColor(drawable: Drawable, @ColorInt color: Int) {
        if (drawable is ShapeDrawable) {
            val paint = drawable.paint
            paint.color = color
        } else if (drawable is GradientDrawable) {
            drawable.setColor(color)
        } else if (drawable is ColorDrawable) {
            drawable.color = color
        }
    }
}
