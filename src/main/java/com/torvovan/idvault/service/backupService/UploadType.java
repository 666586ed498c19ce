/*
 * Two-value enum, CREATE or UPDATE, selecting the kind of upload; getEntries returns a list built
 * once from values().
 */
package com.torvovan.idvault.service.backupService;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UploadType {
    CREATE,
    UPDATE;

    private static final EnumEntries<UploadType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    UploadType() {
    }

    @NotNull
    public static EnumEntries<UploadType> getEntries() {
        return $ENTRIES;
    }
}
