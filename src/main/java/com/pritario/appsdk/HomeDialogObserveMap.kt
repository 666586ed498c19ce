/*
 * Wraps an untyped upstream flow so that each value becomes the top-priority entry point with its
 * feature id.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeDialogObserveMap(private val source: Flow<Any?>) : Flow<Pair<EntryPoint, String>?> {
    override suspend fun collect(collector: FlowCollector<Pair<EntryPoint, String>?>) {
        source.collect(HomeDialogObserveMapCollector<Any?>(collector))
    }
}
