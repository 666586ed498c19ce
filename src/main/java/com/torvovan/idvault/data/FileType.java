/*
 * Distinguishes two stored kinds, VAULT_FILE and THUMBNAIL; getEntries returns both in a list
 * built once at class load.
 */
package com.torvovan.idvault.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FileType {
    VAULT_FILE,
    THUMBNAIL;

    @NotNull
    private static final EnumEntries<FileType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FileType> getEntries() {
        return entries;
    }
}
