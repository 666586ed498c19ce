/*
 * Looks up a subscription offer in a list by id or by provider SKU, wrapping the first match in
 * Optional or returning Optional.absent() when nothing matches.
 */
package com.avast.android.campaigns.util

import com.avast.android.campaigns.offers.model.SubscriptionOffer
import com.avast.utils.google.common.base.Optional
import kotlin.jvm.JvmStatic

object BillingUtils {
    @JvmStatic
    fun findOfferById(offers: List<SubscriptionOffer>, id: String): Optional<SubscriptionOffer> {
        return findOffer(offers) { id == it?.id }
    }

    @JvmStatic
    fun findOfferBySku(offers: List<SubscriptionOffer>, sku: String): Optional<SubscriptionOffer> {
        return findOffer(offers) { sku == it?.providerSku }
    }

    @JvmStatic
    private fun findOffer(list: List<SubscriptionOffer>, function: (SubscriptionOffer?) -> Boolean): Optional<SubscriptionOffer> {
        // Only the first match counts, so duplicate ids or SKUs resolve to the earliest entry, and
        // an empty list yields absent.
        return list.firstOrNull { function(it) }?.let { Optional.of(it) } ?: Optional.absent()
    }
}
