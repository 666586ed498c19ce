/*
 * Supplies navigation directions for the login screen. Each function delegates to
 * LicenseNavGraphDirections, so this destination reuses the graph-level actions: onboarding, Spec2
 * onboarding, update, expiring, upsell, cross-sell, expired, purchase and error.
 */
package com.pritario.feature.licensing.login

import androidx.navigation.NavDirections
import com.pritario.feature.licensing.LicenseNavGraphDirections

/**
 * The private constructor means the class is never instantiated and only its companion functions
 * are used.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns the NavDirections built by the graph, ready to pass to
     * NavController.navigate.
     */
    public fun licenseActionOnboarding(): NavDirections =
        LicenseNavGraphDirections.licenseActionOnboarding()

    /**
     * Launch the onboarding experience for Spec2.
     */
    public fun licenseActionOnboardingSpec2(): NavDirections =
        LicenseNavGraphDirections.licenseActionOnboardingSpec2()

    public fun licenseActionUpdateLicense(): NavDirections =
        LicenseNavGraphDirections.licenseActionUpdateLicense()

    public fun licenseActionExpiring(): NavDirections =
        LicenseNavGraphDirections.licenseActionExpiring()

    public fun licenseActionUpsell(): NavDirections = LicenseNavGraphDirections.licenseActionUpsell()

    public fun licenseActionCrossSell(): NavDirections =
        LicenseNavGraphDirections.licenseActionCrossSell()

    public fun licenseActionExpired(): NavDirections =
        LicenseNavGraphDirections.licenseActionExpired()

    public fun licenseActionPurchase(): NavDirections =
        LicenseNavGraphDirections.licenseActionPurchase()

    public fun licenseActionError(): NavDirections = LicenseNavGraphDirections.licenseActionError()
  }
}
