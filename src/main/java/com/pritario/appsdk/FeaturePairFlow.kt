package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * A Flow implementation for pairing a specific Feature with each Entitlement emission.
 *
 * This internal Flow implementation associates entitlement data with a given Feature,
 * emitting them as Pairs for further processing.
 *
 * @param upstream The source Flow providing Entitlement updates
 * @param feature The Feature to associate with each emitted Entitlement
 */
internal class FeaturePairFlow(private val upstream: Flow<FeatureStatus.Entitlement>, private val feature: Feature) : Flow<Pair<Feature, FeatureStatus.Entitlement>> {
    override suspend fun collect(collector: FlowCollector<Pair<Feature, FeatureStatus.Entitlement>>) {
        // The same feature is attached to every entitlement upstream emits, and upstream is
        // collected afresh on each collect call.
        upstream.collect(FeaturePairCollector(collector, feature))
    }
}

internal fun Flow<FeatureStatus.Ftux?>.featurePairFlow(feature: Feature) =
    map { feature to it }
