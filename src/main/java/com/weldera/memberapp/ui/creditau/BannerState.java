/*
 * Defines three banner states, sign-up, sign-in and none, and serves them as one entries list
 * built once from values().
 */
package com.weldera.memberapp.ui.creditau;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BannerState {
   SIGN_UP,
   SIGN_IN,
   NONE;

   private static final EnumEntries<BannerState> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<BannerState> getEntries() {
      return $ENTRIES;
   }
}
