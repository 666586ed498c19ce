/*
 * Pairs SHOW and HIDE with action strings returned by getAction, and exposes both constants as
 * EnumEntries built once at class initialization.
 */
package com.rendavia.itps.networking.api.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OnboardingFlagRequestValue {
   SHOW("show"),
   HIDE("hide");

   /**
    * Lowercase form of the constant name, e.g. SHOW maps to "show".
    */
   @NotNull
   private final String action;
   private static final EnumEntries $ENTRIES;

   private OnboardingFlagRequestValue(String action) {
      this.action = action;
   }

   @NotNull
   public final String getAction() {
      return this.action;
   }

   @NotNull
   public static EnumEntries<OnboardingFlagRequestValue> getEntries() {
      return $ENTRIES;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
