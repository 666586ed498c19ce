package com.pritario.feature.licensing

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

/**
 * One instance serves the campaigns library both as purchase-history source and as
 * subscription-offer source.
 */
class CampaignsBillingProvider(
    private val storeClient: StoreClient,
) : PurchaseHistoryProvider, SubscriptionOffersProvider {
    fun setProviders() {
        Provider.campaigns.setProviders(this, this)
    }

    /**
     * Yields an empty list when no store license provider is set or the purchase query does not
     * succeed.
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
                                OwnedProduct(sku = it, offerType = GOOGLE_PLAY)
                            }
                    }
            }
        LH.lf.d("getHistory took $duration")
        return purchases
    }

    /**
     * A missing provider or a non-success price result both give an empty list rather than an
     * error.
     */
    override suspend fun getSubscriptionOffers(skus: List<String>) =
        measureTimedValue {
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
     * The intro phase always has cycleCount 0, offerToken reuses productId, and durationInMonths
     * is 0.0 when sSubscriptionPeriod is null.
     */
    private fun StorePrice.toSubscriptionOffer(): SubscriptionOffer {
        val introPricePhases =
            IntroductoryPhase(
                price = introductoryPrice,
                priceAmountMicros = introductoryPriceAmountMicros,
                period = introductoryPricePeriod,
                cycleCount = 0,
            )

        val trialPhase = TrialPhase(freeTrialPeriod)

        return SubscriptionOffer(
            id = productId,
            localizedPrice = price,
            period = subscriptionPeriod,
            priceCurrencyCode = priceCurrencyCode,
            description = description,
            priceAmountMicros = priceAmountMicros,
            title = title,
            trialPhase = trialPhase,
            introductoryPhase = introPricePhases,
            offerToken = productId,
            offerType = GOOGLE_PLAY,
            paymentMode = 1,
            durationInMonths = sSubscriptionPeriod?.toTotalMonths()?.toDouble() ?: 0.0,
            offerId = null,
        )
    }

    companion object {
        private const val GOOGLE_PLAY = "GOOGLE_PLAY"
    }
}
