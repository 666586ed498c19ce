/*
 * Holds two list view type codes, header 0 and item 1, and a public key string for an extra.
 */
package com.weldera.memberapp.ui.creditscores;

import org.jetbrains.annotations.NotNull;

public final class PaymentHistoryActivityKt {
   private static final int TYPE_HEADER = 0;
   private static final int TYPE_ITEM = 1;
   @NotNull
   public static final String EXTRA_PAYMENT_HISTORY = "PaymentHistoryActivity.EXTRA_PAYMENT_HISTORY";
}
