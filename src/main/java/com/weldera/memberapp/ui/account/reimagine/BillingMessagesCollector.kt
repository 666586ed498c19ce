/*
 * Turns each billing result from the source flow into a BillingMessagesViewState and passes it to
 * the wrapped collector. A Left becomes an error state. A Right carries the notification type, the
 * style, the redirect URL and, when the response has an end date, the number of whole days left
 * until that date.
 */
package com.weldera.memberapp.ui.account.reimagine

import com.rendavia.itps.networking.api.models.BillingNotificationsResponse
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.ui.dashboard.BillingMessageNotificationStyle
import com.weldera.memberapp.ui.dashboard.BillingMessageNotificationType
import com.weldera.memberapp.ui.dashboard.BillingMessagesViewState
import com.weldera.memberapp.ui.util.ViewState
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.FlowCollector

class BillingMessagesCollector(
    private val collector: FlowCollector<BillingMessagesViewState>,
    private val viewModel: ReimagineMenuViewModel,
) : FlowCollector<Any?> {
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The incoming value must be an Either; any other value fails this cast and throws
        // ClassCastException out of emit.
        val state: BillingMessagesViewState = when (val billingResult = value as Either<*, *>) {
            is Either.Left -> BillingMessagesViewState(ViewState.Error)
            is Either.Right<*> -> {
                // The Right payload is cast to BillingNotificationsResponse, so any other payload
                // type throws here.
                val response = billingResult.value as BillingNotificationsResponse
                val endDateString = response.subscriptionEndDate
                // Both values stay null when the response has no end date, and then the style
                // comes straight from the API.
                var daysUntilExpiryLocal: Long? = null
                var formattedEndDate: String? = null
                if (endDateString != null) {
                    // 'Z' is a quoted literal here, so the time zone is set to UTC explicitly.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    // A string that does not match the pattern makes parse throw ParseException,
                    // which escapes emit.
                    val endDateLocal = format.parse(endDateString)?.toInstant()
                    val currentDate = Instant.now()
                    // DAYS.between counts only whole days and drops any remainder: an end 36 hours
                    // away gives 1, an end 12 hours away gives 0, and an end in the past gives a
                    // negative count.
                    daysUntilExpiryLocal = ChronoUnit.DAYS.between(currentDate, endDateLocal)
                    // The end date is passed on as the raw API string, without reformatting.
                    formattedEndDate = endDateString
                }
                val finalState = ViewState.Content
                val notificationType = BillingMessageNotificationType.of(response.notification)
                val styleFromApi = BillingMessageNotificationStyle.of(response.style)
                // An ended subscription is always shown as urgent
                val finalStyle = if (daysUntilExpiryLocal != null) {
                    // Only a positive count keeps the API style. A count of 0 or less forces
                    // URGENT, so with 12 hours left (count 0) the message is also urgent.
                    if (daysUntilExpiryLocal > 0) styleFromApi ?: BillingMessageNotificationStyle.of(response.style) else BillingMessageNotificationStyle.URGENT
                } else {
                    BillingMessageNotificationStyle.of(response.style)
                }
                BillingMessagesViewState(
                    viewState = finalState,
                    billingNotificationType = notificationType,
                    billingNotificationStyle = finalStyle,
                    billingNotificationURL = response.redirectUrl,
                    billingNotificationDaysDiff = daysUntilExpiryLocal,
                    billingEndDate = formattedEndDate,

                )
            }
        }
        // Exactly one state is emitted downstream for each upstream value.
        collector.emit(state)
    }
}
