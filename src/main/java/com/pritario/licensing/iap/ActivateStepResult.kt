package com.pritario.licensing.iap

import com.pritario.licensing.iap.PurchaseAndActivateViewModel.UiState

/**
 * Maps the purchase result and the latest [CCResponse] of the ACTIVATE step to a `UiState`.
 *
 * A missing or failed purchase cancels; a response to anything other than
 * [CCRequest.OnboardWithReceipt] keeps loading; otherwise the purchase is merged into the
 * model's product and the activation ends in success or an activation error.
 */
fun activateStepResult(
    model: PurchaseAndActivateViewModel,
    result: ProductResult?,
    response: CCResponse?,
): PurchaseAndActivateViewModel.UiState = if (result != null && result.error == null) {
    // A missing response, or one answering another request, keeps loading instead of ending the
    // step.
    if (response?.requestValue is CCRequest.OnboardWithReceipt) {
        // -1 is the successful result code
        if (response.resultCodeValue == -1) {
            val product = model.product.copy(purchase = result.product.purchase)
            UiState.None(PurchaseAndActivateResult.Success(model.purchase, product))
        } else {
            // A failed activation still carries the merged product, so the error reports what was
            // bought.
            val product = model.product.copy(purchase = result.product.purchase)
            UiState.None(PurchaseAndActivateResult.ActivateError(model.purchase, product, response))
        }
    } else {
        UiState.Loading
    }
} else {
    // A null result or one with an error cancels, whatever the response holds.
    UiState.None(PurchaseAndActivateResult.Canceled(model.purchase))
}
