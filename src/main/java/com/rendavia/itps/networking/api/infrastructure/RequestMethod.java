/*
 * Lists the seven HTTP request methods and exposes them as a Kotlin EnumEntries list, built once
 * from values() when the class initializes.
 */
package com.rendavia.itps.networking.api.infrastructure;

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

   private static final EnumEntries $ENTRIES;

   @NotNull
   public static EnumEntries<RequestMethod> getEntries() {
      return $ENTRIES;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
