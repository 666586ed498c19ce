/*
 * Lists the navigation actions available from the monitored-item action sheet. Each factory only
 * forwards to the matching action on LlPiiNavigationDirections, so it returns the same
 * NavDirections, and the private constructor allows no instances.
 */
package com.pritario.feature.identity.screens.monitoring

import androidx.navigation.NavDirections
import com.pritario.feature.identity.LlPiiNavigationDirections

@Suppress("Unused")
class MonitoredItemActionDialogFragmentDirections private constructor() {
    companion object {
        fun llActionViewMonitoredItemListFragment(): NavDirections =
            LlPiiNavigationDirections.llActionViewMonitoredItemListFragment()

        fun llActionAddMonitoredAccount(): NavDirections =
            LlPiiNavigationDirections.llActionAddMonitoredAccount()

        fun llActionUpdateMonitoredAccount(): NavDirections =
            LlPiiNavigationDirections.llActionUpdateMonitoredAccount()
    }
}
