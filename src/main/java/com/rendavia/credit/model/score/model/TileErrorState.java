package com.rendavia.credit.model.score.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the different error states that can occur in the credit alert tile system.
 * These states help determine when specific error UI tiles are displayed based on
 * transaction provider pre-fetch results.
 */
public enum TileErrorState {
    CREDIT_PENDING_ENROLLMENT,
    EMPTY_PROVIDER_VIEWS,
    DEFAULT;

    /**
     * getEntries() returns this list in declaration order, with DEFAULT last. Reordering the
     * constants changes ordinals and iteration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TileErrorState> getEntries() {
        return $ENTRIES;
    }
}
