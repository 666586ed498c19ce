/*
 * Runs a store purchase for the plans screen by accepting the product's required legal documents,
 * setting the replacement mode on the store client, purchasing through the store license provider
 * and logging the outcome to analytics. Whatever the result, it then replaces the saved ui_state
 * with the default plans state. That state's action carries the purchase result, so later steps
 * read the outcome from it.
 */
package com.pritario.feature.licensing.iap

import com.avast.android.campaigns.fragment.purchases.domain.PurchaseListener
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.acceptRequired
import com.pritario.license.provider.StoreClient
import com.pritario.license.provider.model.BillingError
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.StorePurchaseResult
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun PlansViewModel.onActionPurchaseStoreBody(
    purchaseAction: PlansViewModel.PurchaseAction.Purchase,
    storeClient: StoreClient,
    uiState: PlansViewModel.UIState.PurchasePlans,
    isRestore: Boolean,
    purchaseListener: PurchaseListener
) {
    // Required documents are accepted before the purchase starts, and products without legal
    // documents skip this.
    val legalDocuments = purchaseAction.product.storeProduct.legalDocuments
    if (legalDocuments != null) {
        val consentRepository = Provider.getConsentRepository(context)
        consentRepository.acceptRequired(legalDocuments)
    }

    // The trial flag is false when no license, subscription or trial value is available. The
    // returned mode is reused for failure tracking and for the new state.
    val replacementMode = storeClient.setReplacementMode(
        storePrice = purchaseAction.product.storePrice,
        replacedProductId = purchaseAction.product.storeProduct.previousStoreProduct?.productId,
        isSubscriptionTrial = Provider.licenseProvider.licenseFlow
            .firstOrNull()?.subscription?.trial ?: false
    )

    val newStorePurchases =
        storeLicenseProvider.purchase(
            storeClient = storeClient,
            productId = purchaseAction.product.storeProduct.productId,
            purchaseType = purchaseAction.product.storeProduct.purchaseType,
            previousProductId = purchaseAction.product.storeProduct.previousStoreProduct?.productId
        )
    when (newStorePurchases) {
        is StorePurchaseResult.Failure -> {
            // Non-billing failures, and billing failures without a billing error, are logged as
            // the generic ERROR.
            val billingError =
                (newStorePurchases.error.type as? LicenseResult.Failure.Billing)?.billingError
                    ?: BillingError.ERROR
            // The action name is the simple class name of the state's action in lower case, so a
            // class named Restore logs as restore.
            Provider.analytics.logAllPurchaseError(
                action = uiState.storeCatalogAction.javaClass.simpleName.lowercase(),
                subscriptionType = purchaseAction.product.storeProduct.productId,
                billingError = billingError.code,
                list = hashtags
            )
            // Restores log only a restore failure, while ordinary purchases go through
            // logPurchaseFailed with the tracked replacement mode.
            if (isRestore) {
                Provider.analyticsSession.logRestoreLicenseFailed()
            } else {
                logPurchaseFailed(
                    product = purchaseAction.product,
                    replacementMode = replacementMode.toTrackingReplacementMode(),
                    licenseFailure = newStorePurchases.error,
                    purchaseListener = purchaseListener
                )
            }
        }

        is StorePurchaseResult.Success -> {
            // Only the first purchase's order id is logged as the transaction id, and it must not
            // be null here.
            Provider.analytics.logAllPurchaseSuccess(
                context = context,
                action = uiState.storeCatalogAction.javaClass.simpleName.lowercase(),
                skuName = purchaseAction.product.storeProduct.productId,
                itemName = purchaseAction.product.storeProduct.productName ?: "",
                value = purchaseAction.product.storePrice.price,
                currency = purchaseAction.product.storePrice.priceCurrencyCode,
                transactionId = newStorePurchases.storePurchases[0].orderId!!,
                list = hashtags
            )
        }
    }
    // webViewActivateNeeded is true whenever a web license provider is configured.
    savedStateHandle["ui_state"] = defaultPurchasePlansUIState.copy(
        action = PlansViewModel.PurchaseAction.Purchase(
            product = purchaseAction.product,
            storePurchaseResult = newStorePurchases,
            webViewActivateNeeded = Provider.webLicenseProvider != null,
            replacementMode = replacementMode
        )
    )
    LH.lf.d("${this}onActionPurchaseStore: new uiState=${uiStateFlow.value}")
}
