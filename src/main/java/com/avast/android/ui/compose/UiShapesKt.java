/*
 * Holds the static composition local for UiShapes. A read without an enclosing provider fails with
 * IllegalStateException, because the default factory throws instead of returning shapes.
 */
package com.avast.android.ui.compose;

import androidx.compose.runtime.CompositionLocalKt;

public final class UiShapesKt {
    @org.jetbrains.annotations.NotNull
    private static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.UiShapes> LocalUiShapes = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("Shapes not defined");
    });
    
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.UiShapes> getLocalUiShapes() {
        return LocalUiShapes;
    }
}
