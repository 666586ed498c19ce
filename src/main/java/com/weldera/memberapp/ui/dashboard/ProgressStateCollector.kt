/*
 * Handles a progress result. Every emission hides the progress bar, then true shows the ID agent
 * notification view and false clears the IDPPM-required flag.
 */
package com.weldera.memberapp.ui.dashboard

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressStateCollector(
    private val fragment: DashboardFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleState(value)
    }

    private suspend fun handleState(value: Boolean) {
        with(fragment) {
            binding.progressBar.visibility = View.GONE
            if (value) {
                initializeIdAgentNotificationView()
            } else {
                // Cleared in both the view model and the member manager so the two agree.
                dashboardViewModel.setIdppmRequired(false)
                memberManager.setIdppmRequired(false)
            }
        }
    }
}
