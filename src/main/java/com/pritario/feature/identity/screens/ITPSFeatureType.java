/*
 * Enumerates nineteen feature constants in a fixed declaration order and exposes them through a
 * read-only entries list built once when the enum loads.
 */
package com.pritario.feature.identity.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ITPSFeatureType {
    MONITORING, SMM, DWM, ALERTS, UPDATE_PRIMARY_EMAIL, UPDATE_PRIMARY_PHONE, ADD_PRIMARY_PHONE, PLAN_DETAILS, PLAN_DETAILS_ACTIVITY, ADD_EMAIL, ADD_ADDRESS, ADD_DRIVERS_LICENSE, ADD_CREDIT_DEBIT_CARD, ADD_BANK_ACCOUNT, ADD_INSURANCE_CARD, ADD_MOTHERS_MAIDEN_NAME, ADD_PASSPORT, ADD_GAMER_TAG, ADD_LOYALTY_CARD;

    /**
     * Built a single time from values(), which returns a fresh array copy on every call, so
     * getEntries can hand out this same list without copying; its order follows the declaration,
     * so MONITORING is at index 0 and reordering constants shifts every index.
     */
    private static final EnumEntries<ITPSFeatureType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ITPSFeatureType> getEntries() {
        return $ENTRIES;
    }
}
