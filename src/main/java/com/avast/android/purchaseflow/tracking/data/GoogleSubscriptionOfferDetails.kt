/*
 * Holds a subscription offer's base plan, optional offer id, tags and pricing phases as Parcelable
 * data, so it can be passed between Android components.
 */
package com.avast.android.purchaseflow.tracking.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoogleSubscriptionOfferDetails(
    val basePlanId: String,
    val offerId: String?,
    val offerTags: List<String>,
    val pricingPhases: List<PricingPhase>
) : Parcelable {

    /**
     * Amounts are in micros, so 4990000 means 4.99 in priceCurrencyCode.
     */
    @Parcelize
    data class PricingPhase(
        val billingCycleCount: Int,
        val billingPeriod: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val recurrenceMode: Int
    ) : Parcelable
}
