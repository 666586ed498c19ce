/*
 * Argument-less navigation actions for listing, adding and updating monitored items. Each
 * companion function wraps one R.id action in ActionOnlyNavDirections.
 */
package com.pritario.feature.identity

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LlPiiNavigationDirections private constructor() {
    companion object {
        fun llActionViewMonitoredItemListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.ll_action_view_monitoredItemListFragment)

        fun llActionAddMonitoredAccount(): NavDirections =
            ActionOnlyNavDirections(R.id.ll_action_add_monitored_account)

        fun llActionUpdateMonitoredAccount(): NavDirections =
            ActionOnlyNavDirections(R.id.ll_action_update_monitored_account)
    }
}
