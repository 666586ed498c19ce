/*
 * Supplies the text field style through a static composition local with no default, so reading it
 * outside a provider throws IllegalStateException.
 */
package com.avast.android.ui.compose.components;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class UiTextFieldStyleKt {
    @NotNull
    private static final ProvidableCompositionLocal<UiTextFieldStyle> LocalUiTextFieldStyle = CompositionLocalKt.staticCompositionLocalOf(new Function0<UiTextFieldStyle>() {
        @NotNull
        public final UiTextFieldStyle invoke() {
            throw new IllegalStateException("Text field styles not defined");
        }
    });

    @NotNull
    public static final ProvidableCompositionLocal<UiTextFieldStyle> getLocalUiTextFieldStyle() {
        return LocalUiTextFieldStyle;
    }
}
