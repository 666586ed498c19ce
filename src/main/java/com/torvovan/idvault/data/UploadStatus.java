/*
 * Outcome of an upload, with SKIPPED as a third result beside SUCCESS and FAILURE; getEntries
 * returns all three from a cached list.
 */
package com.torvovan.idvault.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UploadStatus {
    SUCCESS,
    FAILURE,
    SKIPPED;

    @NotNull
    private static final EnumEntries<UploadStatus> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UploadStatus> getEntries() {
        return entries;
    }
}
