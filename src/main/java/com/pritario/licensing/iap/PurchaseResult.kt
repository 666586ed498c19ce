package com.pritario.licensing.iap

import com.lanretro.nlt.PurchaseReceipt
import com.pritario.license.provider.model.BillingError

/**
 * The Play purchases a query or a purchase flow returned, or the billing error that ended it.
 */
sealed class PurchaseResult {
    data class Success(val purchases: List<PurchaseInfo>) : PurchaseResult() {
        /** The purchases as the receipts the licence servers take (purchase JSON and signature). */
        val receipts: List<PurchaseReceipt>
            get() = purchases.map { PurchaseReceipt(it.purchase.originalJson, it.purchase.signature) }
    }

    data class Failure(val error: BillingError) : PurchaseResult()
}

/** A Play purchase with the product type ("inapp" or "subs") it was found under. */
data class PurchaseInfo(val purchase: com.android.billingclient.api.Purchase, val type: String)

/** The store's details of one product, or the billing error of the query. */
internal sealed class ProductDetailsResult {
    data class Success(val details: com.android.billingclient.api.SkuDetails) : ProductDetailsResult()

    data class Error(val error: BillingError) : ProductDetailsResult()
}

/** A billing failure raised while connecting to the store. */
internal class BillingException(val error: BillingError) : Exception(error.name)

/** The Play product types a billing client can be asked about. */
internal object ProductTypes {
    fun supportedTypes(client: com.android.billingclient.api.BillingClient): List<String> =
        listOf(com.android.billingclient.api.BillingClient.SkuType.INAPP) +
            if (client.isFeatureSupported(com.android.billingclient.api.BillingClient.FeatureType.SUBSCRIPTIONS).responseCode ==
                com.android.billingclient.api.BillingClient.BillingResponseCode.OK
            ) listOf(com.android.billingclient.api.BillingClient.SkuType.SUBS) else emptyList()
}
