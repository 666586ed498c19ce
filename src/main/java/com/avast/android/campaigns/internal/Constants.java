/*
 * Holds a shared string constant in a Kotlin-object-style singleton; the private constructor
 * leaves INSTANCE as the only instance.
 */
package com.avast.android.campaigns.internal;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class Constants {
   public static final int $stable = 0;
   @NotNull
   public static final Constants INSTANCE = new Constants();
   @NotNull
   public static final String NO_CAMPAIGN_ID = "nocampaign";

   private Constants() {
   }
}
