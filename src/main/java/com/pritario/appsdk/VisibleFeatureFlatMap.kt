package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

/**
 * Emits a merged list of (overload feature, status) for the group. Only flows that are non-null
 * for this snapshot are included; when [list] is empty or no flows are available, the emitted list is empty.
 */
internal suspend inline fun FlowCollector<List<Pair<Feature, FeatureStatus.Entitlement?>>>.emitVisibleFeatures(
    list: List<Feature>,
    flowBlock: suspend (Feature) -> Flow<FeatureStatus.Entitlement>?,
) {
    // Slots follow [list] order and keep a null status until that feature's flow emits.
    val merged = mutableListOf<Pair<Feature, FeatureStatus.Entitlement?>>()
    val flows = mutableListOf<Flow<Pair<Feature, FeatureStatus.Entitlement>>>()
    for (overload in list) {
        // A null flow leaves the feature out of both the snapshot and the merge.
        val flow = flowBlock(overload) ?: continue
        merged += overload to null
        flows += VisibleMergedElementFlow(flow, overload)
    }
    // With nothing to merge, one empty list is emitted and the flow completes, so collectors still
    // receive a value.
    val linkedFlow = if (flows.isNotEmpty()) {
        // Repeated identical snapshots are dropped.
        VisibleMergedDistinctFlow(flows.merge(), merged).distinctUntilChanged()
    } else {
        flowOf(emptyList())
    }
    emitAll(linkedFlow)
}
