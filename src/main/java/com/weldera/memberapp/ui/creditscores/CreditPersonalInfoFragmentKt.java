/*
 * Private constants for the credit personal info screen: a screen name, eight row type codes from
 * 0 to 7, and three position codes.
 */
package com.weldera.memberapp.ui.creditscores;

import org.jetbrains.annotations.NotNull;

public final class CreditPersonalInfoFragmentKt {
   @NotNull
   private static final String SCREEN_NAME = "Credit Personal Info";
   private static final int TYPE_INFO_TEXT = 0;
   private static final int TYPE_ITEM_NAME = 1;
   private static final int TYPE_ITEM_ONE_LINER = 2;
   private static final int TYPE_ITEM_ADDRESS = 3;
   private static final int TYPE_ITEM_NOT_AVAILABLE = 4;
   private static final int TYPE_REPORT_INACCURACY = 5;
   private static final int TYPE_LAST_UPDATED = 6;
   private static final int TYPE_DISCLAIMER = 7;
   /**
    * Position codes 100, 200 and 300 sit above the largest row type, 7. Unlike the accounts and
    * inquiries screens, there is no 101 single-item code here.
    */
   private static final int PERSONAL_INFO_FIRST = 100;
   private static final int PERSONAL_INFO_MID = 200;
   private static final int PERSONAL_INFO_LAST = 300;
}
