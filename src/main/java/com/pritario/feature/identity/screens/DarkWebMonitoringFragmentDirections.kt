/*
 * Gives the dark web monitoring screen typed navigation directions by forwarding each call to the
 * identity graph's shared directions; every function takes no parameters and returns
 * NavDirections.
 */
package com.pritario.feature.identity.screens

import androidx.navigation.NavDirections
import com.pritario.feature.identity.LlIdentityGraphDirections

/**
 * The private constructor blocks instances. Callers use the companion functions, each of which
 * delegates to the same-named LlIdentityGraphDirections function.
 */
class DarkWebMonitoringFragmentDirections private constructor() {
  companion object {
    public fun llActionViewDwm(): NavDirections = LlIdentityGraphDirections.llActionViewDwm()

    public fun llActionViewPii(): NavDirections = LlIdentityGraphDirections.llActionViewPii()

    public fun llActionEmailVerificationView(): NavDirections =
        LlIdentityGraphDirections.llActionEmailVerificationView()

    public fun llAlertNavigation(): NavDirections = LlIdentityGraphDirections.llAlertNavigation()

    public fun llActionViewSmm(): NavDirections = LlIdentityGraphDirections.llActionViewSmm()
  }
}
