/*
 * Adapts a flow of entry-point lists so that each list arrives paired with the given feature,
 * through PairingCollector.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PairingFlow(
    private val upstream: Flow<List<EntryPoint>>,
    private val element: Feature
) : Flow<Pair<Feature, List<EntryPoint>>> {

    override suspend fun collect(collector: FlowCollector<Pair<Feature, List<EntryPoint>>>) {
        // Every collect call collects upstream again with a new PairingCollector.
        upstream.collect(PairingCollector(collector, element))
    }
}
