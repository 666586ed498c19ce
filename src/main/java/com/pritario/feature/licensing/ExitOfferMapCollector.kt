/*
 * Builds one Campaign from each screen request result and forwards it downstream, in order and
 * without filtering.
 */
package com.pritario.feature.licensing

import com.avast.android.campaigns.TypedScreenRequestKeyResult
import com.pritario.feature.licensing.iap.Campaign
import kotlinx.coroutines.flow.FlowCollector

class ExitOfferMapCollector(
    private val downstream: FlowCollector<Campaign>,
) : FlowCollector<TypedScreenRequestKeyResult> {
    override suspend fun emit(value: TypedScreenRequestKeyResult) {
        with(value.screenRequestKeyResult) {
            // Arguments are positional: campaign category, origin (null becomes an empty string),
            // origin type, a fixed true, and the key's messagingId.
            downstream.emit(
                Campaign(
                    params.campaignCategory,
                    params.origin.orEmpty(),
                    params.originType,
                    true,
                    key.messagingId
                )
            )
        }
    }
}
