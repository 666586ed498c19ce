/*
 * Exposes the licensing navigation actions reachable from the plans screen. Every function
 * forwards to the graph-wide LicenseNavGraphDirections, so destinations and arguments are defined
 * there, not here.
 */
package com.pritario.feature.licensing.iap

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.pritario.feature.licensing.LicenseNavGraphDirections

/**
 * Directions class to navigate/pass arguments to [PlansFragment].
 */
@StabilityInferred(parameters = 1)
class PlansFragmentDirections private constructor() {
    /**
     * Only the companion is usable, because the private constructor prevents instances.
     */
    companion object {
        /**
         * Directions to go from PlansFragment to Onboarding.
         */
        fun licenseActionOnboarding(): NavDirections = LicenseNavGraphDirections.licenseActionOnboarding()
        /**
         * Like the onboarding action, each of these returns the shared graph action unchanged, so
         * changing a destination means editing the navigation graph.
         */
        fun licenseActionOnboardingSpec2(): NavDirections = LicenseNavGraphDirections.licenseActionOnboardingSpec2()
        fun licenseActionUpdateLicense(): NavDirections = LicenseNavGraphDirections.licenseActionUpdateLicense()
        fun licenseActionExpiring(): NavDirections = LicenseNavGraphDirections.licenseActionExpiring()
        fun licenseActionExpired(): NavDirections = LicenseNavGraphDirections.licenseActionExpired()
        fun licenseActionUpsell(): NavDirections = LicenseNavGraphDirections.licenseActionUpsell()
        fun licenseActionCrossSell(): NavDirections = LicenseNavGraphDirections.licenseActionCrossSell()
        fun licenseActionPurchase(): NavDirections = LicenseNavGraphDirections.licenseActionPurchase()

        fun licenseActionError(): NavDirections = LicenseNavGraphDirections.licenseActionError()
    }
}
