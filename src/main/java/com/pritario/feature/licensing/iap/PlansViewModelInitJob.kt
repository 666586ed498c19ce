/*
 * Records the SKU of the current subscription from the first license emission, then writes a UI
 * state under the saved ui_state key depending on what is currently shown.
 */
package com.pritario.feature.licensing.iap

import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import kotlinx.coroutines.flow.first

internal suspend fun PlansViewModel.initJobBody() {
    currentProductSku = Provider.licenseProvider.licenseFlow.first()?.subscription?.productSku
    val value = uiStateFlow.value
    LH.lf.d("$this.initJob: currentUIState=$value")
    when (value) {
        PlansViewModel.UIState.Loading -> {
            savedStateHandle["ui_state"] = initialUIState
        }

        is PlansViewModel.UIState.None -> {
            // no-op
        }

        is PlansViewModel.UIState.PurchasePlans -> {
            // Keeps the shown plans and their action, replacing only the current SKU.
            savedStateHandle["ui_state"] =
                value.copy(currentProductSku = currentProductSku)
        }
    }
}
