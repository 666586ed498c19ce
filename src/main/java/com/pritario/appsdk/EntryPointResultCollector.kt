/*
 * Converts each emitted list of feature and entry-point pairs into EntryPointResult objects,
 * keeping the order, and passes the new list downstream.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

internal class EntryPointResultCollector<T>(
    private val unsafeFlow: FlowCollector<List<EntryPointResult>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast assumes every value is such a pair list.
        unsafeFlow.emit((value as List<Pair<Feature, List<EntryPoint>>>).map {
            EntryPointResult(
                it.first,
                it.second
            )
        })
    }
}
