/*
 * Wraps the Play Billing client for store work: querying subscription prices, listing the user's
 * purchases, launching purchase flows and requesting in-app messages. Each operation first gets a
 * connected client from billingClient(), which suspends until setup finishes or fails, then does
 * its work inside use. setReplacementMode stores its result in a field that
 * purchaseProductInternal later passes to purchaseProduct, so it must run before purchase for an
 * upgrade or downgrade to use it. Before starting a purchase, ownership is checked through
 * queryPurchase, which filters queryPurchases by product id. Purchase results come back through a
 * PurchasesUpdatedListener that completes a CompletableDeferred handed to purchaseProduct.
 */
package com.pritario.license.provider

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.pritario.license.logger.LH
import com.pritario.license.provider.android.Provider
import com.pritario.license.provider.android.replacement.resolveSkuReplacementMode
import com.pritario.license.provider.android.replacement.toSubscriptionBilling
import com.pritario.license.provider.model.BillingError
import com.pritario.license.provider.model.StoreMessageResult
import com.pritario.license.provider.model.StorePrice
import com.pritario.license.provider.model.StorePriceResult
import com.pritario.license.provider.model.StorePurchaseResult
import com.pritario.license.provider.model.StorePurchaseType

import kotlin.coroutines.resume

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine

import org.jetbrains.annotations.VisibleForTesting

/**
 * StoreClient handles store purchase related operations
 */
class StoreClient(val context: Context) {
    /**
     * the replacement mode for subscription product upgrade/downgrade/cross grade
     */
    @VisibleForTesting
    internal var replacementMode: Int? = null

    /**
     * set replacement mode based on new product and old product price
     * @param newSkuPrice the new product price
     * @param newProductId the product whose store price is queried; null clears the replacement mode
     * @param forceUpgradeDowngradePrice passed on to the replacement mode resolution
     * @return replacement mode [com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.ReplacementMode], or null if failed
     */
    suspend fun setReplacementMode(
        newSkuPrice: StorePrice,
        newProductId: String?,
        forceUpgradeDowngradePrice: Boolean,
    ): Int? {
        // A null id clears any earlier mode, so a later purchase cannot reuse a stale value.
        if (newProductId == null) {
            LH.storeClient.d("Set replacementMode: currentProductId is null")
            replacementMode = null
        } else {
            // The price is queried as a subscription for newProductId alone. If the query fails,
            // the mode is cleared and null is returned at the end.
            when (val res = queryProducts(listOf(newProductId), StorePurchaseType.SUBSCRIPTION)) {
                is StorePriceResult.Failure -> {
                    LH.storeClient.e("setReplacementMode: queryProduct failed ${res.error}")
                    replacementMode = null
                }
                is StorePriceResult.Success -> {
                    // An empty price list is handled like a failure: the field is cleared and null
                    // is returned at once, skipping the shared return below.
                    val currentPrice = res.storePrices.firstOrNull() ?: run {
                        LH.storeClient.e("setReplacementMode: no price returned for $newProductId")
                        replacementMode = null
                        return null
                    }

                    LH.storeClient.d("setReplacementMode: queryProduct success $newSkuPrice")
                    // The price queried for newProductId goes in first and newSkuPrice second,
                    // both converted to subscription billing and resolved against the provider's
                    // table. The result is kept in the field so purchaseProductInternal reads it.
                    replacementMode = resolveSkuReplacementMode(
                        context,
                        currentPrice.toSubscriptionBilling(),
                        newSkuPrice.toSubscriptionBilling(),
                        forceUpgradeDowngradePrice,
                        Provider.getReplacementModeTable()
                    )
                }
            }
        }
        // Returns the field itself, so the caller sees exactly the value a following purchase will
        // use.
        return replacementMode
    }

    /**
     * Without currentPurchaseSkuId, the purchase starts directly. Otherwise the owned purchase for
     * that sku must be found first. If it is not owned, the ITEM_NOT_OWNED failure is returned and
     * no flow is launched.
     */
    suspend fun purchase(
        productId: String,
        type: StorePurchaseType = StorePurchaseType.SUBSCRIPTION,
        currentPurchaseSkuId: String? = null
    ): StorePurchaseResult {
        if (currentPurchaseSkuId == null) {
            return purchaseProductInternal(context, productId, type.productType)
        }
        return when (val res = queryPurchase(currentPurchaseSkuId)) {
            is StorePurchaseResult.Failure -> {
                res
            }
            is StorePurchaseResult.Success -> {
                // A Success from queryPurchase always holds exactly one purchase, so index 0 is
                // the matching one and its token identifies the purchase being replaced.
                purchaseProductInternal(
                    context,
                    productId,
                    type.productType,
                    res.storePurchases[0].purchaseToken
                )
            }
        }
    }

    /**
     * query product purchase details
     * @param productIds the product ids to query
     * @param type the purchase type of the products
     * @return a list of product prices
     */
    suspend fun queryProducts(
        productIds: List<String>,
        type: StorePurchaseType = StorePurchaseType.SUBSCRIPTION
    ): StorePriceResult {
        val result = billingClient()
        // billingClient() builds each result with either a client or an error, never both, so
        // error is non-null whenever client is null.
        val billingClient = result.billingClient ?: return StorePriceResult.Failure(result.error!!)
        return billingClient.use {
            val skuResult = billingClient.querySkuDetails(productIds, type.productType)

            // Only OK gives Success. Any other code is mapped with SKU_DETAILS_NOT_FOUND and a
            // message listing the ids, for example "[a, b] not found".
            if (skuResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                StorePriceResult.Success(skuResult.skuDetailsList!!.map { it.toStorePrice() })
            } else {
                StorePriceResult.Failure(
                    skuResult.billingResult.responseCode.getBillingError(
                        BillingError.SKU_DETAILS_NOT_FOUND,
                        "$productIds not found"
                    )
                )
            }
        }
    }

    /**
     * get the purchases known to the store for current user
     */
    suspend fun queryPurchases(): StorePurchaseResult {
        val result = billingClient()
        val billingClient = result.billingClient ?: return StorePurchaseResult.Failure(result.error!!)
        return billingClient.use {
            queryPurchases()
        }
    }

    /**
     * Requests the store's In-app Messages for the current user.
     * @return message result
     */
    suspend fun requestInAppMessage(): StoreMessageResult {
        val result = billingClient()
        val billingClient = result.billingClient ?: return StoreMessageResult.Failure(result.error!!)
        return billingClient.use {
            // The context is forwarded because the store shows messages over the app's UI.
            billingClient.requestInAppMessages(context)
        }
    }

    /**
     * With a sku, the subscriptions page link carries both the sku and this app's package name, so
     * it targets that one subscription. Without one, it opens the general subscriptions page.
     */
    fun getManageSubscriptionUrl(sku: String? = null): String {
        return if (sku != null) {
            "https://play.google.com/store/account/subscriptions?sku=$sku&package=${context.packageName}"
        } else {
            "https://play.google.com/store/account/subscriptions"
        }
    }

    private suspend fun purchaseProductInternal(
        context: Context,
        productId: String,
        productType: String,
        currentPurchaseToken: String? = null
    ): StorePurchaseResult {
        // If productId already appears among owned purchases, that Success is returned and no flow
        // opens. Any Failure, including a failed query, falls through to a new purchase.
        val ownedResult = queryPurchase(productId)
        if (ownedResult is StorePurchaseResult.Success) {
            LH.storeClient.d("purchaseProductInternal: $productId already owned")
            return ownedResult
        }
        // The deferred takes only the first listener update; later complete calls have no effect
        // once it is completed.
        val purchaseResultDeferred =
            CompletableDeferred<Pair<BillingResult, List<Purchase>?>>()
        val purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult, purchases ->
                purchaseResultDeferred.complete(billingResult to purchases)
            }
        // The listener must be supplied when the client is built, because purchase results are
        // delivered only to the client's listener.
        val result = billingClient(purchasesUpdatedListener)
        val billingClient = result.billingClient ?: return StorePurchaseResult.Failure(result.error!!)
        return billingClient.use {
            // replacementMode is read from the field at this moment. It is null if
            // setReplacementMode was never called, was given a null id, or failed.
            purchaseProduct(
                context,
                productId,
                productType,
                currentPurchaseToken,
                replacementMode,
                purchaseResultDeferred
            )
        }
    }

    /**
     * Returns the first purchase whose productIds contains skuId, wrapped in a one-element
     * Success. A Failure from queryPurchases passes through unchanged.
     */
    private suspend fun queryPurchase(skuId: String): StorePurchaseResult {
        return when (val result = queryPurchases()) {
            is StorePurchaseResult.Failure -> {
                result
            }
            is StorePurchaseResult.Success -> {
                result.storePurchases.firstOrNull {
                    skuId in it.productIds
                }?.let {
                    StorePurchaseResult.Success(listOf(it))
                } ?: StorePurchaseResult.Failure(
                    getBillingError(
                        BillingError.ITEM_NOT_OWNED,
                        "$skuId not owned"
                    )
                )
            }
        }
    }

    /**
     * The default listener ignores updates, for callers that never launch a purchase flow.
     */
    private suspend fun billingClient(
        purchasesUpdatedListener: PurchasesUpdatedListener = PurchasesUpdatedListener { _, _ -> }
    ): BillingClientResult =
        suspendCancellableCoroutine { continuation ->
            val billingClient = Provider.getBillingClient(context, purchasesUpdatedListener)
            // A client that is already ready resumes immediately without starting another
            // connection.
            if (billingClient.isReady) {
                continuation.resume(BillingClientResult(billingClient))
            } else {
                billingClient.startConnection(object :
                    BillingClientStateListener {
                    override fun onBillingServiceDisconnected() {
                        LH.storeClient.d("${this@StoreClient}.onBillingServiceDisconnected")
                        // A disconnect ends the connection locally. It resumes with
                        // SERVICE_DISCONNECTED only if setup has not completed yet; a disconnect
                        // after that is only logged.
                        billingClient.endConnection() // release bc at client side
                        if (!continuation.isCompleted) {
                            continuation.resume(
                                BillingClientResult(
                                    error = getBillingError(
                                        BillingError.SERVICE_DISCONNECTED
                                    )
                                )
                            )
                        } else {
                            LH.storeClient.w("${this@StoreClient}.onBillingServiceDisconnected: coroutine completed")
                        }
                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        LH.storeClient.d("${this@StoreClient}.onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
                        // A non-OK setup ends the connection and maps the response code to an
                        // error, using SERVICE_DISCONNECTED as the default.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            continuation.resume(BillingClientResult(billingClient))
                        } else {
                            // cannot leak connection
                            billingClient.endConnection()
                            continuation.resume(
                                BillingClientResult(
                                    error = billingResult.responseCode.getBillingError(
                                        BillingError.SERVICE_DISCONNECTED
                                    )
                                )
                            )
                        }
                    }
                })
            }
            // If the waiting coroutine is cancelled, the connection is ended so it is not left
            // open.
            continuation.invokeOnCancellation {
                LH.storeClient.w("$this.billingClient invokeOnCancellation")
                billingClient.endConnection()
            }
        }
}
