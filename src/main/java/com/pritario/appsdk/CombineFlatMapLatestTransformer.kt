/*
 * Maps each incoming value to a flow through transform and sends every element of that flow to the
 * collector. Each call suspends until that flow completes.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CombineFlatMapLatestTransformer(
    private val transform: suspend (Any?) -> Flow<Any?>
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(transform(value))
    }
}
