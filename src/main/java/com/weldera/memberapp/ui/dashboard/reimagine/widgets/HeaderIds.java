/*
 * Holds four string identifiers for header elements, reached statically. The private constructor
 * leaves INSTANCE as the only object.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets;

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
   public static final String TITLE = "header_title";
   /**
    * These values carry a header_ prefix, so they never equal the END_TEXT_TV, STATUS_ICON or
    * END_ICON values in WidgetIds.
    */
   @NotNull
   public static final String END_TEXT_TV = "header_end_text_tv";
   @NotNull
   public static final String STATUS_ICON = "header_status_icon";
   @NotNull
   public static final String END_ICON = "header_end_icon";

   private HeaderIds() {
   }
}
