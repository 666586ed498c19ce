/*
 * Turns an error dialog's button choice into a view model action: the second button asks for the
 * UI state again, and any other choice cancels the flow.
 */
package com.pritario.feature.licensing.paywall

import com.pritario.feature.licensing.prompt.ErrorAction

internal class GetPlansFragmentErrorActionHandler(private val fragment: GetPlansFragment) : (ErrorAction) -> Unit {
    override fun `invoke`(errorAction: ErrorAction) {
        if (errorAction == ErrorAction.BUTTON2) {
            fragment.viewModel.getUIState()
        } else {
            fragment.viewModel.updateStep(GetPlansViewModel.Step.CANCEL)
        }
    }
}
