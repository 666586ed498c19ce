/*
 * Holds the string tags that name the parts of the financial-monitoring entry card: its texts,
 * images, logo, error marks, buttons and zero-state elements. They are reached as static constants
 * or through the INSTANCE singleton, and the private constructor stops any other instance from
 * being made.
 */
package com.rendavia.feature.financialmonitoring.ui.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class FMEntryCardIds {
    public static final int $stable = 0;
    @NotNull
    public static final String FM_ENTRY_CARD_TITLE_TV = "fm_title_tv";
    @NotNull
    public static final String FM_ENTRY_CARD_SUBTITLE_TV = "fm_subtitle_tv";
    /**
     * Has the same value, fm_review_button, as FM_ENTRY_CARD_REVIEW_BUTTON, so both constants name
     * one tag.
     */
    @NotNull
    public static final String FM_ENTRY_CARD_NOT_PROTECTED_TV = "fm_review_button";
    @NotNull
    public static final String FM_ENTRY_CARD_ERROR_LABEL = "fm_error_label";
    @NotNull
    public static final String FM_ENTRY_CARD_ERROR_ICON = "fm_error_icon";
    @NotNull
    public static final String FM_ENTRY_CARD_IMAGE = "fm_image";
    @NotNull
    public static final String FM_ENTRY_CARD_LOGO = "fm_logo";
    @NotNull
    public static final String FM_ENTRY_CARD_GET_STARTED_BUTTON = "fm_get_started_button";
    @NotNull
    public static final String FM_ENTRY_CARD_REVIEW_BUTTON = "fm_review_button";
    @NotNull
    public static final String FM_ENTRY_CARD_ACTION_ICON = "fm_action_icon";
    @NotNull
    public static final FMEntryCardIds INSTANCE = new FMEntryCardIds();
    @NotNull
    public static final String FM_ENTRY_CARD_ZERO_STATE_LABEL = "fm_zero_state_label";
    @NotNull
    public static final String FM_ENTRY_CARD_ZERO_STATE_IMAGE = "fm_zero_state_image";

    private FMEntryCardIds() {
        super();
    }
}
