/*
 * Resolves the colors, typefaces, drawables and dimensions the chat UI draws with, reading theme
 * attributes from one of two TypedArrays (light and dark) built from a configured style resource,
 * and falling back to bundled color and dimen resources when an attribute is absent. The ujetAttrs
 * getter picks the array on every read by calling isDarkModeEnabled, so each property is
 * recomputed on each access and follows the current night mode. Many mode-dependent getters skip
 * the attributes entirely and only choose between a light and a dark bundled resource. Instances
 * come only from getInstance, which keeps the latest one behind a weak reference, and dpToPx
 * memoizes its conversions.
 */
package co.lorbemex.android.ui.style

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.core.graphics.ColorUtils
import co.lorbemex.android.modulemanager.common.ui.UjetStylesOptions
import co.lorbemex.android.modulemanager.entrypoints.configuration.Configuration
import co.lorbemex.android.ui.R
import co.lorbemex.android.ui.util.DesignUtil
import java.lang.ref.WeakReference

/**
 * Holds both attribute arrays for its whole lifetime; the constructor is private, so getInstance
 * is the only way to build one and controls which style ids the arrays come from.
 */
class UjetStyle private constructor(
    context: Context,
    private val configuration: Configuration,
    private val attrsArrayLight: TypedArray,
    private val attrsArrayDark: TypedArray
) {
    /**
     * Keeps the application context rather than the caller's context, so the cached instance holds
     * no reference to a shorter-lived context passed to getInstance.
     */
    private val applicationContext: Context
    /**
     * Memo of dp to pixel results keyed by the exact float dp; entries are never removed, so it
     * holds one entry per distinct dp value ever requested.
     */
    private val cachedDimensions: MutableMap<Float, Float> = LinkedHashMap()
    /**
     * Captured once in init from the application resources and shared by both conversion methods.
     */
    private val displayMetrics: DisplayMetrics

    init {
        this.applicationContext = context.applicationContext
        val resources = applicationContext.resources
        this.displayMetrics = resources.displayMetrics
    }

    /**
     * Returns the memoized value when present; otherwise applyDimension multiplies dp by the
     * display density and stores the result. Example: density 2.625 and dp 16f give 42.0, and a
     * later call with 16f returns that cached 42.0.
     */
    fun dpToPx(dp: Float): Float {
        val cached = cachedDimensions[dp]
        if (cached != null) return cached
        val value = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            displayMetrics
        )
        cachedDimensions[dp] = value
        return value
    }

    /**
     * Converts to Float and delegates, so dpToPx(8) and dpToPx(8f) share the same cache entry.
     */
    fun dpToPx(dp: Int): Float {
        return dpToPx(dp.toFloat())
    }

    /**
     * applyDimension with COMPLEX_UNIT_PX returns the value as given, so the result equals px, for
     * example 24f gives 24f; the display metrics do not change it.
     */
    fun pxToSp(px: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            px, displayMetrics
        )
    }

    /**
     * Resolves a color resource through DesignUtil with the application context; used as the
     * bundled fallback by most getters below.
     */
    fun getColor(@ColorRes resId: Int): Int {
        return DesignUtil.getColor(applicationContext, resId)
    }

    /**
     * Reads a font name string from the active theme array; returns null when the attribute is
     * absent, otherwise the font DesignUtil.findFont finds for that name.
     */
    val typeFace: Typeface?
        get() {
            val typeFace = ujetAttrs.getString(R.styleable.UjetAttrs_ujet_typeFace) ?: return null
            return DesignUtil.findFont(applicationContext, typeFace, null)
        }

    /**
     * Theme attribute from the active array, else the bundled primary color; the fallback argument
     * is resolved on every read even when the attribute is set.
     */
    val colorPrimary: Int
        get() = ujetAttrs.getColor(
            R.styleable.UjetAttrs_ujet_colorPrimary,
            getColor(R.color.ujet_primary)
        )

    /**
     * Replaces the alpha of colorPrimary, for example 0xFF3366CC with alpha 25 gives 0x193366CC;
     * ColorUtils rejects alpha outside 0 to 255 with an IllegalArgumentException. That color is
     * only the fallback: when the active theme sets ujet_colorBackground, that attribute is
     * returned and alpha has no effect.
     */
    fun getColorPrimary(alpha: Int): Int {
        val colorAlpha = ColorUtils.setAlphaComponent(
            colorPrimary, alpha
        )

        return ujetAttrs.getColor(
            R.styleable.UjetAttrs_ujet_colorBackground, colorAlpha
        )
    }

    val colorPrimaryDark: Int
        get() = ujetAttrs.getColor(
            R.styleable.UjetAttrs_ujet_colorPrimaryDark,
            getColor(R.color.ujet_primary_dark)
        )

    /**
     * Fallback keeps the RGB of colorPrimary under a fixed 0x88 alpha: colorPrimary 0xFF3366CC
     * masks to 0x3366CC, the Long sum is 0x883366CC, and toInt keeps those 32 bits as a negative
     * Int holding the same ARGB value.
     */
    private val colorBackground: Int
        get() = ujetAttrs.getColor(
            R.styleable.UjetAttrs_ujet_colorBackground,
            (0x88000000 + (colorPrimary and 0xffffff)).toInt()
        )

    /**
     * Read from the active array, which is the dark one whenever primaryBackgroundOverlayColor
     * asks for it.
     */
    private val colorBackgroundDark: Int
        get() = ujetAttrs.getColor(
            R.styleable.UjetAttrs_ujet_colorBackgroundDark,
            DesignUtil.getColor(
                applicationContext,
                R.color.ujet_background_overlay_color_dark
            )
        )

    /**
     * Light-mode source for both dialogBackgroundColor and pickerBackgroundColor.
     */
    private val colorWindowBackground: Int
        get() = ujetAttrs.getColor(
            R.styleable.UjetAttrs_ujet_colorWindowBackground,
            DesignUtil.getColor(applicationContext, R.color.ujet_white)
        )

    /**
     * Dark-mode source for both dialogBackgroundColor and pickerBackgroundColor; its fallback is
     * the bundled dark picker background.
     */
    private val colorWindowBackgroundDark: Int
        get() = ujetAttrs.getColor(
            R.styleable.UjetAttrs_ujet_colorWindowBackgroundDark,
            DesignUtil.getColor(
                applicationContext,
                R.color.ujet_picker_background_color_dark
            )
        )

    /**
     * The fallback is the light secondary text color in both modes; only the attribute lookup
     * depends on the mode.
     */
    val colorText: Int
        get() = ujetAttrs.getColor(
            R.styleable.UjetAttrs_ujet_colorText,
            getColor(R.color.ujet_text_secondary_light)
        )

    /**
     * colorError and colorDanger ignore theme attributes and dark mode and always return the
     * bundled resource.
     */
    val colorError: Int
        get() = getColor(R.color.ujet_error)

    val colorDanger: Int
        get() = getColor(R.color.ujet_danger)

    /**
     * Null when the active theme does not set the attribute or its resource cannot be found, since
     * loadDrawable turns that exception into null.
     */
    val companyLogo: Drawable?
        get() = loadDrawable(ujetAttrs, R.styleable.UjetAttrs_ujet_companyLogo)

    val defaultAvatar: Drawable?
        get() = loadDrawable(ujetAttrs, R.styleable.UjetAttrs_ujet_defaultAvatar)

    /**
     * Blends 20% toward white per channel, computed as c * 0.8 + 255 * 0.2 and truncated: a
     * channel of 0x33 (51) becomes 91, and an opaque alpha stays 0xFF.
     */
    val colorPrimaryLight: Int
        get() = ColorUtils.blendARGB(colorPrimary, Color.WHITE, 0.2.toFloat())

    /**
     * Both branches are in pixels: getDimension scales the attribute, and the dimen resource is
     * read already converted.
     */
    val buttonRadius: Float
        get() = ujetAttrs.getDimension(
            R.styleable.UjetAttrs_ujet_buttonRadius,
            applicationContext.resources.getDimension(R.dimen.ujet_button_radius)
        )

    /**
     * One of many getters that only choose between a dark and a light bundled resource by
     * isDarkModeEnabled, with no theme attribute involved.
     */
    val primaryBackgroundColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_background_color_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_white)
            }
        }

    val contentCardButtonSecondaryBackgroundColor: Int
        get() = if (isDarkModeEnabled) {
            DesignUtil.getColor(
                applicationContext,
                R.color.ujet_content_card_button_secondary_dark
            )
        } else {
            DesignUtil.getColor(
                applicationContext,
                R.color.ujet_content_card_button_secondary_light
            )
        }

    /**
     * Resolves to exactly the same resources as contentCardButtonSecondaryBackgroundColor in both
     * modes.
     */
    val contentCardButtonDisableSecondaryBackgroundColor: Int
        get() = if (isDarkModeEnabled) {
            DesignUtil.getColor(
                applicationContext,
                R.color.ujet_content_card_button_secondary_dark
            )
        } else {
            DesignUtil.getColor(
                applicationContext,
                R.color.ujet_content_card_button_secondary_light
            )
        }

    /**
     * Dark mode uses the dark overlay attribute or resource; light mode uses colorBackground,
     * whose fallback is derived from the primary color.
     */
    val primaryBackgroundOverlayColor: Int
        get() = if (isDarkModeEnabled) {
            colorBackgroundDark
        } else {
            colorBackground
        }

    /**
     * Gives the same values as pickerBackgroundColor, since both pick between the same two window
     * background getters.
     */
    val dialogBackgroundColor: Int
        get() = if (isDarkModeEnabled) {
            colorWindowBackgroundDark
        } else {
            colorWindowBackground
        }

    val textPrimaryColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_text_primary_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_text_primary_light)
            }
        }

    val textSecondaryColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_text_secondary_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_text_secondary_light)
            }
        }

    val textTertiaryColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_text_tertiary_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_text_tertiary_light)
            }
        }

    val remoteMessageTextColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(
                    applicationContext,
                    R.color.ujet_chat_remote_message_text_color_dark
                )
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_chat_remote_message_text_color)
            }
        }

    val localMessageTextColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(
                    applicationContext,
                    R.color.ujet_chat_local_message_text_color_dark
                )
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_chat_local_message_text_color)
            }
        }

    val textFocusBackgroundColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_text_focus_background_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_text_focus_background)
            }
        }

    val pickerBackgroundColor: Int
        get() = if (isDarkModeEnabled) {
            colorWindowBackgroundDark
        } else {
            colorWindowBackground
        }

    val pickerTextCenterColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_picker_highlighted_color_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_text_primary_light)
            }
        }

    val pickerTextNoCenterColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_picker_disabled_color_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_disabled)
            }
        }

    val pickerSeparatorColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_picker_separator_color_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_disabled)
            }
        }

    val channelIconColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_channel_icon_color_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_white)
            }
        }

    /**
     * Dark mode reads colorPrimary from the dark array directly, with the dark channel border
     * resource as fallback instead of the bundled primary; light mode uses the active
     * colorPrimary.
     */
    val channelBorderColor: Int
        get() {
            return if (isDarkModeEnabled) {
                getDarkModePrimaryColor(R.color.ujet_channel_border_color_dark)
            } else {
                colorPrimary
            }
        }

    val ratingStarBackgroundColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_picker_disabled_color_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_picker_disabled_color_light)
            }
        }

    val chatFooterBackgroundColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_chat_message_background_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_chat_message_background)
            }
        }

    /**
     * Light mode asks for primary at alpha 25 of 255, about 10% opacity, unless the theme sets
     * ujet_colorBackground, which then wins; dark mode uses the primary color opaque.
     */
    val chatHumanAgentMessageBubbleColor: Int
        get() {
            return if (isDarkModeEnabled) {
                colorPrimary
            } else {
                getColorPrimary(25)
            }
        }

    /**
     * Same value as colorPrimary in both modes.
     */
    val chatHumanAgentMessageBubbleBorderColor: Int
        get() = colorPrimary

    val chatVirtualAgentMessageBubbleColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_chat_message_background_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_white)
            }
        }

    /**
     * Light mode uses primary at alpha 10 of 255, about 4% opacity, with the same
     * ujet_colorBackground override as getColorPrimary.
     */
    val chatVirtualAgentInlineButtonBackgroundColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_chat_message_background_dark)
            } else {
                getColorPrimary(10)
            }
        }

    /**
     * Dark mode uses a bundled border color, light mode the themed primary color.
     */
    val chatVirtualAgentMessageBubbleBorderColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(
                    applicationContext,
                    R.color.ujet_chat_remote_virtual_agent_message_border_dark
                )
            } else {
                colorPrimary
            }
        }

    val chatEndUserMessageTopBubbleColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_chat_local_message_background_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_chat_local_message_background)
            }
        }

    val chatTypingIndicatorColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_white)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_black)
            }
        }

    val imageTintColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_channel_icon_color_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_text_secondary_light)
            }
        }

    val dividerBackgroundColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_gray)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_gray_light)
            }
        }

    val textLoadingViewColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_text_tertiary_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_disabled_text_mask)
            }
        }

    val disabledChannelViewColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_text_focus_background_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_disabled_background)
            }
        }

    val disabledTextColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_text_tertiary_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_disabled_text)
            }
        }

    val surveyTitleColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_survey_gray)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_text_secondary_light)
            }
        }

    val surveyStarColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_survey_gray_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_survey_stars_gray)
            }
        }

    val surveyOutlineColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_survey_gray_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_survey_gray)
            }
        }

    val surveyFreeFormBackgroundColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_survey_free_form_gray_dark)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_survey_free_form_gray_light)
            }
        }

    val dialogTextColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(applicationContext, R.color.ujet_gray_light)
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_gray)
            }
        }

    /**
     * Returns a drawable resource id rather than a resolved color, so callers must load it
     * themselves.
     */
    val emailSuccessIcon: Int
        get() {
            return if (isDarkModeEnabled) {
                R.drawable.ujet_email_success_icon_dark_mode
            } else {
                R.drawable.ujet_email_success_icon_light_mode
            }
        }

    /**
     * Both conditions must hold: the configuration flag and the system night mode. uiMode is
     * masked with UI_MODE_NIGHT_MASK so the UI type bits are dropped before comparing with
     * UI_MODE_NIGHT_YES; with the flag off the result is false whatever the system setting. It is
     * recomputed on each read, and ujetAttrs and every mode-dependent getter call it.
     */
    val isDarkModeEnabled: Boolean
        get() {
            val currentNightMode =
                applicationContext.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
            return configuration.isDarkModeEnabled && currentNightMode == android.content.res.Configuration.UI_MODE_NIGHT_YES
        }

    /**
     * Passed through from the configuration given when the cached instance was created.
     */
    val isRemoveAgentIconBorderEnabled: Boolean
        get() = configuration.isRemoveAgentIconBorderEnabled

    val customStylesOptions: UjetStylesOptions?
        get() = configuration.ujetStylesOptions

    val webFormTitleTextColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(
                    applicationContext,
                    R.color.ujet_chat_web_form_title_text_color_dark
                )
            } else {
                DesignUtil.getColor(applicationContext, R.color.ujet_chat_web_form_title_text_color)
            }
        }

    val webFormErrorTextColor: Int
        get() {
            return if (isDarkModeEnabled) {
                DesignUtil.getColor(
                    applicationContext,
                    R.color.ujet_chat_web_form_error_text_color_dark
                )
            } else {
                DesignUtil.getColor(
                    applicationContext,
                    R.color.ujet_chat_web_form_error_text_color
                )
            }
        }

    /**
     * In light mode isLight is ignored and the regular link color is returned; in dark mode
     * isLight true gives the regular link color and false gives the dark variant.
     */
    fun getRemoteMessageLinkTextColor(isLight: Boolean): Int {
        return if (isDarkModeEnabled) {
            DesignUtil.getColor(
                applicationContext,
                if (isLight) R.color.ujet_message_link_text_color else R.color.ujet_message_link_text_color_dark
            )
        } else {
            DesignUtil.getColor(
                applicationContext,
                R.color.ujet_message_link_text_color
            )
        }
    }

    /**
     * Same lookup as typeFace but with the quick reply attribute; null when that attribute is
     * absent.
     */
    val chatQuickReplyTypeFace: Typeface?
        get() {
            val typeFace = ujetAttrs.getString(R.styleable.UjetAttrs_ujet_chatQuickReplyButtonTypeFace)
                ?: return null
            return DesignUtil.findFont(applicationContext, typeFace, null)
        }

    /**
     * The attribute index is chosen by mode and then read from the array ujetAttrs picks by the
     * same mode; the bundled fallback is the same resource in both modes, as in the four quick
     * reply color getters below.
     */
    val chatQuickReplyButtonTextColor: Int
        get() {
            val colorTextID = if (isDarkModeEnabled) R.styleable.UjetAttrs_ujet_colorChatQuickReplyButtonTextDark else R.styleable.UjetAttrs_ujet_colorChatQuickReplyButtonText
            return ujetAttrs.getColor(colorTextID, getColor(R.color.ujet_chat_quick_reply_buttons_text_color))
        }

    val chatQuickReplyButtonPressedTextColor: Int
        get() {
            val colorPressedText = if (isDarkModeEnabled) R.styleable.UjetAttrs_ujet_colorChatQuickReplyButtonPressedTextDark  else R.styleable.UjetAttrs_ujet_colorChatQuickReplyButtonPressedText
            return ujetAttrs.getColor(colorPressedText, getColor(R.color.ujet_chat_quick_reply_buttons_text_color))
        }

    val chatQuickReplyBackgroundColor: Int
        get() {
            val colorBackgroundID = if (isDarkModeEnabled) R.styleable.UjetAttrs_ujet_colorChatQuickReplyButtonBackgroundDark else R.styleable.UjetAttrs_ujet_colorChatQuickReplyButtonBackground
            return ujetAttrs.getColor(colorBackgroundID, getColor(R.color.ujet_chat_quick_reply_buttons_background_color))
        }

    val chatQuickReplyButtonPressedBackgroundColorPrimary: Int
        get() {
            val colorPressedBackgroundID = if (isDarkModeEnabled) R.styleable.UjetAttrs_ujet_colorChatQuickReplyButtonPressedBackgroundDark else R.styleable.UjetAttrs_ujet_colorChatQuickReplyButtonPressedBackground
            return ujetAttrs.getColor(colorPressedBackgroundID, getColor(R.color.ujet_chat_quick_reply_buttons_background_color))
        }

    val chatQuickReplyButtonStrokeColor: Int
        get() {
            val colorStrokeID = if (isDarkModeEnabled) R.styleable.UjetAttrs_ujet_colorChatQuickReplyButtonStrokeDark else R.styleable.UjetAttrs_ujet_colorChatQuickReplyButtonStroke
            return ujetAttrs.getColor(colorStrokeID, getColor(R.color.ujet_chat_quick_reply_buttons_stroke_color))
        }

    /**
     * The fallback truncates the converted value: at density 2.625 one dp is 2.625 px and becomes
     * 2, and at density 0.75 it becomes 0.
     */
    val chatQuickReplyButtonStrokeWidth: Int
        get() {
            return ujetAttrs.getDimensionPixelSize(
                    R.styleable.UjetAttrs_ujet_chatQuickReplyButtonStrokeWidth,
                    dpToPx(1f).toInt()
                    )
        }

    /**
     * Attribute value in whole pixels, else the bundled dimen; both go through
     * getDimensionPixelSize.
     */
    val chatQuickReplyButtonCornerRadius: Int
        get() {
            return ujetAttrs.getDimensionPixelSize(
                    R.styleable.UjetAttrs_ujet_chatQuickReplyButtonCornerRadius,
                    applicationContext.resources.getDimensionPixelSize(R.dimen.ujet_chat_quick_reply_buttons_corner_radius)
                    )
        }

    val chatQuickReplyButtonVerticalMargins: Int
        get() {
            return ujetAttrs.getDimensionPixelSize(
                    R.styleable.UjetAttrs_ujet_chatQuickReplyButtonVerticalMargin,
                    applicationContext.resources.getDimensionPixelSize(R.dimen.ujet_chat_quick_reply_buttons_vertical_margin)
                    )
        }

    /**
     * Returns the raw enum int stored in the attribute; Gravity.LEFT is the default when it is
     * absent.
     */
    val chatQuickReplyGravity: Int
        get() {
            return ujetAttrs.getInt(
                R.styleable.UjetAttrs_ujet_chatQuickReplyButtonAlignment,
                Gravity.LEFT
            )
        }

    val chatQuickReplyHorizontalPadding: Int
        get() {
            return ujetAttrs.getDimensionPixelSize(
                R.styleable.UjetAttrs_ujet_chatQuickReplyButtonHorizontalPadding,
                applicationContext.resources.getDimensionPixelSize(R.dimen.ujet_chat_quick_reply_buttons_horizontal_padding)
            )
        }

    val chatQuickReplyVerticalPadding: Int
        get() {
            return ujetAttrs.getDimensionPixelSize(
                R.styleable.UjetAttrs_ujet_chatQuickReplyButtonVerticalPadding,
                applicationContext.resources.getDimensionPixelSize(R.dimen.ujet_chat_quick_reply_buttons_vertical_padding)
            )
        }

    /**
     * Always reads the dark array, whatever the current mode; its only caller uses it in the dark
     * branch.
     */
    private fun getDarkModePrimaryColor(@ColorRes id: Int): Int {
        return attrsArrayDark.getColor(
            R.styleable.UjetAttrs_ujet_colorPrimary,
            DesignUtil.getColor(applicationContext, id)
        )
    }

    /**
     * The caller's defaultColor is returned when the mode's header text color attribute is not
     * set.
     */
    fun getChatCustomTitleTextColor(defaultColor: Int): Int {
        return if (isDarkModeEnabled) {
            ujetAttrs.getColor(R.styleable.UjetAttrs_ujet_chatCustomHeaderTextColorDark, defaultColor)
        } else {
            ujetAttrs.getColor(R.styleable.UjetAttrs_ujet_chatCustomHeaderTextColor, defaultColor)
        }
    }

    /**
     * Typeface.NORMAL, which is 0, is the default when the attribute is not set.
     */
    fun getChatCustomTitleTextStyle(): Int {
        return ujetAttrs.getInt(R.styleable.UjetAttrs_ujet_chatCustomHeaderTextStyle, Typeface.NORMAL)
    }

    /**
     * An attribute value keeps its fractional pixels, while the fallback is rounded to whole
     * pixels by getDimensionPixelSize before being widened back to Float.
     */
    fun getChatCustomTitleTextSize(): Float {
        return ujetAttrs.getDimension(
            R.styleable.UjetAttrs_ujet_chatCustomHeaderTextSize,
            applicationContext.resources.getDimensionPixelSize(R.dimen.ujet_heading_3).toFloat()
        )
    }

    /**
     * Selected again on each access, so every attribute read follows the current mode.
     */
    private val ujetAttrs: TypedArray
        get() = if (isDarkModeEnabled) attrsArrayDark else attrsArrayLight

    /**
     * getDrawable yields null for an unset index, and a missing resource raises
     * Resources.NotFoundException, which is also mapped to null.
     */
    private fun loadDrawable(typedArray: TypedArray, index: Int): Drawable? {
        return try {
            typedArray.getDrawable(index)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    companion object {
        private const val LIGHT_THEME = "Light"
        private const val DARK_THEME = "Dark"

        /**
         * Weak so the instance can be collected once no caller holds it; the next getInstance then
         * builds a new one.
         */
        private var reference: WeakReference<UjetStyle>? = null

        /**
         * A live cached instance is returned as is, so the context and configuration passed here
         * only matter when a new instance is built. Otherwise it resolves the light and dark style
         * ids, obtains an attribute array for each and caches the new instance weakly.
         */
        @JvmStatic
        fun getInstance(context: Context, configuration: Configuration): UjetStyle {
            val ref = reference
            if (ref != null) {
                val style = ref.get()
                if (style != null) return style
            }

            val lightStyleId = getUjetStyleId(context, LIGHT_THEME, configuration)
            val lightAttrs = context.obtainStyledAttributes(lightStyleId, R.styleable.UjetAttrs)

            val darkStyleId = getUjetStyleId(context, DARK_THEME, configuration)
            val darkAttrs = context.obtainStyledAttributes(darkStyleId, R.styleable.UjetAttrs)

            val style = UjetStyle(context, configuration, lightAttrs, darkAttrs)
            reference = WeakReference(style)
            return style
        }

        /**
         * Builds "<full resource name of the configured style>.<code>" and looks it up as a style:
         * if the configured style is named pkg:style/Chat, the light lookup is
         * pkg:style/Chat.Light. When no such style exists, getIdentifier returns ID_NULL (0) and
         * the configured style itself is used; an id that is not a resource makes getResourceName
         * throw Resources.NotFoundException.
         */
        private fun getUjetStyleId(context: Context, styleCode: String, configuration: Configuration): Int {
            val defaultStyleId = configuration.ujetStyleId
            val resources = context.resources

            val themeStyleId = resources.getIdentifier(
                String.format("%s.%s", resources.getResourceName(defaultStyleId), styleCode),
                "style",
                context.packageName
            )

            return if (themeStyleId != Resources.ID_NULL) themeStyleId else defaultStyleId
        }
    }
}
