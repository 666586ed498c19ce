/*
 * Five singleton actions in a sealed hierarchy, so a `when` over them can be exhaustive without an
 * else branch.
 */
package com.rendavia.scamsupport.model.support.viewmodel

sealed class ScamSupportAction {
    object HowSupportWorks : ScamSupportAction()
    object FinancialProtectionDetails : ScamSupportAction()
    object CallAgent : ScamSupportAction()
    object GetHelp : ScamSupportAction()
    object AskAiAssistant : ScamSupportAction()
}
