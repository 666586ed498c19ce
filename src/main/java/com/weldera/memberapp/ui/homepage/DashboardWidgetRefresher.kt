package com.weldera.memberapp.ui.homepage

/** Re-fetches the dashboard widgets and re-evaluates pop-ups. */
internal suspend fun HomePageFragment.refreshDashboardWidgets() {
    homePageViewModel.refreshWidgets(binding.swipeRefreshLayoutDashboard)
    // Pop-ups are evaluated only after refreshWidgets returns.
    homePageViewModel.evaluatePopUps()
}
