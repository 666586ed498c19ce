/*
 * Gives the expiring dialog its set of navigation actions. Each function forwards to the license
 * graph's global action of the same name, so callers here get the same NavDirections as from
 * LicenseNavGraphDirections.
 */
package com.pritario.feature.licensing.prompt

import androidx.navigation.NavDirections
import com.pritario.feature.licensing.LicenseNavGraphDirections

/**
 * The private constructor means no instances can be made, so every action is reached through the
 * companion object.
 */
public class ExpiringDialogFragmentDirections private constructor() {
  public companion object {
    public fun licenseActionOnboarding(): NavDirections =
        LicenseNavGraphDirections.licenseActionOnboarding()

    public fun licenseActionOnboardingSpec2(): NavDirections =
        LicenseNavGraphDirections.licenseActionOnboardingSpec2()

    public fun licenseActionUpdateLicense(): NavDirections =
        LicenseNavGraphDirections.licenseActionUpdateLicense()

    /**
     * This returns the same action that leads to this dialog, forwarded from the graph like the
     * others.
     */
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
