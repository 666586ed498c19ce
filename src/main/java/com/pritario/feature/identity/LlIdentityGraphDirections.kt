/*
 * Factory of argument-less navigation actions for the identity graph. Each function wraps one R.id
 * action in ActionOnlyNavDirections, so the destination receives an empty arguments Bundle.
 */
package com.pritario.feature.identity

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Not instantiable; only the companion functions are used.
 */
class LlIdentityGraphDirections private constructor() {
    companion object {
        fun llActionViewDwm(): NavDirections =
            ActionOnlyNavDirections(R.id.ll_action_view_dwm)

        fun llActionViewPii(): NavDirections =
            ActionOnlyNavDirections(R.id.ll_action_view_pii)

        fun llActionEmailVerificationView(): NavDirections =
            ActionOnlyNavDirections(R.id.ll_action_email_verification_view)

        fun llAlertNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.ll_alert_navigation)

        fun llActionViewSmm(): NavDirections =
            ActionOnlyNavDirections(R.id.ll_action_view_smm)
    }
}
