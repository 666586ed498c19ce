/*
 * Classifies how long a license runs and offers an identity check for each of the four named
 * kinds.
 */
package com.pritario.license.genclient.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DurationType {
    FIXED,
    PERPETUAL,
    RECURRING,
    PARTNER_MANAGED,
    /**
     * UNKNOWN has no check of its own, so all four is-methods return false for it.
     */
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Identity comparison is exact for enum constants.
     */
    public final boolean isFixed() {
        return this == FIXED;
    }

    public final boolean isPerpetual() {
        return this == PERPETUAL;
    }

    public final boolean isRecurring() {
        return this == RECURRING;
    }

    public final boolean isPartnerManaged() {
        return this == PARTNER_MANAGED;
    }

    @NotNull
    public static EnumEntries<DurationType> getEntries() {
        return $ENTRIES;
    }
}
