package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs every item from [source] with the fixed [element], the element coming first.
 */
internal class ElementPairFlow(private val source: Flow<Any>, private val element: Any) : Flow<Pair<Any, Any>> {
    override suspend fun collect(collector: FlowCollector<Pair<Any, Any>>) {
        source.collect {
            // Each collect collects source again. For element "a" and item 1, emits ("a", 1).
            collector.emit(element to it)
        }
    }
}
