/*
 * Enumerates the kinds of license, from retail and trialware to partner and OEM forms; getEntries
 * returns all sixteen in declaration order.
 */
package com.pritario.license.genclient.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LicenseType {
    RETAIL,
    SESD,
    ENHANCED_TRIALWARE,
    SOS,
    PREPAID_OEM,
    LIMITED_OEM,
    OPT_OUT_TRIALWARE,
    PROVISIONAL,
    FREEMIUM,
    EMPLOYEE_BENEFITS,
    AWARD_ONLY,
    PARTNER_REFERRAL,
    PARTNER_MANAGED_RETAIL,
    TRANSITION,
    GLOBALLY_UNMANAGED,
    /**
     * UNKNOWN is the last constant, so its ordinal is 15; adding a constant before it shifts that
     * value.
     */
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LicenseType> getEntries() {
        return $ENTRIES;
    }
}
