package com.weldera.memberapp.ui.homepage

import com.rendavia.itps.kmp.core.Refreshable
import com.weldera.memberapp.R
import kotlinx.coroutines.flow.collectLatest

/** Watches the dashboard view model's refreshUDMCreditTile flow and
 * propagates the UDM refresh to the credit widget child fragment. */
internal suspend fun HomePageFragment.observeRefreshUdmCreditTile() {
    sharedDashboardViewModel.refreshUDMCreditTile.collectLatest { isRefreshUDMCreditTile ->
        if (isRefreshUDMCreditTile) {
            (childFragmentManager.findFragmentById(R.id.credit_udm_widget_id) as? Refreshable)
                ?.onRefreshTriggered()
            // The flag is reset after handling so the same true value does not trigger a second
            // refresh. It is reset even when no Refreshable child is found.
            sharedDashboardViewModel.resetRefreshUDMCreditTile()
        }
    }
}
