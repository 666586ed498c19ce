/*
 * Builds a UiColors for View-based screens by reading each colour role from the context's theme
 * attributes, so that Compose parts match the XML theme. A local helper queries one attribute at a
 * time and falls back to the matching value from the UiThemeWeldeRa LIGHT palette. The result is
 * therefore complete even for a theme that sets none of these attributes. The returned object is a
 * one-time read: it does not follow later changes to the theme.
 */
package com.avast.android.ui.compose.theme.interop

import android.content.Context
import androidx.annotation.AttrRes
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiColors
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaColorPalette
import com.avast.android.ui.compose.weldera.theme.colors

/**
 * Reads every color role from the context's theme (attribute `color<Role>`); a role the theme
 * does not set keeps the kit's light palette value.
 */
fun Context.getUiColorsFromResources(): UiColors {
    // Defaults come from the LIGHT palette whatever mode the theme is in, so a role left unset in
    // a dark theme still gets its light value.
    val d = UiThemeWeldeRaColorPalette.LIGHT.colors
    // The nullable form takes and returns Color?. The non-null overload below routes into it, and
    // that overload is the one the constructor arguments call.
    fun color(@AttrRes attr: Int, default: Color?): Color? {
        // A one-element array puts the requested attribute at index 0. obtainStyledAttributes
        // resolves it against this context's theme.
        val ta = obtainStyledAttributes(intArrayOf(attr))
        try {
            // hasValue tells a set attribute from an absent one, so the 0 passed to getColor is
            // never returned as a colour. getColor yields a packed ARGB Int, and Color(Int) keeps
            // all four channels: a theme value 0x80FF0000 becomes red at alpha 128/255.
            return if (ta.hasValue(0)) Color(ta.getColor(0, 0)) else default
        } finally {
            // Recycling in finally returns the TypedArray even when getColor throws, as it does
            // for a value that cannot be converted to a colour. Each role obtains and recycles its
            // own array.
            ta.recycle()
        }
    }
    // The cast to Color? makes this call resolve to the nullable helper instead of recursing into
    // itself. The !! cannot throw, because the helper returns either the theme colour or the
    // non-null default it was given.
    fun color(@AttrRes attr: Int, default: Color): Color = color(attr, default as Color?)!!
    // Every role reads color(R.attr.color<Role>, d.<role>), except background, which reads the
    // platform attribute android.R.attr.colorBackground. A new UiColors role is read from the
    // theme only once a line for it is added here.
    return UiColors(
        accent = color(R.attr.colorAccent, d.accent),
        accentHighContrast = color(R.attr.colorAccentHighContrast, d.accentHighContrast),
        main = color(R.attr.colorMain, d.main),
        critical = color(R.attr.colorCritical, d.critical),
        attention = color(R.attr.colorAttention, d.attention),
        success = color(R.attr.colorSuccess, d.success),
        premium = color(R.attr.colorPremium, d.premium),
        extraBrand = color(R.attr.colorExtraBrand, d.extraBrand),
        extraHighlightAccent = color(R.attr.colorExtraHighlightAccent, d.extraHighlightAccent),
        link = color(R.attr.colorLink, d.link),
        recommendation = color(R.attr.colorRecommendation, d.recommendation),
        tintAccent = color(R.attr.colorTintAccent, d.tintAccent),
        tintAttention = color(R.attr.colorTintAttention, d.tintAttention),
        tintCritical = color(R.attr.colorTintCritical, d.tintCritical),
        tintPremium = color(R.attr.colorTintPremium, d.tintPremium),
        tintSuccess = color(R.attr.colorTintSuccess, d.tintSuccess),
        background = color(android.R.attr.colorBackground, d.background),
        onBackground = color(R.attr.colorOnBackground, d.onBackground),
        onBackgroundSecondary = color(R.attr.colorOnBackgroundSecondary, d.onBackgroundSecondary),
        onBackgroundDisabled = color(R.attr.colorOnBackgroundDisabled, d.onBackgroundDisabled),
        onBackgroundLight = color(R.attr.colorOnBackgroundLight, d.onBackgroundLight),
        onBackgroundExtraLight = color(R.attr.colorOnBackgroundExtraLight, d.onBackgroundExtraLight),
        onBackgroundMuted = color(R.attr.colorOnBackgroundMuted, d.onBackgroundMuted),
        surface = color(R.attr.colorSurface, d.surface),
        onSurface = color(R.attr.colorOnSurface, d.onSurface),
        onSurfaceSecondary = color(R.attr.colorOnSurfaceSecondary, d.onSurfaceSecondary),
        onSurfaceDisabled = color(R.attr.colorOnSurfaceDisabled, d.onSurfaceDisabled),
        onSurfaceLight = color(R.attr.colorOnSurfaceLight, d.onSurfaceLight),
        onSurfaceExtraLight = color(R.attr.colorOnSurfaceExtraLight, d.onSurfaceExtraLight),
        onAccent = color(R.attr.colorOnAccent, d.onAccent),
        onAccentSecondary = color(R.attr.colorOnAccentSecondary, d.onAccentSecondary),
        onAccentDisabled = color(R.attr.colorOnAccentDisabled, d.onAccentDisabled),
        onAccentLight = color(R.attr.colorOnAccentLight, d.onAccentLight),
        onAccentExtraLight = color(R.attr.colorOnAccentExtraLight, d.onAccentExtraLight),
        onMain = color(R.attr.colorOnMain, d.onMain),
        onMainSecondary = color(R.attr.colorOnMainSecondary, d.onMainSecondary),
        onMainDisabled = color(R.attr.colorOnMainDisabled, d.onMainDisabled),
        onMainLight = color(R.attr.colorOnMainLight, d.onMainLight),
        onMainExtraLight = color(R.attr.colorOnMainExtraLight, d.onMainExtraLight),
        onCritical = color(R.attr.colorOnCritical, d.onCritical),
        onCriticalSecondary = color(R.attr.colorOnCriticalSecondary, d.onCriticalSecondary),
        onCriticalDisabled = color(R.attr.colorOnCriticalDisabled, d.onCriticalDisabled),
        onCriticalLight = color(R.attr.colorOnCriticalLight, d.onCriticalLight),
        onCriticalExtraLight = color(R.attr.colorOnCriticalExtraLight, d.onCriticalExtraLight),
        onAttention = color(R.attr.colorOnAttention, d.onAttention),
        onAttentionSecondary = color(R.attr.colorOnAttentionSecondary, d.onAttentionSecondary),
        onAttentionDisabled = color(R.attr.colorOnAttentionDisabled, d.onAttentionDisabled),
        onAttentionLight = color(R.attr.colorOnAttentionLight, d.onAttentionLight),
        onAttentionExtraLight = color(R.attr.colorOnAttentionExtraLight, d.onAttentionExtraLight),
        onSuccess = color(R.attr.colorOnSuccess, d.onSuccess),
        onSuccessSecondary = color(R.attr.colorOnSuccessSecondary, d.onSuccessSecondary),
        onSuccessDisabled = color(R.attr.colorOnSuccessDisabled, d.onSuccessDisabled),
        onSuccessLight = color(R.attr.colorOnSuccessLight, d.onSuccessLight),
        onSuccessExtraLight = color(R.attr.colorOnSuccessExtraLight, d.onSuccessExtraLight),
        onPremium = color(R.attr.colorOnPremium, d.onPremium),
        onPremiumSecondary = color(R.attr.colorOnPremiumSecondary, d.onPremiumSecondary),
        onPremiumDisabled = color(R.attr.colorOnPremiumDisabled, d.onPremiumDisabled),
        onPremiumLight = color(R.attr.colorOnPremiumLight, d.onPremiumLight),
        onPremiumExtraLight = color(R.attr.colorOnPremiumExtraLight, d.onPremiumExtraLight),
        onExtraBrand = color(R.attr.colorOnExtraBrand, d.onExtraBrand),
        onExtraBrandSecondary = color(R.attr.colorOnExtraBrandSecondary, d.onExtraBrandSecondary),
        onExtraBrandDisabled = color(R.attr.colorOnExtraBrandDisabled, d.onExtraBrandDisabled),
        onExtraBrandLight = color(R.attr.colorOnExtraBrandLight, d.onExtraBrandLight),
        onExtraBrandExtraLight = color(R.attr.colorOnExtraBrandExtraLight, d.onExtraBrandExtraLight),
        primary = color(R.attr.colorPrimary, d.primary),
        onPrimary = color(R.attr.colorOnPrimary, d.onPrimary),
        primaryContainer = color(R.attr.colorPrimaryContainer, d.primaryContainer),
        onPrimaryContainer = color(R.attr.colorOnPrimaryContainer, d.onPrimaryContainer),
        primaryInverse = color(R.attr.colorPrimaryInverse, d.primaryInverse),
        secondary = color(R.attr.colorSecondary, d.secondary),
        onSecondary = color(R.attr.colorOnSecondary, d.onSecondary),
        secondaryContainer = color(R.attr.colorSecondaryContainer, d.secondaryContainer),
        onSecondaryContainer = color(R.attr.colorOnSecondaryContainer, d.onSecondaryContainer),
        tertiary = color(R.attr.colorTertiary, d.tertiary),
        onTertiary = color(R.attr.colorOnTertiary, d.onTertiary),
        tertiaryContainer = color(R.attr.colorTertiaryContainer, d.tertiaryContainer),
        onTertiaryContainer = color(R.attr.colorOnTertiaryContainer, d.onTertiaryContainer),
        error = color(R.attr.colorError, d.error),
        onError = color(R.attr.colorOnError, d.onError),
        errorContainer = color(R.attr.colorErrorContainer, d.errorContainer),
        onErrorContainer = color(R.attr.colorOnErrorContainer, d.onErrorContainer),
        surfaceVariant = color(R.attr.colorSurfaceVariant, d.surfaceVariant),
        onSurfaceVariant = color(R.attr.colorOnSurfaceVariant, d.onSurfaceVariant),
        surfaceInverse = color(R.attr.colorSurfaceInverse, d.surfaceInverse),
        onSurfaceInverse = color(R.attr.colorOnSurfaceInverse, d.onSurfaceInverse),
        outline = color(R.attr.colorOutline, d.outline),
        outlineVariant = color(R.attr.colorOutlineVariant, d.outlineVariant),
        scrimBackground = color(R.attr.colorScrimBackground, d.scrimBackground),
        elevationOverlay = color(R.attr.colorElevationOverlay, d.elevationOverlay),
        premiumGradientStart = color(R.attr.colorPremiumGradientStart, d.premiumGradientStart),
        premiumGradientEnd = color(R.attr.colorPremiumGradientEnd, d.premiumGradientEnd)
    )
}
