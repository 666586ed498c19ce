/*
 * Five button variants. getEntries returns a list built once from values(), in declaration order.
 */
package com.avast.android.ui.compose.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UiButtonType {
    PRIMARY,
    PRIMARY_CRITICAL,
    PREMIUM,
    SECONDARY,
    ATTENTION;
    
    private static final EnumEntries<UiButtonType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    UiButtonType() {
    }
    
    @org.jetbrains.annotations.NotNull
    public static kotlin.enums.EnumEntries<com.avast.android.ui.compose.components.UiButtonType> getEntries() {
        return $ENTRIES;
    }
}
