/*
 * Names the three bottom navigation tabs: home, alerts and accounts. Exposes them as an
 * EnumEntries list built once from values().
 */
package com.weldera.memberapp.ui.reimagine.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BottomTab {
    HOME,
    ALERTS,
    ACCOUNTS;
    
    /**
     * Follows the declaration order HOME, ALERTS, ACCOUNTS, so index-based lookups depend on that
     * order.
     */
    private static final EnumEntries<BottomTab> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    BottomTab() {
    }
    
    @NotNull
    public static kotlin.enums.EnumEntries<com.weldera.memberapp.ui.reimagine.components.BottomTab> getEntries() {
        return $ENTRIES;
    }
}
