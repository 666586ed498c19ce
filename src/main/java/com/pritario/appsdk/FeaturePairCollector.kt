package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector implementation for associating a Feature with each Entitlement emission.
 *
 * @param downstream The destination FlowCollector for Pairs of Feature and Entitlement
 * @param feature The Feature to associate with each emitted Entitlement
 */
internal class FeaturePairCollector(private val downstream: FlowCollector<Pair<Feature, FeatureStatus.Entitlement>>, private val feature: Feature) : FlowCollector<FeatureStatus.Entitlement> {
    override suspend fun emit(value: FeatureStatus.Entitlement) {
        // Only the value changes between emissions; the feature is fixed when the collector is
        // built.
        downstream.emit(feature to value)
    }
}
