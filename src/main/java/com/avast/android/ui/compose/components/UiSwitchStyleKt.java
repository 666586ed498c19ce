/*
 * Supplies the switch style through a static composition local with no default value, so any read
 * without an enclosing provider fails at runtime.
 */
package com.avast.android.ui.compose.components;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class UiSwitchStyleKt {
    @NotNull
    private static final ProvidableCompositionLocal<UiSwitchStyle> LocalUiSwitchStyle = CompositionLocalKt.staticCompositionLocalOf(new Function0<UiSwitchStyle>() {
        @NotNull
        public final UiSwitchStyle invoke() {
            // Reached only when the local is read with no value provided above it in the
            // composition.
            throw new IllegalStateException("Switch style not defined");
        }
    });

    @NotNull
    public static final ProvidableCompositionLocal<UiSwitchStyle> getLocalUiSwitchStyle() {
        return LocalUiSwitchStyle;
    }
}
