/*
 * View-type ids for the all-recurring-transactions list: each of the seven types has a distinct
 * value from 1 to 7 that an adapter can switch on. GRAPH_RADIUS, 20, is kept alongside them.
 */
package com.weldera.memberapp.ui.txm;

public final class AllRecurringTransactionsRecyclerAdapterKt {
   public static final int TYPE_ALL_RECURRING_HEADER = 1;
   public static final int TYPE_ALL_RECURRING_GRAPH = 2;
   public static final int TYPE_ALL_RECURRING_CATEGORY_HEADER = 3;
   public static final int TYPE_ALL_RECURRING_TRANSACTION = 4;
   public static final int TYPE_ALL_RECURRING_TRANSACTION_LAST = 5;
   public static final int TYPE_ALL_RECURRING_CATEGORY_HEADER_LAST = 6;
   public static final int TYPE_ALL_RECURRING_CATEGORY_HEADER_TOP = 7;
   public static final int GRAPH_RADIUS = 20;
}
