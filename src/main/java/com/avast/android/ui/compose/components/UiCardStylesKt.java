/*
 * Holds the static composition local for UiCardStyles. A read without an enclosing provider throws
 * IllegalStateException, because the default factory supplies no value.
 */
package com.avast.android.ui.compose.components;

import androidx.compose.runtime.CompositionLocalKt;

public final class UiCardStylesKt {
    @org.jetbrains.annotations.NotNull
    private static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiCardStyles> LocalUiCardStyles = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("Card styles not defined");
    });
    
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiCardStyles> getLocalUiCardStyles() {
        return LocalUiCardStyles;
    }
}
