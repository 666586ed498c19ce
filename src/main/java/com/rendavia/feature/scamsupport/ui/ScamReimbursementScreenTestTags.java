/*
 * Holds fixed string keys, all prefixed scam_reimbursement_, for the reimbursement screen. They
 * cover the root and header, an information section with title, description and link, a list of
 * claim process steps, and the done button. Each step card has keys for its icon, label, title,
 * description and button.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class ScamReimbursementScreenTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String REIMBURSEMENT_SCREEN_ROOT = "scam_reimbursement_screen_root";
    @NotNull
    public static final String REIMBURSEMENT_CONTENT = "scam_reimbursement_content";
    @NotNull
    public static final String REIMBURSEMENT_HEADER_TITLE = "scam_reimbursement_header_title";
    @NotNull
    public static final String REIMBURSEMENT_HEADER_SUBTITLE = "scam_reimbursement_header_subtitle";
    @NotNull
    public static final String REIMBURSEMENT_INFO_SECTION = "scam_reimbursement_info_section";
    @NotNull
    public static final String REIMBURSEMENT_INFO_TITLE = "scam_reimbursement_info_title";
    @NotNull
    public static final String REIMBURSEMENT_INFO_DESCRIPTION = "scam_reimbursement_info_description";
    @NotNull
    public static final String REIMBURSEMENT_INFO_LINK = "scam_reimbursement_info_link";
    /**
     * Container key for the steps, separate from CLAIM_PROCESS_STEP_CARD, so a lookup can target
     * the list as a whole or its single cards.
     */
    @NotNull
    public static final String CLAIM_PROCESS_STEPS = "scam_reimbursement_claim_process_steps";
    /**
     * The per-card keys below carry no step index; several cards sharing them can be told apart
     * only by position or content.
     */
    @NotNull
    public static final String CLAIM_PROCESS_STEP_CARD = "scam_reimbursement_claim_process_step_card";
    @NotNull
    public static final String CLAIM_PROCESS_STEP_ICON = "scam_reimbursement_claim_process_step_icon";
    @NotNull
    public static final String CLAIM_PROCESS_STEP_LABEL = "scam_reimbursement_claim_process_step_label";
    @NotNull
    public static final String CLAIM_PROCESS_STEP_TITLE = "scam_reimbursement_claim_process_step_title";
    @NotNull
    public static final String CLAIM_PROCESS_STEP_DESCRIPTION = "scam_reimbursement_claim_process_step_description";
    @NotNull
    public static final String CLAIM_PROCESS_STEP_BUTTON = "scam_reimbursement_claim_process_step_button";
    @NotNull
    public static final String DONE_BUTTON = "scam_reimbursement_done_button";
    /**
     * Only instance, as the constructor is private; the static keys need no instance to be read.
     */
    @NotNull
    public static final ScamReimbursementScreenTestTags INSTANCE = new ScamReimbursementScreenTestTags();

    private ScamReimbursementScreenTestTags() {
        super();
    }
}
