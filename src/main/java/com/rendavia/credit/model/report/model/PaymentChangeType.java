package com.rendavia.credit.model.report.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * UI Model for Payment Change Type.
 * 
 * Used in payment change lists to indicate whether a payment record is new or old.
 * 
 */
public enum PaymentChangeType {
    /** Payment is new */
    NEW,    
    /** Payment is old */
    OLD;

    /**
     * Read-only list of NEW and OLD in declaration order, shared by every getEntries() call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PaymentChangeType> getEntries() {
        return $ENTRIES;
    }
}
