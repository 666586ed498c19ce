/*
 * Runs the Play purchase flow for every purchase kind except EXISTING, which uses the purchase the
 * product already holds. The product's receipt then goes to CCRequestSender.launch as an
 * OnboardWithReceipt request. The Cloud Connect result code selects Success or ActivateError, and
 * a billing error stops the flow early with PurchaseError. Every step runs in the fragment's
 * lifecycle scope.
 */
package com.pritario.licensing.iap

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lanretro.symlog.Logger
import kotlinx.coroutines.launch

/**
 * Purchases a product in the store (unless it is an EXISTING purchase, which the product already
 * carries) and activates it with its receipt through Cloud Connect. The outcome reaches the
 * fragment's [PurchaseAndActivateResult] listeners through [FragmentResult].
 */
object PurchaseNavigator {

    fun purchase(fragment: Fragment, purchase: CCRequest.Purchase, product: Product, hashtags: String = "") {
        Logger.info("licensing", "PurchaseNavigator.purchase: $purchase ${product.id} $hashtags")
        val activity = fragment.requireActivity()
        fragment.lifecycleScope.launch {
            // EXISTING wraps the product as it stands, so the copy below keeps its own purchase.
            val bought = if (purchase == CCRequest.Purchase.EXISTING) {
                ProductResult(product)
            } else {
                buy(activity, product)
            }
            val error = bought.error
            if (error != null) {
                deliver(fragment, PurchaseAndActivateResult.PurchaseError(purchase, product, error))
                return@launch
            }
            // Only the purchase is taken from the billing result; every other field stays as the
            // caller passed it.
            val purchased = product.copy(purchase = bought.product.purchase)
            val request = CCRequest.OnboardWithReceipt(purchase, purchased.toPurchaseReceipt(), purchased.legalDocuments, purchased.useSnapdeId)
            // Only RESULT_OK from Cloud Connect counts as activated. Any other code, including the
            // -1 result built when Cloud Connect returns nothing, gives ActivateError.
            CCRequestSender.launch(fragment, request) { response ->
                deliver(
                    fragment,
                    if (response.resultCode == Activity.RESULT_OK) PurchaseAndActivateResult.Success(purchase, purchased)
                    else PurchaseAndActivateResult.ActivateError(purchase, purchased, response)
                )
            }
        }
    }

    private suspend fun buy(activity: Activity, product: Product): ProductResult {
        val billing = IapServices.billing(activity)
        // An upgrade is bought only when a previous product has a non-empty purchase token.
        // Otherwise the product is bought as a plain purchase.
        return product.previousProduct?.takeIf { it.purchase.purchaseToken.isNotEmpty() }?.let { previous ->
            billing.purchaseUpgradedProduct(activity, product.id, product.type, previous.purchase.purchaseToken)
        } ?: billing.purchaseProduct(activity, product.id, product.type)
    }

    private fun deliver(fragment: Fragment, result: PurchaseAndActivateResult) {
        Logger.info("licensing", "PurchaseNavigator.result: $result")
        // As with CCRequestSender.send, the result is dropped once the fragment is no longer
        // added.
        if (fragment.isAdded) FragmentResult.setResult(fragment, result, PurchaseAndActivateResult::class.java)
    }
}
