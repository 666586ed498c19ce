/*
 * Lists three account states, not added, connected and disconnected, with no extra data, and
 * exposes them as EnumEntries in that order.
 */
package com.rendavia.itps.networking.api.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SmmAccountStatus {
   NOT_ADDED,
   CONNECTED,
   DISCONNECTED;

   private static final EnumEntries $ENTRIES;

   @NotNull
   public static EnumEntries<SmmAccountStatus> getEntries() {
      return $ENTRIES;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
