/*
 * Lists the selectable hash algorithms, SHA256, MD5 and SHA512, with an EnumEntries list built
 * once for iteration.
 */
package com.torvovan.idvault.crypto.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HashAlgorithm {
    SHA256,
    MD5,
    SHA512;

    @NotNull
    private static final EnumEntries<HashAlgorithm> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HashAlgorithm> getEntries() {
        return entries;
    }
}
