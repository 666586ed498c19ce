/*
 * Lists three menu screens in the order Start, Settings, LegalPolicies; getEntries returns a list
 * built once from values() in that order.
 */
package com.weldera.memberapp.ui.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MenuScreen {
    Start,
    Settings,
    LegalPolicies;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MenuScreen> getEntries() {
        return $ENTRIES;
    }
}
