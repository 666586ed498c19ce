/*
 * Lists two onboarding flags, each with its string name in flagName.
 */
package com.torvovan.memxapi.shared.api.models

enum class OnboardingFlagRequest(val flagName: String) {
    OnboardingFlag("onboardingFlag"),
    OnboardingCreditFlag("onboardingCreditFlag")
}
