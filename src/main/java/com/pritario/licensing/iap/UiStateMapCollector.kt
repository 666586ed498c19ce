/*
 * Turns each ProductResult from upstream into one UI state and forwards it to the wrapped
 * collector. A null result maps to Loading. A result carrying an error is tracked as a purchase
 * error and maps to None with a PurchaseError. Any other result is tracked as a purchase start and
 * maps to Activate, with an onboarding request built from the product's receipt. Each incoming
 * value yields exactly one downstream emit.
 */
package com.pritario.licensing.iap

import kotlinx.coroutines.flow.FlowCollector

/**
 * Map flow collector for [PurchaseAndActivateViewModel.getUIState].
 */
internal class UiStateMapCollector(
    private val collector: FlowCollector<PurchaseAndActivateViewModel.UiState>,
    private val viewModel: PurchaseAndActivateViewModel
) : FlowCollector<ProductResult?> {
    override suspend fun emit(productResult: ProductResult?) {
        val uiState = when {
            productResult == null -> PurchaseAndActivateViewModel.UiState.Loading
            // The error branch is checked before the success branch, so a result with both an
            // error and a product is treated as failed.
            productResult.error != null -> {
                // Error response indicates that the Purchase did not succeed.
                AnalyticsHolder.getAnalytics().trackPurchaseError(
                    viewModel.product.id,
                    productResult.error.getCode(),
                    viewModel.hashtags
                )
                PurchaseAndActivateViewModel.UiState.None(
                    PurchaseAndActivateResult.PurchaseError(
                        viewModel.purchase,
                        viewModel.product,
                        productResult.error
                    )
                )
            }
            else -> {
                // Product present means purchase succeeded, so continue with activation.
                AnalyticsHolder.getAnalytics().trackPurchaseStart(
                    viewModel.context,
                    viewModel.product.id,
                    viewModel.product.name,
                    viewModel.product.price2,
                    viewModel.product.priceCurrencyCode2,
                    viewModel.product.purchase.o(),
                    viewModel.hashtags
                )
                val product = viewModel.product
                PurchaseAndActivateViewModel.UiState.Activate(
                        CCRequest.OnboardWithReceipt(
                                purchase = viewModel.purchase,
                                purchaseReceipt = productResult.product.toPurchaseReceipt(),
                                legalDocuments = product.legalDocuments.let {
                                    // Drops documents whose typeText is FCRA when
                                    // ProductFlags.shouldFilterFcra says so; otherwise the list
                                    // passes through unchanged.
                                    if (ProductFlags.shouldFilterFcra(product)) it.filter { d -> d.typeText != "FCRA" } else it
                                },
                                useSnapdeId = product.useSnapdeIdBoxed
                        ),
                        analyticsPageName = "#${product.id}"
                )
            }
        }

        collector.emit(uiState)
    }
}
