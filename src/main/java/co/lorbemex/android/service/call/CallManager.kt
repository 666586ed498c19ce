/*
 * Coordinates the lifecycle of one active call against the server. It creates calls through
 * CallFactory, adopts calls by id, polls or refreshes their status, and closes them with a status
 * update chosen from the current status. All state lives in the mutable fields: currentCall is the
 * call being tracked, while onGoingCallId and creatingForMenuId/creatingForVoicemail mark a call
 * about to replace it, and that decides whether a finish reaches the listener. Results come back
 * through asynchronous callbacks into applyCall or applyRefreshedCall. These update currentCall,
 * resume pending polling, request virtual agent settings and hand finished calls to
 * handleCallFinished.
 */
package co.lorbemex.android.service.call

import android.content.Context
import android.text.TextUtils
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.lib.TaskCallbackWrapper
import co.lorbemex.android.api.request.CallUpdateRequest
import co.lorbemex.android.clean.domain.audiblemessage.usecase.GetAudibleMessages
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.entity.company.Company
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.common.util.ApiRequestUtil
import co.lorbemex.android.common.util.PreferredChannelUtil
import co.lorbemex.android.common.util.RecordingPermissionUtils
import co.lorbemex.android.common.util.SessionManagerUtil
import co.lorbemex.android.commons.util.MainLooper
import co.lorbemex.android.data.constant.CallFailReason
import co.lorbemex.android.data.constant.CallStatus
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.data.model.VirtualAgentSettings
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import co.lorbemex.android.smartaction.manager.SmartActionManager
import java.util.Locale

/**
 * Events leave this class only through statusListener, and every call site uses a safe call, so
 * with no listener set each notification is silently dropped.
 */
class CallManager(
    internal val apiManager: ApiManager,
    private val callFactory: CallFactory
) {

    /**
     * onCallFinished is invoked from handleCallFinished only when no follow-up call is pending,
     * and from validate's failure path only when no call is tracked.
     */
    interface CallStatusListener {
        /**
         * Called when user cancelled to create the call.
         */
        fun onCancel()

        /**
         * Called to present the pre-session action with the chosen [menuId].
         */
        fun onPreSessionAction(menuId: Int)

        /**
         * Called when the current call is updated.
         */
        fun onCallUpdated(call: Call)

        /**
         * Called when the current call ends.
         */
        fun onCallFinished(call: Call?, reason: CallFailReason?, message: String?)

        /**
         * Called when the virtual agent settings for the call is returned from the server.
         */
        fun onVirtualAgentSettings(settings: VirtualAgentSettings?, call: Call)

        /**
         * Called when an error happens, such as the call doesn't exist.
         */
        fun onCallError(message: String, errorCode: Int, responseBody: String?)

        /**
         * Called when there is no voip provider available.
         */
        fun onNoProvider()

        /**
         * Called to notify the listener that the recording permission is required from the user to proceed.
         *
         * @param menuId The selected menu id.
         */
        fun onRecordingPermissionRequired(menuId: Int)

        /**
         * Called when the current call is refreshed.
         */
        fun onCallRefreshed(call: Call)

        /**
         * Called when there is no channel available for the root menu.
         */
        fun onNoChannel()

        /**
         * Called when API fails to retrieve data.
         */
        fun onError()
    }

    /**
     * Counts retry responses inside finishCurrentCall; it is reset to 0 at the start of each
     * finish and compared with MAX_ATTEMPTS before it is incremented.
     */
    var finishAttempts = 0
    /**
     * The call being tracked; set by applyCall and applyRefreshedCall and set to null by
     * handleCallFinished.
     */
    var currentCall: Call? = null
    /**
     * Id of a call that validate is loading to fill or replace currentCall; 0 means none, and
     * while it is non-zero handleCallFinished holds back onCallFinished.
     */
    var onGoingCallId = 0
    /**
     * Together with creatingForVoicemail this is the token for an in-flight creation; 0 means
     * none, and createCall, startCall and its callback compare against it to reject duplicates or
     * drop superseded results.
     */
    var creatingForMenuId = 0
    /**
     * Compared only by emptiness, never by content, in every token check.
     */
    var creatingForVoicemail: String? = null
    /**
     * Gate for the poll loop: schedulePolling and pollOngoingCall do nothing while it is false,
     * and handleCallFinished sets it false.
     */
    var startedPolling = false
    /**
     * When true, a successfully created call is applied and then finished on the server at once.
     */
    var serviceDestroyed = false
    /**
     * Set when a poll found no call to query; the next applyCall or applyRefreshedCall turns
     * startedPolling back on, schedules a poll and clears this flag.
     */
    var pollPending = false

    /**
     * Polling period is short while the call status value is below 6.
     * Otherwise, polling changes to long period.
     */
    private val shortPollingPeriodMs = 5000L
    private val longPollingPeriodMs = 30000L

    var statusListener: CallStatusListener? = null

    /**
     * Create a phone call with the given [menuId] and [recordingPermission].
     *
     * @param menuId The selected menu Id.
     * @param voicemail The phone call can be either normal call or voicemail.
     * If this is empty, it will create a normal call. Otherwise, it will be a voicemail.
     * @param recordingPermission A value to indicate whether the end user has granted
     * the recording permission or not.
     */
    fun createCall(menuId: Int, voicemail: String?, recordingPermission: String) {
        // A menu id of 0 also means no creation is in flight, so it cannot be used as a real menu.
        if (menuId == 0) {
            statusListener?.onCallError("No menu id to create a call", 0, null)
            return
        }

        // Duplicate guard: the same menu with the same voicemail emptiness counts as already in
        // flight. For example, with menu 5 and voicemail "a" pending, createCall(5, "b", ...) is
        // dropped because both voicemails are non-empty.
        if (creatingForMenuId == menuId &&
            creatingForVoicemail.isNullOrEmpty() == voicemail.isNullOrEmpty()
        ) {
            Logger.error(
                "Already creating a call with menu: %d, voicemail: %s",
                menuId, voicemail
            )
            return
        }

        if (TextUtils.isEmpty(voicemail)) {
            Logger.info("Create a call with menu id: %d", menuId)
        } else {
            Logger.info("Create a voicemail with menu id: %d, voicemail: %s", menuId, voicemail)
        }

        // Storing the token before the runnable runs lets startCall recognise this request; a
        // later createCall for another menu overwrites it, and this request's result is then
        // discarded.
        creatingForMenuId = menuId
        creatingForVoicemail = voicemail

        val callCreationRunnable = Runnable {
            startCall(menuId, voicemail, recordingPermission)
        }
        // An existing call is first closed through finishCurrentCall, and startCall runs as its
        // follow-up; an already finished call makes the follow-up run at once.
        if (currentCall == null) {
            callCreationRunnable.run()
        } else {
            finishCurrentCall(null, null, callCreationRunnable)
        }
    }

    /**
     * Posts one delayed pollOngoingCall on the main looper; each successful poll calls this again,
     * which forms the loop.
     */
    fun schedulePolling() {
        if (!startedPolling) {
            // Polling is cancelled. Don't start again
            return
        }

        val period: Long
        when {
            // Elvis binds tighter than the comparison, so a missing call or status counts as -1.
            // Example: code 3 or no call gives 5000 ms, and code 6 or above gives 30000 ms.
            currentCall?.callStatus?.code ?: -1 < 6 -> {
                period = shortPollingPeriodMs
            }
            else -> period = longPollingPeriodMs
        }

        MainLooper.postDelayed(Runnable { pollOngoingCall() }, period)
    }

    /**
     * Finish the call.
     *
     * @param failReason The fail reason, optional
     * @param failDescription The fail description, optional
     * @param followUp The callback to run after finishing this call
     */
    fun finishCurrentCall(failReason: CallFailReason?, failDescription: String?, followUp: Runnable?) {
        // With no call or an already finished one there is nothing to send, so the follow-up runs
        // synchronously.
        if (currentCall == null || currentCall!!.isFinished) {
            followUp?.run()
            return
        }

        // Force finish the ongoing call
        val callId = currentCall!!.id
        Logger.info("Finish the ongoing call %d", callId)
        finishAttempts = 0
        // The same callback object is passed back into cancelCall for retries, so every retry
        // response lands here and shares finishAttempts.
        val apiCallback = object : ApiCallback<Call> {

            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                Logger.warningWithThrowable(throwable, "Failed to cancel the call %d", callId)
                followUp?.run()
            }

            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Call>) {
                // Dispatch the call to the listener
                val call = response.parsedBody
                if (call != null) {
                    statusListener?.onCallRefreshed(call)

                    val status = call.callStatus
                    // Stops on a missing, Finished or Failed status, or once retries run out. The
                    // counter is read before the increment, so responses at counts 0, 1 and 2
                    // retry and count 3 stops: at most four update requests per finish.
                    if (status == null || status == CallStatus.Finished || status == CallStatus.Failed
                        || finishAttempts++ >= MAX_ATTEMPTS) {
                        followUp?.run()
                    } else {
                        // Retries with the status the server just returned, so cancelCall may
                        // choose a different mapping than on the first attempt.
                        cancelCall(failReason, failDescription, call.id, status, this)
                    }
                } else {
                    Logger.warning(
                        "Failed to cancel the call %d by %s",
                        callId,
                        response.stringBody
                    )
                    followUp?.run()
                }

                // Notify SessionManager that the call finished
                SessionManagerUtil.invokeFinishedCallback()
            }
        }

        // handleCallFinished runs right after cancelCall returns, not in the callback, so
        // currentCall is already null by the time the response arrives. Because apply is inline,
        // the return on a missing status leaves finishCurrentCall itself: no update is sent and
        // nothing is finished.
        currentCall?.apply {
            val status = callStatus ?: return
            cancelCall(failReason, failDescription, id, status, apiCallback)
            handleCallFinished(
                this,
                failReason,
                failDescription
            )
        }
    }

    /**
     * Acts only when the given call has the tracked id. The reason comes from currentCall's
     * failReason wire name, not from the argument.
     */
    fun forceFinish(call: Call) {
        if (currentCall != null &&
            currentCall!!.id == call.id
        ) {
            handleCallFinished(
                call,
                CallFailReason.fromWireName(currentCall?.failReason),
                null
            )
        }
    }

    /**
     * Refresh the ongoing call
     */
    fun refresh() {
        // With no tracked call nothing is requested. The result goes through applyRefreshedCall,
        // which ignores it if currentCall has changed to another id meanwhile.
        currentCall?.let {
            val callId = it.id
            apiManager.getCall(callId, TaskCallbackWrapper(object : TaskCallback<Call> {
                override fun onTaskSuccess(refreshedCall: Call) {
                    applyRefreshedCall(refreshedCall)
                }

                override fun onTaskFailure() {
                    statusListener?.onCallError("Failed to get the ongoing call", 0, null)
                }
            }))
        }
    }

    /**
     * Fires three requests: audible messages with no callback, company, and root menus. Only the
     * menus response decides what happens next: pre-session actions, a recording prompt, a direct
     * call, or onNoChannel.
     */
    fun requestCompanyAndMenus(context: Context) {
        // Request company and menu data and get information from responses
        var company: Company? = null

        val useCaseHandler = ApiRequestUtil.useCaseHandler
        useCaseHandler.executeWithoutCallback(
            GetAudibleMessages(
                Injection.provideAudibleMessageRepository(context),
                Injection.provideLanguageChooser(context)
            ),
            GetAudibleMessages.RequestValues(true)
        )
        // company is assigned only from this callback, so the menus callback sees whatever has
        // arrived by then, possibly still null.
        ApiRequestUtil.getCompanyForceUpdated(
            context,
            // No need to handle the error here, it will be done in the root menus request
            { companyResponse: GetCompany.ResponseValue -> company = companyResponse.company },
            {}
        )

        // Get the very first channel in the root SDK menu
        val onSuccess = { menusResponse: GetMenus.ResponseValue ->
            if (menusResponse.menus?.isNotEmpty() == true) {
                // Reached only with a non-empty list; a null or empty menu list leaves onSuccess
                // without notifying the listener.
                val menus = menusResponse.menus
                // Only the first root menu is considered.
                val dapMenu = menus[0]
                val channels = dapMenu.channels.resolveEnabledChannels(company)
                val ujetContext = Injection.provideUjetContext(context)
                val preferredChannel = ujetContext.preferredChannel
                // The channel is chosen from the menu's enabled channels, taking the preferred
                // channel from the injected context into account; null leads to onNoChannel.
                val channel = PreferredChannelUtil.getPreferredChannel(channels, preferredChannel)

                // Saved before the channel check, so the menu is stored even when onNoChannel
                // follows.
                ApiRequestUtil.saveSelectedMenu(context, dapMenu)

                if (channel != null) {

                    // Based on PreSessionSmartActionSetting, decide if pre session smart actions
                    // should be presented
                    val preSessionSetting = dapMenu.sdkMenuSetting.preSessionSmartActionSetting

                    if (preSessionSetting != null
                        && preSessionSetting.shouldShowPsa(dapMenu, channel)
                    ) {
                        // Configures SmartActionManager for the pre-session flow and then tells
                        // the listener; no call is created on this path.
                        SmartActionManager.apply {
                            applyPreSessionSettings(preSessionSetting)
                            updateEnabledSmartActions(preSessionSetting)
                            smartActionFlag = preSessionSetting.isSkipEnabled
                            communicationType = CommunicationType.IncomingCall
                            // Show the list of Pre-session actions
                            statusListener?.onPreSessionAction(dapMenu.id)
                        }

                    } else {
                        // True only for the exact option "record_ask_user"; null, empty or any
                        // other value gives false.
                        val isRecordingOptionAllowUser = dapMenu.recordingOption?.let { option ->
                            if (option.isNotEmpty()) {
                                "record_ask_user" == option
                            } else {
                                false
                            }
                        } ?: false

                        if (isRecordingOptionAllowUser) {
                            statusListener?.onRecordingPermissionRequired(dapMenu.id)
                        } else {
                            // Without asking, the stored permission status is used and a normal
                            // call (null voicemail) is created immediately.
                            val recordingPermission =
                                RecordingPermissionUtils.getRecordingPermissionStatus(context)

                            // Start the call directly
                            createCall(
                                dapMenu.id,
                                null,
                                recordingPermission
                            )
                        }

                    }
                } else {
                    statusListener?.onNoChannel()
                }
            }
        }
        // Root-menu failures are the only errors reported here; the company request's error
        // handler is empty.
        val onFailure: () -> Unit = {
            statusListener?.onError()
        }

        ApiRequestUtil.getForceUpdatedRootMenus(
            context,
            onSuccess,
            onFailure
        )
    }

    /**
     * Initiate a poll request to check the status of an ongoing call.
     */
    private fun pollOngoingCall() {
        if (!startedPolling) {
            // Polling is cancelled. Don't start again
            return
        }

        val activeCallId = currentCall?.id ?: 0
        // With no call or a non-positive id, pollPending is set and the loop stops. It resumes
        // only when a call is applied or refreshed.
        if (activeCallId <= 0) {
            // No call yet, polling restarts once a call is applied
            pollPending = true
            return
        }

        apiManager.getCall(activeCallId, TaskCallbackWrapper(object : TaskCallback<Call> {
            override fun onTaskSuccess(refreshedCall: Call) {
                // Make sure that we only reschedule polling
                // if we still need it.
                if (startedPolling) {
                    applyRefreshedCall(refreshedCall)
                    schedulePolling()
                }
            }

            override fun onTaskFailure() {
                // A failed poll reports the error but schedules no further poll, so the loop ends
                // here.
                if (startedPolling) {
                    statusListener?.onCallError("Failed to get the ongoing call", 0, null)
                }
            }
        }))
    }

    /**
     * Validate the call by [callId].
     */
    fun validate(callId: Int) {
        Logger.debug(
            "Validating the call %d, current: %d, concerned: %d",
            callId, currentCall?.id ?: 0, onGoingCallId
        )
        // With no tracked call, the id is loaded and adopted through applyCall. onGoingCallId is
        // cleared on failure, or by applyCall once the id matches.
        if (currentCall == null) {
            onGoingCallId = callId

            apiManager.getCall(callId, TaskCallbackWrapper(object : TaskCallback<Call> {
                override fun onTaskSuccess(newCall: Call) {
                    applyCall(newCall)
                }

                override fun onTaskFailure() {
                    onGoingCallId = 0
                    statusListener?.onCallError(
                        String.format(Locale.US, "Call %d doesn't exists", callId),
                        0, null
                    )
                }
            }))
        } else if (currentCall!!.id == callId) {
            // Refresh the ongoing call
            refresh()
        } else {
            // A different call: its id is kept so that finishing the current call does not report
            // onCallFinished while this one loads.
            onGoingCallId = callId

            // We only apply this new call when the old one is finished
            apiManager.getCall(callId, TaskCallbackWrapper(object : TaskCallback<Call> {
                override fun onTaskSuccess(newCall: Call) {
                    // Voicemails and finished calls are never adopted here, and the pending id is
                    // dropped.
                    if (newCall.isVoicemail || newCall.isFinished) {
                        onGoingCallId = 0
                        // Don't apply this call
                        Logger.info("Skip the call %d because %s", newCall.id, newCall.callStatus?.name)
                    } else if (currentCall?.isVoicemail == true) {
                        // The current call is a voicemail, apply the new call right away
                        applyCall(newCall)
                    } else {
                        // A live normal call is closed on the server first, and the new call is
                        // adopted in the follow-up.
                        finishCurrentCall(null, null, Runnable {
                            applyCall(newCall)
                        })
                    }
                }

                override fun onTaskFailure() {
                    onGoingCallId = 0
                    // The listener hears of a finish only if nothing is tracked any more, for
                    // example after the old call was finished meanwhile.
                    if (currentCall == null) {
                        statusListener?.onCallFinished(null, null, null)
                    }
                    Logger.warning("Ignore the new call %d because not exists", callId)
                }
            }))
        }
    }

    /**
     * Maps the current status to an update. Queued or Assigned becomes Failed/EndUserAbandoned,
     * ignoring failReason; Connected or VaConnected becomes Finished. Otherwise a given failReason
     * gives Failed with it, Scheduled gives Failed/EndUserCanceled, and anything else gives
     * Finished. Example: Scheduled with a null reason is sent as Failed/EndUserCanceled.
     */
    private fun cancelCall(
        failReason: CallFailReason?, failDescription: String?,
        callId: Int, callStatus: CallStatus, callback: ApiCallback<Call>?
    ) {
        // Mark the call as failed or finished depending on its status
        when (callStatus) {
            CallStatus.Queued, CallStatus.Assigned -> {
                apiManager.updateCall(
                    callId,
                    CallUpdateRequest(
                        CallStatus.Failed,
                        CallFailReason.EndUserAbandoned,
                        failDescription
                    ),
                    callback
                )
            }
            CallStatus.Connected, CallStatus.VaConnected -> {
                // A connected call is marked finished
                apiManager.updateCall(
                    callId, CallUpdateRequest(CallStatus.Finished, null, null),
                    callback
                )
            }
            else -> {
                // Mark it failed with the given reason, canceled if scheduled, or finished otherwise
                apiManager.updateCall(
                    callId, if (failReason != null)
                        CallUpdateRequest(CallStatus.Failed, failReason, failDescription)
                    else {
                        if (callStatus == CallStatus.Scheduled) {
                            CallUpdateRequest(CallStatus.Failed, CallFailReason.EndUserCanceled, null)
                        } else {
                            CallUpdateRequest(CallStatus.Finished, null, null)
                        }
                    },
                    callback
                )
            }
        }
    }

    /**
     * Runs directly or as finishCurrentCall's follow-up, so the token may have been replaced by
     * then; a mismatch drops the request.
     */
    internal fun startCall(menuId: Int, voicemail: String?, recordingPermission: String) {
        // Verify this event is for the requested menu and voicemail
        if (creatingForMenuId != menuId ||
            creatingForVoicemail.isNullOrEmpty() != voicemail.isNullOrEmpty()
        ) {
            // Ignore an old request
            return
        }

        callFactory.createInstantCall(
            menuId, voicemail, recordingPermission,
            object : CallFactory.Callback {

                override fun onSuccess(call: Call) {
                    // Checked again at response time because another createCall may have replaced
                    // the token during creation. The created call is then closed on the server
                    // with no callback and never applied.
                    if (creatingForMenuId != menuId ||
                        creatingForVoicemail.isNullOrEmpty() != voicemail.isNullOrEmpty()
                    ) {
                        // Ignore an old request
                        Logger.warning(
                            "Creating an another call with menu %d, voicemail: %s",
                            creatingForMenuId, creatingForVoicemail
                        )

                        // Cancel or finish the call that is behind the requested one
                        when (call.callStatus) {
                            // Calls not yet connected are failed, as canceled if Scheduled and as
                            // abandoned otherwise; every other status is sent as Finished.
                            CallStatus.Scheduled, CallStatus.Queued, CallStatus.Assigned -> {
                                apiManager.updateCall(
                                    call.id,
                                    CallUpdateRequest(
                                        CallStatus.Failed,
                                        if (call.callStatus == CallStatus.Scheduled) {
                                            CallFailReason.EndUserCanceled
                                        } else {
                                            CallFailReason.EndUserAbandoned
                                        },
                                        "behind call"
                                    ),
                                    null
                                )
                            }
                            else -> {
                                apiManager.updateCall(
                                    call.id,
                                    CallUpdateRequest(CallStatus.Finished, null, null),
                                    null
                                )
                            }
                        }
                    } else {
                        // The token is cleared before applyCall so that, if the call is already
                        // finished, handleCallFinished reports onCallFinished.
                        creatingForMenuId = 0
                        creatingForVoicemail = null

                        applyCall(call)

                        if (serviceDestroyed) {
                            Logger.warning(
                                "Finish the call %d after service destroyed",
                                call.id
                            )
                            // applyCall may already have cleared currentCall for a finished call,
                            // or kept an older one if the id was lower.
                            if (currentCall != null) {
                                finishCurrentCall(null, null, null)
                            }
                        }
                    }

                }

                override fun onCancel() {
                    // Every non-success outcome clears the token so a retry for the same menu is
                    // not rejected as a duplicate.
                    creatingForMenuId = 0
                    creatingForVoicemail = null
                    statusListener?.onCancel()
                }

                override fun onError(errorCode: Int, response: String?) {
                    creatingForMenuId = 0
                    creatingForVoicemail = null
                    statusListener?.onCallError("Failed to create a call", errorCode, response)
                }

                override fun onNoProvider() {
                    creatingForMenuId = 0
                    creatingForVoicemail = null
                    statusListener?.onNoProvider()
                }
            })
    }

    private fun handleCallFinished(call: Call, reason: CallFailReason?, reasonDescription: String?) {
        // Stops the poll loop; a later call restarts it only through pollPending or an external
        // start.
        startedPolling = false

        if (onGoingCallId > 0) {
            // Another call is coming
            Logger.info("Call %d finished, next call %d", call.id, onGoingCallId)
        } else if (creatingForMenuId > 0) {
            Logger.info(
                "Call %d finished, creating next call with menu %d, voicemail %s",
                call.id, creatingForMenuId, creatingForVoicemail
            )
        } else {
            Logger.info(
                "Call %d finished as %s",
                call.id,
                call.callStatus?.wireName,
                call.failReason
            )
        }

        // The finish is reported only when neither a validated call nor a creation is pending. The
        // listener gets currentCall as it stands before being cleared, not necessarily the call
        // argument.
        if (onGoingCallId == 0 && creatingForMenuId == 0) {
            // Nothing else is coming
            statusListener?.onCallFinished(currentCall, reason, reasonDescription)
        }
        currentCall = null
    }

    private fun applyCall(call: Call) {
        // A call with a lower id than the tracked one is dropped, and no tracked call counts as 0.
        // Example: tracking 42, an incoming 40 is ignored while 42 or 43 is applied.
        if (call.id < (currentCall?.id ?: 0)) {
            // Ignore the old call
            return
        }
        currentCall = call

        if (pollPending) {
            // Restore polling
            startedPolling = true
            schedulePolling()
            pollPending = false
        }

        val callId = call.id
        // Adopting the validated call completes it, so the pending marker is cleared.
        if (callId == onGoingCallId) {
            onGoingCallId = 0
        }

        statusListener?.onCallUpdated(call)

        val menuId = call.menuId
        val language = call.language
        // The settings request uses call.menuId and the call's language on the voice_call channel;
        // the listener update does not wait for it.
        apiManager.apiRunner.enqueue(HttpRequest.Builder(
            apiManager.domain, "menus/{menuId}/virtual_agent_settings", HttpMethod.Get
        )
            .addBodyParam("menuId", menuId)
            .addQueryParam("lang", language)
            .addQueryParam("channel", "voice_call")
            .build(), VirtualAgentSettings::class.java, object : ApiCallback<VirtualAgentSettings> {
            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                Logger.warningWithThrowable(
                    throwable, "Failed to get virtual agent settings for menu %d and language \"%s\"",
                    menuId, language
                )

            }

            // The listener is notified even when parsedBody is null. It receives the call tracked
            // at response time and is skipped if none is tracked any more.
            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<VirtualAgentSettings>) {
                if (response.parsedBody == null) {
                    Logger.warning(
                        "Failed to get virtual agent settings for menu %d and language \"%s\": %s",
                        menuId, language, response.rawBody
                    )
                }
                currentCall?.let { currentCall ->
                    statusListener?.onVirtualAgentSettings(response.parsedBody, currentCall)
                }
            }
        })

        // Finishing comes after the listener update and the settings request, so onCallUpdated
        // always precedes onCallFinished for the same call.
        if (call.isFinished) {
            // The call has finished.
            handleCallFinished(call, CallFailReason.fromWireName(call.failReason), null)
        }
    }

    private fun applyRefreshedCall(call: Call) {
        // Only a refresh whose id matches the tracked call is used; any other result is ignored
        // without notifying the listener.
        val currentCall = this.currentCall
        // Only refresh the ongoing call
        if (currentCall != null && currentCall.id == call.id) {
            // If the menu of the call is changed, fetch VA settings with the new menu id
            if (this.currentCall == null || this.currentCall!!.getSelectedMenuId() != call.getSelectedMenuId()) {
                // The settings are fetched again only when the selected menu changed, using
                // getSelectedMenuId rather than menuId as applyCall does.
                val menuId = call.getSelectedMenuId()
                val language = call.language
                apiManager.apiRunner.enqueue(
                    HttpRequest.Builder(
                        apiManager.domain,
                        "menus/{menuId}/virtual_agent_settings",
                        HttpMethod.Get
                    )
                        .addBodyParam("menuId", menuId)
                        .addQueryParam("lang", language)
                        .addQueryParam("channel", "voice_call")
                        .build(),
                    VirtualAgentSettings::class.java, object : ApiCallback<VirtualAgentSettings> {
                        override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                            Logger.warningWithThrowable(
                                throwable,
                                "Failed to get virtual agent settings for menu %d and language \"%s\"",
                                menuId,
                                language
                            )
                        }

                        override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<VirtualAgentSettings>) {
                            if (response.parsedBody == null) {
                                Logger.warning(
                                    "Failed to get virtual agent settings for menu %d and language \"%s\": %s",
                                    menuId,
                                    language,
                                    response.rawBody
                                )
                            }
                            this@CallManager.currentCall?.let { currentCall ->
                                statusListener?.onVirtualAgentSettings(
                                    response.parsedBody,
                                    currentCall
                                )
                            }
                        }
                    })
            }
            // Replaced before the listener is told, so callbacks see the refreshed call as
            // current.
            this.currentCall = call

            if (pollPending) {
                // Restore polling
                startedPolling = true
                schedulePolling()
                pollPending = false
            }

            // Fires for every matching refresh, finished or not, before any finish handling.
            statusListener?.onCallRefreshed(call)

            if (call.isFinished) {
                // The call has finished.
                handleCallFinished(
                    call,
                    CallFailReason.fromWireName(call.failReason),
                    null
                )
            }
        }
    }

    companion object {

        private const val MAX_ATTEMPTS = 3

        /**
         * Returns the first registered entry point whose transportType equals type, or null if
         * none does. A null type matches only a factory whose transportType is also null.
         */
        fun findTransportFactory(type: String?): CallTransportFactory? {
            for (transportFactory in EntryPointFactory.provideEntryPoints(
                CallTransportFactory::class.java
            )) {
                if (type == transportFactory.transportType) {
                    return transportFactory
                }
            }
            return null
        }
    }
}
