/*
 * Drives the incoming call screen from a call id and an optional initial state. checkCallStatus
 * takes one of three paths. An accepted state moves the view on to the call. A declined state
 * sends a failed update to the server. Otherwise it shows the cached call, fetches the call again
 * and arms a one minute timeout. handleCall applies a call's status to the view and closes the
 * screen once the status is terminal. The activity reads and sets the public flags, setting
 * destroyed and removing the pending timeout when it goes away.
 */
package co.lorbemex.android.activity.incomingcall

import android.os.Handler
import android.os.Looper
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.lib.TaskCallbackWrapper
import co.lorbemex.android.api.request.CallUpdateRequest
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.menu.usecase.SaveSelectedMenu
import co.lorbemex.android.commons.util.Preconditions
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.constant.CallFailReason
import co.lorbemex.android.data.constant.CallStatus
import co.lorbemex.android.data.constant.IncomingCallState
import co.lorbemex.android.data.constant.KVSType
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.libs.logger.Logger
import java.util.concurrent.TimeUnit

/**
 * Presenter for incoming call view.
 */
class IncomingCallPresenter(
    ujetContext: UjetContext,
    repository: LocalRepository,
    apiManager: ApiManager,
    view: IncomingCallContract.View,
    useCaseHandler: UseCaseHandler,
    saveSelectedMenu: SaveSelectedMenu,
    callId: Int,
    val initialState: IncomingCallState?
) : IncomingCallContract.Presenter {
    /**
     * Each collaborator is checked for null once here, so later code uses them directly; they are
     * public because CancelScheduledCallCallback and the activity reach into them.
     */
    val ujetContext: UjetContext = Preconditions.checkNotNull(ujetContext)
    val repository: LocalRepository = Preconditions.checkNotNull(repository)
    val apiManager: ApiManager = Preconditions.checkNotNull(apiManager)
    val view: IncomingCallContract.View = Preconditions.checkNotNull(view)
    val useCaseHandler: UseCaseHandler = Preconditions.checkNotNull(useCaseHandler)
    val saveSelectedMenu: SaveSelectedMenu = Preconditions.checkNotNull(saveSelectedMenu)
    /**
     * 0 is the activity's default when the intent carries no call_id, and checkCallStatus treats
     * it as unset.
     */
    val callId = callId
    var ringerChecked = false
    var timeoutHandler: Handler? = null
    /**
     * Stays true once set, so each presenter posts at most one timeout even though checkCallStatus
     * runs on every resume.
     */
    var timeoutScheduled = false
    /**
     * Set by the activity's onDestroy; cancelOnTimeout checks it so that a late timeout sends
     * nothing.
     */
    var destroyed = false
    var canceled = false

    /**
     * Guarded by isActive, so the several callbacks that end the screen can each call this without
     * harm.
     */
    fun finishView() {
        if (view.isActive()) {
            view.dismiss()
        }
    }

    /**
     * Saving the selected menu leads to the schedule time picker whether the save succeeds or
     * fails.
     */
    val callback = object : UseCase.UseCaseCallback<SaveSelectedMenu.ResponseValue> {
        override fun onSuccess(responseValue: SaveSelectedMenu.ResponseValue) {
            if (view.isActive()) {
                view.showScheduleTimePicker()
            }
        }

        override fun onError() {
            if (view.isActive()) {
                view.showScheduleTimePicker()
            }
        }
    }

    /**
     * Cancels the scheduled call when it was not answered within one minute.
     */
    fun cancelOnTimeout() {
        if (destroyed) return
        val request = CallUpdateRequest(
            CallStatus.Failed,
            CallFailReason.EndUserRejected, "The incoming scheduled call is canceled by end user"
        )
        // The update goes out before the view closes; its callback later clears the cached call
        // and dismisses again only if the view is still active.
        apiManager.updateCall(callId, request, CancelScheduledCallCallback(this))
        finishView()
        canceled = true
        Logger.debug("Canceled the scheduled call %d by timeout", callId)
    }

    /**
     * A network failure closes the ringing screen. A response is applied only when it carries the
     * same call id, and it is logged either way.
     */
    private inner class CheckCallStatusCallback : ApiCallback<Call> {
        override fun onFailure(request: HttpRequest, e: Throwable) {
            finishView()
            Logger.warningWithThrowable(
                e,
                "Temporarily couldn't connect to the backend in the ringing state"
            )
        }

        override fun onResponse(request: HttpRequest, response: ApiResponse<Call>) {
            val call = response.parsedBody as Call?
            if (call != null && call.id == callId) {
                repository.call = call
                handleCall(call)
            }
            Logger.debug(
                "Updated current call for id=%s",
                call?.id
            )
        }
    }

    override fun start() {
        checkCallStatus()
    }

    fun checkCallStatus() {
        // Both explicit states return before the call id check and before any timeout is armed.
        if (initialState == IncomingCallState.CallAccepted) {
            //Accepted state
            if (view.isActive()) {
                view.hideCallerInfo()
                view.setCallDuration(callId)
            }
            return
        } else if (initialState == IncomingCallState.CallDeclined) {
            //Decline state
            if (view.isActive()) {
                view.setSpeakerOn(false)
            }
            val request = CallUpdateRequest(
                CallStatus.Failed,
                CallFailReason.EndUserRejected, "The incoming scheduled call is canceled by end user"
            )
            apiManager.updateCall(callId, request, CancelScheduledCallCallback(this))
            return
        }
        // An id of 0 means the intent carried no call_id, so nothing is fetched or scheduled.
        if (callId == 0) {
            // We got unexpected call id, finish immediately
            finishView()
            Logger.warning("Incoming call id is not set")
            return
        }

        // Get cached call from repository
        val call = repository.call
        // The cached call fills the screen at once, before the backend answers.
        if (call != null && call.id == callId) {
            handleCall(call)
        }

        // Update from backend
        apiManager.getCall(callId, CheckCallStatusCallback())

        // Schedule the timeout that cancels the call
        scheduleTimeout()
    }

    /**
     * Handles retrieved call and update state accordingly.
     *
     * @param call `Call` instance to handle
     */
    fun handleCall(call: Call) {
        // A terminal status clears the cached call and sets the canceled flag even if the view is
        // already gone.
        if (call.callStatus.isTerminal) {
            // Clear current call
            repository.call = null
            // Call is terminated, emit canceled event
            repository.setKVS(KVSType.IncomingCallCanceled, "yes")

            // Cancel the ringing UI immediately
            finishView()
            Logger.debug("Call was already finished")
            return
        }
        // This check comes after the terminal branch, so that clean-up runs even for an inactive
        // view.
        if (!view.isActive()) {
            return
        }
        view.setSpeakerOn(true)
        val agent = call.agent
        // An agent shows its display name; without one, the name view is hidden.
        if (agent != null) {
            view.showAgentName(agent.displayName)
        }
        else {
            view.showAcceptedState()
        }

        // Start ringing only once
        if (!ringerChecked) {
            // hideRinging reads the current ringer mode and starts the ringtone or vibration.
            // Because ringerChecked is set right after, later calls from resume or the backend
            // response do not start ringing again.
            view.hideRinging()
        }
        ringerChecked = true
    }

    fun scheduleTimeout() {
        if (timeoutScheduled) {
            // Prevent multiple schedules
            return
        }
        timeoutScheduled = true
        // The main looper runs cancelOnTimeout on the UI thread, and the handler is kept so the
        // activity's onDestroy can remove the pending callback.
        timeoutHandler = Handler(Looper.getMainLooper())
        // Example: armed on the first checkCallStatus, the callback fires 60000 ms later and sends
        // the user-rejected update unless the screen was destroyed first.
        timeoutHandler!!.postDelayed({ cancelOnTimeout() }, TimeUnit.SECONDS.toMillis(60))
    }
}
