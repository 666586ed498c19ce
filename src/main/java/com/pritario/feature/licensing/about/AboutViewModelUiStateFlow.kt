/*
 * Cold flow that, on collect, collects the active-state flow through
 * AboutViewModelUiStateCollector, emitting one UIState per incoming subscription state.
 */
package com.pritario.feature.licensing.about

import com.pritario.feature.licensing.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AboutViewModelUiStateFlow(
    private val flow: Flow<Subscription.ActiveState>,
    private val model: AboutViewModel
) : Flow<AboutViewModel.UIState> {
    override suspend fun collect(collector: FlowCollector<AboutViewModel.UIState>) {
        flow.collect(AboutViewModelUiStateCollector(collector, model))
    }
}
