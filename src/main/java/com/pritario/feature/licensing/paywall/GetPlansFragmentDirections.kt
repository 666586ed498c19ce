/*
 * Provides the navigation actions reachable from the plans screen. Each companion function returns
 * the NavDirections built by LicenseNavGraphDirections for the action of the same name, so targets
 * stay defined in the license graph. The functions hold no state, so they can be called in any
 * order, and each result can be passed to a NavController.
 */
package com.pritario.feature.licensing.paywall

import androidx.navigation.NavDirections
import com.pritario.feature.licensing.LicenseNavGraphDirections

/**
 * The private constructor means the companion functions are the only way to get these directions.
 */
internal class GetPlansFragmentDirections private constructor() {
  public companion object {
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
