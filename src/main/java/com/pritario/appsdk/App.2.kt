package com.pritario.appsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Combines [App.featureCreatedLiveData] and [App.featureDestroyedLiveData] into a single change
 * signal: starts as false and turns true whenever a feature is created or destroyed.
 */
val App.featureChangedLiveData: LiveData<Boolean>
    get() = MediatorLiveData<Boolean>().apply {
        // A fresh mediator is built on every read, so each caller gets its own. Its value only
        // acts as a trigger: repeated true values still reach observers, and downstream code
        // re-reads the feature list on each one.
        value = false
        addSource(featureCreatedLiveData) { value = true }
        addSource(featureDestroyedLiveData) { value = true }
    }

/** Orders the features as given by [featureIds], dropping those whose id is not listed. */
fun List<Feature>.orderByFeatureId(featureIds: Set<String>): List<Feature> {
    // An empty id set means no filtering or reordering, so the list is returned as is.
    return if (featureIds.isEmpty()) this
    else {
        val byId = associateBy { it.featureId }
        // Output follows the iteration order of featureIds, not the list order. For example,
        // features [a, b, c] with ids {c, a} give [c, a]. For duplicate feature ids, the last
        // feature in the list wins.
        featureIds.mapNotNull { id -> byId[id] }
    }
}

/** LiveData based flow built on [getFeatureFlow]. */
@Suppress("unused")
@Deprecated("", ReplaceWith("getFeatureFlow", "com.pritario.appsdk.getFeatureFlow"))
fun App.getFeatureLiveData(featureIds: Set<String> = setOf()): LiveData<Set<Feature>> =
    getFeatureFlow(featureIds).map { it.toSet() }.asLiveData()

/** LiveData based flow built on [getVisibleFeatureFlow]. */
@Suppress("unused")
@Deprecated("", ReplaceWith("getVisibleFeatureFlow", "com.pritario.appsdk.getVisibleFeatureFlow"))
fun App.getVisibleFeatureLiveData(featureIds: Set<String> = setOf()): LiveData<Set<Feature>> =
    getVisibleFeatureFlow(featureIds).map { it.toSet() }.asLiveData()

/** LiveData based flow built on [getFlatEntryPointFlow]. */
@Suppress("unused")
@Deprecated("", ReplaceWith("getEntryPointsFlow", "com.pritario.appsdk.getEntryPointsFlow"))
fun App.getEntryPointsLiveData(
    purpose: String,
    specs: Set<String> = setOf("NoSpec"),
    featureIds: Set<String> = emptySet()
): LiveData<List<EntryPoint>> = getFlatEntryPointFlow(purpose, specs, featureIds).asLiveData()

/**
 * The trigger value is ignored; a null activeFeatures value counts as no features.
 */
fun App.getFeatureFlow(featureIds: Set<String> = setOf()): Flow<List<Feature>> =
    featureChangedLiveData.asFlow()
        .map { _ ->
            val features = activeFeatures.value.orEmpty()
            if (featureIds.isEmpty()) {
                features
            } else {
                features
                    .filter { it.featureId in featureIds }
                    .orderByFeatureId(featureIds)
            }
        }
        .distinctUntilChanged()

/**
 * Pairs each active [Feature] with the latest value emitted by the flow [flowBlock] returns for
 * it. Features for which [flowBlock] returns null are left out; until a feature's flow emits, its
 * value is null.
 */
inline fun <reified T> App.getFeatureFlow(
    featureIds: Set<String> = setOf(),
    crossinline flowBlock: suspend (feature: Feature) -> Flow<T>?
): Flow<List<Pair<Feature, T?>>> = getFeatureFlow(featureIds).flatMapLatest { features ->
    val featureValues = mutableListOf<Pair<Feature, T?>>()
    // Entries are added in the same order as the flows and start as null. This way a snapshot
    // lists every feature even before its flow emits.
    val flows = features.mapNotNull { feature ->
        flowBlock(feature)?.let { flow ->
            featureValues.add(feature to null)
            // Each value is tagged with its feature, so the merged stream can tell which entry to
            // replace.
            flow.map { feature to it }
        }
    }
    if (flows.isNotEmpty()) {
        flows.merge().map { (updatedFeature, value) ->
            // Replace the entry of the feature that emitted and publish a snapshot
            val index = featureValues.indexOfFirst { it.first === updatedFeature }
            // Matching is by identity, so features that are equal but distinct keep separate
            // entries.
            featureValues[index] = updatedFeature to value
            // A copy is emitted because featureValues keeps changing after this emission.
            featureValues.toList()
        }.distinctUntilChanged()
    } else {
        // Emitting one empty list gives downstream collectors a value when no feature supplies a
        // flow.
        flowOf(emptyList())
    }
}

/**
 * Provides a [Flow] built by [flowBlock] over the features, as long as the [Feature] with the
 * given [featureId] is active.
 */
inline fun <reified T> App.getGroupFeatureFlow(
    featureId: String,
    unique: Boolean = false,
    crossinline flowBlock: suspend (feature: Feature) -> Flow<T>?
): Flow<List<Pair<Feature, T?>>> = getFeatureFlow(setOf(featureId)).flatMapLatest { features ->
    if (features.isEmpty()) {
        // Emits empty while the group feature is inactive. flatMapLatest cancels the inner flows
        // when the group feature goes away.
        flowOf(emptyList())
    } else {
        // With unique set, only the group feature itself is tracked; otherwise all active features
        // are.
        getFeatureFlow(if (unique) setOf(featureId) else emptySet(), flowBlock)
    }
}

/** Provides a [Flow] for all visible [Feature]s. */
fun App.getVisibleFeatureFlow(featureIds: Set<String> = setOf()): Flow<List<Feature>> =
    getFeatureFlow(featureIds) { feature -> feature.entitlement.asFlow() }
        .map { featuresEntitlement ->
            featuresEntitlement.mapNotNull { (feature, entitlement) ->
                if (entitlement == true) feature else null
            }
        }

/**
 * Pairs each visible [Feature] with the latest value emitted by the flow [flowBlock] returns for
 * it; until a feature's flow emits, its value is null.
 */
inline fun <reified T> App.getVisibleFeatureFlow(
    featureIds: Set<String> = setOf(),
    crossinline flowBlock: suspend (feature: Feature) -> Flow<T>
): Flow<List<Pair<Feature, T?>>> = getVisibleFeatureFlow(featureIds).flatMapLatest { features ->
    val featureValues = mutableListOf<Pair<Feature, T?>>()
    // The block here never returns null, so every visible feature gets an entry.
    val flows = features.map { feature ->
        val flow = flowBlock(feature)
        featureValues.add(feature to null)
        flow.map { feature to it }
    }
    if (flows.isNotEmpty()) {
        flows.merge().map { (updatedFeature, value) ->
            // Replace the entry of the feature that emitted and publish a snapshot
            val index = featureValues.indexOfFirst { it.first === updatedFeature }
            featureValues[index] = updatedFeature to value
            featureValues.toList()
        }.distinctUntilChanged()
    } else {
        flowOf(emptyList())
    }
}

/**
 * Provides a [Flow] of the entry points of every visible [Feature] for the given [purpose] and
 * [specs].
 */
fun App.getEntryPointFlow(
    purpose: String,
    specs: Set<String> = setOf("NoSpec"),
    featureIds: Set<String> = emptySet()
): Flow<List<EntryPointResult>> =
    getVisibleFeatureFlow(featureIds) { feature ->
        feature.getEntryPoints(purpose, specs).asFlow().map { entryPoints ->
            entryPoints.onEach { it.app = this }
        }
    }.map { results ->
        results.map { (feature, entryPoints) -> EntryPointResult(feature, entryPoints.orEmpty()) }
    }

/**
 * Entry points are flattened in feature order.
 */
fun App.getFlatEntryPointFlow(
    purpose: String,
    specs: Set<String> = setOf("NoSpec"),
    featureIds: Set<String> = emptySet()
): Flow<List<EntryPoint>> =
    getEntryPointFlow(purpose, specs, featureIds).map { results -> results.flatMap { it.entryPoints } }.distinctUntilChanged()
