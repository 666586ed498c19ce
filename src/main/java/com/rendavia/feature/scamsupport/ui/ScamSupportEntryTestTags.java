/*
 * Holds fixed string keys for the scam support entry card, its error state and the how-it-works
 * bottom sheet. The card and error keys share the scam_support_ prefix. The sheet keys use
 * scam_support_how_it_works_, covering its title, close button, pager, page indicators and each
 * step's container, illustration, label, title and description.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class ScamSupportEntryTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String SCAM_SUPPORT_CARD = "scam_support_card";
    @NotNull
    public static final String SCAM_SUPPORT_ICON = "scam_support_icon";
    @NotNull
    public static final String SCAM_SUPPORT_TITLE = "scam_support_title";
    @NotNull
    public static final String SCAM_SUPPORT_SUBTITLE = "scam_support_subtitle";
    /**
     * These values differ from HOW_SUPPORT_WORKS_LINK and its related keys in
     * ScamSupportHomeScreenTestTags, which use scam_support_home_how_support_works_, so the home
     * link and this sheet are looked up separately.
     */
    @NotNull
    public static final String HOW_SUPPORT_WORKS_BOTTOM_SHEET = "scam_support_how_it_works_bottom_sheet";
    @NotNull
    public static final String HOW_SUPPORT_WORKS_TITLE = "scam_support_how_it_works_title";
    @NotNull
    public static final String HOW_SUPPORT_WORKS_CLOSE_BUTTON = "scam_support_how_it_works_close_button";
    @NotNull
    public static final String HOW_SUPPORT_WORKS_PAGER = "scam_support_how_it_works_pager";
    @NotNull
    public static final String HOW_SUPPORT_WORKS_PAGE_INDICATORS = "scam_support_how_it_works_page_indicators";
    @NotNull
    public static final String HOW_SUPPORT_WORKS_STEP_CONTAINER = "scam_support_how_it_works_step_container";
    @NotNull
    public static final String HOW_SUPPORT_WORKS_STEP_ILLUSTRATION = "scam_support_how_it_works_step_illustration";
    @NotNull
    public static final String HOW_SUPPORT_WORKS_STEP_LABEL = "scam_support_how_it_works_step_label";
    @NotNull
    public static final String HOW_SUPPORT_WORKS_STEP_TITLE = "scam_support_how_it_works_step_title";
    @NotNull
    public static final String HOW_SUPPORT_WORKS_STEP_DESCRIPTION = "scam_support_how_it_works_step_description";
    /**
     * Distinct from SCAM_SUPPORT_CARD, so the error card and the normal card match different
     * lookups.
     */
    @NotNull
    public static final String SCAM_SUPPORT_CARD_ERROR = "scam_support_card_error";
    @NotNull
    public static final String SCAM_SUPPORT_ERROR_TITLE = "scam_support_error_title";
    @NotNull
    public static final String SCAM_SUPPORT_ERROR_SUBTITLE = "scam_support_error_subtitle";
    @NotNull
    public static final ScamSupportEntryTestTags INSTANCE = new ScamSupportEntryTestTags();

    private ScamSupportEntryTestTags() {
        super();
    }
}
