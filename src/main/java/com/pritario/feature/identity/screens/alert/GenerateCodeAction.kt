/*
 * Dialog button handler that logs the get-code click, then asks the member manager for a
 * verification code for the alert and address. The pulsing loader is shown on subscription and
 * hidden when the request ends either way. A result goes to VerificationResultConsumer and an
 * error goes to ErrorConsumer.
 */
package com.pritario.feature.identity.screens.alert

import android.content.DialogInterface
import android.view.View
import com.torvovan.eventnames.WeldeRaIdentityConstants

internal class GenerateCodeAction(
    private val activity: AlertDetailViewActivity,
    private val alertId: String,
    private val emailToBeVerified: String
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        activity.tracker.trackEvent(
            WeldeRaIdentityConstants.EventName.PASSWORDCOMBOMODAL_GETCODE_CLICK
        )
        activity.memberManager.generateVerificationCode(alertId, emailToBeVerified)
            .observeOn(activity.scheduleProvider.ui())
            .doOnSubscribe(ShowLoaderConsumer(activity))
            .run {
                // Adding the subscription to the activity's composite lets the activity dispose of
                // it together with its other subscriptions.
                activity.compositeSubscription.add(
                    doFinally { activity.binding.llPulsingLoader.visibility = View.GONE }
                        .subscribe(
                            VerificationResultConsumer(activity, alertId, emailToBeVerified),
                            ErrorConsumer(activity)

                        )
                )
            }
    }

}
