/*
 * Handles a tap on a dashboard billing message: logs an analytics event chosen by the notification
 * type, acknowledges the message through the fragment's billing view model, then opens the billing
 * URL.
 */
package com.weldera.memberapp.ui.dashboard

import com.torvovan.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.ui.extension.openUrl
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

class BillingMessageClickAction( private val notificationType: BillingMessageNotificationType,
                                 private val fragment: DashboardFragment,
                                 private val billingMessageState: BillingMessageData
): () -> Unit {
    override fun invoke() {
        // Only RENEWAL_DUE gets its own event; every other type is logged as a billing failure.
        when (notificationType) {
            BillingMessageNotificationType.RENEWAL_DUE ->
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.BN_DASHBOARD_RENEWAL_DUE)
            else
            -> AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.BN_DASHBOARD_BILLING_FAILURE)
        }
        fragment.billingMessagesViewModel.acknowledge()

        openUrl(fragment.requireContext(), billingMessageState.billingUrl())
    }
}
