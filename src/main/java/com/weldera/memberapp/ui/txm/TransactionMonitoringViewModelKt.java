/*
 * Keeps private constants: four category name strings (banks, credit cards, loans and investments)
 * and a limit of three recent transactions.
 */
package com.weldera.memberapp.ui.txm;

import org.jetbrains.annotations.NotNull;

public final class TransactionMonitoringViewModelKt {
   @NotNull
   private static final String NAME_BANKS = "banks";
   @NotNull
   private static final String NAME_CREDIT_CARDS = "creditcards";
   @NotNull
   private static final String NAME_LOANS = "loans";
   @NotNull
   private static final String NAME_INVESTMENTS = "investments";
   /**
    * The limit is the int 3.
    */
   private static final int MAX_RECENT_TRANSACTIONS = 3;
}
