/*
 * Four button sizes, each with a fixed height in dp.
 */
package com.avast.android.ui.compose.components;

import androidx.compose.ui.unit.Dp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UiButtonSize {
    /**
     * The heights grow by 8 dp per step: 24, 32, 40 and 48.
     */
    S(Dp.constructor_impl(24)),
    M(Dp.constructor_impl(32)),
    L(Dp.constructor_impl(40)),
    XL(Dp.constructor_impl(48));
    
    private static final EnumEntries<UiButtonSize> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float height;
    
    UiButtonSize(float height) {
        this.height = height;
    }
    
    /**
     * Returns the height as the raw float of a Dp value; the suffix comes from the Dp value class
     * in the name.
     */
    public final float getHeight_D9Ej5fM() {
        return height;
    }
    
    @org.jetbrains.annotations.NotNull
    public static kotlin.enums.EnumEntries<com.avast.android.ui.compose.components.UiButtonSize> getEntries() {
        return $ENTRIES;
    }
}
