package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives lists of [EntryPointResult] and forwards one flat list holding the entry points
 * of all results to [collector].
 */
internal class FlatEntryPointCollector<in T>(
    private val collector: FlowCollector<List<Any?>>
) : FlowCollector<T> {
    /**
     * A value that is not a List throws ClassCastException here; the element type is not checked.
     */
    override suspend fun emit(value: T) {
        // Flatten the entry points of every result; a result without entry points adds nothing
        @Suppress("UNCHECKED_CAST")
        val entryPointResults = value as List<EntryPointResult>
        val listToEmit = entryPointResults.flatMap { it.entryPoints.orEmpty() }
        // An empty list is still emitted when no result has entry points.
        collector.emit(listToEmit)
    }
}
