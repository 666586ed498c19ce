package com.lanretro.nlt.internal.productinstance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/*
 * The state of the product instance
 */
public enum ProductInstanceState {
  /*
   * The product instance is empty.  This is the initial state.
   */
  EMPTY,

  /*
   * The product instance is pending.
   */
  PENDING,

  /*
   * The product instance is complete.
   */
  COMPLETE;

  /**
   * Built once from values(), so getEntries() returns the same list every call instead of copying
   * the array.
   */
  private static final EnumEntries<ProductInstanceState> $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<ProductInstanceState> getEntries() {
    return $ENTRIES;
  }
}
