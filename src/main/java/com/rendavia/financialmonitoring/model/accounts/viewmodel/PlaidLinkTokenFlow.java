/*
 * Three flow constants, ADD_ACCOUNT, RECONNECT and UNKNOWN, returned by getEntries in declaration
 * order from one list built at class load.
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PlaidLinkTokenFlow {
    ADD_ACCOUNT,
    RECONNECT,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PlaidLinkTokenFlow> getEntries() {
        return $ENTRIES;
    }
}
