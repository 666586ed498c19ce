/*
 * Collects the view model's launch-event flow and hands every value to a ModelFlagCollector,
 * suspending while the flow keeps emitting.
 */
package com.weldera.memberapp.ui.dashboard

internal class DashboardModelObserver(
    private val fragment: DashboardFragment,
) {
    suspend fun observe() {
        fragment.dashboardViewModel.idppmLaunchEvents()
            .collect(ModelFlagCollector(fragment))
    }
}
