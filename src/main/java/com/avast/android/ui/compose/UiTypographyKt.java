/*
 * Holds the static composition local for UiTypography. A read with no provider above it throws
 * IllegalStateException, since the default factory never yields a value.
 */
package com.avast.android.ui.compose;

import androidx.compose.runtime.CompositionLocalKt;

public final class UiTypographyKt {
    @org.jetbrains.annotations.NotNull
    private static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.UiTypography> LocalUiTypography = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("Typography not defined");
    });
    
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.UiTypography> getLocalUiTypography() {
        return LocalUiTypography;
    }
}
