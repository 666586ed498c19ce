/*
 * Suspends to collect the shared welcome-dialog flag, each value handled by
 * ShouldShowWelcomeDialogCollector.
 */
package com.weldera.memberapp.ui.homepage

internal suspend fun HomePageFragment.collectShouldShowWelcomeDialog() {
    sharedDashboardViewModel.shouldShowWelcomeDialog.collect(ShouldShowWelcomeDialogCollector(this))
}
