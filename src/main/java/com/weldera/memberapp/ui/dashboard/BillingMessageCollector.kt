/*
 * Drives the dashboard billing banner from each emitted billing message. Hidden, suppressed and
 * cleared states hide the banner. For any other state, only renewal-due and billing-failed
 * messages show it, with the message's style, type and timestamp and a matching action button. Any
 * other type changes nothing.
 */
package com.weldera.memberapp.ui.dashboard

import androidx.core.view.isVisible
import com.weldera.memberapp.AppResources
import com.weldera.memberapp.ui.util.BillingState
import kotlinx.coroutines.flow.FlowCollector

class BillingMessageCollector(private val fragment: DashboardFragment) : FlowCollector<BillingMessageData> {
    override suspend fun emit(value: BillingMessageData) {
        handleBillingState(value)
    }

    private suspend fun handleBillingState(billingState: BillingMessageData) {
        when (billingState.state) {
            // Any of these three states hides the banner, whatever the message type.
            BillingState.Hidden, BillingState.Suppressed, BillingState.Cleared -> {
                fragment.binding.billingMessageDashboard.isVisible = false
            }
            else -> {
                // For any other type, nothing is touched, so a banner shown by an earlier emission
                // stays visible.
                when (billingState.type) {
                    BillingMessageNotificationType.RENEWAL_DUE,
                    BillingMessageNotificationType.BILLING_FAILED -> {
                        val style = billingState.style
                        val type = billingState.type
                        val timestamp = billingState.timestamp

                        fragment.binding.billingMessageDashboard.apply {
                            isVisible = true
                            setNotification(style, type, timestamp)
                            // The label is chosen by type: renewal-due gets its own string, and
                            // the only other type that can reach here is billing-failed, which
                            // gets the billing-failed string.
                            setActionButton(
                                actionButtonText = fragment.requireContext().getString(
                                    if (type == BillingMessageNotificationType.RENEWAL_DUE) {
                                        AppResources.Strings.renewalDueMessage
                                    } else {
                                        AppResources.Strings.billingFailedMessage
                                    }
                                ),
                                action = BillingMessageAction(type, fragment, billingState)
                            )
                        }
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        }
    }
}
