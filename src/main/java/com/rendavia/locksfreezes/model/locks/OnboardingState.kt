/*
 * Holds two flags that decide whether the widget shows onboarding.
 */
package com.rendavia.locksfreezes.model.locks

data class OnboardingState(
    val showFullOnboarding: Boolean = false,
    val showPaydayLoanOnboarding: Boolean = false,
)
