/*
 * Holds two groups of private int constants, TYPE_ codes and REASON_ codes.
 */
package com.weldera.memberapp.ui.creditscores;

public final class CreditScoresInfoAdapterKt {
   /**
    * TYPE_ codes run from 0 to 8 and then jump to 11.
    */
   private static final int TYPE_METER = 0;
   private static final int TYPE_SCORE_REASONS_HEADER = 1;
   private static final int TYPE_SCORE_REASON = 2;
   private static final int TYPE_HISTORY_CHART_HEADER = 3;
   private static final int TYPE_HISTORY_CHART = 4;
   private static final int TYPE_REPORT_DETAILS_HEADER = 5;
   private static final int TYPE_REPORT_DETAILS = 6;
   private static final int TYPE_DISCLAIMER = 7;
   private static final int TYPE_FREEZE = 8;
   private static final int TYPE_CC_OFFER = 11;
   /**
    * REASON_ values are not ordered by their names: FIRST is 100, SINGLE 101, LAST 200 and MID
    * 300.
    */
   private static final int REASON_SINGLE = 101;
   private static final int REASON_FIRST = 100;
   private static final int REASON_LAST = 200;
   private static final int REASON_MID = 300;
}
