package com.rendavia.feature.financialmonitoring.ui.fragments;

import org.jetbrains.annotations.NotNull;

public final class FMRecentActivityFragmentKt {
    /**
     * The transaction status value that marks a transaction as pending.
     */
    @NotNull
    public static final String TRANSACTION_STATUS_PENDING = "PENDING";
}
