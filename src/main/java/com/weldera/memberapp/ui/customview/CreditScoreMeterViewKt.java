package com.weldera.memberapp.ui.customview;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a spaced-dash placeholder for an unavailable score and a single dash.
 */
public final class CreditScoreMeterViewKt {
   @NotNull
   private static final String UNAVAILABLE_SCORE = "- - -";
   @NotNull
   private static final String DASH = "-";
}
