package com.weldera.memberapp.ui.homepage

import com.weldera.memberapp.utility.AvastLog
import com.pritario.feature.identity.data.CreditMonitoringAlertsPromptState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for Credit Monitoring Alerts Prompt state.
 *
 * Listens for changes in [CreditMonitoringAlertsPromptState] and adds a
 * [HomePageViewModel.PopUpEvent.CreditMonitoringAlertsPromptPopEvent] to the
 * pop-up event queue when data is ready to display.
 *
 * The collector also prevents duplicate popups by checking if a
 * [HomePageViewModel.PopUpEvent.CreditMonitoringAlertsPromptPopEvent] already
 * exists in the queue.
 *
 * @param scope The [CoroutineScope] bound to this collector
 * @param viewModel The [HomePageViewModel] instance where the popup event is posted
 */
internal class CreditMonitoringAlertsCollector(
    private val scope: CoroutineScope,
    private val viewModel: HomePageViewModel
) : FlowCollector<CreditMonitoringAlertsPromptState> {
    override suspend fun emit(value: CreditMonitoringAlertsPromptState) {
        // Log lines are tagged with the scope's class name, not this collector's.
        AvastLog.app.d("${scope::class.java.simpleName}: Credit Monitoring Alerts Prompt state changed: $value")

        // Any other state is only logged above and otherwise ignored.
        if (value is CreditMonitoringAlertsPromptState.DataAvailable) {
            // Guard against duplicate popups
            val alreadyPresent = viewModel.popUpEventList.any {
                it is HomePageViewModel.PopUpEvent.CreditMonitoringAlertsPromptPopEvent
            }
            // At most one such event is queued at a time; a later provider count is dropped, not
            // merged into it.
            if (alreadyPresent) {
                AvastLog.app.d("${scope::class.java.simpleName}: Credit Monitoring Alerts popup already in queue, skipping")
                return
            }

            AvastLog.app.d("${scope::class.java.simpleName}: Credit Monitoring Alerts data ready, adding popup with ${value.providerCount} providers")
            viewModel.popUpEventList.add(
                HomePageViewModel.PopUpEvent.CreditMonitoringAlertsPromptPopEvent(value.providerCount)
            )
            // postEvent runs only when an event was actually added, whereas the credit bottom
            // sheet collector posts on every emission.
            viewModel.postEvent()
        }
    }
}
