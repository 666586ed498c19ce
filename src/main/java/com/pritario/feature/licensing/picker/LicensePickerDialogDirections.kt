/*
 * Offers the licensing graph's global actions from the picker dialog by passing each call on to
 * LicenseNavGraphDirections and returning its NavDirections unchanged. The private constructor
 * leaves the companion functions as the only entry points.
 */
package com.pritario.feature.licensing.picker

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.pritario.feature.licensing.LicenseNavGraphDirections

@StabilityInferred(parameters = 1)
class LicensePickerDialogDirections private constructor() {
    /**
     * None of these forwarders takes arguments or adds anything of its own. A new action in the
     * graph is reachable through this class only once a matching function is added here.
     */
    companion object {
        fun licenseActionOnboarding(): NavDirections = LicenseNavGraphDirections.licenseActionOnboarding()

        fun licenseActionOnboardingSpec2(): NavDirections =
            LicenseNavGraphDirections.licenseActionOnboardingSpec2()

        fun licenseActionUpdateLicense(): NavDirections =
            LicenseNavGraphDirections.licenseActionUpdateLicense()

        fun licenseActionExpiring(): NavDirections = LicenseNavGraphDirections.licenseActionExpiring()

        fun licenseActionExpired(): NavDirections = LicenseNavGraphDirections.licenseActionExpired()

        fun licenseActionUpsell(): NavDirections = LicenseNavGraphDirections.licenseActionUpsell()

        fun licenseActionCrossSell(): NavDirections = LicenseNavGraphDirections.licenseActionCrossSell()

        fun licenseActionPurchase(): NavDirections = LicenseNavGraphDirections.licenseActionPurchase()

        fun licenseActionError(): NavDirections = LicenseNavGraphDirections.licenseActionError()
    }
}
