/*
 * Emits the combined values array unchanged, passing it to the collector as a single element.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class CombineFlatMapLatestInlined3Emitter :
    suspend (FlowCollector<Array<Any?>>, Array<Any?>) -> Unit
{
    override suspend operator fun invoke(collector: FlowCollector<Array<Any?>>, os: Array<Any?>) {
        collector.emit(os)
    }
}
