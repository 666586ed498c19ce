/*
 * Emits the array of combined values to the collector exactly as it receives it.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class CombineFlatMapLatestInlined4Emitter :
    suspend (FlowCollector<Array<Any?>>, Array<Any?>) -> Unit
{
    override suspend operator fun invoke(collector: FlowCollector<Array<Any?>>, os: Array<Any?>) {
        collector.emit(os)
    }
}
