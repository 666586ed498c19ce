package com.weldera.memberapp.ui.tour;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the position of the triangular pointer on the popover.
 */
public enum PopoverPointerPosition {
   /**
    * Popover is below target, pointer at center top.
    */
   TOP_CENTER,
   /**
    * Popover is below target, pointer at left top corner.
    */
   TOP_LEFT,
   /**
    * Popover is below target, pointer at right top corner.
    */
   TOP_RIGHT,
   /**
    * Popover is above target, pointer at center bottom.
    */
   BOTTOM_CENTER,
   /**
    * Popover is above target, pointer at left bottom corner.
    */
   BOTTOM_LEFT,
   /**
    * Popover is above target, pointer at right bottom corner.
    */
   BOTTOM_RIGHT;

   /**
    * Built once from values(), so getEntries() lists the constants in declaration order.
    * Reordering the constants changes that order and every ordinal.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<PopoverPointerPosition> getEntries() {
      return $ENTRIES;
   }
}
