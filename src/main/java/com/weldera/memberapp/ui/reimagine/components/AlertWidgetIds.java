/*
 * Holds fixed string identifiers for the parts of an alert widget: title, subtitle, date, the
 * see-all card's icon, title and action icon, and a review button. The private constructor means
 * INSTANCE is the only object of this class, and the values are plain constants read straight from
 * the class.
 */
package com.weldera.memberapp.ui.reimagine.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AlertWidgetIds {
    /**
     * Compose stability metadata: the class holds no mutable state.
     */
    public static final int $stable = 0;
    @NotNull
    public static final com.weldera.memberapp.ui.reimagine.components.AlertWidgetIds INSTANCE = new AlertWidgetIds();
    @NotNull
    public static final java.lang.String TITLE_TV = "title_tv";
    @NotNull
    public static final java.lang.String SUBTITLE_TV = "subtitle_tv";
    @NotNull
    public static final java.lang.String DATE_TV = "date_tv";
    @NotNull
    public static final java.lang.String SEE_ALL_CARD_ICON = "see_all_card_icon";
    @NotNull
    public static final java.lang.String SEE_ALL_CARD_TITLE_TV = "see_all_card_title_tv";
    @NotNull
    public static final java.lang.String SEE_ALL_CARD_ACTION_ICON = "see_all_card_action_icon";
    @NotNull
    public static final java.lang.String REVIEW_BUTTON = "review_button";
    
    /**
     * Private, so INSTANCE is the only instance.
     */
    private AlertWidgetIds() {
        super();
    }
}
