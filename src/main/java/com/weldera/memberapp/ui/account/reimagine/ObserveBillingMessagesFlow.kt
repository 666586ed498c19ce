/*
 * Presents an untyped billing source as a flow of BillingMessagesViewState; each collection
 * collects the source again and maps every value through BillingMessagesCollector.
 */
package com.weldera.memberapp.ui.account.reimagine

import com.weldera.memberapp.ui.dashboard.BillingMessagesViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveBillingMessagesFlow(
    private val source: Flow<Any?>,
    private val viewModel: ReimagineMenuViewModel,
) : Flow<BillingMessagesViewState> {
    override suspend fun collect(collector: FlowCollector<BillingMessagesViewState>) {
        source.collect(BillingMessagesCollector(collector, viewModel))
    }
}
