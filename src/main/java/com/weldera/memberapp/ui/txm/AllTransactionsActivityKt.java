/*
 * String constants for the all-transactions screen; SCREEN_NAME is private, so only this class can
 * read it.
 */
package com.weldera.memberapp.ui.txm;

import org.jetbrains.annotations.NotNull;

public final class AllTransactionsActivityKt {
   @NotNull
   public static final String TRACKING_TITLE_ADD_INSTITUTION = "Add Institution WebView";
   @NotNull
   private static final String SCREEN_NAME = "Transactions - All";
}
