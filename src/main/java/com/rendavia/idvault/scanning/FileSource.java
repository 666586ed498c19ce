package com.rendavia.idvault.scanning;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Each source string matches its constant's name, but they are separate values, so renaming a
 * constant leaves getSource() unchanged.
 */
public enum FileSource {
    PHOTO_LIBRARY("PHOTO_LIBRARY"),
    CAMERA("CAMERA"),
    OTHER("OTHER");
    
    private static final EnumEntries $entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String source;

    @NotNull
    public static EnumEntries<FileSource> getEntries() {
        return $entries;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    private FileSource(String source) {
        this.source = source;
    }
}
