/*
 * Names three onboarding flags, each returning a fixed string through getFlagName. All constants
 * are exposed as EnumEntries in declaration order, built once at class initialization.
 */
package com.rendavia.itps.networking.api.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OnboardingFlagRequest {
   OnboardingFlag("onboardingFlag"),
   OnboardingCreditFlag("onboardingCreditFlag"),
   OnboardingDormantFlag("onboardingDormantFlag");

   /**
    * Set once by the constructor; each string is the constant name with a lowercase first letter,
    * e.g. OnboardingCreditFlag gives "onboardingCreditFlag".
    */
   @NotNull
   private final String flagName;
   private static final EnumEntries $ENTRIES;

   private OnboardingFlagRequest(String flagName) {
      this.flagName = flagName;
   }

   @NotNull
   public final String getFlagName() {
      return this.flagName;
   }

   @NotNull
   public static EnumEntries<OnboardingFlagRequest> getEntries() {
      return $ENTRIES;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
