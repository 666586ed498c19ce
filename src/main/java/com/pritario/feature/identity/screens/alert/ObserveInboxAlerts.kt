/*
 * Suspends while collecting the inbox alert state flow, rendering each state through
 * AlertStateCollector.
 */
package com.pritario.feature.identity.screens.alert

internal class ObserveInboxAlerts(
    private val fragment: InboxAlertFragment,
) {
    suspend operator fun invoke() {
        fragment.alertListViewModel.inboxAlertsStateFlow.collect(
            AlertStateCollector(fragment)
        )
    }
}
