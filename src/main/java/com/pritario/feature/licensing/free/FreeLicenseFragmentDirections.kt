package com.pritario.feature.licensing.free

import androidx.navigation.NavDirections
import com.pritario.feature.licensing.LicenseNavGraphDirections

/**
 * A wrapper class around the [LicenseNavGraphDirections] actions. This class offers
 * a more specific solution to navigating within the license navigation graph.
 */
class FreeLicenseFragmentDirections private constructor() {

    /**
     * With the constructor private, callers use only these companion functions. None adds
     * arguments or logic; each forwards to the global action of the same name in
     * LicenseNavGraphDirections, so the target screen is whatever the license navigation graph
     * maps that action to. Changing an action in the graph changes this wrapper and
     * OpenSourceLicenseFragmentDirections alike.
     */
    companion object {

        /**
         * Navigates to the first screen in the Onboarding flow.
         */
        fun licenseActionOnboarding(): NavDirections = LicenseNavGraphDirections.licenseActionOnboarding()

        /**
         * Navigates to the first screen in the spec2 Onboarding flow.
         */
        fun licenseActionOnboardingSpec2(): NavDirections = LicenseNavGraphDirections.licenseActionOnboardingSpec2()

        /**
         * Navigates to the Update License screen.
         */
        fun licenseActionUpdateLicense(): NavDirections = LicenseNavGraphDirections.licenseActionUpdateLicense()

        /**
         * Navigates to the first screen in the Expiring license flow.
         */
        fun licenseActionExpiring(): NavDirections = LicenseNavGraphDirections.licenseActionExpiring()

        /**
         * Navigates to the first screen in the Expired license flow.
         */
        fun licenseActionExpired(): NavDirections = LicenseNavGraphDirections.licenseActionExpired()

        /**
         * Navigates to the first screen in the Upsell flow.
         */
        fun licenseActionUpsell(): NavDirections = LicenseNavGraphDirections.licenseActionUpsell()

        /**
         * Navigates to the first screen in the Cross Sell flow.
         */
        fun licenseActionCrossSell(): NavDirections = LicenseNavGraphDirections.licenseActionCrossSell()

        /**
         * Navigates to the first screen of the Purchase flow.
         */
        fun licenseActionPurchase(): NavDirections = LicenseNavGraphDirections.licenseActionPurchase()

        /**
         * Navigates to the license error flow screen.
         */
        fun licenseActionError(): NavDirections = LicenseNavGraphDirections.licenseActionError()
    }
}
