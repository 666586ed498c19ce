package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector implementation for reducing a list of statuses to the highest ranked status.
 *
 * @param downstream The destination FlowCollector for ranked FeatureStatus.AlertStatus values
 */
internal class AlertStatusMapCollector(private val downstream: FlowCollector<FeatureStatus.AlertStatus>) : FlowCollector<List<Pair<Feature, FeatureStatus.AlertStatus?>>> {
    /**
     * Collects a list of statuses and emits the highest ranked one. Every status is expected to be non-null.
     *
     * @param value The incoming list of pairs of features to statuses to examine
     */
    override suspend fun emit(value: List<Pair<Feature, FeatureStatus.AlertStatus?>>) {
        // Every pair must already hold a status: a null second throws NullPointerException before
        // rank() runs.
        downstream.emit(value.map { it.second!! }.rank())
    }
}
