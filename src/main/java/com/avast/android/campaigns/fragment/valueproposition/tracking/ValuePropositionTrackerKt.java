/*
 * Holds string action identifiers for value proposition tracking: next, previous and deep link.
 */
package com.avast.android.campaigns.fragment.valueproposition.tracking;

import org.jetbrains.annotations.NotNull;

public final class ValuePropositionTrackerKt {
  @NotNull
  public static final String ACTION_NEXT = "next";

  @NotNull
  public static final String ACTION_PREV = "prev";

  @NotNull
  public static final String ACTION_DEEPLINK = "deeplink";
}
