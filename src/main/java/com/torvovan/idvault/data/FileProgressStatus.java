/*
 * Per-file state passed to the upload progress callback: SUCCESS, FAILURE or IN_PROGRESS, with
 * entries cached for iteration.
 */
package com.torvovan.idvault.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FileProgressStatus {
    SUCCESS,
    FAILURE,
    IN_PROGRESS;

    @NotNull
    private static final EnumEntries<FileProgressStatus> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FileProgressStatus> getEntries() {
        return entries;
    }
}
