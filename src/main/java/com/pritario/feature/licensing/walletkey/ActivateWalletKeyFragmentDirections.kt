/*
 * Exposes the licensing graph's global navigation actions under this fragment's name. Each factory
 * returns the matching NavDirections from LicenseNavGraphDirections, and the private constructor
 * leaves only the companion functions for callers.
 */
package com.pritario.feature.licensing.walletkey

import androidx.navigation.NavDirections
import com.pritario.feature.licensing.LicenseNavGraphDirections

/**
 * Holds no state; the functions take no arguments, so callers can pass the returned directions
 * straight to a NavController.
 */
class ActivateWalletKeyFragmentDirections private constructor() {
  companion object {
    fun licenseActionOnboarding(): NavDirections =
        LicenseNavGraphDirections.licenseActionOnboarding()

    fun licenseActionOnboardingSpec2(): NavDirections =
        LicenseNavGraphDirections.licenseActionOnboardingSpec2()

    fun licenseActionUpdateLicense(): NavDirections =
        LicenseNavGraphDirections.licenseActionUpdateLicense()

    fun licenseActionExpiring(): NavDirections = LicenseNavGraphDirections.licenseActionExpiring()

    fun licenseActionExpired(): NavDirections = LicenseNavGraphDirections.licenseActionExpired()

    fun licenseActionUpsell(): NavDirections = LicenseNavGraphDirections.licenseActionUpsell()

    fun licenseActionCrossSell(): NavDirections =
        LicenseNavGraphDirections.licenseActionCrossSell()

    fun licenseActionPurchase(): NavDirections = LicenseNavGraphDirections.licenseActionPurchase()

    fun licenseActionError(): NavDirections = LicenseNavGraphDirections.licenseActionError()
  }
}
