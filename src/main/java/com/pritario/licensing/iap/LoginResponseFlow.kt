package com.pritario.licensing.iap

import com.pritario.licensing.iap.PurchaseAndActivateViewModel.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [CCResponse] of [source] to the LOGIN step's `UiState` (see [LoginResponseCollector]).
 *
 * @param source the flow of responses.
 * @param model the `PurchaseAndActivateViewModel` giving access to the purchase and the product.
 */
class LoginResponseFlow(
    private val source: Flow<CCResponse?>,
    private val model: PurchaseAndActivateViewModel,
) : Flow<UiState> {
    override suspend fun collect(collector: FlowCollector<UiState>) {
        // Each collect call wraps the given collector in a new LoginResponseCollector, so separate
        // collections share no mapping state.
        source.collect(LoginResponseCollector(collector, model))
    }
}
