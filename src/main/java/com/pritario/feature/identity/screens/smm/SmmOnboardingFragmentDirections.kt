/*
 * Exposes the action from onboarding to the main screen as argument-free NavDirections. The
 * private constructor makes the companion function the only way to reach it.
 */
package com.pritario.feature.identity.screens.smm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritario.feature.identity.R

@StabilityInferred(parameters = 1)
class SmmOnboardingFragmentDirections private constructor() {
    companion object {
        fun llActionSmmOnboardFragmentToSmmMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.ll_action_SmmOnboardFragment_to_SmmMainFragment)
    }
}
