/*
 * Holds fixed string keys, all prefixed scam_recovery_, for the recovery screen's root and header,
 * its step cards with icon, title and description, and the claim section with its prompt and start
 * button. The prefix keeps keys that share a constant name with GetHelpScreenTestTags, such as
 * RECOVERY_STEP_CARD, distinct in value.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class ScamRecoveryScreenTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String RECOVERY_SCREEN_ROOT = "scam_recovery_screen_root";
    @NotNull
    public static final String RECOVERY_CONTENT = "scam_recovery_content";
    @NotNull
    public static final String RECOVERY_HEADER_TITLE = "scam_recovery_header_title";
    @NotNull
    public static final String RECOVERY_HEADER_SUBTITLE = "scam_recovery_header_subtitle";
    @NotNull
    public static final String RECOVERY_STEPS_CONTAINER = "scam_recovery_steps_container";
    /**
     * The key carries no index, so any cards that share it can be told apart only by position or
     * content.
     */
    @NotNull
    public static final String RECOVERY_STEP_CARD = "scam_recovery_step_card";
    @NotNull
    public static final String RECOVERY_STEP_ICON = "scam_recovery_step_icon";
    @NotNull
    public static final String RECOVERY_STEP_TITLE = "scam_recovery_step_title";
    @NotNull
    public static final String RECOVERY_STEP_DESCRIPTION = "scam_recovery_step_description";
    @NotNull
    public static final String CLAIM_SECTION = "scam_recovery_claim_section";
    @NotNull
    public static final String CLAIM_PROMPT_TEXT = "scam_recovery_claim_prompt_text";
    @NotNull
    public static final String START_CLAIM_BUTTON = "scam_recovery_start_claim_button";
    @NotNull
    public static final ScamRecoveryScreenTestTags INSTANCE = new ScamRecoveryScreenTestTags();

    private ScamRecoveryScreenTestTags() {
        super();
    }
}
