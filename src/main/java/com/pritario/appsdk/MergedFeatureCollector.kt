package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector implementation for merging the latest entitlement emissions from each feature.
 *
 * @param downstream The destination FlowCollector for the latest Entitlement emissions from each feature or null
 * @param merged The mutable list for the latest entitlements to be emitted
 */
internal class MergedFeatureCollector(private val downstream: FlowCollector<List<Pair<Feature, FeatureStatus.Entitlement?>>>, private val merged: MutableList<Pair<Feature, FeatureStatus.Entitlement?>>) : FlowCollector<Pair<Feature, FeatureStatus.Entitlement>> {
    override suspend fun emit(value: Pair<Feature, FeatureStatus.Entitlement>) {
        val index = merged.indexOfFirst { it.first == value.first }
        // A pair whose feature is missing from merged is dropped, so merged must be seeded with
        // one entry per feature.
        if(index != -1)
            merged[index] = value
        // A copy is emitted even when nothing was replaced, so later updates never change lists
        // already sent downstream.
        downstream.emit(merged.toList())
    }
}
