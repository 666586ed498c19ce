package com.avast.android.ui.compose.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Banner types according to the semantic meaning of message in the banner.
 *
 * Note that it doesn't define colors nor any other visual properties.
 */
public enum UiBannerType {
    DEFAULT,
    ATTENTION;
    
    /**
     * Entries keep declaration order, so reordering the constants changes both ordinals and
     * iteration order.
     */
    private static final EnumEntries<UiBannerType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    UiBannerType() {
    }
    
    @org.jetbrains.annotations.NotNull
    public static kotlin.enums.EnumEntries<com.avast.android.ui.compose.components.UiBannerType> getEntries() {
        return $ENTRIES;
    }
}
