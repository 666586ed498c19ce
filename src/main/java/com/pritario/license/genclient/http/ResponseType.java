/*
 * Names the five HTTP response families; the declaration order puts Success before Informational,
 * so ordinals and getEntries order do not follow status-code ranges.
 */
package com.pritario.license.genclient.http;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ResponseType {
  Success,
  Informational,
  Redirection,
  ClientError,
  ServerError;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<ResponseType> getEntries() {
    return $ENTRIES;
  }
}
