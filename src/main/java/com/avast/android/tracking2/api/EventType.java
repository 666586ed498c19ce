/*
 * Lists the two tracked event kinds, actions and screens, and offers a cached Kotlin entries view
 * of them.
 */
package com.avast.android.tracking2.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EventType {
  ACTION, SCREEN;

  /**
   * Built once from values(), so each getEntries call returns this same object.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<EventType> getEntries() {
    return $ENTRIES;
  }
}
