package com.pritario.licensing.iap

import kotlinx.coroutines.flow.FlowCollector

/**
 * Simple flow to emit a single UI state for the start of processing.
 */
internal suspend fun FlowCollector<PurchaseAndActivateViewModel.UiState>.startStepFlow(model: PurchaseAndActivateViewModel) {
    // A pending login resume wins over a pending IDV resume. With neither pending, the purchase
    // step is shown.
    val uiState = model.resumeLoginUiState()
        ?: model.resumeIdvUiState()
        ?: PurchaseAndActivateViewModel.UiState.Purchase2(model.purchase, model.product)
    emit(uiState)
}
