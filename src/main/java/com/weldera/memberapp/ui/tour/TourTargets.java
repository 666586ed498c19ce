/*
 * Holds the string keys that name tour targets. The private constructor leaves INSTANCE as the
 * only object, and $stable and StabilityInferred carry Compose stability metadata.
 */
package com.weldera.memberapp.ui.tour;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class TourTargets {
   public static final int $stable = 0;
   @NotNull
   public static final String CLASSIC = "classic";
   @NotNull
   public static final String EXPERIENCE = "experience";
   @NotNull
   public static final String MENU_BUTTON = "menu_button";
   @NotNull
   public static final TourTargets INSTANCE = new TourTargets();

   private TourTargets() {
   }
}
