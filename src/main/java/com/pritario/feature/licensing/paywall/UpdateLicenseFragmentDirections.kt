/*
 * Provides navigation directions for the update-license screen by forwarding each call to the
 * matching global action in LicenseNavGraphDirections. This lets the screen reach the onboarding,
 * update, expiring, expired, upsell, cross-sell, purchase and error destinations.
 */
package com.pritario.feature.licensing.paywall

import androidx.navigation.NavDirections
import com.pritario.feature.licensing.LicenseNavGraphDirections

@Suppress("FunctionName")
class UpdateLicenseFragmentDirections private constructor() {
    /**
     * All members live in the companion because the private constructor blocks instances; callers
     * use UpdateLicenseFragmentDirections.licenseActionX() directly.
     */
    companion object {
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

        public fun licenseActionUpsell(): NavDirections =
            LicenseNavGraphDirections.licenseActionUpsell()

        public fun licenseActionCrossSell(): NavDirections =
            LicenseNavGraphDirections.licenseActionCrossSell()

        public fun licenseActionPurchase(): NavDirections =
            LicenseNavGraphDirections.licenseActionPurchase()

        public fun licenseActionError(): NavDirections =
            LicenseNavGraphDirections.licenseActionError()
    }
}
