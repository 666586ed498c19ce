/*
 * Suspends to collect the shared launch flag, each value handled by ShouldLaunchIdppmCollector.
 */
package com.weldera.memberapp.ui.homepage

internal suspend fun HomePageFragment.collectShouldLaunchIdppm() {
    sharedDashboardViewModel.shouldLaunchIDPPM.collect(ShouldLaunchIdppmCollector(this))
}
