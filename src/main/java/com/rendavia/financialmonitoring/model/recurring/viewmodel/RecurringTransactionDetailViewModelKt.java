/*
 * Seven int constants numbered 1 to 7 consecutively, one per kind of entry named; four of them
 * mark recurring transactions as first, plain, last or the only one.
 */
package com.rendavia.financialmonitoring.model.recurring.viewmodel;

public final class RecurringTransactionDetailViewModelKt {
    public static final int TYPE_RECURRING_HEADER = 1;

    public static final int TYPE_RECURRING_GRAPH = 2;

    public static final int TYPE_ALERT_OPTION = 3;

    public static final int TYPE_RECURRING_TRANSACTION_FIRST = 4;

    public static final int TYPE_RECURRING_TRANSACTION = 5;

    public static final int TYPE_RECURRING_TRANSACTION_LAST = 6;

    public static final int TYPE_RECURRING_TRANSACTION_ONE = 7;
}
