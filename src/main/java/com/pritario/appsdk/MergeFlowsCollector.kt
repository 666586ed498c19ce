/*
 * Overwrites the entry in the shared mutable list whose first element equals the incoming pair's
 * first, then emits a copied snapshot downstream.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class MergeFlowsCollector(private val collector: FlowCollector<List<Pair<Any?, Any?>>>,
                          private val merged: MutableList<Pair<Any?, Any?>>):FlowCollector<Pair<Any?, Any?>> {
    override suspend fun emit(value: Pair<Any?, Any?>) {
        // With duplicate keys only the earliest entry is replaced; unmatched pairs change nothing
        // but still trigger an emission.
        val i = merged.indexOfFirst { it.first == value.first }
        if(i!=-1) {
            merged[i] = value
        }
        collector.emit(merged.toList())
    }
}
