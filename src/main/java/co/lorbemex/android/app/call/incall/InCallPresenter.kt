/*
 * Reacts to call lifecycle callbacks from the CallListener interface and turns each one into
 * updates on the in-call view: which screen is shown, which controls are enabled, which agents are
 * displayed and how long the call has lasted. It also runs a long-wait flow. While a caller waits
 * without an active agent, it asks the server for escalations and, for instant calls, starts a
 * one-shot Timer. When the timer fires, the call's enabled deflections are fetched and offered on
 * the main looper. A deflection the user picks is stored by selectDeflection and only acted on by
 * navigateAfterCall once onQuararaStopped arrives. The callState field is supplied from outside
 * and read throughout, and the timer field is shared between the Timer thread and callbacks under
 * the presenter's own lock.
 */
package co.lorbemex.android.app.call.incall

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import co.lorbemex.android.UjetEventType
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.app.call.CallListener
import co.lorbemex.android.clean.domain.EmptyUseCaseCallback
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.UseCaseHandler2
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.menu.usecase.GetMenuPath
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.common.util.EventNotificationDataHelper
import co.lorbemex.android.commons.domain.agent.Agent
import co.lorbemex.android.commons.util.MainLooper
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.call.InCallState
import co.lorbemex.android.data.constant.CallStatus
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.data.model.CallDeflection
import co.lorbemex.android.data.model.CallDeflectionType
import co.lorbemex.android.data.model.Escalation
import co.lorbemex.android.data.model.VirtualAgentSettings
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min

/**
 * Presents user interface and user actions for a call.
 */
internal class InCallPresenter(
        private val ujetContext: UjetContext,
        private val biometricsVerification: BiometricsVerification,
        internal val localRepository: LocalRepository,
        internal val view: InCallContract.View,
        internal val apiManager: ApiManager,
        internal val callServiceInteractor: CallServiceInteractor,
        private val useCaseHandler: UseCaseHandler,

        // UseCases
        private val getCompany: GetCompany,
        private val getMenuPath: GetMenuPath,
        private val getMenus: GetMenus,
        private val getSelectedMenu: GetSelectedMenu) : InCallContract.Presenter, CallListener {

    /**
     * Every read goes through a safe call, so while this is null the code falls back to defaults:
     * hold disabled, speaker off, connect time 0, keypad enabled, no joined agents.
     */
    var callState: InCallState? = null

    /**
     * Holds at most one pending Timer. It is created only in scheduleDeflectionTimer under the
     * presenter's lock and cleared only in cancelDeflectionTimer, so a non-null value means a
     * deflection lookup is still pending.
     */
    private var deflectionTimer: Timer? = null
    /**
     * These three fields are written by selectDeflection and consumed by navigateAfterCall. That
     * method resets deflectionType to null after handling it, but it never clears
     * deflectionTarget.
     */
    private var deflectionCallId = 0
    private var deflectionType: CallDeflectionType? = null
    private var deflectionTarget: String? = null

    private var rootMenuIsLeaf: Boolean = false

    // Enable controls at the beginning when SelectedMenu is loaded
    private var selectedMenuLoaded = false
    /**
     * Recomputed with isSingleChannelMenu each time a selected menu loads successfully, whether or
     * not the view is active.
     */
    private var hasSingleChannel: Boolean = false

    /**
     * Filled by the blocking GetCompany call in start and left false if that call fails. It
     * decides whether deflectToEmail shows the post-call screen or the email transfer dialog.
     */
    private var emailEnhancementEnabled: Boolean = false

    /**
     * Stored by onVirtualAgentStarted. While it is null, updateVirtualAgentControls keeps the
     * deflect control disabled.
     */
    private var virtualAgentSettings: VirtualAgentSettings? = null

    override fun getFragmentManager(): FragmentManager = view.dialogFragmentManager

    override fun getQuaraRaUI(): QuaraRaUI = view.quaraRaUi

    override fun getView(): View = view.rootView

    override fun onCallConnected(call: Call) {
        if (view.isActive) {
            view.hideRetryButton()
        }
    }

    override fun onCallFailed(call: Call) {
        if (view.isActive) {
            view.hideRetryButton()
            callServiceInteractor.toggleMute()
        }
    }

    /**
     * A held call counts as waiting, so the long-wait timer is scheduled before the queued UI is
     * shown and the keypad is locked.
     */
    override fun onCallHeld(call: Call) {
        scheduleDeflectionTimer(call)
        view.showQueuedUi()
        view.setKeypadEnabled(false)
    }

    /**
     * The selected menu is loaded here only until one load has succeeded. After selectedMenuLoaded
     * becomes true, later missed calls skip the lookup.
     */
    override fun onCallMissed(call: Call) {
        scheduleDeflectionTimer(call)

        if (!selectedMenuLoaded) {
            useCaseHandler.executeBlocking(getSelectedMenu,
                    GetSelectedMenu.RequestValues(ujetContext.userEmail),
                    object : UseCase.UseCaseCallback<GetSelectedMenu.ResponseValue> {
                        override fun onSuccess(response: GetSelectedMenu.ResponseValue) {
                            selectedMenuLoaded = true

                            val recordingOption = response.menu.recordingOption
                            // For example, "record_always" gives true, while a null or empty
                            // option gives false without checking any other condition.
                            val recordingEnabled: Boolean = TextUtils.isEmpty(recordingOption).not() && (
                                    "record_always" == recordingOption
                                            || "record_ask_user" == recordingOption && "recording_permission_granted" == view.callId
                                    )

                            if (view.isActive) {
                                view.setRecordingEnabled(recordingEnabled)
                                view.setVideoEnabled(false)
                                view.setMuteEnabled(true)
                            }
                            hasSingleChannel = isSingleChannelMenu(response.menu)
                        }

                        override fun onError() {
                            // no menu selected (not root nor leaf) - enable
                            // all buttons and let agent handle it
                            if (view.isActive) {
                                view.setVideoEnabled(true)
                                view.setMuteEnabled(false)
                            }
                        }
                    })
        }

        // This block runs whether or not the menu lookup above succeeded, so when the view is
        // active it sets video off and mute on again.
        if (view.isActive) {
            view.setVideoEnabled(false)
            view.setMuteEnabled(true)
            view.showConnectingScreen()
            // Hold is enabled only when callState reports a connected call, and the speaker
            // follows screen sharing. Both are false when callState is null.
            view.setHoldEnabled(callState?.isConnected ?: false)
            view.setSpeakerOn(callState?.isScreenShared ?: false)
            view.hideDialpad()
            view.showCallEndedUi()
        }
        updateCallControls(call)
    }

    override fun onCallStarted(voicemail: Call) {
        view.finish()
    }

    override fun onCallStopped(call: Call) {
        cancelDeflectionTimer()
        if (view.isActive) {
            view.showConnectingScreen()
            view.showHoldUi()
            view.showCallEndedUi()
        }
        updateCallControls(call)
    }

    override fun onCallCancelled(call: Call) {
        if (view.isActive) {
            view.showConnectingScreen()
            view.showHoldUi()
            view.showCallEndedUi()
        }
    }

    override fun onCallTransferred(call: Call) {
        updateAgentDisplay(call)

        // With no participant list, the method returns after refreshing the agent display and
        // neither schedules nor cancels the timer.
        val participants = call.participants ?: return
        // An agent participant whose status is anything other than "finished" counts as present,
        // so the wait timer is not started.
        if (participants.any { it.isAgent && it.status != "finished" }) {
            // Agent had joined the channel.
            return
        }

        // Schedule a deflection timer.
        scheduleDeflectionTimer(call)
    }

    override fun onCallRinging(call: Call) {
        cancelDeflectionTimer()

        if (view.isActive) {
            view.showConnectingScreen()
            view.showHoldUi()
            view.showCallEndedUi()
        }
    }

    override fun onVoipStarted() {
        view.finish()
    }

    override fun onVoipStopped(call: Call) {
        if (view.isActive) {
            view.hideRetryButton()
        }
    }

    /**
     * There are three cases: an agent who has not finished cancels the timer, only finished agents
     * schedule it, and a null participant list cancels it.
     */
    override fun onAgentAssigned(call: Call, agent: Agent) {
        val participants = call.participants
        if (participants != null) {
            if (participants.any { it.isAgent && it.status != "finished" }) {
                // Agent had joined the channel.
                cancelDeflectionTimer()
            } else {
                // Schedule a deflection timer.
                scheduleDeflectionTimer(call)
            }
        } else {
            cancelDeflectionTimer()
        }

        if (view.isActive) {
            val elapsedTime = callState?.connectTime ?: 0L
            // The duration passed is the smaller of connectTime and the current elapsedRealtime.
            // For example, connectTime 5000 and an uptime of 3000 give 3000, and a null callState
            // gives 0.
            view.updateCallDuration(min(elapsedTime, SystemClock.elapsedRealtime()))
        }

        updateAgentDisplay(call)

        if (view.isActive) {
            view.setMicMuted(false)
            view.showHoldUi()
            view.showCallEndedUi()
        }
        updateCallControls(call)
    }

    override fun onAgentRemoved(call: Call, agent: Agent) {
        updateAgentDisplay(call)
        cancelDeflectionTimer()
    }

    override fun onCallEnded(voicemail: Call) {
        view.showCallEndedUi()
    }

    override fun onMuteChanged(muted: Boolean) {
        view.setHoldEnabled(muted)
    }

    override fun onVideoChanged(enabled: Boolean) = view.setSpeakerOn(enabled)

    override fun onTextReceived(text: String?) {
        // Null or empty text is dropped before the view is touched.
        if (text.isNullOrEmpty()) {
            return
        }

        if (view.isActive) {
            view.showRecordingNotice(text)
        }
    }

    override fun onDataReceived(message: String) {
        // Every step, including cancelling the timer and finishing the view, happens only while
        // the view is active.
        if (view.isActive) {
            view.showRecordingNotice(message)
            view.hideRetryButton()
            cancelDeflectionTimer()
            view.finish()
        }
    }

    override fun onVirtualAgentStarted(settings: VirtualAgentSettings?, call: Call) {
        // The settings are stored before updateVirtualAgentControls runs, so the deflect control
        // reflects the new settings.
        this.virtualAgentSettings = settings
        updateVirtualAgentControls(call)
        view.hideDialpad()
    }

    override fun onSessionStarted() {
        view.showBiometricsVerification(biometricsVerification)
    }

    override fun onSessionEnded() {
        if (view.isActive) {
            view.showWaitingForAgent()
        }
    }

    override fun onCallDisconnected(voicemail: Call) {
        // The ended UI, retry button and dialpad hiding run even when the view is inactive. Only
        // the duration update is guarded, and it is clamped the same way as in onAgentAssigned.
        view.showCallEndedUi()
        view.showRetryButton()
        if (view.isActive) {
            val elapsedTime = (callState?.connectTime ?: 0L).coerceAtMost(SystemClock.elapsedRealtime())
            view.updateCallDuration(elapsedTime)
        }
        view.hideDialpad()
    }

    override fun onQuararaStarted() {
        if (view.isActive) {
            view.showCallQualityWarning()
        }
    }

    override fun onQuararaStopped() {
        // The timer is cancelled before navigating, so no deflection offer can arrive once the
        // post-call flow has started.
        cancelDeflectionTimer()
        navigateAfterCall()
    }

    override fun onResultCode(code: Int) {
        view.showErrorMessage(code, null)
        view.showRatingPrompt()
    }

    override fun onStateChanged(state: Int) {
        view.showErrorRes(state)
    }

    override fun onErrorReceived(failureReason: String, errorCode: Int, extra: String?) {
        // When the view is inactive, nothing is done, including the log line.
        if (view.isActive) {
            Logger.warning("Call failure. Reason: %s", failureReason)
            // A 409 with a non-empty extra only shows that text as a warning and returns before
            // the hang-up button is restored.
            if (errorCode == 409 && extra?.isEmpty() == false) {
                view.showWarning(extra)
                return
            }

            // If call failed, switch back to hang up button
            view.showHangUpButton()

            if (TextUtils.isEmpty(failureReason).not()) {
                callServiceInteractor.setPhoneNumber(failureReason)
            }
        }
    }

    private fun updateCallControls(call: Call) {
        updateVirtualAgentControls(call)
        // The control is active only when the call has the feature and its status is Connected.
        view.setQuaraRaActive(call.hasQuarara() && call.callStatus === CallStatus.Connected)
        view.hideDialpad()
    }

    private fun updateVirtualAgentControls(call: Call) {
        // Deflect is enabled only when settings exist and are enabled, and the call is VaConnected
        // or callState is on hold. For example, enabled settings, status Connected and not on hold
        // give false. The keypad is disabled only when callState explicitly reports hold.
        val deflectEnabled = virtualAgentSettings?.run {
            enabled && (CallStatus.VaConnected == call.callStatus || callState?.isOnHold == true)
        } == true
        view.setDeflectEnabled(deflectEnabled)
        view.setKeypadEnabled(callState?.isOnHold != true)
    }

    /**
     * The escalation query below is sent on every call to this method, even when a timer is
     * already pending or the call is not instant.
     */
    private fun scheduleDeflectionTimer(call: Call) {
        val callId = call.id

        // Cancels the deflection timer once the call has been deflected.
        val escalationsListener = object : ApiCallback<Array<Escalation>> {
            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                Logger.warningWithThrowable(throwable, "Failed to get call escalation status for call %d",
                        callId)
            }

            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Array<Escalation>>) {
                // Only the last escalation in the returned array is checked. A "deflected" status
                // cancels any pending timer, whether the response arrives before or after the
                // timer is created below.
                val body = response.parsedBody as Array<Escalation>?
                val status = body?.lastOrNull()?.status
                if (status == "deflected") {
                    cancelDeflectionTimer()
                }
            }
        }
        val request = HttpRequest.Builder(apiManager.domain, "calls/{call_id}/escalations",
                HttpMethod.Get)
                .addBodyParam("call_id", callId)
                .build()
        apiManager.apiRunner.enqueue(request, Array<Escalation>::class.java, escalationsListener)

        if (!call.isInstant) {
            // Non-instant calls never get a timer, and any timer left over from an earlier call is
            // cancelled.
            cancelDeflectionTimer()
            return
        }
        // A zero or negative interval falls back to 120, so the first run is at 120 * 1000 =
        // 120000 ms.
        var delaySeconds = call.announcementInterval
        if (delaySeconds <= 0) {
            // Default value (120 sec)
            delaySeconds = 120
        }
        // The menu id is captured now, so the deflection shown later refers to the menu selected
        // at scheduling time.
        val groupId = call.getSelectedMenuId()

        // Check that timer has not been scheduled yet.
        synchronized(this) {
        val deflectionTimer = this.deflectionTimer
        // This check runs inside synchronized(this), the same lock that cancelDeflectionTimer
        // holds, so it cannot interleave with a cancel from the Timer thread. A pending timer or
        // an ended callState skips scheduling, so repeated holds do not restart the countdown.
        if (deflectionTimer == null && callState?.isEnded != true) {
            // Show long wait options when session delays exceed the given threshold.
            this@InCallPresenter.deflectionTimer = Timer()
            // The Timer is given a 1000 ms period, but run cancels it on the first firing, so the
            // task runs once.
            this@InCallPresenter.deflectionTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // run executes on the Timer's own thread, so the network request and its view
                    // callbacks are posted to the main looper.
                    MainLooper.post(Runnable {
                        requestEnabledDeflections(callId, groupId)
                    })
                    // Marking callState ended also stops any further timer from being scheduled
                    // until callState changes.
                    callState?.setEnded(true)
                    cancelDeflectionTimer()
                }
            }, (delaySeconds * 1000).toLong(), 1000)
        }
        }
    }

    /**
     * Safe to call repeatedly: with no timer pending it does nothing, and after cancelling it
     * clears the field so a new timer can be scheduled.
     */
    @Synchronized
    private fun cancelDeflectionTimer() {
        val deflectionTimer = deflectionTimer
        if (deflectionTimer != null) {
            deflectionTimer.cancel()
            this.deflectionTimer = null
        }
    }

    private fun requestEnabledDeflections(callId: Int, groupId: Int) {
        val listener =  object : ApiCallback<CallDeflection> {
            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                Logger.warningWithThrowable(throwable, "Failed to get the call deflection")
            }

            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<CallDeflection>) {
                // The response is ignored unless the status is 200 and the view is still active.
                if (response.statusCode != 200 || !view.isActive) {
                    return
                }

                // A missing body, or a deflection without any enabled channel, is only logged, so
                // the user sees no offer.
                val deflection: CallDeflection? = response.parsedBody as CallDeflection?
                if (deflection == null || !deflection.hasEnabledChannel()) {
                    Logger.debug("No deflections for long waiting call")
                    return
                }

                if (view.isActive) {
                    view.showDeflectionResult(groupId, deflection)
                }
            }
        }
        val request = HttpRequest.Builder(apiManager.domain, "calls/{call_id}/deflections",
                HttpMethod.Get)
                .addBodyParam("call_id", callId)
                .build()

        apiManager.apiRunner.enqueue(request, CallDeflection::class.java, listener)
    }

    /**
     * Navigate to next activity after the call ended.
     */
    private fun navigateAfterCall() {
        // The order of checks matters. Rating is considered only when the stored flag is set and
        // no deflection was chosen. Otherwise the chosen deflection is handled. Either path ends
        // by finishing the view unless the call is still connected.
        if (view.isActive.not()) return

        val rateRepository = localRepository.rateRepository
        // The preference defaults to false, so with no stored value the deflection branch is
        // taken.
        val rateRequested: Boolean = rateRepository.preferences.getBoolean("co.lorbemex.android.rate.possible", false) && deflectionType == null
        if (rateRequested) {
            val communication = rateRepository.getRatedCommunication()
            // When a survey is enabled, the rating flag and session are cleared and a progress
            // indicator is shown instead of finishing.
            if (communication?.surveyEnabled == true) {
                rateRepository.setRatingPossible(false)
                rateRepository.clearSession()

                view.showProgress()
                return
            }

            if (rateRepository.isRatingAvailable()) {
                view.dismissAll()
                return
            }

            // If no survey or rating applies and the call is still connected, the view stays open.
            if (view.isCallConnected) {
                return
            }
        } else {
            // Each handled type resets deflectionType so that a later navigation does not repeat
            // it.
            val deflectionType = deflectionType
            when (deflectionType) {
                CallDeflectionType.SCHEDULED_CALL -> {
                    view.showDialpad()
                    this.deflectionType = null
                    return
                }
                CallDeflectionType.VOICEMAIL -> {
                    // With a null target, VOICEMAIL and PHONE return without resetting the type
                    // and without finishing the view.
                    val target = deflectionTarget ?: return
                    view.showNotification(deflectionCallId, target)
                    this.deflectionType = null
                    return
                }
                CallDeflectionType.PHONE -> {
                    val target = deflectionTarget ?: return
                    view.showCallerName(target)
                    this.deflectionType = null
                    return
                }
                CallDeflectionType.EMAIL -> {
                    deflectToEmail()
                    this.deflectionType = null
                    return
                }
                else -> Unit
            }

            // A null or unhandled type falls through to here. The view finishes only when the call
            // is no longer connected.
            if (view.isCallConnected) {
                return
            }
        }

        view.finish()
    }

    /**
     * Deflect the call to email address.
     */
    private fun deflectToEmail() {
        // Chooses between two screens using the company flag loaded in start.
        if (emailEnhancementEnabled) {
            view.showPostCallScreen()
        } else {
            val getCompanyRequestValues = GetCompany.RequestValues(false)
            val getMenuRequestValues = GetMenuPath.RequestValues(deflectionCallId, ujetContext.userEmail)

            // Both use cases run and, when both succeed, their results are handed to
            // showEmailDeflection. The two failure flags are passed along but not read there.
            UseCaseHandler2<GetCompany, GetCompany.RequestValues, GetMenuPath, GetMenuPath.RequestValues>(useCaseHandler)
                    .execute(getCompany, getCompanyRequestValues, getMenuPath, getMenuRequestValues) {
                        companyResponse, companyFailed, menuPathResponse, menuPathFailed ->
                        if (companyResponse is GetCompany.ResponseValue && menuPathResponse is GetMenuPath.ResponseValue) {
                            // Runs only when both results have the expected response types.
                            // Otherwise nothing is shown and no phone number is set.
                            showEmailDeflection(this, companyResponse, companyFailed,
                                    menuPathResponse, menuPathFailed)
                        }
                    }
        }
    }

    companion object {

        /**
         * For example, one enabled channel with the configuration flag off gives true, two enabled
         * channels give false, and a null menu gives false because null never equals 1.
         */
        private fun isSingleChannelMenu(menu: Menu?): Boolean {
            // It is single channel menu when there is only one channel
            // enabled and show single channel menus feature is off.
            return menu?.channels?.resolveEnabledChannels(null)?.size == 1 &&
                    Configuration.getInstance().isShowSingleChannelEnabled.not()
        }

        private fun showEmailDeflection(presenter: InCallPresenter,
                                        getCompany: GetCompany.ResponseValue,
                                        unused0: Boolean,
                                        getMenuPath: GetMenuPath.ResponseValue,
                                        unused1: Boolean) {
            // The phone number is set before the dialog, and it is set even when the view is
            // inactive.
            presenter.callServiceInteractor.setPhoneNumber("deflection to email")

            val company = getCompany.company
            val path = getMenuPath.path
            if (presenter.view.isActive) {
                presenter.view.showTransferDialog(company.supportEmail, path)
            }
        }
    }

    /**
     * Joined agents come from callState, and entries that are not Agent instances are skipped.
     * When the list is empty and there is no virtual agent, the method returns early and the
     * dialpad is not hidden.
     */
    private fun updateAgentDisplay(call: Call?) {
        val agents = callState?.joinedAgents ?: mutableListOf<Any?>()
        if (agents.isEmpty() && call?.virtualAgent == null) {
            view.showReconnecting()
            return
        }

        // Agents to display in UI
        val uiAgents = mutableListOf<Pair<String?, String?>>()
        // The virtual agent, if any, is appended after all joined agents, so it always comes last
        // in the list.
        for (agent in agents) {
            if (agent is Agent) {
                uiAgents.add(Pair(agent.displayName, agent.avatarUrl))
            }
        }

        // Add virtual agent if present
        call?.virtualAgent?.let {
            uiAgents.add(Pair(it.displayName, it.avatarUrl))
        }

        // The preference order is the call's agent, then its virtual agent, then the first list
        // entry. When start passes a null call, only the list is used.
        val displayName = call?.agent?.displayName ?: call?.virtualAgent?.displayName ?: uiAgents.getOrNull(0)?.first
        val statusMessage = call?.agent?.avatarUrl ?: call?.virtualAgent?.avatarUrl ?: uiAgents.getOrNull(0)?.second

        // One entry shows its name and status, two show "first & second", and three or more show
        // only the preferred name. For example, joined agents A and B give "A & B".
        when (uiAgents.size) {
            0 -> {
                view.showReconnecting()
            }
            1 -> {
                if (displayName != null) {
                    view.showTransferTarget(displayName)
                }
                if (statusMessage != null) {
                    view.showStatusMessage(statusMessage)
                }
            }
            2 -> {
                var nameStr = ""
                nameStr += uiAgents[0].first
                nameStr += " & "
                nameStr += uiAgents[1].first
                view.showTransferTarget(nameStr)
                if (statusMessage != null) {
                    view.showStatusMessage(statusMessage)
                }
            }
            else -> {
                if (displayName != null) {
                    view.showTransferTarget(displayName)
                }
            }
        }
        view.hideDialpad()
    }

    /**
     * The choice takes effect only later, in navigateAfterCall.
     */
    fun selectDeflection(supportId: Int, type: CallDeflectionType, target: String?) {
        Logger.info("Long wait deflection is selected: %s", type.name)

        // The id is stored even for an unhandled type, which then returns before setPhoneNumber.
        deflectionCallId = supportId
        when (type) {
            CallDeflectionType.EMAIL -> {
                deflectionType = type
            }
            CallDeflectionType.VOICEMAIL -> {
                deflectionType = type
                // A target is stored only for VOICEMAIL and PHONE. EMAIL and SCHEDULED_CALL keep
                // whatever target an earlier selection left.
                deflectionTarget = target
            }
            CallDeflectionType.PHONE -> {
                deflectionType = type
                deflectionTarget = target
            }
            CallDeflectionType.SCHEDULED_CALL -> {
                deflectionType = type
            }
            else -> return
        }

        callServiceInteractor.setPhoneNumber(String.format("deflection to %s", type.name))
    }

    override fun start() {
        Logger.debug("Start call presenter")

        val eventNotificationManager = Injection.provideUjetEventNotificationManager()
        // The resumed flag and session id are set unconditionally, but the SessionResumed event is
        // sent only when the session had already started.
        eventNotificationManager.sessionResumed = true
        eventNotificationManager.sessionId = "call"
        // Only track if session is already started
        if (eventNotificationManager.sessionStarted) {
            val ujetEventListener = UjetInternal.ujetEventListener
            ujetEventListener?.onEvent(UjetEventType.SessionResumed,
                    EventNotificationDataHelper.buildTimestampedEventMap(UjetEventType.SessionResumed,
                            "call"))
        }

        // This call is blocking, while GetMenus below is asynchronous, so rootMenuIsLeaf may be
        // filled after start returns.
        useCaseHandler.executeBlocking(getCompany, GetCompany.RequestValues(true, 0),
                object : EmptyUseCaseCallback<GetCompany.ResponseValue>() {

                    override fun onSuccess(response: GetCompany.ResponseValue) {
                        emailEnhancementEnabled = response.company.isEmailEnhancementEnabled
                    }

                    override fun onError() {
                        Logger.warning("Couldn't get email enchantment feature availability")
                    }
                })

        val email = ujetContext.userEmail

        useCaseHandler.executeAsync(getMenus, GetMenus.RequestValues(false,
                email, true),
                object : EmptyUseCaseCallback<GetMenus.ResponseValue>() {

                    override fun onSuccess(response: GetMenus.ResponseValue) {
                        rootMenuIsLeaf = response.isRoot && response.menus.isNotEmpty() && response.menus[0].isLeafMenu()
                    }

                    override fun onError() {
                        Logger.warning("Couldn't get cached root menu data")
                    }
                })

        // A call that already has a joined agent or is on hold refreshes the agent display and
        // loads the menu asynchronously, unless it was loaded before. This path never calls
        // setRecordingEnabled.
        if (callState?.hasJoinedAgent() == true || callState?.isOnHold == true) {
            updateAgentDisplay(null)
            if (selectedMenuLoaded) {
                return
            }
            useCaseHandler.executeAsync(getSelectedMenu, GetSelectedMenu.RequestValues(email),
                    object : EmptyUseCaseCallback<GetSelectedMenu.ResponseValue>() {
                        override fun onSuccess(response: GetSelectedMenu.ResponseValue) {
                            selectedMenuLoaded = true
                            hasSingleChannel = isSingleChannelMenu(response.menu)

                            if (view.isActive) {
                                view.setVideoEnabled(false)
                                view.setMuteEnabled(true)
                            }
                        }

                        override fun onError() {
                            Logger.warning("Couldn't get cached selected menu data")

                            if (view.isActive) {
                                view.setVideoEnabled(true)
                                view.setMuteEnabled(false)
                            }
                        }
                    })
            return
        }

        // A fresh call loads the selected menu in blocking mode and decides recording with the
        // same rule as onCallMissed.
        useCaseHandler.executeBlocking(getSelectedMenu,
                GetSelectedMenu.RequestValues(email),
                object : UseCase.UseCaseCallback<GetSelectedMenu.ResponseValue> {
                    override fun onSuccess(response: GetSelectedMenu.ResponseValue) {
                        selectedMenuLoaded = true

                        val recordingOption = response.menu.recordingOption
                        val recordingEnabled: Boolean = TextUtils.isEmpty(recordingOption).not() && (
                                "record_always" == recordingOption
                                        || "record_ask_user" == recordingOption && "recording_permission_granted" == view.callId
                                )

                        if (view.isActive) {
                            view.setRecordingEnabled(recordingEnabled)
                            view.setVideoEnabled(false)
                            view.setMuteEnabled(true)
                        }
                        hasSingleChannel = isSingleChannelMenu(response.menu)
                    }

                    override fun onError() {
                        // no menu selected (not root nor leaf) - enable
                        // all buttons and let agent handle it
                        if (view.isActive) {
                            view.setVideoEnabled(true)
                            view.setMuteEnabled(false)
                        }
                    }
                })
    }
}
