/*
 * Combines the header, the list of recovery steps and the reimbursement section into one screen's
 * data.
 */
package com.rendavia.scamsupport.model.support

data class GetHelpScreenData(
    val headerSection: GetHelpHeaderSection,
    val recoverySteps: List<RecoveryStep>,
    val reimbursementSection: ReimbursementSection
)
