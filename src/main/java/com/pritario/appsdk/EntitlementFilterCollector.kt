package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector implementation that only passes on lists in which every entitlement is non-null.
 *
 * @param downstream The destination FlowCollector for filtered Entitlement values
 */
internal class EntitlementFilterCollector(private val downstream: FlowCollector<List<Pair<Feature, FeatureStatus.Entitlement?>>>) : FlowCollector<List<Pair<Feature, FeatureStatus.Entitlement?>>> {
    override suspend fun emit(value: List<Pair<Feature, FeatureStatus.Entitlement?>>) {
        // Lists still waiting on any feature's first entitlement are dropped whole; an empty list
        // passes, since none() is then true.
        if (value.none { it.second == null }) {
            downstream.emit(value)
        }
    }
}
