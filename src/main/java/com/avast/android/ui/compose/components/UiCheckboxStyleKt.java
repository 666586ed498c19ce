/*
 * Holds the static composition local for UiCheckboxStyle. Composables reading it must sit under a
 * provider, or the throwing default factory raises IllegalStateException.
 */
package com.avast.android.ui.compose.components;

import androidx.compose.runtime.CompositionLocalKt;

public final class UiCheckboxStyleKt {
    @org.jetbrains.annotations.NotNull
    private static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiCheckboxStyle> LocalUiCheckboxStyle = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("Checkbox style not defined");
    });
    
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiCheckboxStyle> getLocalUiCheckboxStyle() {
        return LocalUiCheckboxStyle;
    }
}
