/*
 * Routes each collection of the upstream Boolean flow through an SsoLoginMap2Collector that holds
 * the downstream collector and the activity.
 */
package com.weldera.memberapp.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SsoLoginMap2Flow(
    val upstream: Flow<Boolean>,
    val activity: MainActivity) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(SsoLoginMap2Collector(collector, activity))
}
