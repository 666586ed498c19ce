/*
 * Enumerates the statuses a collection account can carry; declaration order fixes ordinal() and
 * the order of getEntries().
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CollectionStatus {
    CLOSED,
    FROZEN,
    OPEN,
    REFINANCED,
    TRANSFERRED,
    ACCOUNT_DISPUTED,
    ADJUSTMENT,
    CHECKED,
    FINANCIAL_COUNSELOR,
    IN_BANKRUPTCY,
    NEW_LISTING,
    OTHER,
    PAID,
    PAYMENT,
    SETTLED,
    STATUS_UNKNOWN,
    SUPPRESS_COLLECTION,
    UNPAID,
    UNSETTLED,
    WAGE_EARNER;

    /**
     * Built once from values(), which copies a fresh array on each call; getEntries hands out this
     * same list every time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CollectionStatus> getEntries() {
        return $ENTRIES;
    }
}
