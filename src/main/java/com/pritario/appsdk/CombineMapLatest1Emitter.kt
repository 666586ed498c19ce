/*
 * Passes each received array unchanged to the given collector, suspending until that collector's
 * emit returns.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class CombineMapLatest1Emitter: suspend (FlowCollector<Array<Any?>>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Array<Any?>>, os: Array<Any?>) {
        collector.emit(os)
    }
}
