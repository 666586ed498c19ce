package com.pritario.appsdk

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

// Emits visible alert statuses for a set of features
/**
 * Utility function to emit a mapping of each [Feature] that provides an [FeatureStatus.AlertStatus]
 * to its most recent state, which is `null` until the feature's first status arrives. Features
 * lacking an [FeatureStatus.AlertStatus] are left out. Updates are deduplicated so downstream
 * collectors only receive a new list when it actually changes.
 */
suspend fun FlowCollector<List<Pair<Feature, FeatureStatus.AlertStatus?>>>.emitVisibleAlertStatuses(
    features: List<Feature>
) {
    // Track latest values, starting with null for each feature with an alert status
    val latest = mutableListOf<Pair<Feature, FeatureStatus.AlertStatus?>>()

    // Create flows for features with alert status
    val alertFlows = mutableListOf<Flow<Pair<Feature, FeatureStatus.AlertStatus?>>>()
    features.forEach { feature ->
        val alertStatus = feature.alertStatus ?: return@forEach
        val liveData = alertStatus.asFlow()
        val pairFlow = liveData
            .map<FeatureStatus.AlertStatus, Pair<Feature, FeatureStatus.AlertStatus?>> { status ->
                feature to status
            }
        // Each feature gets a null slot first, in input order, so every list keeps one entry per
        // feature; a status replaces only its own slot.
        latest += feature to null
        alertFlows += pairFlow
    }

    // If no features have alert status, emit an empty list so collectors still receive a value
    if (alertFlows.isEmpty()) {
        // Merging an empty list would complete without emitting, leaving collectors with no value
        // at all.
        emitAll(flowOf(emptyList()))
        return
    }

    // Merge all flows and deduplicate consecutive identical lists
    emitAll(
        alertFlows.merge()
            .map<Pair<Feature, FeatureStatus.AlertStatus?>, List<Pair<Feature, FeatureStatus.AlertStatus?>>> { pair ->
                val index = latest.indexOfFirst { it.first == pair.first }
                if (index != -1) latest[index] = pair
                // A copy is emitted, so later slot updates cannot alter a list already sent or the
                // one distinctUntilChanged compares against.
                latest.toList()
            }
            // Avoid emitting if statuses haven't changed from last emission
            .distinctUntilChanged()
    )
}
