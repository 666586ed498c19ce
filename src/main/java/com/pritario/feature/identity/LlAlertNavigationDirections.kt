/*
 * Navigation directions for the alert list. The factory packs four boolean flags, each defaulting
 * to false, into a NavDirections. Its argument Bundle uses the flags' own names as keys, and its
 * action id is ll_alert_list_action.
 */
package com.pritario.feature.identity

import android.os.Bundle
import androidx.navigation.NavDirections

class LlAlertNavigationDirections private constructor() {
    /**
     * Being a data class, two instances with equal flags compare equal.
     */
    private data class LlAlertListAction(
        val isArchivedTabSelected: Boolean = false,
        val fromDwmTile: Boolean = false,
        val fromCreditActivity: Boolean = false,
        val isUnreadFilterActive: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.ll_alert_list_action

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read. For example, llAlertListAction(fromDwmTile
                // = true) yields fromDwmTile true and the other three keys false.
                val result = Bundle()
                result.putBoolean("isArchivedTabSelected", this.isArchivedTabSelected)
                result.putBoolean("fromDwmTile", this.fromDwmTile)
                result.putBoolean("fromCreditActivity", this.fromCreditActivity)
                result.putBoolean("isUnreadFilterActive", this.isUnreadFilterActive)
                return result
            }
    }

    companion object {
        public fun llAlertListAction(
            isArchivedTabSelected: Boolean = false,
            fromDwmTile: Boolean = false,
            fromCreditActivity: Boolean = false,
            isUnreadFilterActive: Boolean = false
        ): NavDirections =
            LlAlertListAction(isArchivedTabSelected, fromDwmTile, fromCreditActivity,
                isUnreadFilterActive)
    }
}
