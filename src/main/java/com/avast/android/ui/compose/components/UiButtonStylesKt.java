/*
 * Holds the static composition local for UiButtonStyles. Any read needs a provider above it,
 * because the default factory throws IllegalStateException.
 */
package com.avast.android.ui.compose.components;

import androidx.compose.runtime.CompositionLocalKt;

public final class UiButtonStylesKt {
    @org.jetbrains.annotations.NotNull
    private static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiButtonStyles> LocalUiButtonStyles = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("Button styles not defined");
    });
    
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiButtonStyles> getLocalUiButtonStyles() {
        return LocalUiButtonStyles;
    }
}
