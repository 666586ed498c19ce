/*
 * Groups four string identifiers for header parts: end icon, status icon, title and end text. They
 * sit in a singleton with no mutable state.
 */
package com.rendavia.itps.ui.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class HeaderIds {
   public static final int $stable = 0;
   @NotNull
   public static final HeaderIds INSTANCE = new HeaderIds();
   @NotNull
   public static final String END_ICON = "header_end_icon";
   @NotNull
   public static final String STATUS_ICON = "header_status_icon";
   @NotNull
   public static final String TITLE = "header_title";
   @NotNull
   public static final String END_TEXT_TV = "header_end_text_tv";

   private HeaderIds() {
   }
}
