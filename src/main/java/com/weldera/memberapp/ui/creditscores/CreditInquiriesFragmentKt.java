/*
 * Private constants for the credit inquiries screen: a screen name, six row type codes from 0 to
 * 5, and four position codes.
 */
package com.weldera.memberapp.ui.creditscores;

import org.jetbrains.annotations.NotNull;

public final class CreditInquiriesFragmentKt {
   @NotNull
   private static final String SCREEN_NAME = "Credit Inquiries";
   private static final int TYPE_INQUIRY_HELP_TEXT = 0;
   private static final int TYPE_INQUIRY_LAST_UPDATED = 1;
   private static final int TYPE_INQUIRY_ITEM = 2;
   private static final int TYPE_INQUIRY_NONE = 3;
   private static final int TYPE_INQUIRY_REPORT_INACCURACY = 4;
   private static final int TYPE_DISCLAIMER = 5;
   /**
    * Position codes 100, 200, 300 and 101 all lie above the largest row type, 5, so a position is
    * never mistaken for a row type.
    */
   private static final int INQUIRY_FIRST = 100;
   private static final int INQUIRY_MID = 200;
   private static final int INQUIRY_LAST = 300;
   private static final int INQUIRY_SINGLE = 101;
}
