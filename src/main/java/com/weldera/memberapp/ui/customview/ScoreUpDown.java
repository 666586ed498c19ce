package com.weldera.memberapp.ui.customview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Four states for a score change: up, down, no change and a separate NOT_TO_DISPLAY case.
 * getEntries lists them in that order.
 */
public enum ScoreUpDown {
   UP,
   DOWN,
   NO_CHANGE,
   NOT_TO_DISPLAY;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ScoreUpDown> getEntries() {
      return $ENTRIES;
   }
}
