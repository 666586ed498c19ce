/*
 * Holds five string identifiers for the plan details widget, reached statically. INSTANCE is the
 * only object, since the constructor is private.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class PlanDetailsWidgetIds {
   public static final int $stable = 0;
   @NotNull
   public static final PlanDetailsWidgetIds INSTANCE = new PlanDetailsWidgetIds();
   /**
    * The first two identifiers cover the error state: a subtitle and an image.
    */
   @NotNull
   public static final String PLAN_DETAILS_WIDGET_ERROR_SUBTITLE_TV = "plan_details_widget_error_subtitle_tv";
   @NotNull
   public static final String PLAN_DETAILS_WIDGET_ERROR_IMAGE = "plan_details_widget_error_image";
   /**
    * The last three cover the all-benefits state: a subtitle, an action icon and an image.
    */
   @NotNull
   public static final String PLAN_DETAILS_WIDGET_ALL_BENEFITS_SUBTITLE_TV = "plan_details_widget_all_benefits_subtitle_tv";
   @NotNull
   public static final String PLAN_DETAILS_WIDGET_ALL_BENEFITS_ACTION_ICON = "plan_details_widget_all_benefits_action_icon";
   @NotNull
   public static final String PLAN_DETAILS_WIDGET_ALL_BENEFITS_IMAGE = "plan_details_widget_all_benefits_image";

   private PlanDetailsWidgetIds() {
   }
}
