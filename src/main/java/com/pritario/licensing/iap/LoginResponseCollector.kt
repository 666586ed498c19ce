package com.pritario.licensing.iap

import com.pritario.licensing.iap.PurchaseAndActivateViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the source `CCResponse` to a `UiState` and emits it downstream.
 *
 * A response to anything other than Login or CreateAccount keeps loading; a failed
 * Login/CreateAccount cancels; a successful one resumes IDV (`model.resumeIdvUiState()`)
 * or, when there is nothing to resume, moves on to `Purchase2`.
 *
 * @param downstream the collector receiving the mapped states.
 * @param model the `PurchaseAndActivateViewModel` used to resume IDV or build the states.
 */
internal class LoginResponseCollector(
    private val downstream: FlowCollector<UiState>,
    private val model: PurchaseAndActivateViewModel,
) : FlowCollector<CCResponse?> {
    override suspend fun emit(response: CCResponse?) {
        val request = response?.requestValue
        // A null response or one answering another request yields Loading, not Canceled, so
        // unrelated responses never end the step.
        val uiState: UiState = when {
            // Only result code -1 counts as success; any other code on Login or CreateAccount
            // cancels.
            response == null || (request !is CCRequest.Login && request !is CCRequest.CreateAccount) -> UiState.Loading

            // -1 is the successful result code
            else -> when (response.resultCodeValue) {
                -1 -> model.resumeIdvUiState()
                    ?: UiState.Purchase2(model.purchase, model.product)

                else -> UiState.None(PurchaseAndActivateResult.Canceled(model.purchase))
            }
        }
        // Exactly one state is emitted for every source response, including Loading for ignored
        // ones.
        downstream.emit(uiState)
    }
}
