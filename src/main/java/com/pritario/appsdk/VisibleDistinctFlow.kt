package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Visibility Feature group overload state as a merged [Flow] of [FeatureStatus.Entitlement] snapshots.
 */
internal class VisibleDistinctFlow(
    private val upstream: Flow<Pair<Feature, FeatureStatus.Entitlement?>>,
    private val merged: MutableList<Pair<Feature, FeatureStatus.Entitlement?>>,
) : Flow<List<Pair<Feature, FeatureStatus.Entitlement?>>> {
    /**
     * Every collection shares the one [merged] list, so a status stored during one collection
     * shows up in later ones.
     */
    override suspend fun collect(collector: FlowCollector<List<Pair<Feature, FeatureStatus.Entitlement?>>>) {
        upstream.collect(VisibleFeatureCollector(collector, merged))
    }
}
