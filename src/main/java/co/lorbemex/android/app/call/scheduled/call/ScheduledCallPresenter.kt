/*
 * Decides what the scheduled-call dialog shows by comparing the locally stored call with the
 * server. checkCallAvailable handles a missing local call in one of two ways: if a
 * cancelled-incoming-call entry is stored it clears state and opens the time picker, and otherwise
 * it clears and reports success. When a local call exists it fetches that call: waiting states
 * show the formatted schedule message, connecting or connected states call showDatePicker, and
 * anything else leads to cancelCall. cancelCall sends a Failed / EndUserCanceled update and ends
 * in clearAndRestart whatever the outcome. Every view call is made only while view.isActive.
 */
package co.lorbemex.android.app.call.scheduled.call

import android.content.Context
import co.lorbemex.android.R
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.lib.TaskCallbackWrapper
import co.lorbemex.android.api.request.CallUpdateRequest
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.common.util.LocaleUtil
import co.lorbemex.android.common.util.TimeUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.constant.CallFailReason
import co.lorbemex.android.data.constant.CallStatus
import co.lorbemex.android.data.constant.KVSType
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.libs.logger.Logger
import java.net.HttpURLConnection
import java.util.Date

class ScheduledCallPresenter(val context: Context,
                             val view: ScheduledCallContract.View,
                             val localRepository: LocalRepository,
                             val apiManager: ApiManager) : ScheduledCallContract.Presenter {

    /**
     * Set by the first cancelCall so that later calls on this presenter log and return without
     * sending another update.
     */
    var isCanceling = false

    fun cancelCall() {
        if (isCanceling) {
            Logger.debug("Already canceling")
            return
        }
        isCanceling = true
        Logger.debug("cancel call")
        val call = localRepository.call
        // With no stored call there is nothing to update on the server, so only local state is
        // cleared.
        if (call == null) {
            clearAndRestart()
            return
        }
        val request = CallUpdateRequest(
                CallStatus.Failed,
                CallFailReason.EndUserCanceled,
                "The scheduled call is canceled by end user")
        // Both callbacks clear the local call, so the view reaches showSuccess even if the server
        // update fails.
        apiManager.updateCall(call.id, request, TaskCallbackWrapper(object : TaskCallback<Call> {
            override fun onTaskFailure() {
                clearAndRestart()
            }

            override fun onTaskSuccess(result: Call) {
                clearAndRestart()
            }
        }))
    }

    fun showScheduledMessage() {

        val call = localRepository.call
        val message = context.getString(R.string.ujet_scheduled_call_content)
        val selectMenu = call?.selectedMenuPath
        val scheduledAt = call?.scheduledAt
        // A missing or unparseable scheduledAt falls back to the current time, so the message then
        // shows the present time.
        val date = TimeUtil.parseTime(scheduledAt) ?: Date()
        val dateTime = TimeUtil.formatTime(date, LocaleUtil.getLocale(context))
        val dayLabel = TimeUtil.getDayLabel(context, TimeUtil.daysBetween(Date(), date))
        // Fills the message resource with two arguments: the selected menu path, and the formatted
        // time joined to the day label by a space.
        val formattedMessage = message.format(selectMenu, "$dateTime $dayLabel")
        if (view.isActive) {
            // showError is the method that puts this text into the dialog's description view.
            view.showError(formattedMessage)
            view.showConfirmation()
        }
    }

    override fun start() {
        checkCallAvailable()
    }

    fun checkCallAvailable() {
        val localCall = localRepository.call
        if (localCall == null) {
            // Without the IncomingCallCanceled entry the state is simply cleared; with it, the
            // user is sent to pick a new time.
            if (localRepository.getKVS(KVSType.IncomingCallCanceled) == null) {
                clearAndRestart()
                return
            }

            Logger.debug("reschedule call")
            // The call and the preferred VoIP provider are cleared before the time picker opens,
            // so the new schedule starts without an old call.
            localRepository.call = null
            localRepository.preferredVoipProvider = null
            if (view.isActive) {
                view.showTimePicker()
            }
            return
        }
        apiManager.getCall(localCall.id, object : ApiCallback<Call> {
            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                cancelCall()
            }

            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Call>) {
                if (response.statusCode == HttpURLConnection.HTTP_OK) {
                    // The fetched call replaces the stored one; if the body is null, the stored
                    // call becomes null and cancelCall below goes straight to clearAndRestart.
                    val call = response.parsedBody as Call?
                    localRepository.call = call

                    // These waiting states keep the schedule and show its message with the Cancel
                    // and Close buttons.
                    if (call?.callStatus == CallStatus.Scheduled
                            || call?.callStatus == CallStatus.Queued
                            || call?.callStatus == CallStatus.Assigned) {
                        showScheduledMessage()
                        return
                    }
                    // These states mean the call is connecting or connected; the fragment passes
                    // this on to its host as onScheduleCleared.
                    if (call?.callStatus == CallStatus.Connected
                            || call?.callStatus == CallStatus.Connecting
                            || call?.callStatus == CallStatus.VaConnected
                            || call?.callStatus == CallStatus.VaAssigned) {
                        if (view.isActive) {
                            view.showDatePicker()
                        }
                        return
                    }
                }
                // Reached for a non-200 status, a null body or any status not listed above, and
                // the call is then cancelled.
                cancelCall()
            }
        })
    }

    /**
     * Every cancel path ends here: the local call and VoIP provider are cleared and success is
     * reported to the view.
     */
    fun clearAndRestart() {
        Logger.debug("clear and restart")
        localRepository.call = null
        localRepository.preferredVoipProvider = null
        if (view.isActive) {
            view.showSuccess()
        }
    }
}
