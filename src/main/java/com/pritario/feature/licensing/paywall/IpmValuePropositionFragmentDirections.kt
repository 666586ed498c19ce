/*
 * Re-exposes the license navigation graph's global actions under this screen's name. Each function
 * returns the NavDirections built by LicenseNavGraphDirections unchanged, so the destinations and
 * arguments come from the graph, not from this class.
 */
package com.pritario.feature.licensing.paywall

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.pritario.feature.licensing.LicenseNavGraphDirections

@StabilityInferred(parameters = 1)
class IpmValuePropositionFragmentDirections private constructor() {
    companion object {
        fun licenseActionOnboarding(): NavDirections = LicenseNavGraphDirections.licenseActionOnboarding()

        fun licenseActionOnboardingSpec2(): NavDirections =
            LicenseNavGraphDirections.licenseActionOnboardingSpec2()

        fun licenseActionUpdateLicense(): NavDirections = LicenseNavGraphDirections.licenseActionUpdateLicense()

        fun licenseActionExpiring(): NavDirections = LicenseNavGraphDirections.licenseActionExpiring()

        fun licenseActionExpired(): NavDirections = LicenseNavGraphDirections.licenseActionExpired()

        fun licenseActionUpsell(): NavDirections = LicenseNavGraphDirections.licenseActionUpsell()

        fun licenseActionCrossSell(): NavDirections = LicenseNavGraphDirections.licenseActionCrossSell()

        fun licenseActionPurchase(): NavDirections = LicenseNavGraphDirections.licenseActionPurchase()

        fun licenseActionError(): NavDirections = LicenseNavGraphDirections.licenseActionError()
    }
}
