/*
 * Builds store offers and purchase results by combining an xls product query client with the Play
 * billing client, and returns failures as error values instead of throwing them. getOffers chooses
 * an xls query based on the OffersAction subtype and closes the xls client once the query is done.
 * It then passes the result to toOffers, which calls toProductResult for each xls product to
 * attach store details and, for active orders, the matching purchase. The purchase methods start a
 * store flow and wrap the first returned purchase in a ProductResult. The class keeps no state
 * apart from the context, since each access to billingClient fetches the client from IapServices
 * again.
 */
package com.pritario.licensing.iap

import com.pritario.license.provider.model.BillingError
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lanretro.symlog.Logger

class Billing(private val context: Context) {

    /**
     * This getter runs on every read, so each call reaches IapServices and no client is stored in
     * this class.
     */
    private val billingClient: PlayBillingClient
        get() = IapServices.playBillingClient(context)

    /**
     * Passes productId through unchanged, so the default null also reaches
     * createSubscriptionIntent.
     */
    fun getPurchaseIntent(productId: String? = null): Intent {
        return IapServices.playBillingClient(context).createSubscriptionIntent(productId)
    }

    suspend fun getOffers(
        action: OffersAction,
        applicationId: String,
        userAgent: String,
        isoCountry: String,
        endpointId: String,
        tenantId: String,
        host: String = "https://xls.example"
    ): Offers {
        // use closes the xls client after the when block finishes, and also when that block
        // throws.
        val offers = IapServices.createXlsClient(
            context, applicationId, userAgent, isoCountry, endpointId, tenantId, host
        ).use { xlsClient ->
            when (action) {
                is OffersAction.Purchase -> {
                    // A remote config override takes precedence over the xls query.
                    val offerOverride = IapServices.remoteConfigFetcher.getOffers(action)
                    // Only the Purchase action consults the remote config override, and the xls
                    // query runs only when the override is null.
                    val result = offerOverride
                        ?: xlsClient.queryProducts(XlsAction.PURCHASE)
                    toOffers(result)
                }
                is OffersAction.Renew -> {
                    val result = xlsClient.queryProducts(
                        XlsAction.RENEW,
                        psn = action.psn
                    )
                    toOffers(result)
                }
                is OffersAction.Upsell -> {
                    val result = xlsClient.queryProducts(
                        XlsAction.UPGRADE,
                        psn = action.psn
                    )
                    toOffers(result)
                }
                is OffersAction.CrossSell -> {
                    val result = xlsClient.queryProducts(
                        XlsAction.CROSSSELL,
                        psn = action.psn
                    )
                    toOffers(result)
                }
                is OffersAction.CrossGrade -> {
                    val result = xlsClient.queryProducts(
                        XlsAction.CROSSGRADE,
                        psn = action.psn,
                        inAppProductId = action.inAppProductId
                    )
                    toOffers(result)
                }
                is OffersAction.Restore -> {
                    // Restore reads the purchases the store already holds, sends their receipts to
                    // xls, and keeps only the products that xls marks as having an active order.
                    when (val purchaseResult = billingClient.queryPurchases()) {
                        is PurchaseResult.Failure ->
                            Offers(
                                error = OffersError(
                                    billingError = purchaseResult.error
                                )
                            )
                        is PurchaseResult.Success -> {
                            val receipts = purchaseResult.receipts
                            if (receipts.isNotEmpty()) {
                                toOffers(
                                    xlsClient.queryProducts(
                                        XlsAction.PURCHASE,
                                        receipts = receipts
                                    ),
                                    onlyActiveOrders = true
                                )
                            } else {
                                // With no local receipts, xls is not queried at all and default
                                // Offers are returned.
                                Offers()
                            }
                        }
                    }
                }
            }
        }

        val hasOfferingsError = offers.optionalError
        val products = offers.productList

        // Writes one summary line per call, then one line for each product.
        Logger.log("licensing", "getOffers: $action error=$hasOfferingsError size=${products.size}")
        products.forEach {
            Logger.log("licensing", "getOffers: $action $it")
        }

        return offers
    }

    suspend fun purchaseProduct(activity: Activity, productId: String, productType: String): ProductResult {
        val product = Product(id = productId, type = productType)
        return when (
            val purchaseResult = IapServices.playBillingClient(context).purchaseProduct(activity, productId, productType)
        ) {
            is PurchaseResult.Failure -> {
                ProductResult(product = product, error = purchaseResult.error)
            }
            is PurchaseResult.Success -> {
                // first() needs a Success to carry at least one purchase, because an empty list
                // would throw here.
                val purchase = purchaseResult.purchases.first().purchase
                ProductResult(product = product.copy(purchase = Product.Purchase(purchase)))
            }
        }
    }

    /**
     * Uses the same result mapping as purchaseProduct. Only the client call differs:
     * upgradeProduct also receives the token of the purchase being replaced.
     */
    suspend fun purchaseUpgradedProduct(
        activity: Activity,
        productId: String,
        productType: String,
        oldPurchaseToken: String
    ): ProductResult {
        val product = Product(id = productId, type = productType)
        return when (
            val purchaseResult =
                IapServices.playBillingClient(context).upgradeProduct(activity, productId, productType, oldPurchaseToken)
        ) {
            is PurchaseResult.Failure -> {
                ProductResult(product = product, error = purchaseResult.error)
            }
            is PurchaseResult.Success -> {
                val purchase = purchaseResult.purchases.first().purchase
                ProductResult(product = product.copy(purchase = Product.Purchase(purchase)))
            }
        }
    }

    suspend fun queryProducts(skuList: List<String>): ProductListResult {
        val listOfProducts = mutableListOf<Pair<String, String>>()
        // Each SKU is queried as both "inapp" and "subs". For example, ["a","b"] gives four
        // queries in this order: a/inapp, a/subs, b/inapp, b/subs.
        skuList.forEach { skuId ->
            listOfProducts.add(Pair(skuId, "inapp"))
            listOfProducts.add(Pair(skuId, "subs"))
        }

        val allProducts = mutableListOf<Product>()
        listOfProducts.forEach { product ->
            val queryProduct = billingClient.queryProduct(product.first, product.second)
            when (queryProduct) {
                is ProductDetailsResult.Success -> allProducts.add(Product().withSkuDetails(queryProduct.details))
                is ProductDetailsResult.Error -> {
                    // A type that does not exist for a SKU is skipped, so a SKU sold only as a
                    // subscription yields one product. Any other error returns at once and drops
                    // the products collected so far.
                    if (queryProduct.error != BillingError.SKU_DETAILS_NOT_FOUND) {
                        return ProductListResult.Error(queryProduct.error)
                    }
                }
            }
        }
        return ProductListResult.Success(allProducts)
    }

    /**
     * Passes the store result through unchanged, with no xls lookup.
     */
    suspend fun queryPurchases(): PurchaseResult {
        return billingClient.queryPurchases()
    }

    /**
     * onlyActiveOrders will only keep active purchases.  If more than one exists, sort in descending order.
     */
    private suspend fun toOffers(offeredProducts: ProductQueryResult, onlyActiveOrders: Boolean = false):
        Offers {
        // On error, each volley field is read null-safely, so a result without a volleyError gives
        // an OffersError whose volley fields are null. detailedStatus is copied as it is.
        when (offeredProducts) {
            is ProductQueryResult.Error -> {
                val volleyError = offeredProducts.volleyError
                val error = OffersError(
                    volleyMessage = volleyError?.message,
                    volleyError = volleyError?.let { it::class.java.simpleName },
                    volleyStatusCode = volleyError?.networkResponse?.statusCode,
                    detailedStatus = offeredProducts.detailedStatus
                )
                return Offers(error = error)
            }
            is ProductQueryResult.Success -> {
                // Keep only the xls products with an active order if requested.
                var xlsList = offeredProducts.products
                if (onlyActiveOrders) {
                    // hasActiveOrder is compared to true, so both null and false count as
                    // inactive.
                    xlsList = offeredProducts.products.filter { it.hasActiveOrder == true }
                }
                val newProductList = mutableListOf<Product>()
                // Parse and map the xls data to a list of products including Google details
                xlsList.forEach { xlsProduct ->
                    val productResult = toProductResult(xlsProduct, xlsProduct.hasActiveOrder == true)
                    // The first failing product aborts the whole offer list, and no partial
                    // products are returned.
                    if (productResult.error != null) {
                        return Offers(
                            error = OffersError(
                                billingError = productResult.error
                            )
                        )
                    }
                    var newProduct = productResult.product
                    val previousProductDetails = xlsProduct.previousProductDetails
                    if (previousProductDetails != null) {
                        // The previous product is always loaded with purchase details, whatever
                        // the order state of the current product.
                        val productResult = toProductResult(previousProductDetails, true)
                        if (productResult.error != null) {
                            return Offers(
                                error = OffersError(
                                    billingError = productResult.error
                                )
                            )
                        }
                        newProduct = newProduct.copy(previousProduct = productResult.product)
                    }
                    newProductList.add(newProduct)
                }

                // Sorting happens only in active-order mode, where every product got a purchase
                // from toProductResult. Purchase times 100, 300, 200 become 300, 200, 100.
                // Otherwise the xls order is kept.
                if (onlyActiveOrders && newProductList.size > 1) {
                    // Most recent purchase first.
                    newProductList.sortByDescending { it.purchase.purchaseTime }
                }
                return Offers(
                    products = newProductList.toList()
                )
            }
        }
    }

    /**
     * Maps one xls product to a Product in two store calls: it first gets details for the product
     * type derived from purchaseType, then optionally gets the purchase for the same productId.
     */
    private suspend fun toProductResult(xlsProduct: XlsProduct, addPurchaseDetails: Boolean): ProductResult {
        val productId = xlsProduct.productId
        val productType = Product.toProductType(xlsProduct.purchaseType)
        val skuDetails = when (val skuDetailsResult = billingClient.queryProduct(productId, productType)) {
            is ProductDetailsResult.Error -> return ProductResult(error = skuDetailsResult.error)
            is ProductDetailsResult.Success -> skuDetailsResult.details
        }
        // Xls fields come first, then the store details are layered on through withSkuDetails.
        val mappedProduct = Product(xlsProduct).withSkuDetails(skuDetails)

        if (!addPurchaseDetails) {
            return ProductResult(product = mappedProduct)
        }

        // Only index 0 of a successful purchase query is used, and an empty list would throw.
        val purchaseData = when (val purchaseResult = billingClient.queryPurchase(productId)) {
            is PurchaseResult.Failure -> return ProductResult(error = purchaseResult.error)
            is PurchaseResult.Success -> purchaseResult.purchases[0].purchase
        }

        return ProductResult(product = mappedProduct.copy(purchase = Product.Purchase(purchaseData)))
    }
}
