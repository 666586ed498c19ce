package com.weldera.memberapp.ui.customview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Four factor ratings, declared from EXCELLENT down to NEED_WORK. getEntries returns them in that
 * declaration order, from a list built once.
 */
public enum ScoreFactorRate {
   EXCELLENT,
   GOOD,
   FAIR,
   NEED_WORK;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ScoreFactorRate> getEntries() {
      return $ENTRIES;
   }
}
