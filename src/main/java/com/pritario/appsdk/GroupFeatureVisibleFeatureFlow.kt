package com.pritario.appsdk

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

/**
 * Extension function that maps a List of features into a Flow that emits a List containing the
 * feature and its [FeatureStatus.Setup] for every feature whose setup can be observed.
 *
 * @receiver [FlowCollector] emitting a list of [Feature] objects.
 * @param features a list of [Feature] to convert to List<[Pair]<[Feature], [FeatureStatus.Setup]?>>
 *             as a convenience in consuming the native flow type.
 * @see asFlow
 * @see distinctUntilChanged
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<Any?>.emitVisibleFeatures(
    features: List<Feature>
) {
    // Map to List<feature<->setup> for all features.
    val visibleFeatures = mutableListOf<Pair<Feature, FeatureStatus.Setup?>>()
    // Filled in the same order as visibleFeatures, so index i of both lists belongs to the same
    // feature. Features without a setup are in neither list.
    val visibleSetupFlows = mutableListOf<Flow<Any?>>()
    // Loop over the list of features, and whenever a feature has a setup that can be observed,
    // add it to the list of visible features flows.
    features.forEach { feature ->
        feature.setup?.asFlow()?.let { setupFlow ->
            visibleFeatures.add(feature to null)
            visibleSetupFlows.add(GroupFeatureVisibleFeatureItem(setupFlow, feature))
        }
    }
    // Emit a merged flow of the features with the associated setup updates (visible setup only).
    if (visibleSetupFlows.isNotEmpty()) {
        // merge collects every setup flow concurrently, so updates from different features arrive
        // interleaved in no fixed order.
        val setupFlows = visibleSetupFlows.merge()
        val visibleFeatureFlow = GroupFeatureVisibleFeatureMap(setupFlows, visibleFeatures)
        // Consecutive equal values are dropped, so an unchanged re-emission produces nothing
        // downstream.
        emitAll(visibleFeatureFlow.distinctUntilChanged())
    } else {
        // No feature has an observable setup, so emit an empty list.
        emitAll(flowOf(emptyList<Feature>()))
    }
}
