// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombineFlatMapLatestCombineFlow(
    private val flows: Array<Flow<*>>
) : Flow<Any?> {
    /**
     * Each collection starts its own combination of the stored flows.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Reads the field once, so combineInternal and the array factory get the same array.
        val flows = flows
        // Joins the latest value of each flow into an array made by the factory, and emits that
        // array through the emitter.
        collector.combineInternal(
            flows,
            CombineFlatMapLatestCombineArrayFactory(flows),
            CombineFlatMapLatestCombineEmitter()
        )
    }
}
