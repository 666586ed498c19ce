/*
 * Lists the states a monitored information item can be in, each carrying a status string identical
 * to its constant name.
 */
package com.weldera.memberapp.ui.widget.monitoredinformation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Property Status enum
 */
public enum PropertyStatus {

    ACTIVE("ACTIVE"),
    ADD_INITIATED("ADD_INITIATED"),
    DELETE_INITIATED("DELETE_INITIATED"),
    ADD_FAILURE("ADD_FAILURE");

    /**
     * Built once from values() when the enum loads, so getEntries hands back the same list object
     * every time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String status;

    /**
     *
     * @param status of monitored information
     *
     */

    PropertyStatus(String status) {
        this.status = status;
    }
    @NotNull

    /**
     *
     * @return status.
     */
    public final String getStatus() {
        return this.status;
    }

    @NotNull
    public static EnumEntries<PropertyStatus> getEntries() {
        return $ENTRIES;
    }
}
