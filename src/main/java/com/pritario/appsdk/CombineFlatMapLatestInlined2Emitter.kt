/*
 * Passes the array of combined values straight to the collector as one emitted element.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class CombineFlatMapLatestInlined2Emitter :
    suspend (FlowCollector<Array<Any?>>, Array<Any?>) -> Unit
{
    override suspend operator fun invoke(collector: FlowCollector<Array<Any?>>, os: Array<Any?>) {
        collector.emit(os)
    }
}
