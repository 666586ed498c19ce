/*
 * Receives each entry point list, shows the credit offers entry in the fragment's list, and can
 * queue a scroll to it.
 */
package com.weldera.memberapp.ui.creditscores

import android.view.View
import com.pritario.appsdk.EntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for the marketplace credit offers.
 */
internal class CreditOffersEntryPointCollector(
    private val scope: CoroutineScope,
    private val fragment: CreditScoresListFragment,
    private val view: View,
) : FlowCollector<List<EntryPoint>> {
    @Suppress("MagicNumber")
    override suspend fun emit(list: List<EntryPoint>) {
        // Only the first entry tagged for marketplace credit offers is used; a list without one
        // changes nothing.
        list.find { entry ->
            entry.fragmentTag == "marketplace_credit_offers"
        }?.let { entry ->
            fragment.recyclerAdapter.showCreditCardOffer(entry)
            if (fragment.shouldScrollToOffers) {
                view.post(ScrollToCreditOffersRunnable(fragment))
            }
        }
    }
}
