package com.pritario.licensing.iap

import com.weldera.idppm.enum_.IDPPMStatus
import com.weldera.idppm.model.IDPPMResponse
import com.pritario.licensing.iap.PurchaseAndActivateViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the emitted `IDPPMResponse` status to the IDV-step `UiState`.
 *
 * No status keeps loading; the other statuses lead to `Purchase2`, `None(NonCredit)`,
 * `None(Success)` or, for anything else, `None(Canceled)`, with the purchase and product
 * taken from the view model.
 *
 * @param downstream the collector receiving the mapped states.
 * @param model the `PurchaseAndActivateViewModel` giving access to the purchase and product.
 */
internal class IdppmStatusCollector(
    private val downstream: FlowCollector<UiState>,
    private val model: PurchaseAndActivateViewModel,
) : FlowCollector<IDPPMResponse?> {
    override suspend fun emit(response: IDPPMResponse?) {
        // A null response and a response with a null status both end up as Loading.
        val status = response?.status

        val uiState: UiState = when (status) {
            null -> {
                UiState.Loading
            }

            // KYC and NOT_SUBMITTED both continue to Purchase2 with the model's purchase and
            // product.
            IDPPMStatus.KYC, IDPPMStatus.NOT_SUBMITTED -> {
                UiState.Purchase2(model.purchase, model.product)
            }

            IDPPMStatus.CREDIT -> {
                UiState.None(PurchaseAndActivateResult.NonCredit(model.purchase, model.product))
            }

            // LEGACY ends in Success without a Purchase2 state.
            IDPPMStatus.LEGACY -> {
                UiState.None(PurchaseAndActivateResult.Success(model.purchase, model.product))
            }

            else -> {
                // Any status not listed above, including values added to IDPPMStatus later,
                // cancels.
                UiState.None(PurchaseAndActivateResult.Canceled(model.purchase))
            }
        }
        // One state is emitted per response, Loading included.
        downstream.emit(uiState)
    }
}
