/*
 * Declares two partner constants with no extra data, and exposes them through getEntries as an
 * EnumEntries list in declaration order.
 */
package com.rendavia.itps.networking.api.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SmmPartner {
   ZeroFOX,
   EvteVo;

   private static final EnumEntries $ENTRIES;

   @NotNull
   public static EnumEntries<SmmPartner> getEntries() {
      return $ENTRIES;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
