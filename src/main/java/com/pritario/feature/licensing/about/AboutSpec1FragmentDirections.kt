/*
 * Offers navigation actions for the Spec1 about screen. Each one forwards to the graph-wide action
 * of the same name in LicenseNavGraphDirections, so callers reach shared destinations through a
 * screen-specific entry point. The private constructor leaves only the companion functions usable.
 */
package com.pritario.feature.licensing.about

import androidx.navigation.NavDirections

import com.pritario.feature.licensing.LicenseNavGraphDirections

class AboutSpec1FragmentDirections private constructor() {
  companion object {
    /**
     * Each function takes no parameters and returns the shared action's NavDirections unchanged,
     * ready for NavController.navigate.
     */
    fun licenseActionOnboarding(): NavDirections = LicenseNavGraphDirections.licenseActionOnboarding()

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
