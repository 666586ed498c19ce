/*
 * Lists the four outcomes of a re-login check (needed, not needed, failed, succeeded), and
 * getEntries returns them in that declared order.
 */
package com.rendavia.idvault.compose.screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReLoginStatus {
    NEEDED,
    NOT_NEEDED,
    FAILED,
    SUCCESS;

    private static final EnumEntries $entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReLoginStatus> getEntries() {
        return $entries;
    }
}
