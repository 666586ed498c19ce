/*
 * Maps billing message view states onto the account fragment. For estore users it adds a billing
 * information view, and in every state it then triggers the credit monitoring status check.
 */
package com.weldera.memberapp.ui.account

import com.weldera.memberapp.ui.dashboard.BillingMessageNotificationType
import com.weldera.memberapp.ui.dashboard.BillingMessagesViewState
import com.weldera.memberapp.ui.util.ViewState
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionStatusCollector(
    private val fragment: AccountFragment
) : FlowCollector<BillingMessagesViewState> {

    override suspend fun emit(value: BillingMessagesViewState) {
        when (value.viewState) {
            // Initial, error and hidden states skip the plan header update. In these states estore
            // users get a billing success view with no URL.
            ViewState.Initial, ViewState.Error, ViewState.Hidden -> {
                if (fragment.memberManager.isEstoreUser())
                    fragment.addBillingInformationView(BillingMessageNotificationType.BILLING_SUCCESS, null)
                fragment.checkCreditMonitoringStatus()
            }
            else -> {
                // Any other state updates the plan header first and then shows the notification
                // type and URL that the state carries.
                fragment.updatePlanHeaderView(value)
                if (fragment.memberManager.isEstoreUser())
                    fragment.addBillingInformationView(
                        value.billingNotificationType,
                        value.billingNotificationURL
                    )
                fragment.checkCreditMonitoringStatus()
            }
        }
    }
}
