/*
 * Updates the shared per-feature list with each incoming pair and emits a snapshot copy of the
 * whole list.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class VisibleFeatureCollector(
    val collector: FlowCollector<List<Pair<Feature, FeatureStatus.Entitlement?>>>,
    val merged: MutableList<Pair<Feature, FeatureStatus.Entitlement?>>,
) : FlowCollector<Pair<Feature, FeatureStatus.Entitlement?>> {
    override suspend fun emit(value: Pair<Feature, FeatureStatus.Entitlement?>) {

        // A pair for a feature with no entry changes nothing, but the list is still emitted.
        val replaceIndex = merged.indexOfFirst { it.first == value.first }
        if (replaceIndex != -1) merged[replaceIndex] = value
        val list = merged.toList()

        collector.emit(list)
    }
}
