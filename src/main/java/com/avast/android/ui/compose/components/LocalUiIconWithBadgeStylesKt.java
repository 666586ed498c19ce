/*
 * Holds the static composition local for UiIconWithBadgeStyle. Reading it with no provider above
 * runs the default factory, which throws IllegalStateException, so an enclosing provider is
 * required.
 */
package com.avast.android.ui.compose.components;

import androidx.compose.runtime.CompositionLocalKt;

public final class LocalUiIconWithBadgeStylesKt {
    @org.jetbrains.annotations.NotNull
    private static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiIconWithBadgeStyle> LocalUiIconWithBadgeStyle = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("Icon with badge style not defined");
    });
    
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiIconWithBadgeStyle> getLocalUiIconWithBadgeStyle() {
        return LocalUiIconWithBadgeStyle;
    }
}
