/*
 * Exposes the licensing graph's global actions under the web view fragment's own directions type.
 * Each function forwards to the matching LicenseNavGraphDirections call and returns its
 * NavDirections unchanged, so navigating through either path reaches the same destination.
 */
package com.pritario.feature.licensing.iap

import androidx.navigation.NavDirections

import com.pritario.feature.licensing.LicenseNavGraphDirections

/**
 * The private constructor means the type is never instantiated, leaving the companion functions as
 * its only usable members.
 */
class LicenseWebViewFragmentDirections private constructor() {
    companion object {
        fun licenseActionOnboarding(): NavDirections =
            LicenseNavGraphDirections.licenseActionOnboarding()

        fun licenseActionOnboardingSpec2(): NavDirections =
            LicenseNavGraphDirections.licenseActionOnboardingSpec2()

        fun licenseActionUpdateLicense(): NavDirections =
            LicenseNavGraphDirections.licenseActionUpdateLicense()

        fun licenseActionExpiring(): NavDirections =
            LicenseNavGraphDirections.licenseActionExpiring()

        fun licenseActionExpired(): NavDirections = LicenseNavGraphDirections.licenseActionExpired()

        fun licenseActionUpsell(): NavDirections = LicenseNavGraphDirections.licenseActionUpsell()

        fun licenseActionCrossSell(): NavDirections =
            LicenseNavGraphDirections.licenseActionCrossSell()

        fun licenseActionPurchase(): NavDirections =
            LicenseNavGraphDirections.licenseActionPurchase()

        fun licenseActionError(): NavDirections = LicenseNavGraphDirections.licenseActionError()
    }
}
