/*
 * Sealed set of one-off events the scam recovery screen emits.
 */
package com.rendavia.scamsupport.model.support.viewmodel

sealed class ScamRecoveryAction {
    object NavigateToReimbursement : ScamRecoveryAction()
}
