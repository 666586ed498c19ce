/*
 * Holds private constants for the credit utilization screen: a screen name, two balance figures
 * and four list view type codes numbered 0 to 3.
 */
package com.weldera.memberapp.ui.creditscores;

import org.jetbrains.annotations.NotNull;

public final class CreditUtilizationFragmentKt {
   @NotNull
   private static final String SCREEN_NAME = "Credit Utilization";
   private static final int BALANCE_MID = 100;
   private static final int BALANCE_LAST = 200;
   private static final int TYPE_COMBINED_BALANCE = 0;
   private static final int TYPE_LAST_UPDATED = 1;
   private static final int TYPE_ITEM_CATEGORY_BALANCE = 2;
   private static final int TYPE_DISCLAIMER = 3;
}
