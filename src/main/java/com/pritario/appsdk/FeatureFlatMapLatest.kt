package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

internal class FeatureFlatMapLatest(
    private val flowBlock: suspend (Feature) -> Flow<List<EntryPoint>>?
) {
    /**
     * Emits the current list of feature and entry-point pairs whenever any feature's flow emits.
     */
    suspend operator fun invoke(
        collector: FlowCollector<List<Pair<Feature, List<EntryPoint>?>>>,
        featureList: List<Feature>
    ) {
        // pairs with a null List<EntryPoint> act as placeholders, in the order of the
        // feature list, and are replaced as each feature's flow emits.
        val mergedEntryPointFlow = mutableListOf<Pair<Feature, List<EntryPoint>?>>()
        val entryPointFlows = mutableListOf<Flow<Pair<Feature, List<EntryPoint>>>>()

        featureList.forEach { feature ->
            flowBlock(feature)?.let {
                mergedEntryPointFlow.add(Pair(feature, null))
                entryPointFlows.add(
                    FeatureMergeFlow(
                        it,
                        feature
                    )
                )
            }
        }

        collector.emitAll(
            if (entryPointFlows.isNotEmpty()) {
                // All feature flows are collected concurrently; consecutive equal snapshots are
                // dropped, such as when a feature re-emits an equal list.
                MergedListFlow(entryPointFlows.merge(), mergedEntryPointFlow).distinctUntilChanged()
            } else {
                // no flows were created for any feature. emit an empty list.
                flowOf(emptyList())
            }
        )
    }
}
