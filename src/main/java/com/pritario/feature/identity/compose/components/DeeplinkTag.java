/*
 * Enumerates two constants, URL and ANALYTICS_LABEL, with ordinals 0 and 1, which the cached
 * getEntries list returns in that order.
 */
package com.pritario.feature.identity.compose.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeeplinkTag {
    URL,
    ANALYTICS_LABEL;

    private static final EnumEntries<DeeplinkTag> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DeeplinkTag> getEntries() {
        return $ENTRIES;
    }
}
