/*
 * Exposes the license navigation graph's global actions under this fragment's name. Each function
 * returns the NavDirections from LicenseNavGraphDirections unchanged, so navigating with any of
 * them behaves exactly like using the graph-level action.
 */
package com.pritario.feature.licensing.paywall

import androidx.navigation.NavDirections
import com.pritario.feature.licensing.LicenseNavGraphDirections

/**
 * With the constructor private, the type is never instantiated, and callers use the companion
 * functions, for example NativeValuePropositionFragmentDirections.licenseActionPurchase().
 */
class NativeValuePropositionFragmentDirections private constructor() {

    companion object {
        fun licenseActionOnboarding(): NavDirections =
            LicenseNavGraphDirections.licenseActionOnboarding()

        fun licenseActionOnboardingSpec2(): NavDirections =
            LicenseNavGraphDirections.licenseActionOnboardingSpec2()

        fun licenseActionUpdateLicense(): NavDirections =
            LicenseNavGraphDirections.licenseActionUpdateLicense()

        fun licenseActionExpiring(): NavDirections =
            LicenseNavGraphDirections.licenseActionExpiring()

        fun licenseActionExpired(): NavDirections =
            LicenseNavGraphDirections.licenseActionExpired()

        fun licenseActionUpsell(): NavDirections =
            LicenseNavGraphDirections.licenseActionUpsell()

        fun licenseActionCrossSell(): NavDirections =
            LicenseNavGraphDirections.licenseActionCrossSell()

        fun licenseActionPurchase(): NavDirections =
            LicenseNavGraphDirections.licenseActionPurchase()

        fun licenseActionError(): NavDirections =
            LicenseNavGraphDirections.licenseActionError()
    }
}
