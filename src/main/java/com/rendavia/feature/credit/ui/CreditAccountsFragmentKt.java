package com.rendavia.feature.credit.ui;

public final class CreditAccountsFragmentKt {
   /**
    * TYPE_ values occupy 0–3 and ACCOUNT_ values occupy 100–300, so the two sets never share a
    * number. ACCOUNT_SINGLE at 101 stays distinct from ACCOUNT_FIRST at 100.
    */
   private static final int TYPE_ITEM = 1;
   private static final int TYPE_ACCOUNT_LAST_UPDATED = 0;
   private static final int TYPE_DISCLAIMER = 2;
   private static final int TYPE_MESSAGE_NO_ACCOUNTS = 3;
   private static final int ACCOUNT_SINGLE = 101;
   private static final int ACCOUNT_FIRST = 100;
   private static final int ACCOUNT_MID = 200;
   private static final int ACCOUNT_LAST = 300;
}
