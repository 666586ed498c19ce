/*
 * Holds seven distinct int codes, 1 to 7, for row kinds: header, graph, alert option, and four
 * transaction kinds marked FIRST, plain, LAST and ONE.
 */
package com.weldera.memberapp.ui.txm;

public final class RecurringTransactionDetailRecyclerAdapterKt {
   public static final int TYPE_RECURRING_HEADER = 1;
   public static final int TYPE_RECURRING_GRAPH = 2;
   public static final int TYPE_ALERT_OPTION = 3;
   public static final int TYPE_RECURRING_TRANSACTION_FIRST = 4;
   public static final int TYPE_RECURRING_TRANSACTION = 5;
   public static final int TYPE_RECURRING_TRANSACTION_LAST = 6;
   public static final int TYPE_RECURRING_TRANSACTION_ONE = 7;
}
