/*
 * Emits the combined values array, unchanged, to the collector as one downstream element.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class CombineFlatMapLatestCombineEmitter :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit
{
    override suspend operator fun invoke(collector: FlowCollector<Any?>, os: Array<Any?>) {
        collector.emit(os)
    }
}
