/*
 * Holds one private constant, the display name of the transactions tab screen.
 */
package com.weldera.memberapp.ui.txm;

import org.jetbrains.annotations.NotNull;

public final class TransactionsRecyclerFragmentKt {
   @NotNull
   private static final String SCREEN_NAME = "Transactions - Tab";
}
