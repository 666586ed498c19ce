/*
 * Holds three string identifiers for the dashboard's greeting text, greeting subtitle and
 * experience button. INSTANCE is the only object, since the constructor is private.
 */
package com.weldera.memberapp.ui.dashboard.reimagine;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class DashboardIds {
   public static final int $stable = 0;
   @NotNull
   public static final DashboardIds INSTANCE = new DashboardIds();
   @NotNull
   public static final String GREETING_TV = "greeting_tv";
   @NotNull
   public static final String GREETING_SUBTITLE_TV = "greeting_subtitle_tv";
   @NotNull
   public static final String EXPERIENCE_BUTTON = "experience_button";

   private DashboardIds() {
   }
}
