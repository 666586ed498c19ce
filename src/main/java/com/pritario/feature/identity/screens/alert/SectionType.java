/*
 * Enumerates five section kinds in a fixed declaration order and exposes them through a read-only
 * entries list built once when the enum loads.
 */
package com.pritario.feature.identity.screens.alert;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SectionType {
    BODY, FOOTER, DISPOSITION, ADVANCED_DISPOSITION, TRAY;

    private static final EnumEntries<SectionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SectionType> getEntries() {
        return $ENTRIES;
    }
}
