/*
 * Holds fixed string keys, all prefixed scam_support_home_, for the scam support home screen. They
 * cover the root and the main card with its illustration and title. They also cover the get-help,
 * call-agent and AI assistant buttons with the or text, phone number, divider and recommended
 * texts, and the post-scam and check-scam sections. The how-support-works and financial-protection
 * links with their icon and text, and the footer, complete the set. A key matches only by exact
 * text, so changing a value breaks any lookup still using the old one.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class ScamSupportHomeScreenTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String HOME_SCREEN_ROOT = "scam_support_home_screen_root";
    @NotNull
    public static final String HOME_MAIN_CONTENT = "scam_support_home_main_content";
    @NotNull
    public static final String HOME_MAIN_CARD = "scam_support_home_main_card";
    @NotNull
    public static final String HOME_CARD_CONTENT = "scam_support_home_card_content";
    @NotNull
    public static final String HOME_ILLUSTRATION = "scam_support_home_illustration";
    @NotNull
    public static final String HOME_HEADER_TITLE = "scam_support_home_header_title";
    @NotNull
    public static final String GET_HELP_BUTTON = "scam_support_home_get_help_button";
    @NotNull
    public static final String OR_TEXT = "scam_support_home_or_text";
    @NotNull
    public static final String CALL_AGENT_BUTTON = "scam_support_home_call_agent_button";
    @NotNull
    public static final String PHONE_NUMBER = "scam_support_home_phone_number";
    @NotNull
    public static final String DIVIDER = "scam_support_home_divider";
    @NotNull
    public static final String AI_ASSISTANT_BUTTON = "scam_support_home_ai_assistant_button";
    /**
     * RECOMMENDED_TAG and RECOMMENDED_TEXT are separate keys with different values, so the tag and
     * its text are matched on their own.
     */
    @NotNull
    public static final String RECOMMENDED_TAG = "scam_support_home_recommended_tag";
    @NotNull
    public static final String AI_ASSISTANT_DESCRIPTION = "scam_support_home_ai_assistant_description";
    @NotNull
    public static final String RECOMMENDED_TEXT = "scam_support_home_recommended_text";
    @NotNull
    public static final String POST_SCAM_SECTION = "scam_support_home_post_scam_section";
    @NotNull
    public static final String POST_SCAM_TITLE = "scam_support_home_post_scam_title";
    @NotNull
    public static final String POST_SCAM_DESCRIPTION = "scam_support_home_post_scam_description";
    @NotNull
    public static final String CHECK_SCAM_SECTION = "scam_support_home_check_scam_section";
    @NotNull
    public static final String CHECK_SCAM_TITLE = "scam_support_home_check_scam_title";
    @NotNull
    public static final String CHECK_SCAM_DESCRIPTION = "scam_support_home_check_scam_description";
    /**
     * These values differ from the scam_support_how_it_works_ keys in ScamSupportEntryTestTags, so
     * this link's keys and the bottom sheet's keys stay distinct.
     */
    @NotNull
    public static final String HOW_SUPPORT_WORKS_LINK = "scam_support_home_how_support_works_link";
    @NotNull
    public static final String HOW_SUPPORT_WORKS_ICON = "scam_support_home_how_support_works_icon";
    @NotNull
    public static final String HOW_SUPPORT_WORKS_TEXT = "scam_support_home_how_support_works_text";
    @NotNull
    public static final String FINANCIAL_PROTECTION_LINK = "scam_support_home_financial_protection_link";
    @NotNull
    public static final String FINANCIAL_PROTECTION_ICON = "scam_support_home_financial_protection_icon";
    @NotNull
    public static final String FINANCIAL_PROTECTION_TEXT = "scam_support_home_financial_protection_text";
    @NotNull
    public static final String FOOTER = "scam_support_home_footer";
    /**
     * Only instance, since the constructor is private; the keys are static and need no instance.
     */
    @NotNull
    public static final ScamSupportHomeScreenTestTags INSTANCE = new ScamSupportHomeScreenTestTags();

    private ScamSupportHomeScreenTestTags() {
        super();
    }
}
