/*
 * Holds the static composition local that carries UiGradients to composables. Its default factory
 * throws IllegalStateException, so any read needs a provider higher in the tree.
 */
package com.avast.android.ui.compose;

import androidx.compose.runtime.CompositionLocalKt;

public final class UiGradientsKt {
    @org.jetbrains.annotations.NotNull
    private static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.UiGradients> LocalUiGradients = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("Gradients not defined");
    });
    
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.UiGradients> getLocalUiGradients() {
        return LocalUiGradients;
    }
}
