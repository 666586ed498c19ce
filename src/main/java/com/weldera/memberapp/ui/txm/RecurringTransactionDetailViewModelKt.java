/*
 * Holds a single int constant, MONTHS, set to twelve.
 */
package com.weldera.memberapp.ui.txm;

public final class RecurringTransactionDetailViewModelKt {
   public static final int MONTHS = 12;
}
