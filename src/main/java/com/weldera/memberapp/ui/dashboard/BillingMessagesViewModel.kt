/*
 * Turns the member's billing message stream into a state flow for the dashboard, collecting from
 * creation until viewModelScope is cancelled. Each Right value becomes a content state with its
 * type, a style, the redirect URL, the end date and the whole days left; any other value becomes
 * an error state. A forced hidden state lasts only until the next message arrives.
 */
package com.weldera.memberapp.ui.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.utility.AvastLog
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class BillingMessagesViewModel @Inject constructor(
    app: Application,
    val memberManager: MemberManager
) : AndroidViewModel(app) {

    /**
     * Starts as Initial so observers get a value before the first message.
     */
    private val _billingMessageData = MutableStateFlow(BillingMessagesViewState())
    val billingMessageData: StateFlow<BillingMessagesViewState> = _billingMessageData.asStateFlow()

    init {
        AvastLog.app.d(BillingMessagesViewModel::class.java.simpleName + ": ViewModel Created")
        getBillingMessages()
    }

    override fun onCleared() {
        AvastLog.app.d(BillingMessagesViewModel::class.java.simpleName + ": ViewModel Cleared")
        super.onCleared()
    }

    private fun getBillingMessages() {
        viewModelScope.launch {
            // collectLatest cancels work on an older message when a newer one arrives; this block
            // does not suspend, so each message simply replaces the state.
            memberManager.billingMessages_.collectLatest {
                _billingMessageData.value = if (it is Either.Right){
                    val subscriptionEndDate = it.value.subscriptionEndDate
                    var formattedDate: String? = null
                    var subscriptionEndDateDiff: Long? = null
                    if(subscriptionEndDate!= null) {
                        formattedDate = subscriptionEndDate
                        // Expects UTC timestamps with milliseconds and a literal Z; a string of
                        // another shape makes parse throw ParseException, which nothing here
                        // catches.
                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                        val date = sdf.parse(subscriptionEndDate)
                        val instant = date?.toInstant()
                        val now = Instant.now()
                        // Counts whole days, truncated toward zero: an end 36 hours ahead gives 1,
                        // 12 hours ahead gives 0, and 12 hours past also gives 0.
                        subscriptionEndDateDiff = ChronoUnit.DAYS.between(now, instant)
                    }
                    BillingMessagesViewState(
                        viewState = ViewState.Content,
                        billingNotificationType = BillingMessageNotificationType.of(it.value.notification),
                        billingNotificationStyle = if (subscriptionEndDateDiff != null) {
                            // Zero or fewer days left overrides the server style with URGENT;
                            // otherwise, or without an end date, the style string decides.
                            if (subscriptionEndDateDiff <= 0) BillingMessageNotificationStyle.URGENT
                            else BillingMessageNotificationStyle.of(it.value.style)?: BillingMessageNotificationStyle.of(it.value.style)
                        } else {
                            BillingMessageNotificationStyle.of(it.value.style)
                        },
                        billingNotificationURL = it.value.redirectUrl,
                        billingNotificationDaysDiff = subscriptionEndDateDiff,
                        billingEndDate = formattedDate
                    )
                } else {
                    BillingMessagesViewState(viewState = ViewState.Error)
                }
            }
        }
    }

    fun hideBillingMessageViewState(){
        _billingMessageData.value = BillingMessagesViewState(viewState = ViewState.Hidden)
    }
}
