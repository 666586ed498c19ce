package com.rendavia.feature.credit.ui.custom;

import org.jetbrains.annotations.NotNull;

public final class CreditScoreMeterViewKt {
   /**
    * Meter range starts at 300; the upper bound is 850 or 900, a span of 550 or 600.
    */
   public static final int CATU_SCORE_UPPER_BOUND = 900;
   @NotNull
   private static final String DASH = "-";
   public static final int EFX_SCORE_UPPER_BOUND = 850;
   public static final int SCORE_LOWER_BOUND = 300;
   @NotNull
   private static final String UNAVAILABLE_SCORE = "- - -";
}
