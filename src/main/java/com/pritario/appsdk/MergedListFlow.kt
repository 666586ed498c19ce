/*
 * Wraps a flow of per-feature pairs so that each pair updates the shared merged list and a full
 * snapshot of that list is emitted.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MergedListFlow(
    private val upstream: Flow<Pair<Feature, List<EntryPoint>>>,
    private val merged: MutableList<Pair<Feature, List<EntryPoint>?>>,
) : Flow<List<Pair<Feature, List<EntryPoint>?>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<Feature, List<EntryPoint>?>>>) {
        // Each collect call reuses the same merged list, so it starts from the entries left by
        // earlier collections.
        upstream.collect(MergeCollector(collector, merged))
    }
}
