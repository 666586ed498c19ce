/*
 * Enumerates four enrollment states; getEntries returns an entries list built once from values()
 * at class load, so every caller shares it instead of getting a fresh array.
 */
package com.pritario.feature.identity.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EnrollmentStatus {
    ENROLLED,
    PENDING,
    INVALID_NORTON_TOKEN,
    GENERIC_ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EnrollmentStatus> getEntries() {
        return $ENTRIES;
    }
}
