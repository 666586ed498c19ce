/*
 * Builds the NavDirections for leaving the alerts screen. Two of the actions carry only a
 * destination id. llAlertListAction passes its four flags, each defaulting to false, unchanged to
 * LlAlertNavigationDirections.
 */
package com.pritario.feature.identity.screens.alert

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pritario.feature.identity.LlAlertNavigationDirections
import com.pritario.feature.identity.R

/**
 * The private constructor means callers use only the companion functions.
 */
public class AlertsFragmentDirections private constructor() {
  public companion object {
    public fun llPiiNavigation(): NavDirections = ActionOnlyNavDirections(R.id.ll_pii_navigation)

    public fun llActionViewPii(): NavDirections = ActionOnlyNavDirections(R.id.ll_action_view_pii)

    public fun llAlertListAction(
      isArchivedTabSelected: Boolean = false,
      fromDwmTile: Boolean = false,
      fromCreditActivity: Boolean = false,
      isUnreadFilterActive: Boolean = false
    ): NavDirections =
        LlAlertNavigationDirections.llAlertListAction(isArchivedTabSelected,
        fromDwmTile, fromCreditActivity, isUnreadFilterActive)
  }
}
