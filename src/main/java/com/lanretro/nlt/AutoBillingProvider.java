/*
 * Enumerates the billing sources behind a license's automatic renewal, with UNKNOWN as a
 * catch-all, and exposes them as a cached Kotlin entries list.
 */
package com.lanretro.nlt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AutoBillingProvider {
    ESTORE_SERVICE,
    SBT,
    BESTBUY,
    PLAY_STORE,
    APP_STORE,
    MS_STORE,
    RECURLY,
    AMAZON_STORE,
    BITPAY,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AutoBillingProvider> getEntries() {
        return $ENTRIES;
    }
}
