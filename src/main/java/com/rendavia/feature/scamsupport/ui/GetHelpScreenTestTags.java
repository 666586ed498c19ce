/*
 * Holds fixed string keys that name the elements of the get-help screen, from its root and header
 * through the recovery step cards and pagination dots to the reimbursement section. A key matches
 * only by exact text, so changing a value breaks any lookup still using the old one.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class GetHelpScreenTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String GET_HELP_SCREEN_ROOT = "get_help_screen_root";
    @NotNull
    public static final String GET_HELP_CONTENT = "get_help_content";
    @NotNull
    public static final String GET_HELP_HEADER_TITLE = "get_help_header_title";
    @NotNull
    public static final String GET_HELP_HEADER_SUBTITLE = "get_help_header_subtitle";
    /**
     * Unlike the other tag classes here, these values carry no screen prefix, so
     * RECOVERY_STEP_CARD here differs in value from the one in ScamRecoveryScreenTestTags.
     */
    @NotNull
    public static final String RECOVERY_STEPS_CONTAINER = "recovery_steps_container";
    @NotNull
    public static final String RECOVERY_STEP_CARD = "recovery_step_card";
    @NotNull
    public static final String RECOVERY_STEP_ILLUSTRATION = "recovery_step_illustration";
    @NotNull
    public static final String RECOVERY_STEP_TITLE = "recovery_step_title";
    @NotNull
    public static final String RECOVERY_STEP_DESCRIPTION = "recovery_step_description";
    @NotNull
    public static final String STEP_PAGINATION_DOTS = "step_pagination_dots";
    @NotNull
    public static final String STEP_PAGINATION_DOT = "step_pagination_dot";
    @NotNull
    public static final String GET_STARTED_RECOVERY_BUTTON = "get_started_recovery_button";
    @NotNull
    public static final String REIMBURSEMENT_SECTION = "reimbursement_section";
    @NotNull
    public static final String REIMBURSEMENT_TITLE = "reimbursement_title";
    @NotNull
    public static final String REIMBURSEMENT_DESCRIPTION = "reimbursement_description";
    /**
     * Only instance, since the constructor is private; the keys are static, so reading them needs
     * no instance.
     */
    @NotNull
    public static final GetHelpScreenTestTags INSTANCE = new GetHelpScreenTestTags();

    private GetHelpScreenTestTags() {
        super();
    }
}
