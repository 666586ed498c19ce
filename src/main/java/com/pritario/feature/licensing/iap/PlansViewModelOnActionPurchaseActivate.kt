/*
 * Activates a finished store purchase by building a receipt from the purchased product and the
 * first store purchase. It attaches the accepted consent for the product's legal documents,
 * requests a store license and hands the result to onActionPurchaseActivate.
 */
package com.pritario.feature.licensing.iap

import com.pritario.consent.toJson
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.getAccepted
import com.pritario.license.provider.model.StorePurchaseResult
import com.pritario.license.provider.model.StoreReceipt

internal suspend fun PlansViewModel.onActionPurchaseActivateBody(
    uiState: PlansViewModel.UIState.PurchasePlans
) {
    // Both casts throw unless the action is a Purchase holding a Success result.
    val purchaseAction = uiState.action as PlansViewModel.PurchaseAction.Purchase

    val storePurchases =
        (purchaseAction.storePurchaseResult as StorePurchaseResult.Success).storePurchases
    // With no purchases there is nothing to activate, so no license is requested.
    if (storePurchases.isEmpty()) {
        return
    }
    val storeProduct = purchaseAction.product.storeProduct
    val storePurchase = storePurchases.first()
    val storeReceipt = StoreReceipt {
        this.storeProduct = storeProduct
        this.storePurchase = storePurchase
    }
    // Null when the product has no legal documents.
    val consentJson = storeReceipt.storeProduct.legalDocuments?.let {
        val consentRepo = Provider.getConsentRepository(context)
        consentRepo.getAccepted(it).toJson()
    }
    val storeLicenseResult =
        storeLicenseProvider.getStoreLicense(storeReceipt, consentJson)
    onActionPurchaseActivate(storeLicenseResult)
}
