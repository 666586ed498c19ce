/*
 * Turns the button-related theme attributes of a Context into Compose button styles. The public
 * builder resolves colors, dimensions and flags one at a time, wraps colors in Color and
 * dimensions in dp, and fills five UiButtonStyle variants that it returns together as one
 * UiButtonStyles. A private helper builds the spacing once, and one premium color list is shared
 * by several premium fields. Every value is read at call time, so the result is a snapshot of the
 * current theme. After the theme changes, the builder must be called again to pick up the new
 * values.
 */
package com.avast.android.ui.compose.theme.interop.components

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.components.UiButtonSpacing
import com.avast.android.ui.compose.components.UiButtonStyle
import com.avast.android.ui.compose.components.UiButtonStyles
import com.avast.android.ui.utils.AttrsUtils
import com.avast.android.ui.utils.ColorUtils
import com.avast.android.ui.utils.DimensionUtils

/**
 * Reads four side paddings, one for each size from small to extra large, and the gap between icon
 * and text. DimensionUtils resolves each attribute to a dp number, which is then turned into a Dp.
 * No fallback is passed, so an unset attribute yields whatever DimensionUtils returns for it.
 */
private fun createButtonSpacing(
    context: Context,
) = UiButtonSpacing(
    horizontalPaddingSmall = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSpacingSideSmall).dp,
    horizontalPaddingMedium = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSpacingSideMedium).dp,
    horizontalPaddingLarge = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSpacingSideLarge).dp,
    horizontalPaddingExtraLarge = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSpacingSideExtraLarge).dp,
    iconTextGap = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSpacingGapDefault).dp,
)

/**
 * Each of the five styles gets the same set of fields: base colors as a list, a disabled
 * background, text colors, the allCaps flag, border widths and colors, a corner radius,
 * text-button colors, and the shared spacing and icon sizes. Each style resolves uiButtonAllCaps
 * and uiButtonCornerRadius separately, so all five read the same values. Every style except
 * secondary has uiColorButtonPrimaryBgDisabled as its disabled background. All five use
 * colorOnBackgroundDisabled for disabled text and for disabled text-button text.
 */
@Suppress("LongMethod")
internal fun getButtonStylesFromResources(
    context: Context,
): UiButtonStyles {

    // Chooses between a three-color gradient and one flat colorPremium. The premium button uses
    // this same list for its background and text-button text and icon colors, so all three follow the
    // choice. Without the attribute, the gradient is used.
    val premiumGradient = if (AttrsUtils.resolveBoolean(context, R.attr.uiButtonPremiumGradient, true)) {
        // The list has three entries: colorPremiumGradientStart twice, then
        // colorPremiumGradientEnd. Anything that reads it gets two start entries before the end
        // one.
        listOf(
            Color(ColorUtils.resolveColor(context, R.attr.colorPremiumGradientStart)),
            Color(ColorUtils.resolveColor(context, R.attr.colorPremiumGradientStart)),
            Color(ColorUtils.resolveColor(context, R.attr.colorPremiumGradientEnd)),
        )
    } else {
        // The flat case still builds a list, with a single entry, so the fields that take this
        // value get the same List type from both branches.
        listOf(Color(ColorUtils.resolveColor(context, R.attr.colorPremium)))
    }
    // Built once and passed by reference to all five styles. They share one UiButtonSpacing
    // instance, and its five attributes are resolved only once per call.
    val spacing = createButtonSpacing(context)
    // A fixed value that is not read from the theme. It is passed as both iconStartSize and
    // iconEndSize of every style.
    val horizontalMargin = 24.dp

    // The disabled border width reads the same attribute as the enabled width, so disabling
    // changes only the border color. Text-button text and icon share colorAccentHighContrast.
    val primary = UiButtonStyle.UiButtonPrimary(
        colors = listOf(Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryBackgroundDefaultColor))),
        colorDisabled = Color(ColorUtils.resolveColor(context, R.attr.uiColorButtonPrimaryBgDisabled)),
        textColor = Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryOnDefaultColor)),
        textColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        textAllCaps = AttrsUtils.resolveBoolean(context, R.attr.uiButtonAllCaps, true),
        borderWidth = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryBorderDefault).dp,
        borderColor = Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryBorderColor)),
        borderColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryBorderColorDisabled)),
        borderWidthDefault = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryBorderDefault).dp,
        borderWidthExtraLarge = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryBorderExtraLarge).dp,
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonCornerRadius).dp,
        textButtonTextColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.colorAccentHighContrast))),
        textButtonIconColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.colorAccentHighContrast))),
        textButtonTextColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        spacing = spacing,
        iconStartSize = horizontalMargin,
        iconEndSize = horizontalMargin,
    )

    // Unlike the other styles, its text-button text and icon reuse the premium list, so they show
    // a gradient or a flat color just as the background does. borderWidth comes from
    // uiButtonPremiumBorderWidth. borderWidthDefault and borderWidthExtraLarge, however, read the
    // primary button's attributes, so changing uiButtonPrimaryBorderDefault or
    // uiButtonPrimaryBorderExtraLarge changes this style as well. Text is colorOnPremium, and the
    // disabled background is the same as the primary's.
    val premium = UiButtonStyle.UiButtonPremium(
        colors = premiumGradient,
        colorDisabled = Color(ColorUtils.resolveColor(context, R.attr.uiColorButtonPrimaryBgDisabled)),
        textColor = Color(ColorUtils.resolveColor(context, R.attr.colorOnPremium)),
        textColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        textAllCaps = AttrsUtils.resolveBoolean(context, R.attr.uiButtonAllCaps, true),
        borderWidth = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPremiumBorderWidth).dp,
        borderColor = Color(ColorUtils.resolveColor(context, R.attr.uiButtonPremiumBorderColor)),
        borderColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.uiButtonPremiumBorderColorDisabled)),
        borderWidthDefault = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryBorderDefault).dp,
        borderWidthExtraLarge = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryBorderExtraLarge).dp,
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonCornerRadius).dp,
        textButtonTextColor = premiumGradient,
        textButtonIconColor = premiumGradient,
        textButtonTextColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        spacing = spacing,
        iconStartSize = horizontalMargin,
        iconEndSize = horizontalMargin,
    )

    // The disabled border is transparent while its width stays the same as enabled. The text-button
    // icon equals the default background, and the text-button text uses colorOnBackground.
    val primaryCritical = UiButtonStyle.UiButtonPrimaryCritical(
        colors = listOf(Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryCriticalBackgroundDefaultColor))),
        colorDisabled = Color(ColorUtils.resolveColor(context, R.attr.uiColorButtonPrimaryBgDisabled)),
        textColor = Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryCriticalOnDefaultColor)),
        textColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        textAllCaps = AttrsUtils.resolveBoolean(context, R.attr.uiButtonAllCaps, true),
        borderWidth = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryCriticalBorderWidthDefault).dp,
        borderColor = Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryCriticalBorderDefaultColor)),
        borderColorDisabled = Color.Transparent,
        borderWidthDefault = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryCriticalBorderWidthDefault).dp,
        borderWidthExtraLarge = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryCriticalBorderWidthExtraLarge).dp,
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonCornerRadius).dp,
        textButtonTextColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.colorOnBackground))),
        textButtonIconColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryCriticalBackgroundDefaultColor))),
        textButtonTextColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        spacing = spacing,
        iconStartSize = horizontalMargin,
        iconEndSize = horizontalMargin,
    )

    // The disabled background is transparent, so a disabled secondary button shows only its border
    // in uiButtonSecondaryBorderDisabledColor. Text-button text and icon take the content
    // color.
    val secondary = UiButtonStyle.UiButtonSecondary(
        colors = listOf(Color(ColorUtils.resolveColor(context, R.attr.uiButtonSecondaryBackgroundDefaultColor))),
        colorDisabled = Color.Transparent,
        textColor = Color(ColorUtils.resolveColor(context, R.attr.uiButtonSecondaryOnDefaultColor)),
        textColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        textAllCaps = AttrsUtils.resolveBoolean(context, R.attr.uiButtonAllCaps, true),
        borderWidth = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSecondaryBorderWidthDefault).dp,
        borderColor = Color(ColorUtils.resolveColor(context, R.attr.uiButtonSecondaryBorderDefaultColor)),
        borderColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.uiButtonSecondaryBorderDisabledColor)),
        borderWidthDefault = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSecondaryBorderWidthDefault).dp,
        borderWidthExtraLarge = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSecondaryBorderWidthExtraLarge).dp,
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonCornerRadius).dp,
        textButtonTextColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.uiButtonSecondaryOnDefaultColor))),
        textButtonIconColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.uiButtonSecondaryOnDefaultColor))),
        textButtonTextColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        spacing = spacing,
        iconStartSize = horizontalMargin,
        iconEndSize = horizontalMargin,
    )

    // This style has no border attributes: every width is 0.dp and every border color is
    // transparent. Text-button text and icon are colorAttention, the same as the background.
    val attention = UiButtonStyle.UiButtonAttention(
        colors = listOf(Color(ColorUtils.resolveColor(context, R.attr.colorAttention))),
        colorDisabled = Color(ColorUtils.resolveColor(context, R.attr.uiColorButtonPrimaryBgDisabled)),
        textColor = Color(ColorUtils.resolveColor(context, R.attr.colorOnAttention)),
        textColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        textAllCaps = AttrsUtils.resolveBoolean(context, R.attr.uiButtonAllCaps, true),
        borderWidth = 0.dp,
        borderColor = Color.Transparent,
        borderColorDisabled = Color.Transparent,
        borderWidthDefault = 0.dp,
        borderWidthExtraLarge = 0.dp,
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonCornerRadius).dp,
        textButtonTextColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.colorAttention))),
        textButtonIconColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.colorAttention))),
        textButtonTextColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        spacing = spacing,
        iconStartSize = horizontalMargin,
        iconEndSize = horizontalMargin,
    )

    // The premium style goes into the premium slot.
    return UiButtonStyles(
        primary = primary,
        premium = premium,
        primaryCritical = primaryCritical,
        secondary = secondary,
        attention = attention,
    )
}
