/*
 * Current lock list plus onboarding state, with defaults forming an empty starting snapshot.
 */
package com.rendavia.locksfreezes.model.locks

data class LocksData(
  val locks: List<LockViewModel> = emptyList(),
  val onboarding: OnboardingState = OnboardingState()
)
