/*
 * Exposes one argument-free navigation action as a companion function that wraps the action id in
 * ActionOnlyNavDirections; the private constructor stops instances being made.
 */
package com.pritario.feature.identity.screens.smm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritario.feature.identity.R

@StabilityInferred(parameters = 1)
public class SmmAuthorizeFragmentDirections private constructor() {
  public companion object {
    public fun llActionSmmAuthorizeFragmentToSmmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.ll_action_smmAuthorizeFragment_to_smmFragment)
  }
}
