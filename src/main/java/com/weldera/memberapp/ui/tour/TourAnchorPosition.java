package com.weldera.memberapp.ui.tour;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Defines where the popover should appear relative to the target bounds.
 */
public enum TourAnchorPosition {
   /**
    * Popover appears above the target.
    */
   TOP,
   /**
    * Popover appears below the target.
    */
   BOTTOM;

   /**
    * Holds TOP and BOTTOM in declaration order. getEntries() returns this same list on every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<TourAnchorPosition> getEntries() {
      return $ENTRIES;
   }
}
