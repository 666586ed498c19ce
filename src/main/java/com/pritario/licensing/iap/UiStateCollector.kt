package com.pritario.licensing.iap

import com.pritario.licensing.iap.PurchaseAndActivateViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each emitted `UiState` through the model's mutable UI state flow.
 */
internal class UiStateCollector(
    private val model: PurchaseAndActivateViewModel,
) : FlowCollector<UiState> {
    /**
     * Every upstream emission goes straight to the model's state, so the last emitted UiState is
     * what remains published.
     */
    override suspend fun emit(value: UiState) {
        publish(value)
    }

    /**
     * Sets the model's UI state flow to the emitted state.
     *
     * @param uiState the emitted state.
     */
    suspend fun publish(uiState: UiState) {
        model.mutableUiState.value = uiState
    }
}
