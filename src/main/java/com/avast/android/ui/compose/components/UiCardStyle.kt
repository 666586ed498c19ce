/*
 * Defines a closed set of card style variants that all carry the same six visual values, so styles
 * can be handed to card components as single immutable objects. Because the base class is sealed,
 * a `when` over a style can cover every variant without an else branch. Each variant is a data
 * class with no defaults, so every value must be given when it is built; equality compares all six
 * values within the same variant, and `copy` can change a single one. The `@Immutable` marks tell
 * Compose that a style never changes once built, so it may skip recomposing a card whose style
 * argument is equal to the previous one. The variants have identical fields and differ only by
 * type, so code that treats them differently must check which subclass it holds.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Definition of all card styles.
 */
@Immutable
sealed class UiCardStyle {
    /**
     * Every variant takes this as its first constructor argument, so the color always comes from
     * the caller.
     */
    abstract val backgroundColor: Color
    /**
     * Held as a separate style object rather than as loose values, so each card style keeps its
     * border settings in one field.
     */
    abstract val borderStyle: UiCardBorderStyle
    /**
     * A `Dp` is a density-independent size, so the same radius looks the same on screens with
     * different pixel densities.
     */
    abstract val cornerRadius: Dp
    /**
     * Like the other sizes here, this is a `Dp` and is not checked for negative values in this
     * class.
     */
    abstract val contentPadding: Dp
    /**
     * Stored per variant with no default, so a flat variant must pass zero itself.
     */
    abstract val elevation: Dp
    /**
     * A plain `Float` with no range check here; Compose alpha values normally run from 0
     * (invisible) to 1 (opaque).
     */
    abstract val contentAlpha: Float

    /**
     * Default [UiCardStyle] with no specific style.
     */
    @Immutable
    data class UiCardDefault(
        override val backgroundColor: Color,
        override val borderStyle: UiCardBorderStyle,
        override val cornerRadius: Dp,
        override val contentPadding: Dp,
        override val elevation: Dp,
        override val contentAlpha: Float,
    ) : UiCardStyle()

    /**
     * Prominent [UiCardStyle].
     */
    @Immutable
    data class UiCardProminent(
        override val backgroundColor: Color,
        override val borderStyle: UiCardBorderStyle,
        override val cornerRadius: Dp,
        override val contentPadding: Dp,
        override val elevation: Dp,
        override val contentAlpha: Float,
    ) : UiCardStyle()

    /**
     * [UiCardStyle] for tooltips.
     */
    @Immutable
    data class UiCardTooltip(
        override val backgroundColor: Color,
        override val borderStyle: UiCardBorderStyle,
        override val cornerRadius: Dp,
        override val contentPadding: Dp,
        override val elevation: Dp,
        override val contentAlpha: Float,
    ) : UiCardStyle()

    /**
     * [UiCardStyle] for premium features.
     */
    @Immutable
    data class UiCardPremium(
        override val backgroundColor: Color,
        override val borderStyle: UiCardBorderStyle,
        override val cornerRadius: Dp,
        override val contentPadding: Dp,
        override val elevation: Dp,
        override val contentAlpha: Float,
    ) : UiCardStyle()

    /**
     * [UiCardStyle] to indicate attention.
     */
    @Immutable
    data class UiCardAttention(
        override val backgroundColor: Color,
        override val borderStyle: UiCardBorderStyle,
        override val cornerRadius: Dp,
        override val contentPadding: Dp,
        override val elevation: Dp,
        override val contentAlpha: Float,
    ) : UiCardStyle()

    /**
     * [UiCardStyle] to indicate success.
     */
    @Immutable
    data class UiCardSuccess(
        override val backgroundColor: Color,
        override val borderStyle: UiCardBorderStyle,
        override val cornerRadius: Dp,
        override val contentPadding: Dp,
        override val elevation: Dp,
        override val contentAlpha: Float,
    ) : UiCardStyle()

    /**
     * [UiCardStyle] to indicate critical state.
     */
    @Immutable
    data class UiCardCritical(
        override val backgroundColor: Color,
        override val borderStyle: UiCardBorderStyle,
        override val cornerRadius: Dp,
        override val contentPadding: Dp,
        override val elevation: Dp,
        override val contentAlpha: Float,
    ) : UiCardStyle()

    /**
     * [UiCardStyle] to indicate missing state.
     */
    @Immutable
    data class UiCardMissing(
        override val backgroundColor: Color,
        override val borderStyle: UiCardBorderStyle,
        override val cornerRadius: Dp,
        override val contentPadding: Dp,
        override val elevation: Dp,
        override val contentAlpha: Float,
    ) : UiCardStyle()

    /**
     * [UiCardStyle] to indicate accent state.
     */
    @Immutable
    data class UiCardAccent(
        override val backgroundColor: Color,
        override val borderStyle: UiCardBorderStyle,
        override val cornerRadius: Dp,
        override val contentPadding: Dp,
        override val elevation: Dp,
        override val contentAlpha: Float,
    ) : UiCardStyle()

    /**
     * [UiCardStyle] to indicate disabled state.
     */
    @Immutable
    data class UiCardDisabled(
        override val backgroundColor: Color,
        override val borderStyle: UiCardBorderStyle,
        override val cornerRadius: Dp,
        override val contentPadding: Dp,
        override val elevation: Dp,
        override val contentAlpha: Float,
    ) : UiCardStyle()
}
