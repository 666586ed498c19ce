package com.avast.android.ui.compose.weldera.theme;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UiThemeWeldeRaColorPalette {
    LIGHT;

    /**
     * This is a single-entry list: LIGHT is the only palette it can yield.
     */
    @NotNull
    private static final EnumEntries<UiThemeWeldeRaColorPalette> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UiThemeWeldeRaColorPalette> getEntries() {
        return entries;
    }
}
