/*
 * Lists the seven environments the network client can target, in a fixed declaration order.
 */
package com.rendavia.credit.network.client.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Environment the credit network client runs against.
 */
public enum CreditAppEnvironment {
    DEV,
    INT1,
    INT_B,
    PROD_B,
    PROD,
    WEB_LOCAL,
    MOCK;

    /**
     * Built once at class load, and getEntries hands back this same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CreditAppEnvironment> getEntries() {
        return $ENTRIES;
    }
}
