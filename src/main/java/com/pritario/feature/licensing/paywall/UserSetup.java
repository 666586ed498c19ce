/*
 * Three setup states, plus an entries list built once from values() and shared by every getEntries
 * call.
 */
package com.pritario.feature.licensing.paywall;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UserSetup {
   READY,
   PENDING,
   COMPLETE;

   private static final EnumEntries<UserSetup> ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<UserSetup> getEntries() {
      return ENTRIES;
   }
}
