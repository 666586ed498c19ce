/*
 * Emits the combined values array to the collector as is, without copying or transforming it.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class CombineFlatMapLatestInlined1Emitter :
    suspend (FlowCollector<Array<Any?>>, Array<Any?>) -> Unit
{
    override suspend operator fun invoke(collector: FlowCollector<Array<Any?>>, os: Array<Any?>) {
        collector.emit(os)
    }
}
