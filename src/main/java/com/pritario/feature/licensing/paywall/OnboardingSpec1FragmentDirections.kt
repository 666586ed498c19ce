/*
 * Exposes the license navigation graph's global actions from the first onboarding screen by
 * forwarding each call to LicenseNavGraphDirections, so code on this screen can navigate without
 * naming the graph class. The companion functions take no arguments and hold no state, and each
 * returns whatever NavDirections its graph-level counterpart builds.
 */
package com.pritario.feature.licensing.paywall

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.pritario.feature.licensing.LicenseNavGraphDirections

@StabilityInferred(parameters = 1)
class OnboardingSpec1FragmentDirections private constructor() {
  companion object {
    /**
     * Each wrapper has the same name as the graph action it forwards to, so renaming or removing
     * that action breaks this file at compile time.
     */
    public fun licenseActionOnboarding(): NavDirections =
        LicenseNavGraphDirections.licenseActionOnboarding()

    public fun licenseActionOnboardingSpec2(): NavDirections =
        LicenseNavGraphDirections.licenseActionOnboardingSpec2()

    public fun licenseActionUpdateLicense(): NavDirections =
        LicenseNavGraphDirections.licenseActionUpdateLicense()

    public fun licenseActionExpiring(): NavDirections =
        LicenseNavGraphDirections.licenseActionExpiring()

    public fun licenseActionExpired(): NavDirections =
        LicenseNavGraphDirections.licenseActionExpired()

    public fun licenseActionUpsell(): NavDirections = LicenseNavGraphDirections.licenseActionUpsell()

    public fun licenseActionCrossSell(): NavDirections =
        LicenseNavGraphDirections.licenseActionCrossSell()

    public fun licenseActionPurchase(): NavDirections =
        LicenseNavGraphDirections.licenseActionPurchase()

    public fun licenseActionError(): NavDirections = LicenseNavGraphDirections.licenseActionError()
  }
}
