/*
 * Snapshot of the billing banner; the defaults give an Initial state with every billing field
 * null, and error and hidden states keep those null fields.
 */
package com.weldera.memberapp.ui.dashboard

import com.weldera.memberapp.ui.util.ViewState

data class BillingMessagesViewState(
    val viewState: ViewState = ViewState.Initial,
    val billingNotificationType: BillingMessageNotificationType? = null,
    val billingNotificationStyle: BillingMessageNotificationStyle? = null,
    val billingNotificationURL: String? = null,
    val billingNotificationDaysDiff: Long? = null,
    val billingEndDate: String? = null
)
