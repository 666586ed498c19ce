/*
 * Per-month account status values; declaration order sets ordinal() and the getEntries() order, so
 * inserting a constant shifts every later ordinal.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MonthTypeValue {
    PAYS_AS_AGREED,
    /**
     * The DAYSLATE constants step in 30-day intervals, from 30 up to 180.
     */
    DAYSLATE_30,
    DAYSLATE_60,
    DAYSLATE_90,
    DAYSLATE_120,
    DAYSLATE_150,
    DAYSLATE_180,
    TOO_NEW_TO_RATE,
    BANKRUPTCY,
    COLLECTION,
    FORECLOSURE,
    VOLUNTARY_SURRENDER,
    REPOSSESSION,
    CHARGE_OFF,
    COLLECTION_CHARGEOFF,
    ZERO_BAL_AND_CURR_ACCT,
    NOT_REPORTED,
    UNAVAILABLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MonthTypeValue> getEntries() {
        return $ENTRIES;
    }
}
