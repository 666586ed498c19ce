package com.weldera.memberapp.ui.account.reimagine

import kotlinx.coroutines.flow.FlowCollector

/**
 * Terminal collector that ignores emitted values.
 */
internal object UnitFlowCollector : FlowCollector<Unit> {
    /**
     * Values are discarded; collecting only drives the upstream side effects.
     */
    override suspend fun emit(value: Unit) {}
}
