/*
 * Enumerates four constants, START, TOP, END and BOTTOM, with ordinals 0 to 3, and exposes them
 * through one cached Kotlin EnumEntries list.
 */
package com.pritario.feature.identity.compose.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BackgroundOrientation {
    START,
    TOP,
    END,
    BOTTOM;

    private static final EnumEntries<BackgroundOrientation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BackgroundOrientation> getEntries() {
        return $ENTRIES;
    }
}
