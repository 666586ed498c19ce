@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * A [Flow] that combines multiple upstream flows (provided as an [Array]) and emits arrays of their
 * latest values, in the same order in which the source flows were provided to this class.
 */
class CombineMapLatestFlow(private val flows: Array<Flow<Any?>>) : Flow<Array<Any?>> {
    /**
     * Implements collection of this [CombineMapLatestFlow] by combining values from [flows] and
     * emitting each combined array unchanged.
     *
     * @param collector The [FlowCollector] in which we will emit the combined values. It must be
     * the downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<Array<Any?>>) = collector.combineInternal(
        flows,
        arrayFactory = { arrayOfNulls<Any?>(flows.size) },
        transform = { os: Array<Any?> -> emit(os) }
    )
}
