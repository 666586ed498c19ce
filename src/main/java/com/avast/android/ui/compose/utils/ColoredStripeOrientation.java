/*
 * Names the two orientations a colored stripe may take; the EnumEntries list is built once at
 * class load and returned unchanged by getEntries.
 */
package com.avast.android.ui.compose.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Defines orientation of a colored stripe.
 */
public enum ColoredStripeOrientation {
    VERTICAL,
    HORIZONTAL;

    @NotNull
    private static final EnumEntries<ColoredStripeOrientation> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ColoredStripeOrientation> getEntries() {
        return entries;
    }
}
