/*
 * Holds the static composition local for UiSwitchLegacyStyle. A read with no provider above it
 * fails with IllegalStateException, thrown by the default factory.
 */
package com.avast.android.ui.compose.components;

import androidx.compose.runtime.CompositionLocalKt;

public final class UiSwitchLegacyStyleKt {
    @org.jetbrains.annotations.NotNull
    private static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiSwitchLegacyStyle> LocalUiSwitchLegacyStyle = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("Switch style not defined");
    });
    
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiSwitchLegacyStyle> getLocalUiSwitchLegacyStyle() {
        return LocalUiSwitchLegacyStyle;
    }
}
