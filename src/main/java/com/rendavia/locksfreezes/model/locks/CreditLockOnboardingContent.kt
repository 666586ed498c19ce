/*
 * Holds whether the credit lock is on, for display on the onboarding screen.
 */
package com.rendavia.locksfreezes.model.locks

data class CreditLockOnboardingContent(
    val isLocked: Boolean,
)
