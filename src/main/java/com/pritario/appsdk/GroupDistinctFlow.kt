package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Feature group overload state as a merged [Flow] of [FeatureStatus] snapshots.
 */
internal class GroupDistinctFlow(
    private val upstream: Flow<Pair<Feature, FeatureStatus?>>,
    private val merged: MutableList<Pair<Feature, FeatureStatus?>>,
) : Flow<List<Pair<Feature, FeatureStatus?>>> {
    /**
     * Every collection hands this same [merged] list to the collector, so statuses stored in one
     * collection are still there in later ones.
     */
    override suspend fun collect(collector: FlowCollector<List<Pair<Feature, FeatureStatus?>>>) {
        upstream.collect(GroupFeatureCollector(collector, merged))
    }
}
