package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that replaces the entry with the same key (the pair's first value) in [merged]
 * by each received pair and then emits a snapshot of the whole list to [collector].
 * Pairs whose key is not in [merged] are not added.
 */
internal class MergedPairCollector<in T>(
    private val collector: FlowCollector<List<Pair<Any, Any?>>>,
    private val merged: MutableList<Pair<Any, Any?>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val iterator = value as Pair<Any, Any?>
        // Only the first entry with a matching key is replaced.
        val index = merged.indexOfFirst { it.first == iterator.first }
        if (index != -1) {
            merged[index] = iterator
        }
        // Emits a copy even when nothing matched, so later replacements never change earlier
        // snapshots.
        collector.emit(merged.toList())
    }
}
