package com.rendavia.feature.financialmonitoring.ui.adapters;

/**
 * TYPE_ values run from 1 to 7 with no repeats. GRAPH_RADIUS is not one of them.
 */
public final class RecurringTransactionDetailRecyclerAdapterKt {
    public static final int TYPE_RECURRING_GRAPH = 2;
    public static final int TYPE_RECURRING_HEADER = 1;
    public static final int TYPE_ALERT_OPTION = 3;
    public static final int GRAPH_RADIUS = 20;
    public static final int TYPE_RECURRING_TRANSACTION_FIRST = 4;
    public static final int TYPE_RECURRING_TRANSACTION = 5;
    public static final int TYPE_RECURRING_TRANSACTION_LAST = 6;
    public static final int TYPE_RECURRING_TRANSACTION_ONE = 7;
}
