package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow implementation for merging the latest entitlement emissions from each feature.
 *
 * @param upstream The source Flow providing Pairs of Feature and Entitlement
 * @param merged The mutable list for the latest entitlements to be emitted
 */
internal class MergedFeatureFlow(private val upstream: Flow<Pair<Feature, FeatureStatus.Entitlement>>, private val merged: MutableList<Pair<Feature, FeatureStatus.Entitlement?>>) : Flow<List<Pair<Feature, FeatureStatus.Entitlement?>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<Feature, FeatureStatus.Entitlement?>>>) {
        // The merged list is passed, not copied, so every collection updates the same list and
        // sees earlier collections' entries.
        upstream.collect(MergedFeatureCollector(collector, merged))
    }
}
