/*
 * Lists the one-shot navigation and dialing events for the reimbursement screen; CallUs carries
 * the number to dial.
 */
package com.rendavia.scamsupport.model.support.viewmodel

sealed class ScamReimbursementAction {
    object NavigateToFinancialProtectionDetails : ScamReimbursementAction()
    data class CallUs(val phoneNumber: String) : ScamReimbursementAction()
    object NavigateBack : ScamReimbursementAction()
}
