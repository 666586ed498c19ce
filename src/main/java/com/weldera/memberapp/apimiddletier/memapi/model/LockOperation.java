/*
 * Lock and unlock operations, each carrying a lowercase string in value that differs from the
 * uppercase constant name().
 */
package com.weldera.memberapp.apimiddletier.memapi.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LockOperation {

    LOCK("lock"),
    UNLOCK("unlock");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    LockOperation(String value) {
        this.value = value;
    }

    @NotNull
    private final String value;

    /**
     * Use this rather than name() or toString() wherever the lowercase form is needed.
     */
    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<LockOperation> getEntries() {
        return $ENTRIES;
    }
}
