/*
 * Supplies argument-free NavDirections for the two actions leaving the main SMM fragment, each
 * wrapping only its action id. The private constructor leaves the companion factories as the only
 * entry point.
 */
package com.pritario.feature.identity.screens.smm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritario.feature.identity.R

public class SmmMainFragmentDirections private constructor() {
  public companion object {
    public fun llActionSmmMainFragmentToSmmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.ll_action_smmMainFragment_to_smmFragment)

    public fun llActionSmmMainFragmentToSmmOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.ll_action_smmMainFragment_to_smmOnboardingFragment)
  }
}
