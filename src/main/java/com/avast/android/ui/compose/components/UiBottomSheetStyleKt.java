/*
 * Holds the static composition local for UiBottomSheetStyle. A read with no provider higher in the
 * tree fails with IllegalStateException from the default factory.
 */
package com.avast.android.ui.compose.components;

import androidx.compose.runtime.CompositionLocalKt;

public final class UiBottomSheetStyleKt {
    @org.jetbrains.annotations.NotNull
    private static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiBottomSheetStyle> LocalUiBottomSheetStyle = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("Bottom sheet style not defined");
    });
    
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.ProvidableCompositionLocal<com.avast.android.ui.compose.components.UiBottomSheetStyle> getLocalUiBottomSheetStyle() {
        return LocalUiBottomSheetStyle;
    }
}
