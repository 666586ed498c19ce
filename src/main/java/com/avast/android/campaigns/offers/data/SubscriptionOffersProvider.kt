/*
 * Suspending source of the subscription offers for the given filter list.
 */
package com.avast.android.campaigns.offers.data

import com.avast.android.campaigns.offers.model.SubscriptionOffer

interface SubscriptionOffersProvider {
    suspend fun getSubscriptionOffers(offerFilterList: List<String>): List<SubscriptionOffer>
}
