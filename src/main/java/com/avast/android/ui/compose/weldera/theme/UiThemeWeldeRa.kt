/*
 * A theme composable feeds UiTheme with a palette's colours and the WeldeRa typography. The
 * extension property is the one mapping from palette to UiColors, and weldeRaLightColors is the
 * concrete light set. UiThemeWeldeRa reads that mapping for composition and
 * getUiColorsFromResources reads it for fallback values, so editing weldeRaLightColors changes
 * both.
 */
package com.avast.android.ui.compose.weldera.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.compose.UiColors
import com.avast.android.ui.compose.UiTheme

/**
 * The kit's theme in the app's colors and typography.
 */
@Composable
fun UiThemeWeldeRa(
    palette: UiThemeWeldeRaColorPalette = UiThemeWeldeRaColorPalette.LIGHT,
    content: @Composable () -> Unit
) {
    // The colours are the shared top-level object handed over as-is, so no UiColors is allocated
    // per composition.
    UiTheme(
        colors = palette.colors,
        typography = rememberWeldeRaTypography(),
        content = content
    )
}

/**
 * The when has no else branch, so it compiles only while every palette constant has a case; adding
 * one requires a mapping here.
 */
val UiThemeWeldeRaColorPalette.colors: UiColors
    get() = when (this) {
        // Reading a value declared further down is fine here, because the getter runs at call
        // time, not during the file's initialisation.
        UiThemeWeldeRaColorPalette.LIGHT -> weldeRaLightColors
    }

/**
 * Literals are 0xAARRGGBB with alpha in the top byte. Each on* family repeats one base colour at
 * fixed alphas: 0xFF full, 0xB3 (about 70%) Secondary, 0x80 Light, 0x61 Disabled and 0x1F (about
 * 12%) ExtraLight. Tint roles apply 0x1F to the strong colour, for example tintAccent 0x1F0070F0
 * against accent 0xFF0070F0.
 */
private val weldeRaLightColors = UiColors(
    accent = Color(0xFF0070F0),
    accentHighContrast = Color(0xFF0052B0),
    main = Color(0xFF1A2B4C),
    critical = Color(0xFFD32F2F),
    attention = Color(0xFFF29900),
    success = Color(0xFF138A36),
    premium = Color(0xFF7B3FE4),
    extraBrand = Color(0xFFFFC700),
    extraHighlightAccent = Color(0xFF00A3A3),
    link = Color(0xFF0070F0),
    recommendation = Color(0xFF0070F0),
    tintAccent = Color(0x1F0070F0),
    tintAttention = Color(0x1FF29900),
    tintCritical = Color(0x1FD32F2F),
    tintPremium = Color(0x1F7B3FE4),
    tintSuccess = Color(0x1F138A36),
    background = Color(0xFFFFFFFF),
    onBackground = Color(0xFF1A1A1A),
    onBackgroundSecondary = Color(0xB31A1A1A),
    onBackgroundDisabled = Color(0x611A1A1A),
    onBackgroundLight = Color(0x801A1A1A),
    onBackgroundExtraLight = Color(0x1F1A1A1A),
    onBackgroundMuted = Color(0x991A1A1A),
    surface = Color(0xFFF5F6F8),
    onSurface = Color(0xFF1A1A1A),
    onSurfaceSecondary = Color(0xB31A1A1A),
    onSurfaceDisabled = Color(0x611A1A1A),
    onSurfaceLight = Color(0x801A1A1A),
    onSurfaceExtraLight = Color(0x1F1A1A1A),
    onAccent = Color(0xFFFFFFFF),
    onAccentSecondary = Color(0xB3FFFFFF),
    onAccentDisabled = Color(0x61FFFFFF),
    onAccentLight = Color(0x80FFFFFF),
    onAccentExtraLight = Color(0x1FFFFFFF),
    onMain = Color(0xFFFFFFFF),
    onMainSecondary = Color(0xB3FFFFFF),
    onMainDisabled = Color(0x61FFFFFF),
    onMainLight = Color(0x80FFFFFF),
    onMainExtraLight = Color(0x1FFFFFFF),
    onCritical = Color(0xFFFFFFFF),
    onCriticalSecondary = Color(0xB3FFFFFF),
    onCriticalDisabled = Color(0x61FFFFFF),
    onCriticalLight = Color(0x80FFFFFF),
    onCriticalExtraLight = Color(0x1FFFFFFF),
    onAttention = Color(0xFF1A1A1A),
    onAttentionSecondary = Color(0xB31A1A1A),
    onAttentionDisabled = Color(0x611A1A1A),
    onAttentionLight = Color(0x801A1A1A),
    onAttentionExtraLight = Color(0x1F1A1A1A),
    onSuccess = Color(0xFFFFFFFF),
    onSuccessSecondary = Color(0xB3FFFFFF),
    onSuccessDisabled = Color(0x61FFFFFF),
    onSuccessLight = Color(0x80FFFFFF),
    onSuccessExtraLight = Color(0x1FFFFFFF),
    onPremium = Color(0xFFFFFFFF),
    onPremiumSecondary = Color(0xB3FFFFFF),
    onPremiumDisabled = Color(0x61FFFFFF),
    onPremiumLight = Color(0x80FFFFFF),
    onPremiumExtraLight = Color(0x1FFFFFFF),
    onExtraBrand = Color(0xFF1A1A1A),
    onExtraBrandSecondary = Color(0xB31A1A1A),
    onExtraBrandDisabled = Color(0x611A1A1A),
    onExtraBrandLight = Color(0x801A1A1A),
    onExtraBrandExtraLight = Color(0x1F1A1A1A),
    primary = Color(0xFF0070F0),
    onPrimary = Color(0xFFFFFFFF),
    primaryContainer = Color(0xFFD6E6FD),
    onPrimaryContainer = Color(0xFF1A1A1A),
    primaryInverse = Color(0xFF8CBBFA),
    secondary = Color(0xFF1A2B4C),
    onSecondary = Color(0xFFFFFFFF),
    secondaryContainer = Color(0xFFE1E5EC),
    onSecondaryContainer = Color(0xFF1A1A1A),
    tertiary = Color(0xFF138A36),
    onTertiary = Color(0xFFFFFFFF),
    tertiaryContainer = Color(0xFFD7F0DE),
    onTertiaryContainer = Color(0xFF1A1A1A),
    error = Color(0xFFD32F2F),
    onError = Color(0xFFFFFFFF),
    errorContainer = Color(0xFFFBE0E0),
    onErrorContainer = Color(0xFF1A1A1A),
    surfaceVariant = Color(0xFFE9EBEF),
    onSurfaceVariant = Color(0xFF4A4F57),
    surfaceInverse = Color(0xFF1A1A1A),
    onSurfaceInverse = Color(0xFFFFFFFF),
    outline = Color(0xFFC4C8CE),
    outlineVariant = Color(0xFFE1E3E6),
    scrimBackground = Color(0x99000000),
    elevationOverlay = Color(0xFFFFFFFF),
    premiumGradientStart = Color(0xFF7B3FE4),
    premiumGradientEnd = Color(0xFF0070F0)
)
