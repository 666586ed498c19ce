/*
 * Declares five constants in fixed order. getEntries returns a single list of them, built once
 * from values() when the class is initialized.
 */
package com.weldera.memberapp.ui.dashboard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FeatureType {
   TRANSACTIONS,
   CREDIT,
   LOCKS_AND_FREEZES,
   FREEZES,
   ID_RESTORATION;

   private static final EnumEntries $ENTRIES;

   @NotNull
   public static EnumEntries<FeatureType> getEntries() {
      return $ENTRIES;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
