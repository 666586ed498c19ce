/*
 * Holds the default category string used for value propositions.
 */
package com.avast.android.campaigns.valueproposition;

import org.jetbrains.annotations.NotNull;

public final class ValuePropositionProviderKt {
  @NotNull
  public static final String DEFAULT_VALUE_PROPOSITION_CATEGORY = "value-proposition";
}
