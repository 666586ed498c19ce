/*
 * Wraps an upstream flow of nullable ProductResult values so that collecting it routes each value
 * through UiStateMapCollector, which emits the matching UI state downstream.
 */
package com.pritario.licensing.iap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps product results to UI states for [PurchaseAndActivateViewModel.getUIState].
 */
internal class UiStateMapFlow(
    private val upstream: Flow<ProductResult?>,
    private val viewModel: PurchaseAndActivateViewModel
) : Flow<PurchaseAndActivateViewModel.UiState> {
    override suspend fun collect(collector: FlowCollector<PurchaseAndActivateViewModel.UiState>) {
        upstream.collect(/*downstream=*/ UiStateMapCollector(collector, viewModel))
    }
}
