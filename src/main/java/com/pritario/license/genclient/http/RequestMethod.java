/*
 * Lists the HTTP request methods; getEntries returns an immutable list built once from values() in
 * declaration order.
 */
package com.pritario.license.genclient.http;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RequestMethod {
  GET,
  DELETE,
  HEAD,
  OPTIONS,
  PATCH,
  POST,
  PUT;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<RequestMethod> getEntries() {
    return $ENTRIES;
  }
}
