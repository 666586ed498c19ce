/*
 * Caches Google subscription offer details per SKU, fetching them through the provider
 * subcomponent on first request. A lookup checks the map first; on a miss it fetches, stores the
 * result as a Deferred and awaits it. Callers can drop an entry after reading it, so the next
 * request fetches again.
 */
package com.avast.android.campaigns.internal.offers

import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.di.ComponentHolder
import com.avast.android.purchaseflow.tracking.data.GoogleSubscriptionOfferDetails
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Singleton
class CachedGoogleSubscriptionOffersRepository @Inject constructor() {

    /**
     * Keyed by SKU; a null key is never stored, so a null SKU always misses.
     */
    private val deferredGoogleSodMap: HashMap<String, Deferred<GoogleSubscriptionOfferDetails?>> = HashMap()

    /**
     * Returns null when the SKU is null, when no provider is available, or when the provider
     * returns no offers.
     */
    suspend fun getGoogleSubscriptionOfferDetails(sku: String?, removeFromCache: Boolean): GoogleSubscriptionOfferDetails? {
        val deferredGoogleSubscriptionOfferDetails = deferredGoogleSodMap[sku] ?: fetchGoogleSubscriptionOfferDetails(sku)
        val googleSubscriptionOfferDetails = deferredGoogleSubscriptionOfferDetails?.await()
        LH.campaigns.d("GoogleSubscriptionOfferDetails for SKU $sku fetched from cache.")

        // Removal happens after awaiting, so this caller still receives the cached value.
        if (removeFromCache) deferredGoogleSodMap.remove(sku)

        return googleSubscriptionOfferDetails
    }

    private suspend fun fetchGoogleSubscriptionOfferDetails(sku: String?): Deferred<GoogleSubscriptionOfferDetails?>? {
        if (sku == null) return null

        // coroutineScope returns only after its async child finishes, so the stored Deferred is
        // already complete.
        val deferredGoogleSubscriptionOfferDetails = coroutineScope {
            async {
                val offers =
                        ComponentHolder.providerSubcomponent?.subscriptionOffersProvider()?.getSubscriptionOffers(listOf(sku))
                offers?.firstOrNull()?.googleSubscriptionOfferDetails
            }
        }

        // A null result is stored too, so later calls reuse it until it is removed.
        deferredGoogleSodMap[sku] = deferredGoogleSubscriptionOfferDetails

        return deferredGoogleSodMap[sku]
    }

}
