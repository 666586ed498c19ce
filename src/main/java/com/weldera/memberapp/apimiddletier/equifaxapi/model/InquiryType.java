/*
 * Kinds of credit inquiry as three constants, exposed in declaration order through a cached Kotlin
 * EnumEntries list.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Credit inquiry type.
 */
public enum InquiryType {
    HARD,
    SOFT,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<InquiryType> getEntries() {
        return $ENTRIES;
    }
}
