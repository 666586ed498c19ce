/*
 * Starts the billing request from the menu. It first records an analytics event. It then emits a
 * HandleBillingRequest action on the view model's _actionsFlow with the billing URL, the screen
 * name, the notification type and a tracking context built from that type.
 */
package com.weldera.memberapp.ui.account.reimagine

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.ScreenName
import com.weldera.memberapp.ui.dashboard.BillingMessageNotificationType
import com.weldera.memberapp.ui.settings.HppTrackingContext
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

class BillingRequestSender(
    private val notificationType: BillingMessageNotificationType?,
    private val viewModel: ReimagineMenuViewModel,
) {
    suspend operator fun invoke() {
        // The event name joins the screen name and the event name with a colon.
        AnalyticsTracker.trackEvent(
            "${ScreenName.REIMAGINEMENU.value}:${EventName.ACCOUNT_BILLING_INFORMATION.value}"
        )
        val trackingContext = HppTrackingContext.from(notificationType)
        // The URL is null when no app config has arrived yet or when the config has no end points.
        viewModel._actionsFlow.emit(
            MenuAction.HandleBillingRequest(
                hppBillingSpaUrl = viewModel.appConfig.value
                    ?.endPoints?.hppBillingSpaUrl,
                trackedScreenName = ScreenName
.REIMAGINEMENU.value,
                notificationType = notificationType,
                trackingContext = trackingContext
            )
        )
    }
}
