package com.rendavia.feature.credit.ui;

public final class CreditPaymentHistoryFragmentKt {
   /**
    * Row view types; the two values must differ to tell headers from items.
    */
   private static final int TYPE_HEADER = 0;
   private static final int TYPE_ITEM = 1;
}
