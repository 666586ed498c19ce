/*
 * Builds navigation directions for nine license actions. Each one wraps a single action id from R
 * in an ActionOnlyNavDirections, which a NavController can navigate with and which carries no
 * arguments.
 */
package com.pritario.feature.licensing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only way in, and each call returns
 * a fresh directions object.
 */
class LicenseNavGraphDirections private constructor() {
    companion object {
        fun licenseActionOnboarding(): NavDirections =
            ActionOnlyNavDirections(R.id.license_action_onboarding)

        /**
         * This function targets its own action id, separate from licenseActionOnboarding. The
         * navigation graph, not this class, decides where each id leads.
         */
        fun licenseActionOnboardingSpec2(): NavDirections =
            ActionOnlyNavDirections(R.id.license_action_onboarding_spec_2)

        fun licenseActionUpdateLicense(): NavDirections =
            ActionOnlyNavDirections(R.id.license_action_update_license)

        fun licenseActionExpiring(): NavDirections =
            ActionOnlyNavDirections(R.id.license_action_expiring)

        fun licenseActionExpired(): NavDirections =
            ActionOnlyNavDirections(R.id.license_action_expired)

        fun licenseActionUpsell(): NavDirections =
            ActionOnlyNavDirections(R.id.license_action_upsell)

        fun licenseActionCrossSell(): NavDirections =
            ActionOnlyNavDirections(R.id.license_action_cross_sell)

        fun licenseActionPurchase(): NavDirections =
            ActionOnlyNavDirections(R.id.license_action_purchase)

        fun licenseActionError(): NavDirections =
            ActionOnlyNavDirections(R.id.license_action_error)
    }
}
