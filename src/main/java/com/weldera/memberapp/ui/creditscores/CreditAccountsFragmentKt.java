/*
 * Private constants for the credit accounts screen: a screen name, four row type codes from 0 to
 * 3, and four position codes.
 */
package com.weldera.memberapp.ui.creditscores;

import org.jetbrains.annotations.NotNull;

public final class CreditAccountsFragmentKt {
   @NotNull
   private static final String SCREEN_NAME = "Credit Accounts";
   private static final int TYPE_ACCOUNT_LAST_UPDATED = 0;
   private static final int TYPE_ITEM = 1;
   private static final int TYPE_DISCLAIMER = 2;
   private static final int TYPE_MESSAGE_NO_ACCOUNTS = 3;
   /**
    * Position codes 100, 200, 300 and 101 sit well above the row types 0 to 3, so the two sets
    * never share a value.
    */
   private static final int ACCOUNT_FIRST = 100;
   private static final int ACCOUNT_MID = 200;
   private static final int ACCOUNT_LAST = 300;
   private static final int ACCOUNT_SINGLE = 101;
}
