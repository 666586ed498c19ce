/*
 * Applies SsoLoginMap5Collector to an upstream Boolean flow, creating a new collector for each
 * collect call.
 */
package com.weldera.memberapp.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SsoLoginMap5Flow(val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(SsoLoginMap5Collector(collector))
}
