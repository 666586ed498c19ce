package com.rendavia.feature.financialmonitoring.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Senders and receivers should share this constant, not repeat the literal.
 */
public final class RecurringTransactionDetailActivityKt {
    @NotNull
    public static final String EXTRA_RECURRING_TAG_ID = "recurring_tag_id";
}
