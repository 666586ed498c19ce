/*
 * Lists the navigation actions reachable from the paywall screen, each taking no arguments and
 * returning the NavDirections from the matching LicenseNavGraphDirections action, ready to pass to
 * a NavController.
 */
package com.pritario.feature.licensing.paywall

import androidx.navigation.NavDirections
import com.pritario.feature.licensing.LicenseNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
public class MainFragmentDirections private constructor() {
  public companion object {
    /**
     * Each function forwards unchanged, so an action's destination is decided in
     * LicenseNavGraphDirections, not here.
     */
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

    public fun licenseActionUpsell(): NavDirections = LicenseNavGraphDirections.licenseActionUpsell()

    public fun licenseActionCrossSell(): NavDirections =
        LicenseNavGraphDirections.licenseActionCrossSell()

    public fun licenseActionPurchase(): NavDirections =
        LicenseNavGraphDirections.licenseActionPurchase()

    public fun licenseActionError(): NavDirections = LicenseNavGraphDirections.licenseActionError()
  }
}
