/*
 * Enumerates nine freeze kinds and exposes them, in declaration order, as a Kotlin EnumEntries
 * list built once.
 */
package com.rendavia.locksfreezes.model.freezes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FreezeType {
    CREDIT_TRANSUNION,
    CREDIT_EQUIFAX,
    CREDIT_EXPERIAN,
    BANK_CHEX,
    UTILITIES_NCTUE,
    EMPLOYMENT_E_VERIFY,
    EMPLOYMENT_EQUIFAX,
    TAX_ID,
    CHILD_CREDIT;

    /**
     * Built once from values(), so getEntries avoids the array copy that values() makes on every
     * call.
     */
    private static final EnumEntries<FreezeType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FreezeType> getEntries() {
        return $ENTRIES;
    }
}
