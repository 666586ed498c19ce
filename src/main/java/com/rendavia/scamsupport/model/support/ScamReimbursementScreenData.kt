/*
 * Groups the header, reimbursement section, list of claim process steps and a done button into one
 * value.
 */
package com.rendavia.scamsupport.model.support

data class ScamReimbursementScreenData(
    val header: ScamReimbursementHeader,
    val reimbursementSection: ReimbursementInfoSection,
    val claimProcessSteps: List<ClaimProcessStep>,
    val doneButton: ActionButton
)
