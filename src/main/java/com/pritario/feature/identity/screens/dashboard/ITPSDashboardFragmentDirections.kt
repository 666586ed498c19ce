/*
 * Exposes the navigation actions reachable from the dashboard as companion factory functions. The
 * private constructor prevents instances, and each function returns the matching NavDirections
 * from the identity graph directions unchanged.
 */
package com.pritario.feature.identity.screens.dashboard

import androidx.navigation.NavDirections
import com.pritario.feature.identity.LlIdentityGraphDirections

class ITPSDashboardFragmentDirections private constructor() {
  companion object {
    fun llActionViewDwm(): NavDirections = LlIdentityGraphDirections.llActionViewDwm()

    fun llActionViewPii(): NavDirections = LlIdentityGraphDirections.llActionViewPii()

    fun llActionEmailVerificationView(): NavDirections =
        LlIdentityGraphDirections.llActionEmailVerificationView()

    fun llAlertNavigation(): NavDirections = LlIdentityGraphDirections.llAlertNavigation()

    fun llActionViewSmm(): NavDirections = LlIdentityGraphDirections.llActionViewSmm()
  }
}
