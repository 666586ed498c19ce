/*
 * Gives the two top-level states of a license; getEntries returns both in declaration order,
 * ENABLED first.
 */
package com.pritario.license.genclient.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LicenseState {
    ENABLED,
    DISABLED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LicenseState> getEntries() {
        return $ENTRIES;
    }
}
