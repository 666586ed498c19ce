/*
 * Holds one public int constant, CREDIT_BOTTOM_SHEET_COUNT, set to 3.
 */
package com.weldera.memberapp.ui.homepage;

public final class HomePageViewModelKt {
   public static final int CREDIT_BOTTOM_SHEET_COUNT = 3;
}
