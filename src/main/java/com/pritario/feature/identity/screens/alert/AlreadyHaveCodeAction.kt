/*
 * Dialog button handler that logs the already-have-code click with the activity's tracker, then
 * opens email verification for the given alert and address without asking for a new code.
 */
package com.pritario.feature.identity.screens.alert

import android.content.DialogInterface
import com.torvovan.eventnames.WeldeRaIdentityConstants
import com.pritario.feature.identity.screens.emailverification.EmailVerificationActivity

internal class AlreadyHaveCodeAction(
    private val activity: AlertDetailViewActivity,
    private val alertId: String,
    private val emailToBeVerified: String
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        activity.tracker.trackEvent(
            WeldeRaIdentityConstants.EventName.PASSWORDCOMBOMODAL_ALREADY_HAVE_CODE_CLICK
        )
        // Tracking runs first, so the click is logged even if the launch fails.
        activity.startActivity(
            EmailVerificationActivity.makeIntent(activity, alertId, emailToBeVerified)
        )
    }

}
