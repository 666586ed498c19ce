package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow implementation for filtering out lists that still hold null entitlements.
 *
 * @param upstream The source Flow providing entitlement updates
 */
internal class EntitlementFilterFlow(private val upstream: Flow<List<Pair<Feature, FeatureStatus.Entitlement?>>>) : Flow<List<Pair<Feature, FeatureStatus.Entitlement?>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<Feature, FeatureStatus.Entitlement?>>>) {
        // A new filtering collector is made per collect call, so no state carries between
        // collections.
        upstream.collect(EntitlementFilterCollector(collector))
    }
}
