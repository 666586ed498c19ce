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
 * Returns four side margins and a content gap. resolveDimenInDp already returns dp, so each value
 * is wrapped with .dp and not converted from pixels again.
 */
private fun createButtonSpacing(
    context: Context,
) = UiButtonSpacing(
    sideMargin = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSpacingSideSmall).dp,
    sideMarginMedium = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSpacingSideMedium).dp,
    sideMarginLarger = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSpacingSideLarge).dp,
    sideMarginLargest = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSpacingSideExtraLarge).dp,
    contentPadding = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSpacingGapDefault).dp,
)

/**
 * Builds all five button styles from the context theme in one pass. Every value is read when this
 * is called, so a theme change needs a new call. Each UiButtonStyle constructor lists every field,
 * which makes the method long.
 */
@Suppress("LongMethod")
internal fun getButtonStylesFromResources(
    context: Context,
): UiButtonStyles {

    // Chooses between a three-color gradient and one flat colorPremium. The premium button uses
    // this same list for its background, ripple and pressed colors, so all three follow the
    // choice. Without the attribute, the gradient is used.
    val premiumGradient = if (AttrsUtils.resolveBoolean(context, R.attr.uiButtonPremiumGradient, true)) {
        // Entries in order: start, start, end.
        listOf(
            Color(ColorUtils.resolveColor(context, R.attr.colorPremiumGradientStart)),
            Color(ColorUtils.resolveColor(context, R.attr.colorPremiumGradientStart)),
            Color(ColorUtils.resolveColor(context, R.attr.colorPremiumGradientEnd)),
        )
    } else {
        // A one-element list, so callers always get a list of colors and only its length differs
        // between the two branches.
        listOf(Color(ColorUtils.resolveColor(context, R.attr.colorPremium)))
    }
    // Resolved once, and the same instance is passed to all five styles.
    val spacing = createButtonSpacing(context)
    // A fixed value that is not read from the theme. It is passed as both maxWidthBrand1 and
    // maxWidthBrand2 of every style.
    val horizontalMargin = 24.dp

    // The disabled border width reads the same attribute as the enabled width, so disabling
    // changes only the border color. Ripple and pressed background share colorAccentHighContrast.
    val primary = UiButtonStyle.UiButtonPrimary(
        backgroundColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryBackgroundDefaultColor))),
        backgroundColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.uiColorButtonPrimaryBgDisabled)),
        contentColor = Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryOnDefaultColor)),
        contentColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        allCaps = AttrsUtils.resolveBoolean(context, R.attr.uiButtonAllCaps, true),
        borderWidth = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryBorderDefault).dp,
        borderColor = Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryBorderColor)),
        borderColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryBorderColorDisabled)),
        borderWidthDisabled = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryBorderDefault).dp,
        borderWidthLarge = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryBorderExtraLarge).dp,
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonCornerRadius).dp,
        rippleColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.colorAccentHighContrast))),
        backgroundPressed = listOf(Color(ColorUtils.resolveColor(context, R.attr.colorAccentHighContrast))),
        loadingIndicatorColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        spacing = spacing,
        maxWidthBrand1 = horizontalMargin,
        maxWidthBrand2 = horizontalMargin,
    )

    // Only the enabled border width has a premium attribute. The disabled and large widths, the
    // disabled background and the corner radius reuse the primary attributes, so changing those
    // also changes this button.
    val premium = UiButtonStyle.UiButtonPremium(
        backgroundColor = premiumGradient,
        backgroundColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.uiColorButtonPrimaryBgDisabled)),
        contentColor = Color(ColorUtils.resolveColor(context, R.attr.colorOnPremium)),
        contentColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        allCaps = AttrsUtils.resolveBoolean(context, R.attr.uiButtonAllCaps, true),
        borderWidth = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPremiumBorderWidth).dp,
        borderColor = Color(ColorUtils.resolveColor(context, R.attr.uiButtonPremiumBorderColor)),
        borderColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.uiButtonPremiumBorderColorDisabled)),
        borderWidthDisabled = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryBorderDefault).dp,
        borderWidthLarge = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryBorderExtraLarge).dp,
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonCornerRadius).dp,
        rippleColor = premiumGradient,
        backgroundPressed = premiumGradient,
        loadingIndicatorColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        spacing = spacing,
        maxWidthBrand1 = horizontalMargin,
        maxWidthBrand2 = horizontalMargin,
    )

    // The disabled border is transparent while its width stays the same as enabled. The pressed
    // background equals the default background, and the ripple uses colorOnBackground.
    val primaryCritical = UiButtonStyle.UiButtonPrimaryCritical(
        backgroundColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryCriticalBackgroundDefaultColor))),
        backgroundColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.uiColorButtonPrimaryBgDisabled)),
        contentColor = Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryCriticalOnDefaultColor)),
        contentColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        allCaps = AttrsUtils.resolveBoolean(context, R.attr.uiButtonAllCaps, true),
        borderWidth = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryCriticalBorderWidthDefault).dp,
        borderColor = Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryCriticalBorderDefaultColor)),
        borderColorDisabled = Color.Transparent,
        borderWidthDisabled = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryCriticalBorderWidthDefault).dp,
        borderWidthLarge = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonPrimaryCriticalBorderWidthExtraLarge).dp,
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonCornerRadius).dp,
        rippleColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.colorOnBackground))),
        backgroundPressed = listOf(Color(ColorUtils.resolveColor(context, R.attr.uiButtonPrimaryCriticalBackgroundDefaultColor))),
        loadingIndicatorColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        spacing = spacing,
        maxWidthBrand1 = horizontalMargin,
        maxWidthBrand2 = horizontalMargin,
    )

    // The disabled background is transparent, so a disabled secondary button shows only its border
    // in uiButtonSecondaryBorderDisabledColor. Ripple and pressed background take the content
    // color.
    val secondary = UiButtonStyle.UiButtonSecondary(
        backgroundColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.uiButtonSecondaryBackgroundDefaultColor))),
        backgroundColorDisabled = Color.Transparent,
        contentColor = Color(ColorUtils.resolveColor(context, R.attr.uiButtonSecondaryOnDefaultColor)),
        contentColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        allCaps = AttrsUtils.resolveBoolean(context, R.attr.uiButtonAllCaps, true),
        borderWidth = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSecondaryBorderWidthDefault).dp,
        borderColor = Color(ColorUtils.resolveColor(context, R.attr.uiButtonSecondaryBorderDefaultColor)),
        borderColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.uiButtonSecondaryBorderDisabledColor)),
        borderWidthDisabled = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSecondaryBorderWidthDefault).dp,
        borderWidthLarge = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonSecondaryBorderWidthExtraLarge).dp,
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonCornerRadius).dp,
        rippleColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.uiButtonSecondaryOnDefaultColor))),
        backgroundPressed = listOf(Color(ColorUtils.resolveColor(context, R.attr.uiButtonSecondaryOnDefaultColor))),
        loadingIndicatorColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        spacing = spacing,
        maxWidthBrand1 = horizontalMargin,
        maxWidthBrand2 = horizontalMargin,
    )

    // This style has no border attributes: every width is 0.dp and every border color is
    // transparent. Ripple and pressed background are colorAttention, the same as the background.
    val attention = UiButtonStyle.UiButtonAttention(
        backgroundColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.colorAttention))),
        backgroundColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.uiColorButtonPrimaryBgDisabled)),
        contentColor = Color(ColorUtils.resolveColor(context, R.attr.colorOnAttention)),
        contentColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        allCaps = AttrsUtils.resolveBoolean(context, R.attr.uiButtonAllCaps, true),
        borderWidth = 0.dp,
        borderColor = Color.Transparent,
        borderColorDisabled = Color.Transparent,
        borderWidthDisabled = 0.dp,
        borderWidthLarge = 0.dp,
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiButtonCornerRadius).dp,
        rippleColor = listOf(Color(ColorUtils.resolveColor(context, R.attr.colorAttention))),
        backgroundPressed = listOf(Color(ColorUtils.resolveColor(context, R.attr.colorAttention))),
        loadingIndicatorColorDisabled = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
        spacing = spacing,
        maxWidthBrand1 = horizontalMargin,
        maxWidthBrand2 = horizontalMargin,
    )

    // The premium style goes into the primaryPremium slot.
    return UiButtonStyles(
        primary = primary,
        primaryPremium = premium,
        primaryCritical = primaryCritical,
        secondary = secondary,
        attention = attention,
    )
}
