/*
 * Suspends while collecting the dashboard view model's progress state, handing each value to a
 * ProgressStateCollector.
 */
package com.weldera.memberapp.ui.dashboard

class ProgressStateCollection(private val fragment: DashboardFragment) {

    suspend fun run() {
        with(fragment) {
            dashboardViewModel.progressState()
                .collect(ProgressStateCollector(fragment))
        }
    }
}
