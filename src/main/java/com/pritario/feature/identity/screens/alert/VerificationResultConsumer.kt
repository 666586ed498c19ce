/*
 * Success handler for code generation. A true result opens email verification for the alert and
 * address, while false is treated like an error and shows the same failure dialog that
 * ErrorConsumer uses.
 */
package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.screens.emailverification.EmailVerificationActivity
import io.reactivex.rxjava3.functions.Consumer

internal class VerificationResultConsumer(
    private val activity: AlertDetailViewActivity,
    private val alertId: String,
    private val emailToBeVerified: String
) : Consumer<Boolean> {

    override fun accept(isSuccess: Boolean) {
        when {
            isSuccess -> activity.startActivity(
                EmailVerificationActivity.makeIntent(activity, alertId, emailToBeVerified)
            )
            else -> activity.showCodeGenerationFailedDialog()
        }
    }

}
