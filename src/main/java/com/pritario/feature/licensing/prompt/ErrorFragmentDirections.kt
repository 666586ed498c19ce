/*
 * Exposes the license graph's global actions under this fragment's name, so navigation from the
 * error page can reach onboarding, license update, expiry, upsell, cross-sell, purchase or another
 * error screen. Each method only forwards to LicenseNavGraphDirections.
 */
package com.pritario.feature.licensing.prompt

import com.pritario.feature.licensing.LicenseNavGraphDirections

/**
 * Error fragment directions
 */
class ErrorFragmentDirections private constructor() {
    /**
     * The private constructor leaves these companion methods as the only way to use the class.
     */
    companion object {
        fun licenseActionOnboarding() =
            LicenseNavGraphDirections.licenseActionOnboarding()

        fun licenseActionOnboardingSpec2() =
            LicenseNavGraphDirections.licenseActionOnboardingSpec2()

        fun licenseActionUpdateLicense() =
            LicenseNavGraphDirections.licenseActionUpdateLicense()

        fun licenseActionExpiring() =
            LicenseNavGraphDirections.licenseActionExpiring()

        fun licenseActionExpired() =
            LicenseNavGraphDirections.licenseActionExpired()

        fun licenseActionUpsell() =
            LicenseNavGraphDirections.licenseActionUpsell()

        fun licenseActionCrossSell() =
            LicenseNavGraphDirections.licenseActionCrossSell()

        fun licenseActionPurchase() =
            LicenseNavGraphDirections.licenseActionPurchase()

        fun licenseActionError() =
            LicenseNavGraphDirections.licenseActionError()
    }
}
