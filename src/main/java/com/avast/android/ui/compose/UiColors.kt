/*
 * Holds the kit's color roles and answers "which content color goes on this background" for five
 * text emphasis levels. Each `UiColors` lookup extension compares the given background by value
 * against a fixed list of its own role colors and returns the paired content color, or
 * `Color.Unspecified` when nothing matches. The composable `ui*ContentColorFor` wrappers run that
 * lookup on `UiTheme.colors` and replace an unspecified result with the matching composition
 * local. Every local declared here throws when read without a provider, so a theme must provide
 * them before these wrappers run on non-theme backgrounds. The same `UiColors` also yields a
 * Material3 `ColorScheme` and accent-based text selection colors.
 */
package com.avast.android.ui.compose

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * Composition local that provides the secondary content color. It can be used with
 * [uiSecondaryContentColorFor].
 */
val LocalSecondaryContentColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf<Color> {
    // The default factory runs only when the local is read with no provider above it, so an
    // unprovided read fails during composition instead of silently drawing a wrong color.
    error("Secondary content color not defined")
}

/**
 * Composition local that provides the disabled content color. It can be used with
 * [uiDisabledContentColorFor].
 */
val LocalDisabledContentColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf<Color> {
    error("Disabled content color not defined")
}

/**
 * Composition local that provides the light content color. It can be used with
 * [uiLightContentColorFor].
 */
val LocalLightContentColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf<Color> {
    error("Light content color not defined")
}

/**
 * Composition local that provides the extra light content color. It can be used with
 * [uiExtraLightContentColorFor].
 */
val LocalExtraLightContentColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf<Color> {
    error("Extra light content color not defined")
}

/**
 * Composition local that provides the background color.
 */
val LocalBackgroundColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf<Color> {
    error("Background color not defined")
}

/**
 * Uses the same throwing default as the color locals, so a `UiColors` instance must be provided
 * before anything reads this local.
 */
val LocalUiColors: ProvidableCompositionLocal<UiColors> = staticCompositionLocalOf<UiColors> {
    error("Colors not defined")
}

@Stable
fun UiColors.contentColorFor(backgroundColor: Color): Color =
    when (backgroundColor) {
        accent -> onAccent
        main -> onMain
        critical -> onCritical
        attention -> onAttention
        success -> onSuccess
        premium -> onPremium
        extraBrand -> onExtraBrand
        primary -> onPrimary
        secondary -> onSecondary
        tertiary -> onTertiary
        background -> onBackground
        error -> onError
        primaryContainer -> onPrimaryContainer
        secondaryContainer -> onSecondaryContainer
        tertiaryContainer -> onTertiaryContainer
        errorContainer -> onErrorContainer
        surface -> onSurface
        surfaceVariant -> onSurfaceVariant
        else -> Color.Unspecified
    }

/**
 * Only the nine backgrounds listed have a secondary variant. Material roles such as `primary` or
 * `errorContainer` give `Color.Unspecified` here even though `contentColorFor` maps them.
 * `background` and `surface` are checked first, so they win any value tie with a brand or status
 * color.
 */
@Stable
fun UiColors.secondaryContentColorFor(backgroundColor: Color): Color =
    when (backgroundColor) {
        background -> onBackgroundSecondary
        surface -> onSurfaceSecondary
        accent -> onAccentSecondary
        main -> onMainSecondary
        critical -> onCriticalSecondary
        attention -> onAttentionSecondary
        success -> onSuccessSecondary
        premium -> onPremiumSecondary
        extraBrand -> onExtraBrandSecondary
        else -> Color.Unspecified
    }

/**
 * Covers the same nine backgrounds, in the same order, as `secondaryContentColorFor`; any other
 * color gives `Color.Unspecified`.
 */
@Stable
fun UiColors.disabledContentColorFor(backgroundColor: Color): Color =
    when (backgroundColor) {
        background -> onBackgroundDisabled
        surface -> onSurfaceDisabled
        accent -> onAccentDisabled
        main -> onMainDisabled
        critical -> onCriticalDisabled
        attention -> onAttentionDisabled
        success -> onSuccessDisabled
        premium -> onPremiumDisabled
        extraBrand -> onExtraBrandDisabled
        else -> Color.Unspecified
    }

/**
 * Same nine-background table and order as the secondary and disabled lookups, reading the `Light`
 * fields.
 */
@Stable
fun UiColors.lightContentColorFor(backgroundColor: Color): Color =
    when (backgroundColor) {
        background -> onBackgroundLight
        surface -> onSurfaceLight
        accent -> onAccentLight
        main -> onMainLight
        critical -> onCriticalLight
        attention -> onAttentionLight
        success -> onSuccessLight
        premium -> onPremiumLight
        extraBrand -> onExtraBrandLight
        else -> Color.Unspecified
    }

/**
 * Same nine-background table and order again, reading the `ExtraLight` fields. Anything else gives
 * `Color.Unspecified`.
 */
@Stable
fun UiColors.extraLightContentColorFor(backgroundColor: Color): Color =
    when (backgroundColor) {
        background -> onBackgroundExtraLight
        surface -> onSurfaceExtraLight
        accent -> onAccentExtraLight
        main -> onMainExtraLight
        critical -> onCriticalExtraLight
        attention -> onAttentionExtraLight
        success -> onSuccessExtraLight
        premium -> onPremiumExtraLight
        extraBrand -> onExtraBrandExtraLight
        else -> Color.Unspecified
    }

// Falls back to the current composition local when the background is not a theme color.
@Composable
@ReadOnlyComposable
fun uiContentColorFor(backgroundColor: Color): Color =
    UiTheme.colors.contentColorFor(backgroundColor).takeOrElse { LocalContentColor.current }

/**
 * When the background is not one of the nine theme colors, the result comes from
 * `LocalSecondaryContentColor`. Without a provider, that read throws instead of falling back
 * further.
 */
@Composable
@ReadOnlyComposable
fun uiSecondaryContentColorFor(backgroundColor: Color): Color =
    UiTheme.colors.secondaryContentColorFor(backgroundColor)
        .takeOrElse { LocalSecondaryContentColor.current }

/**
 * Falls back to `LocalDisabledContentColor`, which throws if it is read while no provider is in
 * scope.
 */
@Composable
@ReadOnlyComposable
fun uiDisabledContentColorFor(backgroundColor: Color): Color =
    UiTheme.colors.disabledContentColorFor(backgroundColor)
        .takeOrElse { LocalDisabledContentColor.current }

/**
 * Falls back to `LocalLightContentColor` for unmatched backgrounds; an unprovided local throws.
 */
@Composable
@ReadOnlyComposable
fun uiLightContentColorFor(backgroundColor: Color): Color =
    UiTheme.colors.lightContentColorFor(backgroundColor)
        .takeOrElse { LocalLightContentColor.current }

/**
 * Falls back to `LocalExtraLightContentColor` for unmatched backgrounds; an unprovided local
 * throws.
 */
@Composable
@ReadOnlyComposable
fun uiExtraLightContentColorFor(backgroundColor: Color): Color =
    UiTheme.colors.extraLightContentColorFor(backgroundColor)
        .takeOrElse { LocalExtraLightContentColor.current }

/** The same as [uiContentColorFor] with this color as the background. */
@Composable
@ReadOnlyComposable
@JvmName("uiContentColorForOf")
fun Color.uiContentColorFor(): Color = uiContentColorFor(this)

@Composable
@ReadOnlyComposable
@JvmName("uiSecondaryContentColorForOf")
fun Color.uiSecondaryContentColorFor(): Color = uiSecondaryContentColorFor(this)

/**
 * Delegates to the top-level `uiLightContentColorFor`, so it shares that function's fallback to
 * `LocalLightContentColor`.
 */
@Composable
@ReadOnlyComposable
@JvmName("uiLightContentColorForOf")
fun Color.uiLightContentColorFor(): Color = uiLightContentColorFor(this)

/**
 * Builds selection colors from the accent only. The handle uses the accent color, and the
 * selection highlight uses the same color at alpha 0.4f, so it stays 40% opaque whatever alpha the
 * accent had.
 */
@Composable
fun rememberTextSelectionColors(colors: UiColors): TextSelectionColors {
    // The remember key is the accent alone, because nothing else in `colors` feeds the result. A
    // new palette with the same accent reuses the cached instance, and a changed accent rebuilds
    // it.
    val primaryColor = colors.accent
    return remember(primaryColor) {
        TextSelectionColors(
            handleColor = colors.accent,
            backgroundColor = colors.accent.copy(alpha = 0.4f)
        )
    }
}

/**
 * Maps the kit's roles onto the Material3 constructor by name, with a few renamed sources:
 * `inversePrimary` comes from `primaryInverse`, `surfaceTint` from `elevationOverlay`, and `scrim`
 * from `scrimBackground`. All seven surface bright, dim and container roles receive plain
 * `surface`, so Material components that choose among them draw the same color.
 */
fun getMaterial3Colors(uiColors: UiColors): ColorScheme =
    ColorScheme(
        primary = uiColors.primary ,
        onPrimary = uiColors.onPrimary ,
        primaryContainer = uiColors.primaryContainer ,
        onPrimaryContainer = uiColors.onPrimaryContainer,
        inversePrimary = uiColors.primaryInverse ,
        secondary = uiColors.secondary ,
        onSecondary = uiColors.onSecondary ,
        secondaryContainer = uiColors.secondaryContainer ,
        onSecondaryContainer = uiColors.onSecondaryContainer,
        tertiary = uiColors.tertiary ,
        onTertiary = uiColors.onTertiary ,
        tertiaryContainer = uiColors.tertiaryContainer ,
        onTertiaryContainer = uiColors.onTertiaryContainer,
        background = uiColors.background ,
        onBackground = uiColors.onBackground ,
        surface = uiColors.surface ,
        onSurface = uiColors.onSurface ,
        surfaceVariant = uiColors.surfaceVariant ,
        onSurfaceVariant = uiColors.onSurfaceVariant ,
        surfaceTint = uiColors.elevationOverlay ,
        inverseSurface = uiColors.surfaceInverse ,
        inverseOnSurface = uiColors.onSurfaceInverse ,
        error = uiColors.error ,
        onError = uiColors.onError ,
        errorContainer = uiColors.errorContainer ,
        onErrorContainer = uiColors.onErrorContainer ,
        outline = uiColors.outline ,
        outlineVariant = uiColors.outlineVariant ,
        scrim = uiColors.scrimBackground ,
        surfaceBright = uiColors.surface ,
        surfaceDim = uiColors.surface ,
        surfaceContainer = uiColors.surface ,
        surfaceContainerHigh = uiColors.surface ,
        surfaceContainerHighest = uiColors.surface ,
        surfaceContainerLow = uiColors.surface ,
        surfaceContainerLowest = uiColors.surface
    )

/**
 * The kit's color roles: brand and status colors with the content colors drawn on them, and the
 * Material roles that [getMaterial3Colors] hands to Material3 components.
 */
@Immutable
data class UiColors(
    val accent: Color,
    val accentHighContrast: Color,
    val main: Color,
    val critical: Color,
    val attention: Color,
    val success: Color,
    val premium: Color,
    val extraBrand: Color,
    val extraHighlightAccent: Color,
    val link: Color,
    val recommendation: Color,
    val tintAccent: Color,
    val tintAttention: Color,
    val tintCritical: Color,
    val tintPremium: Color,
    val tintSuccess: Color,
    val background: Color,
    val onBackground: Color,
    val onBackgroundSecondary: Color,
    val onBackgroundDisabled: Color,
    val onBackgroundLight: Color,
    val onBackgroundExtraLight: Color,
    val onBackgroundMuted: Color,
    val surface: Color,
    val onSurface: Color,
    val onSurfaceSecondary: Color,
    val onSurfaceDisabled: Color,
    val onSurfaceLight: Color,
    val onSurfaceExtraLight: Color,
    val onAccent: Color,
    val onAccentSecondary: Color,
    val onAccentDisabled: Color,
    val onAccentLight: Color,
    val onAccentExtraLight: Color,
    val onMain: Color,
    val onMainSecondary: Color,
    val onMainDisabled: Color,
    val onMainLight: Color,
    val onMainExtraLight: Color,
    val onCritical: Color,
    val onCriticalSecondary: Color,
    val onCriticalDisabled: Color,
    val onCriticalLight: Color,
    val onCriticalExtraLight: Color,
    val onAttention: Color,
    val onAttentionSecondary: Color,
    val onAttentionDisabled: Color,
    val onAttentionLight: Color,
    val onAttentionExtraLight: Color,
    val onSuccess: Color,
    val onSuccessSecondary: Color,
    val onSuccessDisabled: Color,
    val onSuccessLight: Color,
    val onSuccessExtraLight: Color,
    val onPremium: Color,
    val onPremiumSecondary: Color,
    val onPremiumDisabled: Color,
    val onPremiumLight: Color,
    val onPremiumExtraLight: Color,
    val onExtraBrand: Color,
    val onExtraBrandSecondary: Color,
    val onExtraBrandDisabled: Color,
    val onExtraBrandLight: Color,
    val onExtraBrandExtraLight: Color,
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val primaryInverse: Color,
    val secondary: Color,
    val onSecondary: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val error: Color,
    val onError: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val surfaceInverse: Color,
    val onSurfaceInverse: Color,
    val outline: Color,
    val outlineVariant: Color,
    val scrimBackground: Color,
    val elevationOverlay: Color,
    val premiumGradientStart: Color?,
    val premiumGradientEnd: Color?
) {
    // Inside the class the member takes no arguments, so this one-argument call resolves to the
    // top-level function of the same name rather than recursing.
    fun getMaterial3Colors(): ColorScheme = getMaterial3Colors(this)
}
