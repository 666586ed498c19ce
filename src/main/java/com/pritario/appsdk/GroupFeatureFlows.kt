/*
 * Merges the status flows of every feature in the list for which flowBlock returns a flow into one
 * stream, which GroupDistinctFlow turns into list snapshots with equal repeats dropped.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

/** Merges overload states for [list] using [flowBlock] together with one [Flow] per overload. */
internal suspend inline fun FlowCollector<List<Pair<Feature, FeatureStatus?>>>.emitGroupFeatures(
    list: List<Feature>,
    flowBlock: suspend (Feature) -> Flow<FeatureStatus>?,
) {
    val merged = mutableListOf<Pair<Feature, FeatureStatus?>>()
    val flows = mutableListOf<Flow<Pair<Feature, FeatureStatus>>>()
    for (overload in list) {
        // A feature whose flowBlock result is null gets no slot at all.
        val flow = flowBlock(overload) ?: continue
        merged += overload to null
        flows += GroupElementFlow(flow, overload)
    }
    val linkedFlow = if (flows.isNotEmpty()) {
        GroupDistinctFlow(flows.merge(), merged).distinctUntilChanged()
    } else {
        // With no flows, a single empty list is emitted.
        flowOf(emptyList())
    }
    emitAll(linkedFlow)
}
