/*
 * Starts a billing purchase chosen by the purchase kind and writes the resulting ProductResult
 * into the view model's saved state under a fixed key, where other code can read it.
 */
package com.pritario.licensing.iap

import android.app.Activity

/**
 * Runs the billing flow for the given purchase type and stores the result in the saved state.
 */
internal suspend fun launchPurchaseFlow(
    purchase: CCRequest.Purchase,
    model: PurchaseAndActivateViewModel,
    activity: Activity,
    product: Product
) {
    val billing = model.billing
    val productResult = when(purchase) {
        // Upsell passes the previous product's purchase token, and the !! throws if
        // previousProduct is null.
        CCRequest.Purchase.UPSELL -> billing.purchaseUpgradedProduct(
                activity,
                product.id,
                product.type2,
                product.previousProduct!!.purchase.purchaseToken()
        )
        CCRequest.Purchase.NEW,
        CCRequest.Purchase.RENEW,
        CCRequest.Purchase.CROSS_SELL,
        CCRequest.Purchase.CROSS_GRADE -> billing.purchaseProduct(
            activity,
            product.id,
            product.type2
        )
        CCRequest.Purchase.EXISTING -> ProductResult(product)
    }
    model.savedStateHandle["purchase_and_activate_fragment_product_result"] = productResult
}
