/*
 * Wraps the Play Billing library's callback APIs in suspend functions, each of which opens its own
 * short-lived BillingClient connection and ends it in a finally block. Product and purchase
 * queries turn library results into ProductDetailsResult or PurchaseResult, and toBillingError
 * translates response codes into BillingError. A purchase or upgrade first checks ownership
 * through queryPurchase, then fetches product details, builds flow params and launches the flow on
 * a connection whose listener completes a deferred that the caller awaits. A failed connection
 * surfaces as BillingException from connectBillingClient, and each caller catches it into a
 * failure result.
 */
package com.pritario.licensing.iap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.lanretro.symlog.Logger
import com.pritario.license.provider.model.BillingError
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A Helper class to setup Play BillingClient, provides utility functions to query products/purchases and perform IAP
 */
internal class PlayBillingClient(private val context: Context) {
    /**
     * Try to establish connection to Play Store
     */
    suspend fun connectBillingClient(listener: PurchasesUpdatedListener = PurchasesUpdatedListener { _, _ -> }): BillingClient =
        suspendCancellableCoroutine { continuation ->
            val client = IapServices.createBillingClient(context, listener)
            // A client that is not ready is handed to BillingSetupListener, which resumes or fails
            // this continuation once setup reports back; a ready client resumes the continuation
            // at once.
            if (!client.isReady) {
                client.startConnection(BillingSetupListener(client, continuation))
            } else {
                continuation.resume(client)
            }
            // If the awaiting coroutine is cancelled, the half-open connection is ended so the
            // client is not left bound to the Play service.
            continuation.invokeOnCancellation {
                Logger.warn("licensing", "billingClient invokeOnCancellation")
                client.endConnection()
            }
        }

    /**
     * Create intent for Play Store Subscription page, the page should contain current active subscriptions
     */
    fun createSubscriptionIntent(productId: String? = null): Intent {
        return Intent(Intent.ACTION_VIEW).apply {
            // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-Activity context such
            // as the application context held here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // With productId "pro" the URL gains "?sku=pro&package=" plus this app's package name,
            // so the page can open on that subscription; with null the plain subscriptions list
            // URL is used.
            val url = productId?.let {
                "https://play.google.com/store/account/subscriptions?sku=$it&package=${context.packageName}"
            } ?: "https://play.google.com/store/account/subscriptions"
            data = Uri.parse(url)
        }
    }

    /**
     * Query product details and purchase the product with new transaction
     */
    suspend fun purchaseProduct(activity: Activity, productId: String, productType: String): PurchaseResult = purchaseProductInternal(activity, productId, productType)

    /**
     * Query product details and upgrade the product with the old active purchase token
     */
    suspend fun upgradeProduct(
        activity: Activity,
        productId: String,
        productType: String,
        oldPurchaseToken: String,
    ): PurchaseResult = purchaseProductInternal(activity, productId, productType, oldPurchaseToken)

    /**
     * Query product details from Play Store, returns details if product is available for purchase
     */
    suspend fun queryProduct(productId: String, productType: String): ProductDetailsResult {
        // Set only after the connection succeeds, so finally ends a connection only when one was
        // actually opened.
        var billingClient: BillingClient? = null
        return try {
            val client = connectBillingClient().also { billingClient = it }
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(listOf(productId))
                .setType(productType)
                .build()

            // Execute SkuDetails query
            val result = client.querySkuDetails(params)

            // Response code 0 is the library's OK code; any other code goes to the else branch.
            if (result.billingResult.responseCode == 0) {
                val detailsList = result.skuDetailsList
                Logger.debug("licensing", "queryProduct: size=${detailsList?.size}")
                // Only a details entry whose sku equals the requested id counts; a null list or no
                // match gives SKU_DETAILS_NOT_FOUND.
                detailsList?.firstOrNull { it.sku == productId }?.let {
                    ProductDetailsResult.Success(it)
                } ?: ProductDetailsResult.Error(BillingError.SKU_DETAILS_NOT_FOUND).apply {
                    Logger.warn("licensing", "queryProduct: $productId not found")
                }
            } else {
                // Known response codes map to their own BillingError, and any other code falls
                // back to SKU_RESPONSE_ERROR.
                ProductDetailsResult.Error(toBillingError(result.billingResult.responseCode, BillingError.SKU_RESPONSE_ERROR)).apply {
                    Logger.error("licensing", "queryProduct: $productId responseCode=${result.billingResult.responseCode}")
                }
            }
        } catch (e: BillingException) {
            ProductDetailsResult.Error(e.error)
        } finally {
            // Runs after success, error result or caught exception alike, so each query uses a
            // fresh connection that never outlives the call.
            billingClient?.endConnection()
        }
    }

    /**
     * Query a single purchase by Product ID from Play Store, returns purchase details if found
     */
    suspend fun queryPurchase(productId: String): PurchaseResult = when (val result = queryPurchases()) {
        is PurchaseResult.Failure -> result
        is PurchaseResult.Success -> result.purchases.firstOrNull { it.purchase.skus.contains(productId) }?.let {
            // Only the first purchase whose skus include productId is kept; owning nothing
            // matching gives ITEM_NOT_OWNED, which purchaseProductInternal treats as permission to
            // buy.
            PurchaseResult.Success(listOf(it))
        } ?: PurchaseResult.Failure(BillingError.ITEM_NOT_OWNED)
    }

    /**
     * Query all the active purchases for each product type
     */
    suspend fun queryPurchases(): PurchaseResult {
        var billingClient: BillingClient? = null

        return try {
            val client = connectBillingClient().also { billingClient = it }

            val purchases = mutableListOf<PurchaseInfo>()
            // Purchases of all types that ProductTypes reports are merged into one list, each
            // tagged with the type it was queried under.
            ProductTypes.supportedTypes(client).forEach { type ->
                val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
                val result = client.queryPurchasesAsync(params)
                if (result.billingResult.responseCode == 0) {
                    Logger.debug("licensing", "queryPurchases: $type size=${result.purchasesList.size}")
                    result.purchasesList.forEach { purchase ->
                        Logger.debug("licensing", "queryPurchases: [${purchase.orderId}] [${purchase.purchaseTime.formatDateTime()}] ${purchase.originalJson}")
                        purchases.add(PurchaseInfo(purchase, type))
                    }
                } else {
                    Logger.warn("licensing", "queryPurchases: $type responseCode=${result.billingResult.responseCode}")
                    // This return leaves queryPurchases itself, not just the lambda, so one
                    // failing type discards purchases already gathered for other types; finally
                    // still ends the connection.
                    return PurchaseResult.Failure(toBillingError(result.billingResult.responseCode, BillingError.QUERY_PURCHASES_FAILED))
                }
            }

            PurchaseResult.Success(purchases)
        } catch (e: BillingException) {
            PurchaseResult.Failure(e.error)
        } finally {
            billingClient?.endConnection()
        }
    }

    /**
     * An already owned product comes back as Success with its existing purchase and no flow is
     * launched; any query failure other than ITEM_NOT_OWNED is returned unchanged.
     */
    private suspend fun purchaseProductInternal(
        activity: Activity,
        productId: String,
        productType: String,
        oldPurchaseToken: String? = null,
    ): PurchaseResult = queryPurchase(productId).let { result ->
        when {
            // For non-existing purchase, just ignore and continue with new purchase
            result is PurchaseResult.Failure && result.error == BillingError.ITEM_NOT_OWNED -> {}
            // For other failure or success, directly return
            else -> return result
        }
        // The product query opens and closes its own connection, separate from the one later used
        // for the purchase flow.
        when (val productResult = queryProduct(productId, productType)) {
            is ProductDetailsResult.Error -> PurchaseResult.Failure(productResult.error)
            is ProductDetailsResult.Success -> launchPurchaseFlow(
                activity,
                productId,
                productType,
                buildBillingParams(productResult.details, oldPurchaseToken),
            )
        }
    }

    private suspend fun launchPurchaseFlow(
        activity: Activity,
        productId: String,
        productType: String,
        billingParams: BillingFlowParams,
    ): PurchaseResult {
        var billingClient: BillingClient? = null

        return try {
            val deferred = CompletableDeferred<PurchaseResult>()
            // The listener belongs to the connection created below, so purchase updates reach this
            // call's deferred only while that connection stays open.
            val listener = PurchasesUpdatedListener { billingResult, purchases ->
                handlePurchaseResult(deferred, productType, productId, billingResult, purchases)
            }
            val client = connectBillingClient(listener).also { billingClient = it }
            val responseCode = client.launchBillingFlow(activity, billingParams).responseCode
            Logger.debug("licensing", "purchaseProductInternal: $productId launchResponseCode=$responseCode")
            // If the flow cannot be launched, the failure returns at once instead of waiting on a
            // deferred the listener would never complete.
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                PurchaseResult.Failure(toBillingError(responseCode, BillingError.BILLING_UNAVAILABLE))
            } else {
                // Suspends until the listener completes the deferred; the connection is ended only
                // afterwards, in finally.
                deferred.await()
            }
        } catch (e: BillingException) {
            PurchaseResult.Failure(e.error)
        } finally {
            billingClient?.endConnection()
        }
    }

    /**
     * Runs on the PurchasesUpdatedListener callback and turns one update into the result awaited
     * by launchPurchaseFlow; CompletableDeferred.complete has no effect after the first
     * completion, so later updates are ignored.
     */
    private fun handlePurchaseResult(
        deferred: CompletableDeferred<PurchaseResult>,
        productType: String,
        productId: String,
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        Logger.debug("licensing", "purchaseProductInternal: billingResult=${billingResult.responseCode}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // An OK update is a success only if it carries a purchase whose skus include
            // productId; otherwise it becomes PURCHASE_INFO_NULL.
            val purchase = purchases?.find { it.skus.contains(productId) }
            if (purchase != null) {
                deferred.complete(PurchaseResult.Success(listOf(PurchaseInfo(purchase, productType))))
            } else {
                deferred.complete(PurchaseResult.Failure(BillingError.PURCHASE_INFO_NULL))
            }
        } else {
            deferred.complete(PurchaseResult.Failure(toBillingError(billingResult.responseCode, BillingError.SKU_PURCHASE_FAILED)))
        }
    }

    /**
     * Without oldPurchaseToken the params describe a plain purchase of skuDetails; with a token
     * they also carry subscription update params.
     */
    private fun buildBillingParams(
        skuDetails: SkuDetails,
        oldPurchaseToken: String? = null,
    ): BillingFlowParams = BillingFlowParams.newBuilder().run {
        setSkuDetails(skuDetails)
        oldPurchaseToken?.let {
            // Passes the old purchase token and replacement proration mode 2, so upgradeProduct
            // replaces the subscription behind that token.
            val params = BillingFlowParams.SubscriptionUpdateParams.newBuilder().setReplaceSkusProrationMode(2).setOldSkuPurchaseToken(it).build()
            setSubscriptionUpdateParams(params)
        }
        build()
    }

    /**
     * Bridges the connection callbacks of startConnection to the suspended connectBillingClient
     * call.
     */
    private class BillingSetupListener(
        private val client: BillingClient,
        private val continuation: CancellableContinuation<BillingClient>,
    ) : BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            when (result.responseCode) {
                BillingClient.BillingResponseCode.OK -> continuation.resume(client)
                else -> {
                    Logger.warn("licensing", "onBillingSetupFinished: ${result.responseCode} ${result.debugMessage}")
                    // Ends the failed connection before failing the continuation; the response
                    // code becomes a BillingError with SERVICE_DISCONNECTED as fallback.
                    client.endConnection()
                    continuation.resumeWithException(
                        BillingException(
                            toBillingError(
                                result.responseCode,
                                BillingError.SERVICE_DISCONNECTED,
                            ),
                        ),
                    )
                }
            }
        }

        override fun onBillingServiceDisconnected() {
            Logger.debug("licensing", "onBillingServiceDisconnected")
            client.endConnection()
            // A disconnect can arrive after setup already resumed the continuation or after
            // cancellation, and resuming a continuation a second time throws, so the completed
            // case is only logged.
            if (!continuation.isCompleted) {
                continuation.resumeWithException(BillingException(BillingError.SERVICE_DISCONNECTED))
            } else {
                Logger.warn("licensing", "onBillingServiceDisconnected: coroutine canceled or completed")
            }
        }
    }

    companion object {
        /**
         * Maps known library response codes to the matching BillingError and returns fallbackError
         * for anything else; for example, in launchPurchaseFlow an unlisted launch code yields
         * BILLING_UNAVAILABLE, while USER_CANCELED yields USER_CANCELED.
         */
        internal fun toBillingError(responseCode: Int, fallbackError: BillingError): BillingError {
            return when (responseCode) {
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> BillingError.SERVICE_DISCONNECTED
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> BillingError.SERVICE_UNAVAILABLE
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> BillingError.BILLING_UNAVAILABLE
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> BillingError.ITEM_UNAVAILABLE
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> BillingError.DEVELOPER_ERROR
                BillingClient.BillingResponseCode.ERROR -> BillingError.ERROR
                BillingClient.BillingResponseCode.USER_CANCELED -> BillingError.USER_CANCELED
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> BillingError.FEATURE_NOT_SUPPORTED
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> BillingError.ITEM_ALREADY_OWNED
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> BillingError.ITEM_NOT_OWNED
                // NETWORK_ERROR (12) is not named by the billing 5.1.0 library that is served
                12 -> BillingError.NETWORK_ERROR
                else -> fallbackError
            }
        }
    }
}
