package com.rendavia.credit.model.report.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * UI Model for inquiry change status.
 * 
 * Used to indicate whether an inquiry is NEW (detected in latest report)
 * or REMOVED (existed in last report but not in latest report).
 * 
 */
public enum InquiryChangeType {
    /** New inquiry detected (no match with previous report) */
    NEW,
    
    /** Inquiry removed since last report (exists in last but not latest) */
    REMOVED;

    /**
     * Single instance ordered NEW, then REMOVED. getEntries() avoids the fresh array copy that
     * each values() call makes.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<InquiryChangeType> getEntries() {
        return $ENTRIES;
    }
}
