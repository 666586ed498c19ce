package com.pritario.licensing.iap

import com.weldera.idppm.model.IDPPMResponse
import com.pritario.licensing.iap.PurchaseAndActivateViewModel.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each `IDPPMResponse` of [source] to the IDV step's `UiState` (see [IdppmStatusCollector]).
 *
 * @param source the flow of IDPPM responses.
 * @param model the `PurchaseAndActivateViewModel` giving access to the purchase and product.
 */
class IdppmStatusFlow(
    private val source: Flow<IDPPMResponse?>,
    private val model: PurchaseAndActivateViewModel,
) : Flow<UiState> {
    override suspend fun collect(collector: FlowCollector<UiState>) {
        // Each collection builds a fresh IdppmStatusCollector around its collector, so no mapping
        // state is shared between collections.
        source.collect(IdppmStatusCollector(collector, model))
    }
}
