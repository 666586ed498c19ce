/*
 * Connects the store license provider to the campaigns library, registering one instance as both
 * its purchase-history source and its subscription-offer source. Store purchases become owned
 * products and store prices become subscription offers, and each query logs how long it took. Both
 * queries return an empty list when no store license provider is set or the store call does not
 * succeed.
 */
package com.pritario.feature.licensing

import java.time.Period

import com.avast.android.campaigns.offers.data.SubscriptionOffersProvider
import com.avast.android.campaigns.offers.model.IntroductoryPhase
import com.avast.android.campaigns.offers.model.SubscriptionOffer
import com.avast.android.campaigns.offers.model.TrialPhase
import com.avast.android.campaigns.purchases.data.PurchaseHistoryProvider
import com.avast.android.campaigns.purchases.model.OwnedProduct
import com.pritario.license.provider.StoreClient
import com.pritario.license.provider.model.StorePrice
import com.pritario.license.provider.model.StorePriceResult
import com.pritario.license.provider.model.StorePurchaseResult
import com.pritario.license.provider.model.StorePurchaseType
import kotlin.time.measureTimedValue

class CampaignsBillingProvider(
    private val storeClient: StoreClient,
) : PurchaseHistoryProvider, SubscriptionOffersProvider {
    fun setProviders() {
        Provider.campaigns.setProviders(this, this)
    }

    /**
     * A purchase is kept only if it has a product id, and only its first id becomes the owned SKU,
     * so ids [a, b] yield one OwnedProduct for a. A missing provider returns early from the timed
     * block, but the timing is still logged.
     */
    override suspend fun getHistory(): List<OwnedProduct> {
        val (purchases, duration) =
            measureTimedValue {
                (Provider.storeLicenseProvider ?: return@measureTimedValue emptyList())
                    .getStorePurchases(storeClient)
                    .let { if (it is StorePurchaseResult.Success) it.storePurchases else emptyList() }
                    .mapNotNull { storePurchase ->
                        (storePurchase.productIds.firstOrNull() ?: return@mapNotNull null)
                            .let {
                                OwnedProduct(providerSku = it, providerName = GOOGLE_PLAY)
                            }
                    }
            }
        LH.lf.d("getHistory took $duration")
        return purchases
    }

    override suspend fun getSubscriptionOffers(skus: List<String>) =
        measureTimedValue {
            // A failed price result and a missing provider both become an empty list, so callers
            // cannot tell them apart from a store with no matching prices.
            Provider.storeLicenseProvider
                ?.getStorePrice(storeClient, skus, StorePurchaseType.SUBSCRIPTION)
                ?.let { if (it is StorePriceResult.Success) it.storePrices else emptyList() }
                ?.map { it.toSubscriptionOffer() }
                ?: emptyList()
        }.let { (value, duration) ->
            LH.lf.d("getSubscriptionOffers took $duration")
            value
        }

    /**
     * The intro phase always has 0 cycles, the provider sku reuses productId, and the paid period
     * in months is 0.0 when the subscription period does not parse.
     */
    private fun StorePrice.toSubscriptionOffer(): SubscriptionOffer {
        val introPricePhases =
            IntroductoryPhase(
                price = introductoryPrice,
                priceAmountMicros = introductoryPriceAmountMicros,
                period = introductoryPricePeriod,
                cycles = 0,
            )

        val trialPhase = TrialPhase(freeTrialPeriod)

        // paidPeriodMonths parses an ISO-8601 period: P1Y gives 12.0, P3M gives 3.0, and P1W gives
        // 0.0 because toTotalMonths counts only years and months.
        return SubscriptionOffer(
            id = productId,
            storePrice = price,
            storeTitle = title,
            storeDescription = description,
            storePriceMicros = priceAmountMicros,
            storeCurrencyCode = priceCurrencyCode,
            paidPeriod = subscriptionPeriod,
            providerSku = productId,
            providerName = GOOGLE_PLAY,
            type = 1,
            paidPeriodMonths = runCatching { Period.parse(subscriptionPeriod) }.getOrNull()?.toTotalMonths()?.toDouble() ?: 0.0,
            introductoryPhase = introPricePhases,
            trialPhase = trialPhase,
        )
    }

    /**
     * Used as providerName for both owned products and offers, so both sources report the same
     * store name.
     */
    companion object {
        private const val GOOGLE_PLAY = "GOOGLE_PLAY"
    }
}
