/*
 * Names each report flow and pairs it with a string code from getValue(); name() and getValue()
 * match for the single-bureau and 1B constants but not for TWO_BUREAU, THREE_BUREAU or the 2B
 * combinations.
 */
package com.rendavia.credit.model.score.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FlowType {
    EQUIFAX("EQUIFAX"),
    EXPERIAN("EXPERIAN"),
    CA_TRANSUNION("CA_TRANSUNION"),
    US_TRANSUNION("US_TRANSUNION"),
    /**
     * These codes are the same strings BureauType uses for TWO_BUREAU and THREE_BUREAU.
     */
    TWO_BUREAU("2B"),
    THREE_BUREAU("3B"),
    EQUIFAX_1B_TRANSUNION("EQUIFAX_1B_TRANSUNION"),
    EQUIFAX_1B_EXPERIAN("EQUIFAX_1B_EXPERIAN"),
    TRANSUNION_1B_EXPERIAN("TRANSUNION_1B_EXPERIAN"),
    TRANSUNION_1B_EQUIFAX("TRANSUNION_1B_EQUIFAX"),
    EXPERIAN_1B_EQUIFAX("EXPERIAN_1B_EQUIFAX"),
    EXPERIAN_1B_TRANSUNION("EXPERIAN_1B_TRANSUNION"),
    /**
     * The code drops the 2B marker, so EQUIFAX_2B_TRANSUNION yields "EQUIFAX_TRANSUNION".
     */
    EQUIFAX_2B_TRANSUNION("EQUIFAX_TRANSUNION"),
    EQUIFAX_2B_EXPERIAN("EQUIFAX_EXPERIAN"),
    TRANSUNION_2B_EXPERIAN("TRANSUNION_EXPERIAN");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    FlowType(@NotNull String value) { this.value = value; }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<FlowType> getEntries() {
        return $ENTRIES;
    }
}
