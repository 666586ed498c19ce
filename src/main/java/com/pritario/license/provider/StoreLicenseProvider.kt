package com.pritario.license.provider

import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogResult
import com.pritario.license.provider.model.StoreMessageResult
import com.pritario.license.provider.model.StorePriceResult
import com.pritario.license.provider.model.StorePurchaseResult
import com.pritario.license.provider.model.StorePurchaseType
import com.pritario.license.provider.model.StoreReceipt

/**
 * The two getStoreCatalog overloads differ only in looking up by StoreCatalogAction or by catalog
 * Id string. getStoreLicense may omit walletKey, which then defaults to null.
 * getManageSubscriptionUrl does not suspend and always returns a non-null String; its
 * subscriptionId defaults to null. purchase requires offerId to be passed, though it may be null.
 */
interface StoreLicenseProvider {

    // Get the store product catalog associated with the action used to retrieve the store catalog.
    suspend fun getStoreCatalog(
        client: StoreClient,
        action: StoreCatalogAction
    ): StoreCatalogResult

    // Get the store product catalog associated with the catalog Id.
    suspend fun getStoreCatalog(client: StoreClient, catalogId: String): StoreCatalogResult

    // Get the store product catalog that includes the associated product Id.
    suspend fun getStoreCatalogByProductId(
        client: StoreClient,
        productId: String
    ): StoreCatalogResult

    // Get the store license info for the device license.
    suspend fun getStoreLicense(storeReceipt: StoreReceipt, walletKey: String? = null): LicenseResult

    // Get the store price associated with the products.
    suspend fun getStorePrice(
        client: StoreClient,
        productIds: List<String>,
        purchaseType: StorePurchaseType
    ): StorePriceResult

    // Get the store purchases.
    suspend fun getStorePurchases(client: StoreClient): StorePurchaseResult

    // Invoke the purchase of a store product.
    suspend fun purchase(
        client: StoreClient,
        productId: String,
        purchaseType: StorePurchaseType,
        offerId: String?
    ): StorePurchaseResult

    // Request for a message from the store to the user.
    suspend fun requestStoreMessage(client: StoreClient): StoreMessageResult

    // Get store manage subscription url.
    fun getManageSubscriptionUrl(client: StoreClient, subscriptionId: String? = null): String

}
