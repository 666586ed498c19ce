/*
 * Wraps a flow of entry-point lists so that each list has its priorities taken from the app's tag
 * map before it reaches the collector.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PriorityFlow(
    private val upstream: Flow<List<EntryPoint>>,
    private val app: App
) : Flow<List<EntryPoint>> {
    override suspend fun collect(collector: FlowCollector<List<EntryPoint>>) {
        upstream.collect(PriorityCollector(collector, app))
    }
}
