package com.rendavia.feature.credit.ui;

public final class CreditUtilizationFragmentKt {
   private static final int BALANCE_LAST = 200;
   private static final int BALANCE_MID = 100;
   /**
    * Row type ids 0 to 3 must stay unique; the declaration order differs from the numbering.
    */
   private static final int TYPE_COMBINED_BALANCE = 0;
   private static final int TYPE_DISCLAIMER = 3;
   private static final int TYPE_ITEM_CATEGORY_BALANCE = 2;
   private static final int TYPE_LAST_UPDATED = 1;
}
