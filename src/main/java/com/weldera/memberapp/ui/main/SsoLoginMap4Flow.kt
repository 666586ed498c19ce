/*
 * Applies SsoLoginMap4Collector to an upstream Boolean flow, giving each collection a collector
 * tied to the supplied activity.
 */
package com.weldera.memberapp.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SsoLoginMap4Flow (
    val upstream: Flow<Boolean>,
    val activity: MainActivity
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(SsoLoginMap4Collector(collector, activity))
}
