/*
 * Defines two annotation tags, each holding a lowercase string that getTag returns, and getEntries
 * returns a cached read-only list of both constants in declaration order.
 */
package com.weldera.memberapp.ui.account.reimagine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReimagineMenuAnnotationTags {
    LEGAL("legal"),
    ACK("ack");

    /**
     * Built once from values() when the class loads, so each getEntries call returns the same list
     * object.
     */
    private static final EnumEntries<ReimagineMenuAnnotationTags> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String tag;

    ReimagineMenuAnnotationTags(String tag) {
        this.tag = tag;
    }

    @NotNull
    public final String getTag() {
        return tag;
    }

    @NotNull
    public static EnumEntries<ReimagineMenuAnnotationTags> getEntries() {
        return ENTRIES;
    }
}
