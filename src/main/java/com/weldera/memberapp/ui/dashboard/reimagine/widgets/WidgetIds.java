/*
 * Holds six unprefixed string identifiers for widget text and icons, with INSTANCE as the only
 * object. HeaderIds holds header_-prefixed counterparts of END_TEXT_TV, STATUS_ICON and END_ICON.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class WidgetIds {
   public static final int $stable = 0;
   @NotNull
   public static final WidgetIds INSTANCE = new WidgetIds();
   /**
    * Each value is the lower-case form of its constant name; for example, TITLE_TV is title_tv.
    */
   @NotNull
   public static final String TITLE_TV = "title_tv";
   @NotNull
   public static final String SUBTITLE_TV = "subtitle_tv";
   @NotNull
   public static final String END_TEXT_TV = "end_text_tv";
   @NotNull
   public static final String ICON = "icon";
   @NotNull
   public static final String END_ICON = "end_icon";
   @NotNull
   public static final String STATUS_ICON = "status_icon";

   private WidgetIds() {
   }
}
