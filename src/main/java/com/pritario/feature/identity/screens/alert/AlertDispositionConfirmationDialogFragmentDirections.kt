/*
 * Gives the disposition confirmation dialog a route to the alert list; the four flags, all false
 * by default, pass unchanged to the shared LlAlertNavigationDirections action, so this screen
 * builds the same directions as the detail screen.
 */
package com.pritario.feature.identity.screens.alert

import androidx.navigation.NavDirections
import com.pritario.feature.identity.LlAlertNavigationDirections

class AlertDispositionConfirmationDialogFragmentDirections private constructor() {
    companion object {
        fun llAlertListAction(
            isArchivedTabSelected: Boolean = false,
            fromDwmTile: Boolean = false,
            isUnreadFilterActive: Boolean = false,
            fromCreditActivity: Boolean = false
        ): NavDirections = LlAlertNavigationDirections.llAlertListAction(
            isArchivedTabSelected,
            fromDwmTile,
            isUnreadFilterActive,
            fromCreditActivity
        )
    }
}
