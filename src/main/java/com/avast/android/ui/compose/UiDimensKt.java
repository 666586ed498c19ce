/*
 * Holds the static composition local that carries UiDimens down the tree. A read with no provider
 * above it runs the default factory, which throws IllegalStateException.
 */
package com.avast.android.ui.compose;

import androidx.compose.runtime.CompositionLocalKt;

public final class UiDimensKt {
    private static final float SCALE_DEFAULT = 1.0F;
    @org.jetbrains.annotations.NotNull
    private static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.UiDimens> LocalUiDimens = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("Dimens not defined");
    });
    
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.UiDimens> getLocalUiDimens() {
        return LocalUiDimens;
    }
}
