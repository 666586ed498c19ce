package com.weldera.memberapp.ui.homepage

import kotlinx.coroutines.delay

/** After a 3s settle window, clears the pull-to-refresh spinner. */
internal suspend fun HomePageFragment.stopSwipeRefreshAfterDelay() {
    // Fixed 3000 ms wait. Cancelling the caller's coroutine leaves the spinner showing.
    delay(3000L)
    binding.swipeRefreshLayoutDashboard.isRefreshing = false
}
