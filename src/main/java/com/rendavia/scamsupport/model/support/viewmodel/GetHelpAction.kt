/*
 * Sealed set of one-off events the get-help screen emits.
 */
package com.rendavia.scamsupport.model.support.viewmodel

sealed class GetHelpAction {
    object NavigateToRecovery : GetHelpAction()
}
