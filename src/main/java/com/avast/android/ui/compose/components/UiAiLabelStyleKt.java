/*
 * Holds the static composition local for UiAiLabelStyle. Composables reading it need an enclosing
 * provider, since the default factory throws IllegalStateException.
 */
package com.avast.android.ui.compose.components;

import androidx.compose.runtime.CompositionLocalKt;

public final class UiAiLabelStyleKt {
    @org.jetbrains.annotations.NotNull
    private static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiAiLabelStyle> LocalUiAiLabelStyle = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("Ai Label style not defined");
    });
    
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiAiLabelStyle> getLocalUiAiLabelStyle() {
        return LocalUiAiLabelStyle;
    }
}
