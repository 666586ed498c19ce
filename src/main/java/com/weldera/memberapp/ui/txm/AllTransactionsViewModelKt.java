/*
 * Holds a private TAG string that only this class can read.
 */
package com.weldera.memberapp.ui.txm;

import org.jetbrains.annotations.NotNull;

public final class AllTransactionsViewModelKt {
   @NotNull
   private static final String TAG = "AllTransactionsViewModel";
}
