/*
 * Two badge positions for a button, START and END. getEntries lists them in declaration order.
 */
package com.avast.android.ui.compose.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UiButtonWithBadgePosition {
    START,
    END;
    
    private static final EnumEntries<UiButtonWithBadgePosition> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    UiButtonWithBadgePosition() {
    }
    
    @org.jetbrains.annotations.NotNull
    public static kotlin.enums.EnumEntries<com.avast.android.ui.compose.components.UiButtonWithBadgePosition> getEntries() {
        return $ENTRIES;
    }
}
