/*
 * Three consent states, where MISSING stays separate from REJECTED.
 */
package com.rendavia.marketplace.creditcard.repository;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Consent {
    ACCEPTED,
    REJECTED,
    MISSING;

    /**
     * Built once from values(), so getEntries hands back this same list.
     */
    private static final EnumEntries<Consent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Consent> getEntries() {
        return $ENTRIES;
    }
}
