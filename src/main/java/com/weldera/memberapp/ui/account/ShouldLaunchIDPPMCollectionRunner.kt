/*
 * Collects the shared dashboard view model's shouldLaunchIDPPM flow into a
 * ShouldLaunchIDPPMCollector, suspending for as long as collection runs.
 */
package com.weldera.memberapp.ui.account

internal class ShouldLaunchIDPPMCollectionRunner(
    private val fragment: AccountFragment
) {

    suspend fun collect() {
        fragment.sharedDashboardViewModel.shouldLaunchIDPPM.collect(
            ShouldLaunchIDPPMCollector(
                fragment
            )
        )
    }
}
