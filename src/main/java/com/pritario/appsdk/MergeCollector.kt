package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

internal class MergeCollector<T>(
    private val unsafeFlow: FlowCollector<List<Pair<Feature, List<EntryPoint>?>>>,
    private val merged: MutableList<Pair<Feature, List<EntryPoint>?>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val newElement = value as Pair<Feature, List<EntryPoint>>

        // replace the entry of the same feature, then emit a snapshot of the whole list
        val index = merged.indexOfFirst {
            it.first == newElement.first
        }

        // A feature without a placeholder slot is not added, but a snapshot is still emitted.
        if (index != -1) {
            merged[index] = newElement
        }

        // Emitted lists must be copies, since merged keeps changing in place.
        unsafeFlow.emit(merged.toList())
    }
}
