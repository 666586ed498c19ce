/*
 * Holds the deprecated static composition local for UiCardLegacyStyle. With no provider it throws
 * IllegalStateException.
 */
package com.avast.android.ui.compose.components;

import androidx.compose.runtime.CompositionLocalKt;

public final class UiCardLegacyStyleKt {
    @org.jetbrains.annotations.NotNull
    private static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiCardLegacyStyle> LocalUiCardStyle = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("Card style not defined");
    });
    
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiCardLegacyStyle> getLocalUiCardStyle() {
        return LocalUiCardStyle;
    }
    
    /**
     * Kotlin stores property annotations on this synthetic method, so the deprecation message
     * applies to getLocalUiCardStyle.
     */
    @kotlin.Deprecated(message = "Use LocalUiCardStyles")
    public static void getLocalUiCardStyle$annotations() {}
}
