/*
 * Lists three dialog styles (item removed, item added, operation failed) and exposes them through
 * getEntries as a Kotlin EnumEntries list built once from values() when the class loads.
 */
package com.pritario.feature.identity.screens.monitoring;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DialogStyle {
    ITEM_REMOVED, ITEM_ADDED, OPERATION_FAILED;

    private static final EnumEntries<DialogStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DialogStyle> getEntries() {
        return $ENTRIES;
    }
}
