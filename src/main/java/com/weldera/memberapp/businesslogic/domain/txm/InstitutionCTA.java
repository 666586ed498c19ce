/*
 * Lists the call-to-action kinds an institution can carry, each paired with its lowercase wire
 * string. `NONE` carries an empty string and `UNKNOWN` carries null. `getEntries()` exposes a list
 * of all constants that is built once from `values()`.
 */
package com.weldera.memberapp.businesslogic.domain.txm;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum InstitutionCTA {
    UPDATE("update"),
    RESOLVE("resolve"),
    VIEW_DETAILS("view_details"),
    RECONNECT("reconnect"),
    REMOVE("remove"),
    NONE(""),
    UNKNOWN(null);

    /**
     * The entry list is built once at class initialization, so `getEntries()` returns the same
     * list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * This field is null only for `UNKNOWN`.
     */
    @Nullable
    private final String cta;

    @NotNull
    public static EnumEntries<InstitutionCTA> getEntries() {
        return $ENTRIES;
    }

    InstitutionCTA(String cta) {
        this.cta = cta;
    }

    @Nullable
    public final String getCta() {
        return this.cta;
    }
}
