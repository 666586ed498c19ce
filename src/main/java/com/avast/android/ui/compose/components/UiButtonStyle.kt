/*
 * Holds the full set of values that describe how one kind of button is drawn, as plain data with
 * no behavior. The sealed base declares 17 abstract properties, and each of the five data class
 * variants overrides every one of them through its constructor, so every variant carries the same
 * shape. Because the hierarchy is sealed, a `when` over the variant types can be exhaustive inside
 * this module. The Compose `@Immutable` annotation promises the values never change after
 * construction, which lets Compose skip work when an equal style is passed again.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Visual style of a button: fill, text, border, corner, text-button and icon settings.
 */
@Immutable
sealed class UiButtonStyle {
    /**
     * A list, unlike the single `colorDisabled`, so the enabled fill can carry several colors
     * while the disabled fill is always exactly one.
     */
    abstract val colors: List<Color>
    abstract val colorDisabled: Color
    abstract val textColor: Color
    abstract val textColorDisabled: Color
    /**
     * Only a flag; nothing here transforms any text.
     */
    abstract val textAllCaps: Boolean
    /**
     * `borderWidth`, `borderWidthDefault` and `borderWidthExtraLarge` are three independent
     * values, and nothing in this class relates or validates them against each other.
     */
    abstract val borderWidth: Dp
    abstract val borderColor: Color
    abstract val borderColorDisabled: Color
    abstract val borderWidthDefault: Dp
    abstract val borderWidthExtraLarge: Dp
    abstract val cornerRadius: Dp
    /**
     * These text-button colors are lists, while their disabled counterpart is a single color,
     * matching the pattern of `colors` and `colorDisabled`.
     */
    abstract val textButtonTextColor: List<Color>
    abstract val textButtonIconColor: List<Color>
    abstract val textButtonTextColorDisabled: Color
    /**
     * Spacing is grouped into its own `UiButtonSpacing` value rather than spread across separate
     * fields here.
     */
    abstract val spacing: UiButtonSpacing
    /**
     * Start and end icons are sized separately, so a style can give them different sizes.
     */
    abstract val iconStartSize: Dp
    abstract val iconEndSize: Dp

    @Immutable
    data class UiButtonPremium(
        override val colors: List<Color>,
        override val colorDisabled: Color,
        override val textColor: Color,
        override val textColorDisabled: Color,
        override val textAllCaps: Boolean,
        override val borderWidth: Dp,
        override val borderColor: Color,
        override val borderColorDisabled: Color,
        override val borderWidthDefault: Dp,
        override val borderWidthExtraLarge: Dp,
        override val cornerRadius: Dp,
        override val textButtonTextColor: List<Color>,
        override val textButtonIconColor: List<Color>,
        override val textButtonTextColorDisabled: Color,
        override val spacing: UiButtonSpacing,
        override val iconStartSize: Dp,
        override val iconEndSize: Dp,
    ) : UiButtonStyle()

    /**
     * Data class equality also checks the type, so a `UiButtonPrimary` and a `UiButtonSecondary`
     * with identical values are never equal.
     */
    @Immutable
    data class UiButtonPrimary(
        override val colors: List<Color>,
        override val colorDisabled: Color,
        override val textColor: Color,
        override val textColorDisabled: Color,
        override val textAllCaps: Boolean,
        override val borderWidth: Dp,
        override val borderColor: Color,
        override val borderColorDisabled: Color,
        override val borderWidthDefault: Dp,
        override val borderWidthExtraLarge: Dp,
        override val cornerRadius: Dp,
        override val textButtonTextColor: List<Color>,
        override val textButtonIconColor: List<Color>,
        override val textButtonTextColorDisabled: Color,
        override val spacing: UiButtonSpacing,
        override val iconStartSize: Dp,
        override val iconEndSize: Dp,
    ) : UiButtonStyle()

    /**
     * Same 17 properties as the other variants; only the type tells them apart.
     */
    @Immutable
    data class UiButtonSecondary(
        override val colors: List<Color>,
        override val colorDisabled: Color,
        override val textColor: Color,
        override val textColorDisabled: Color,
        override val textAllCaps: Boolean,
        override val borderWidth: Dp,
        override val borderColor: Color,
        override val borderColorDisabled: Color,
        override val borderWidthDefault: Dp,
        override val borderWidthExtraLarge: Dp,
        override val cornerRadius: Dp,
        override val textButtonTextColor: List<Color>,
        override val textButtonIconColor: List<Color>,
        override val textButtonTextColorDisabled: Color,
        override val spacing: UiButtonSpacing,
        override val iconStartSize: Dp,
        override val iconEndSize: Dp,
    ) : UiButtonStyle()

    /**
     * Like every variant, it supplies all values through its constructor and has no defaults.
     */
    @Immutable
    data class UiButtonPrimaryCritical(
        override val colors: List<Color>,
        override val colorDisabled: Color,
        override val textColor: Color,
        override val textColorDisabled: Color,
        override val textAllCaps: Boolean,
        override val borderWidth: Dp,
        override val borderColor: Color,
        override val borderColorDisabled: Color,
        override val borderWidthDefault: Dp,
        override val borderWidthExtraLarge: Dp,
        override val cornerRadius: Dp,
        override val textButtonTextColor: List<Color>,
        override val textButtonIconColor: List<Color>,
        override val textButtonTextColorDisabled: Color,
        override val spacing: UiButtonSpacing,
        override val iconStartSize: Dp,
        override val iconEndSize: Dp,
    ) : UiButtonStyle()

    /**
     * Copying with `copy` keeps this variant's type while changing selected values.
     */
    @Immutable
    data class UiButtonAttention(
        override val colors: List<Color>,
        override val colorDisabled: Color,
        override val textColor: Color,
        override val textColorDisabled: Color,
        override val textAllCaps: Boolean,
        override val borderWidth: Dp,
        override val borderColor: Color,
        override val borderColorDisabled: Color,
        override val borderWidthDefault: Dp,
        override val borderWidthExtraLarge: Dp,
        override val cornerRadius: Dp,
        override val textButtonTextColor: List<Color>,
        override val textButtonIconColor: List<Color>,
        override val textButtonTextColorDisabled: Color,
        override val spacing: UiButtonSpacing,
        override val iconStartSize: Dp,
        override val iconEndSize: Dp,
    ) : UiButtonStyle()
}
