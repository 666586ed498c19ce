/*
 * Turns a flow of screen request results into a flow of Campaigns, with ExitOfferMapCollector
 * doing the mapping.
 */
package com.pritario.feature.licensing

import com.avast.android.campaigns.TypedScreenRequestKeyResult
import com.pritario.feature.licensing.iap.Campaign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExitOfferMapFlow(
    private val source: Flow<TypedScreenRequestKeyResult>,
) : Flow<Campaign> {
    override suspend fun collect(collector: FlowCollector<Campaign>) {
        // Each call to collect collects the source anew.
        source.collect(ExitOfferMapCollector(collector))
    }
}
