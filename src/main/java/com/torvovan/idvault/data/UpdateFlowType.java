/*
 * Selects one of two update paths, thumbnail or file; getEntries exposes both as a list created
 * once when the class loads.
 */
package com.torvovan.idvault.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UpdateFlowType {
    THUMBNAIL_UPDATE,
    FILE_UPDATE;

    @NotNull
    private static final EnumEntries<UpdateFlowType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UpdateFlowType> getEntries() {
        return entries;
    }
}
