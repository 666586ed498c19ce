/*
 * Emits a live list pairing each feature that has an alert level with its latest level, null until
 * that feature's source first reports.
 */
package com.pritario.appsdk

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

internal suspend fun FlowCollector<List<Pair<Feature, FeatureStatus.AlertLevel?>>>.emitVisibleAlertLevels(
    features: List<Feature>,
) {
    // Features exposing an alert level start out without a known level
    val visible: MutableList<Pair<Feature, FeatureStatus.AlertLevel?>> = mutableListOf()
    val flows: MutableList<Flow<Pair<Feature, FeatureStatus.AlertLevel>>> = mutableListOf()

    for (feature in features) {
        feature.alertLevel?.asFlow()?.let { flow ->
            visible.add(feature to null)
            flows.add(flow.withFeature(feature))
        }
    }

    val flow = if (flows.isNotEmpty()) {
        // Copies are emitted, so distinctUntilChanged compares snapshots and skips ones equal to
        // the last.
        flows.merge()
            .latestPerFeature(visible)
            .distinctUntilChanged()
    } else {
        // Without any alert-level features, one empty list is emitted rather than a flow that
        // never emits.
        flowOf<List<Pair<Feature, FeatureStatus.AlertLevel?>>>(emptyList())
    }

    emitAll(flow)
}
