/*
 * Adapts the Play Billing client to the license layer's own result models through extension
 * functions on BillingClient. Each store call (purchase query, SKU lookup, purchase launch, in-app
 * messages) checks its BillingResult and turns a non-OK code into a LicenseResult.Failure through
 * Int.getBillingError, whose fallback error names the step that failed. Successful store objects
 * are copied field by field into StorePurchase or StorePrice, and product-type strings are mapped
 * to and from StorePurchaseType. purchaseProduct first calls querySkuDetails, then waits on a
 * CompletableDeferred that the caller's purchase-update handling must complete. Store calls can
 * run inside use, which ends the connection once the action finishes.
 */
package com.pritario.license.provider

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.pritario.license.logger.LH
import com.pritario.license.provider.android.toDate
import com.pritario.license.provider.model.BillingError
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.StoreMessageResult
import com.pritario.license.provider.model.StorePrice
import com.pritario.license.provider.model.StorePurchase
import com.pritario.license.provider.model.StorePurchaseResult
import com.pritario.license.provider.model.StorePurchaseType
import kotlinx.coroutines.CompletableDeferred

/**
 * INAPP is always listed first; SUBS is added only when the client reports the SUBSCRIPTIONS
 * feature as OK, so queryPurchases never asks for subscriptions on a client that lacks them.
 */
internal fun BillingClient.supportedProductTypes(): List<String> {
    return buildList {
        add(BillingClient.ProductType.INAPP)
        if (isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode == BillingClient.BillingResponseCode.OK) {
            add(BillingClient.ProductType.SUBS)
        }
    }
}

// Runs the action and always ends the connection afterwards.
internal suspend fun <T> BillingClient.use(action: suspend BillingClient.() -> T): T {
    try {
        return action(this)
    } finally {
        // In finally, so the connection ends even when the action throws or its coroutine is
        // cancelled.
        endConnection()
    }
}

/**
 * Queries one product type at a time and collects everything into one list, tagging each purchase
 * with the type it was queried under.
 */
internal suspend fun BillingClient.queryPurchases(): StorePurchaseResult {
    val purchases = mutableListOf<StorePurchase>()
    for (productType in supportedProductTypes()) {
        val queryPurchasesParams = QueryPurchasesParams
            .newBuilder()
            .setProductType(productType)
            .build()
        val queryPurchasesResult = queryPurchasesAsync(queryPurchasesParams)
        // The first non-OK type returns a Failure at once, and purchases already collected are
        // dropped. For example, INAPP returning two purchases followed by a failing SUBS query
        // yields only the Failure.
        if (queryPurchasesResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            LH.storeClient.w("queryPurchases: $productType responseCode=${queryPurchasesResult.billingResult.responseCode}")
            return StorePurchaseResult.Failure(
                queryPurchasesResult.billingResult.responseCode.getBillingError(BillingError.QUERY_PURCHASES_FAILED)
            )
        }
        val size = queryPurchasesResult.purchasesList.size
        LH.storeClient.d("queryPurchases: $productType size=$size")
        queryPurchasesResult.purchasesList.forEach {
            LH.storeClient.d("queryPurchases: [${it.purchaseState}] [${it.purchaseTime.toDate()}] ${it.originalJson}")
            purchases.add(it.toStorePurchase(productType))
        }
    }
    return StorePurchaseResult.Success(
        storePurchases = purchases
    )
}

/**
 * Returns details only when every requested SKU was found; the list is reordered to match skuList.
 */
internal suspend fun BillingClient.querySkuDetails(
    skuList: List<String>,
    productType: String
): SkuDetailsResult {
    val skuDetailsParams = SkuDetailsParams.newBuilder()
        .setSkusList(skuList)
        .setType(productType)
        .build()
    val skuDetailsResult = querySkuDetails(skuDetailsParams)
    if (skuDetailsResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
        LH.storeClient.e("querySkuDetails: $productType/$skuList responseCode=${skuDetailsResult.billingResult.responseCode}")
        // Passes the store's own BillingResult through, so callers see the real response code.
        return SkuDetailsResult(billingResult = skuDetailsResult.billingResult, null)
    }
    // A count mismatch counts as failure even though the store answered OK. For example,
    // requesting [a, b] and getting only a logs [b] as not found and returns ERROR with a null
    // list.
    if (skuDetailsResult.skuDetailsList == null || skuList.size != skuDetailsResult.skuDetailsList?.size) {
        val skus = skuDetailsResult.skuDetailsList?.map { it.sku } ?: emptyList()
        LH.storeClient.e("querySkuDetails: $productType/${skuList.minus(skus.toSet())} not found")
        return SkuDetailsResult(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR)
                .build(),
            skuDetailsList = null
        )
    }
    LH.storeClient.d("querySkuDetails: $productType/$skuList found")
    // Return the details in the order of the requested SKUs
    val skuMap = mutableMapOf<String, SkuDetails>()
    // Keying by sku lets the requested order be rebuilt regardless of the order the store
    // returned.
    skuDetailsResult.skuDetailsList?.forEach { skuMap[it.sku] = it }
    return SkuDetailsResult(
        billingResult = skuDetailsResult.billingResult,
        skuDetailsList = skuList.mapNotNull { sku -> skuMap[sku] }
    )
}

/**
 * The store only reports the purchase outcome asynchronously, so the result is read from
 * purchasesUpdatedFlow after the launch succeeds.
 */
internal suspend fun BillingClient.purchaseProduct(
    activity: Context,
    productId: String,
    productType: String,
    oldToken: String? = null,
    replacementMode: Int? = null,
    purchasesUpdatedFlow: CompletableDeferred<Pair<BillingResult, List<Purchase>?>>
): StorePurchaseResult {
    // An old token is only usable together with a replacement mode; this is checked before any
    // store call is made.
    if (oldToken != null && replacementMode == null) {
        return StorePurchaseResult.Failure(
            LicenseResult.Failure(message = "missing replacement mode when")
        )
    }
    val skuDetailsResult = querySkuDetails(listOf(productId), productType)
    // Any non-OK result here, including the ERROR that querySkuDetails builds when the SKU is
    // missing, maps through getBillingError with SKU_DETAILS_NOT_FOUND as the fallback.
    if (skuDetailsResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
        return StorePurchaseResult.Failure(
            skuDetailsResult.billingResult.responseCode.getBillingError(
                BillingError.SKU_DETAILS_NOT_FOUND,
                "$productId not found"
            )
        )
    }
    val builder = BillingFlowParams.newBuilder()
    // On an OK result querySkuDetails returns a non-null list built from the requested SKU, and
    // index 0 is the only SKU asked for.
    builder.setSkuDetails(skuDetailsResult.skuDetailsList!![0])
    // Both values present means an existing subscription is being replaced rather than bought
    // fresh.
    if (oldToken != null && replacementMode != null) {
        val updateSubscriptionParamsBuilder =
            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
        updateSubscriptionParamsBuilder.setReplaceProrationMode(replacementMode)
            .setOldPurchaseToken(oldToken)
        builder.setSubscriptionUpdateParams(updateSubscriptionParamsBuilder.build())
    }
    val billingResult = launchBillingFlow(activity as Activity, builder.build())
    LH.storeClient.d("purchaseProduct: $productId launchResponseCode=${billingResult.responseCode}")
    // This code only reflects whether the purchase screen launched, not whether the user bought
    // anything.
    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
        return StorePurchaseResult.Failure(
            billingResult.responseCode.getBillingError(
                BillingError.BILLING_UNAVAILABLE,
                "$productId purchase failed"
            )
        )
    }
    // Suspends until whoever handles purchase updates completes the deferred with the result and
    // purchase list.
    val purchasesUpdated = purchasesUpdatedFlow.await()
    LH.storeClient.d("purchaseProduct: billingResult=${purchasesUpdated.first.responseCode}")
    if (purchasesUpdated.first.responseCode != BillingClient.BillingResponseCode.OK) {
        return StorePurchaseResult.Failure(
            purchasesUpdated.first.responseCode.getBillingError(
                BillingError.SKU_PURCHASE_FAILED,
                "$productId purchase failed"
            )
        )
    }
    // Picks the first updated purchase that contains productId; any other purchases in the update
    // are ignored.
    val purchase = purchasesUpdated.second?.firstOrNull { purchase ->
        purchase.products.any { id -> id == productId }
    }
    if (purchase != null) {
        return StorePurchaseResult.Success(
            storePurchases = listOf(purchase.toStorePurchase(productType))
        )
    }
    // Reached with an OK response but no matching purchase. Because OK has no branch in
    // getBillingError, the fallback PURCHASE_INFO_NULL is used.
    return StorePurchaseResult.Failure(
        purchasesUpdated.first.responseCode.getBillingError(
            BillingError.PURCHASE_INFO_NULL,
            "$productId purchase failed"
        )
    )
}

internal suspend fun BillingClient.requestInAppMessages(activity: Context): StoreMessageResult {
    val inAppMessageParams = InAppMessageParams.newBuilder()
        .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
        .build()
    // showInAppMessages returns a status at once and reports its outcome later through the
    // listener; the deferred turns that callback into a suspending result.
    val deferred = CompletableDeferred<InAppMessageResult>()
    val subscriptionStatus = showInAppMessages(
        activity as Activity,
        inAppMessageParams
    ) { inAppMessageResult ->
        deferred.complete(inAppMessageResult)
    }
    // If the request itself is rejected, the listener result is not awaited.
    if (subscriptionStatus.responseCode != BillingClient.BillingResponseCode.OK) {
        LH.storeClient.e("requestInAppMessages failed $subscriptionStatus")
        return StoreMessageResult.Failure(
            subscriptionStatus.responseCode.getBillingError(BillingError.SHOW_IN_APP_MESSAGES_FAILED)
        )
    }
    return when (val responseCode = deferred.await().responseCode) {
        InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED -> {
            LH.storeClient.d("requestInAppMessages: NO_ACTION_NEEDED")
            StoreMessageResult.Success(StoreMessageResult.ResponseCode.NO_ACTION_NEEDED)
        }
        InAppMessageResult.InAppMessageResponseCode.SUBSCRIPTION_STATUS_UPDATED -> {
            LH.storeClient.d("requestInAppMessages: SUBSCRIPTION_STATUS_UPDATED")
            StoreMessageResult.Success(StoreMessageResult.ResponseCode.SUBSCRIPTION_STATUS_UPDATED)
        }
        else -> {
            // Any response code other than the two handled above becomes a Failure instead of a
            // Success with an unmapped code.
            LH.storeClient.e("requestInAppMessages: unknown responseCode=$responseCode")
            StoreMessageResult.Failure(
                getBillingError(billingError = BillingError.UNKNOWN_IN_APP_MESSAGES_RESPONSE_CODE)
            )
        }
    }
}

internal fun SkuDetails.toStorePrice(): StorePrice {
    return StorePrice {
        this.productId = this@toStorePrice.sku
        // Goes through the private String.purchaseType, so any type other than INAPP becomes
        // SUBSCRIPTION.
        this.purchaseType = this@toStorePrice.type.purchaseType
        // Drop the app name suffix in parentheses from the store title
        this.title = this@toStorePrice.title.split("(")[0]
        this.description = this@toStorePrice.description
        this.price = this@toStorePrice.price
        this.priceAmountMicros = this@toStorePrice.priceAmountMicros
        this.freeTrialPeriod = this@toStorePrice.freeTrialPeriod
        this.priceCurrencyCode = this@toStorePrice.priceCurrencyCode
        this.subscriptionPeriod = this@toStorePrice.subscriptionPeriod
        this.introductoryPrice = this@toStorePrice.introductoryPrice
        this.introductoryPriceAmountMicros = this@toStorePrice.introductoryPriceAmountMicros
        this.introductoryPriceCycles = this@toStorePrice.introductoryPriceCycles
        this.introductoryPricePeriod = this@toStorePrice.introductoryPricePeriod
    }
}

/**
 * productType is passed in because the type used for the query decides the purchase type.
 */
internal fun Purchase.toStorePurchase(productType: String): StorePurchase {
    return StorePurchase {
        this.productIds = this@toStorePurchase.products
        this.purchaseType = productType.purchaseType
        // Only PURCHASED and PENDING map directly; every other state becomes UNSPECIFIED.
        this.purchaseState = when (this@toStorePurchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> StorePurchase.PurchaseState.PURCHASED
            Purchase.PurchaseState.PENDING -> StorePurchase.PurchaseState.PENDING
            else -> StorePurchase.PurchaseState.UNSPECIFIED
        }
        this.purchaseToken = this@toStorePurchase.purchaseToken
        this.purchaseTime = this@toStorePurchase.purchaseTime
        this.developerPayload = this@toStorePurchase.developerPayload
        this.orderId = this@toStorePurchase.orderId
        this.signature = this@toStorePurchase.signature
        this.isAcknowledged = this@toStorePurchase.isAcknowledged
        this.isAutoRenewing = this@toStorePurchase.isAutoRenewing
        this.packageName = this@toStorePurchase.packageName
        this.quantity = this@toStorePurchase.quantity
        this.originalJson = this@toStorePurchase.originalJson
    }
}

/**
 * Known response codes map to their own BillingError whatever the fallback; OK and unlisted codes
 * take fallbackError. For example, USER_CANCELED during a purchase launch yields USER_CANCELED,
 * not BILLING_UNAVAILABLE.
 */
internal fun Int.getBillingError(
    fallbackError: BillingError,
    message: String = ""
): LicenseResult.Failure {
    val billingError = when (this) {
        BillingClient.BillingResponseCode.USER_CANCELED -> BillingError.USER_CANCELED
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> BillingError.SERVICE_UNAVAILABLE
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> BillingError.BILLING_UNAVAILABLE
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> BillingError.ITEM_UNAVAILABLE
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> BillingError.DEVELOPER_ERROR
        BillingClient.BillingResponseCode.ERROR -> BillingError.ERROR
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> BillingError.ITEM_ALREADY_OWNED
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> BillingError.ITEM_NOT_OWNED
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> BillingError.SERVICE_DISCONNECTED
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> BillingError.FEATURE_NOT_SUPPORTED
        12 /* NETWORK_ERROR, which billing 5.x does not name */ -> BillingError.NETWORK_ERROR
        else -> fallbackError
    }
    return getBillingError(billingError = billingError, message = message)
}

/**
 * Every failure in this file is built here, wrapping the error as a Billing reason next to the
 * message, which is empty by default.
 */
internal fun getBillingError(billingError: BillingError, message: String = ""): LicenseResult.Failure {
    return LicenseResult.Failure(
        LicenseResult.Failure.Billing(billingError),
        message
    )
}

/**
 * Inverse of String.purchaseType for both enum values, giving the product-type string the store
 * expects.
 */
internal val StorePurchaseType.productType: String
    get() = when (this) {
        StorePurchaseType.SUBSCRIPTION -> BillingClient.ProductType.SUBS
        StorePurchaseType.IN_APP -> BillingClient.ProductType.INAPP
    }

/**
 * Treats every string other than INAPP, including unknown ones, as a subscription.
 */
private val String.purchaseType: StorePurchaseType
    get() = when (this) {
        BillingClient.ProductType.INAPP -> StorePurchaseType.IN_APP
        else -> StorePurchaseType.SUBSCRIPTION
    }
