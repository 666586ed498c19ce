/*
 * Groups four fixed string tags for the plan details card's title, subtitle, action icon and
 * image. They are reachable as static constants and also through one shared INSTANCE.
 */
package com.weldera.memberapp.ui.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Test-tag identifiers for the plan details card and its children.
 */
@StabilityInferred(parameters = 1)
public final class PlanDetailsCardIds {
    /** Title text. */
    @NotNull
    public static final String PLAN_DETAILS_CARD_TITLE_TV = "plan_details_card_title_tv";
    /** Subtitle text. */
    @NotNull
    public static final String PLAN_DETAILS_CARD_SUBTITLE_TV = "plan_details_card_subtitle_tv";
    /** Action icon. */
    @NotNull
    public static final String PLAN_DETAILS_CARD_ACTION_ICON = "plan_details_card_action_icon";
    /** Card image. */
    @NotNull
    public static final String PLAN_DETAILS_CARD_IMAGE = "plan_details_card_image";
    /**
     * Holds zero and is read by Compose when it decides whether this class is stable.
     */
    public static final int $stable = 0;
    @NotNull
    public static final PlanDetailsCardIds INSTANCE = new PlanDetailsCardIds();
    
    /**
     * The private constructor keeps INSTANCE as the only object of this class; super() simply runs
     * Object's constructor.
     */
    private PlanDetailsCardIds() {
        super();
    }
}
