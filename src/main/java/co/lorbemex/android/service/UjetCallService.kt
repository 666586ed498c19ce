/*
 * Runs one voice call session as a foreground Android service. It starts from an intent carrying a
 * preferred-channel flag, a call id or a menu id, and asks CallManager to create, validate or poll
 * the call. Each status update that CallManager reports reaches callStatusListener and then
 * onCallUpdated. That path runs handleCallStatus, which decides on queue audio, VoIP transport
 * connection, connect time and teardown, and then notifyCallListener, which maps the same status
 * to CallListener UI callbacks. Push events and transport state changes feed back into this path,
 * while mute, speaker routing, audio focus and phone-call interruption are handled alongside it.
 */
package co.lorbemex.android.service

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioRecordingConfiguration
import android.os.Build
import android.os.SystemClock
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.Toast

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.lorbemex.android.R
import co.lorbemex.android.UjetErrorCode
import co.lorbemex.android.UjetEventType
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.activity.incomingcall.UjetIncomingCallActivity
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.app.call.CallListener
import co.lorbemex.android.app.call.incall.UjetCallActivity
import co.lorbemex.android.app.common.MenuData
import co.lorbemex.android.app.common.SessionEventData
import co.lorbemex.android.clean.domain.EmptyUseCaseCallback
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.audiblemessage.usecase.GetAudibleMessages
import co.lorbemex.android.clean.domain.audiblemessage.usecase.GetQueueLevelAudibleMessages
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenuId
import co.lorbemex.android.common.audio.AudioRouter
import co.lorbemex.android.common.audio.CallAudioFocusManager
import co.lorbemex.android.common.log.LoggerImpl
import co.lorbemex.android.common.util.ApplicationUtil
import co.lorbemex.android.common.util.RecordingPermissionUtils
import co.lorbemex.android.common.util.SessionManagerUtil
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.libs.graffiti.cache.BitmapMemCache
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.call.InCallState
import co.lorbemex.android.data.constant.CallFailReason
import co.lorbemex.android.data.constant.CallStatus
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.data.model.VirtualAgentSettings
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransport
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportListener
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportState
import co.lorbemex.android.modulemanager.entrypoints.call.FailureReason
import co.lorbemex.android.receiver.NetworkConnectionReceiver
import co.lorbemex.android.service.call.CallAccessTokenFetcherImpl
import co.lorbemex.android.service.call.CallAudibleMessageManager
import co.lorbemex.android.service.call.CallFactory
import co.lorbemex.android.service.call.CallManager
import co.lorbemex.android.service.call.CallNotificationManager
import co.lorbemex.android.service.call.PlayCompletionListener
import co.lorbemex.android.service.call.push.BargedCall
import co.lorbemex.android.service.call.push.CallPushEventProvider
import co.lorbemex.android.service.call.push.CallPushEventProviderImpl
import co.lorbemex.android.service.call.push.CallStatusChanged
import co.lorbemex.android.service.call.push.CallTransferred
import co.lorbemex.android.service.call.push.ConnectCall
import co.lorbemex.android.service.call.push.ParticipantLeft
import co.lorbemex.android.service.common.AgentManager
import co.lorbemex.android.service.common.CustomDataDelegate
import co.lorbemex.android.service.common.MediaUploader
import co.lorbemex.android.smartaction.SmartActionListener
import co.lorbemex.android.smartaction.helper.SmartActionResultsDelegate
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaHandler
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Media service to perform audio call.
 */
class UjetCallService : UjetCommunicationService(), CallTransportListener,
    SmartActionListener {

    /**
     * Helpers here take the service as an explicit parameter. That lets the status, interruption
     * and audible-message code reach the service's private members without an inner-class
     * reference.
     */
    companion object {

        /**
         * Sentinel for "no id". Intent extras default to it, and transferredCallId and
         * voicemailCallId are reset to it. Ids are compared with > NO_ID, so only positive ids
         * count as present.
         */
        @VisibleForTesting
        const val NO_ID = 0

        /**
         * Starts the call service in the foreground.
         */
        fun startCallService(
            context: Activity,
            menuId: Int,
            voicemailLocalizedPath: String?,
            deflectedToVoicemail: Boolean
        ) {
            // These extra keys are read back in onStartCommand. A menu id here takes the
            // create-call branch there, unless the intent also carries a call id or the
            // preferred-channel flag.
            val service = Intent(context, UjetCallService::class.java).apply {
                putExtra("menu_id", menuId)
                putExtra("voicemail_reason", voicemailLocalizedPath)
                putExtra("deflected_to_voicemail", deflectedToVoicemail)
            }
            // startForegroundService requires the service to enter the foreground promptly.
            // onCreate does that by starting the connecting notification through
            // CallNotificationManager.
            ContextCompat.startForegroundService(context, service)
        }

        /**
         * Builds the payload for the session-started and session-ended events. Both branches fill
         * the menu, channel, call id, end-user identifier and talk time the same way. Only
         * SessionEnded also carries the agent's display name and endedBy, which are null
         * otherwise. The two zero arguments are passed unchanged in both branches.
         */
        private fun createSessionEventData(
            s: UjetCallService,
            eventType: UjetEventType,
            call: Call,
            talkTime: String?,
            endedBy: String?
        ): SessionEventData {
            // Any event type other than SessionEnded, for example SessionCreated from
            // onCallUpdated, takes the else branch.
            return if (eventType == UjetEventType.SessionEnded) {
                val endUser = call.endUser
                val agent = call.agent

                SessionEventData(
                    MenuData(
                        call.menuId.toString(),
                        call.menuName,
                        call.selectedMenuPath,
                        s.ujetContext.userEmail
                    ),
                    "call",
                    call.id.toString(),
                    endUser?.identifier,
                    0,
                    0,
                    if (agent != null) agent.displayName else null,
                    endedBy,
                    talkTime,
                    s.ujetContext.preferredChannel
                )
            } else {
                val endUser = call.endUser

                SessionEventData(
                    MenuData(
                        call.menuId.toString(),
                        call.menuName,
                        call.selectedMenuPath,
                        s.ujetContext.userEmail
                    ),
                    "call",
                    call.id.toString(),
                    if (endUser != null) endUser.identifier else null,
                    0,
                    0,
                    null,
                    null,
                    talkTime,
                    s.ujetContext.preferredChannel
                )
            }
        }

        /**
         * Called when another audio user takes over: a mode change to MODE_IN_CALL, an OFFHOOK
         * phone state, or more than one active recording configuration. The current call is always
         * ended with EndUserCanceled. The call screen is reopened first only when there is enough
         * menu data to show it.
         */
        private fun handleCallInterrupted(s: UjetCallService) {
            Logger.debug("Call ended: VoiP call is interrupted")

            // With no current call the path is "" and the menu id is 0, so the activity branch is
            // skipped and only endCall runs.
            val message = s.callManager?.currentCall?.selectedMenuPath ?: ""
            val menuId = s.callManager?.currentCall?.menuId ?: 0
            if (message.isNotEmpty() && menuId > 0) {
                // Polling is turned off and the rating session cleared before the call screen is
                // reopened with the menu path and id.
                s.callManager?.startedPolling = false
                s.localRepository.rateRepository.clearSession()

                val intent = Intent(s, UjetCallActivity::class.java)
                // NEW_TASK is required when an activity is started from a service context rather
                // than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("ujet_message_extra", message)
                intent.putExtra("ujet_menu_id", menuId)
                s.startActivity(intent)
            }
            // Ends the call even when the screen was not reopened, so the interruption always
            // finishes the session.
            s.endCall(CallFailReason.EndUserCanceled, "Call interrupted")
        }

        /**
         * Starts the queue "connecting" audio for a call and registers a completion action that
         * connects the VoIP transport afterwards. A chain of guards skips the call if it is not
         * incoming-pending, is already playing, has already played, or is older than the call
         * being played.
         */
        internal fun playAudibleMessagesForCall(
            s: UjetCallService,
            call: Call,
            path: String?
        ) {
            // Nothing happens if the audible message manager is absent, for example before
            // onCreate or after onDestroy has cleared it.
            val manager: CallAudibleMessageManager = s.audibleMessageManager ?: return
            // Runs when playback completes. It connects the call that is current at that moment,
            // read again from callManager, not necessarily the call passed in.
            val action: () -> Unit = {
                val currentCall = s.callManager?.currentCall
                if (currentCall != null) {
                    s.connectTransport(currentCall)
                } else {
                    Logger.warning("No call after played connecting message")
                }
            }

            // Only calls that CallAudibleMessageManager considers incoming-pending get messages;
            // others return without touching playState.
            if (!CallAudibleMessageManager.isIncomingPending(call)) {
                return
            }

            // playState holds the id of the call whose messages are playing, so a repeat request
            // for that call is ignored.
            if (call.id == manager.playState) {
                return
            }

            // playedMessages is keyed by call id and defaults to false, so a call gets its
            // messages at most once.
            if (manager.playedMessages.get(call.id, false)) {
                // already played
                return
            }

            val callId = call.id
            // Older calls never preempt a newer one. For example, if playState is 12, call 10 is
            // skipped while call 15 proceeds. A playState of 0 means nothing is playing, so any
            // call passes.
            if (manager.playState != 0 && callId < manager.playState) {
                Logger.verbose(
                    "Skipped playing audible messages for call %d",
                    callId
                )
                return
            }

            // Claims the player for this call before stopping the previous audio, so later
            // requests for the same id hit the playState guard.
            manager.playState = callId
            manager.onCompletion = action // register for play completion event

            // Stop the message that is still playing
            val player = manager.player
            // If a previous message is still playing, its MediaPlayer is stopped, released and
            // dropped, and its listener is detached before the new playback is configured.
            val audioPlayer = player.audioPlayer
            if (audioPlayer != null && audioPlayer.mediaPlayer?.isPlaying == true) {
                val mediaPlayer = audioPlayer.mediaPlayer
                if (mediaPlayer != null) {
                    mediaPlayer.stop()
                    mediaPlayer.release()
                    audioPlayer.mediaPlayer = null
                }
                audioPlayer.listener = null
            }
            // The player state goes to 1 here and to 2 just before playConnecting is called.
            player.state = 1

            // The call's recording permission is passed to the player together with the waiting
            // audio path, which may be null.
            val shouldPlayRecording = call.isRecordingPermitted
            // The completion listener is bound to this manager and call id, so the result is
            // attributed to the call that started playback.
            val playCompletion = PlayCompletionListener(manager, callId)
            if (player.state == 1) {
                player.shouldPlayRecording = shouldPlayRecording
                player.waitingAudioFile = path
                player.onCompletionListener = playCompletion
                player.state = 2
                player.playConnecting()
            }
        }
    }

    /**
     * The live VoIP transport. connectTransport replaces it only when it is null or Disconnected,
     * and onDestroy disconnects it and sets it to null.
     */
    @VisibleForTesting internal var transport: CallTransport? = null
    /**
     * Shared with inCallState. Push events mark users as left, transfers mark the agent as joined,
     * and onCallUpdated replaces the participant list.
     */
    @VisibleForTesting internal val agentManager = AgentManager()
    /**
     * Holds the mute and speaker flags read by updateMute and updateSpeaker, plus connectTime,
     * isEnded and isOnHold, which the status handling writes.
     */
    @VisibleForTesting internal val inCallState = InCallState(agentManager)
    /**
     * Used only on Android S and later when phone-state handling is enabled. A switch to
     * MODE_IN_CALL means a phone call has the audio, so the VoIP call is treated as interrupted.
     */
    private val audioModeListener = lazy {
        AudioManager.OnModeChangedListener {
            if (it == AudioManager.MODE_IN_CALL) {
                handleCallInterrupted(this)
            }
        }
    }
    private val callPushEventProvider: Lazy<CallPushEventProvider> = lazy {
        CallPushEventProviderImpl()
    }
    /**
     * May be null on devices without telephony; each use goes through a safe call.
     */
    private val telephonyService: Lazy<TelephonyManager?> = lazy {
        applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }

    /**
     * Becomes true only when the transport reports Connected for a voicemail call.
     * handleCallStatus reads it to move voicemail state 2 to 3.
     */
    private var isVoicemailConnected = false
    /**
     * Registered in onCreate on Android N and later, and unregistered in onDestroy.
     */
    private var audioRecordingCallback: AudioManager.AudioRecordingCallback? = null
    internal var callManager: CallManager? = null
    private var callNotificationManager: CallNotificationManager? = null
    private var customDataDelegate: CustomDataDelegate? = null
    private var audioManager: AudioManager? = null
    private var audioRouter: AudioRouter? = null
    private var audioFocusManager: CallAudioFocusManager? = null
    private var audibleMessageManager: CallAudibleMessageManager? = null
    /**
     * Id of the voicemail call being tracked. It only moves to a higher id.
     * onTransportStateChanged compares it with the current call to tell a voicemail disconnect
     * apart from a normal one.
     */
    private var voicemailCallId = 0
    /**
     * Voicemail progress from 0 to 4. The log lines in notifyCallListener name 2 as connecting, 3
     * as recording and 4 as recorded. 1 is set when a new voicemail call is first seen.
     */
    private var voicemailState = 0
    /**
     * Set by a CallTransferred push for the current call, then consumed and reset to NO_ID by the
     * next handleCallStatus for that call.
     */
    private var transferredCallId = 0
    /**
     * Written by handleCallStatus and read by notifyCallListener right after it, so the two must
     * keep running in that order.
     */
    private var isCallTransferred = false
    internal var voicemailReason: String? = null
    internal var callListener: CallListener? = null
    private var networkReceiver: NetworkConnectionReceiver? = null
    /**
     * Set from each start intent, or by onPreSessionAction. When it is 0, tryPlayAudibleMessages
     * falls back to the cached selected menu id.
     */
    private var menuId = 0
    private var phoneStateListener: PhoneStateListenerDelegate? = null
    private var connectingJob: Job? = null
    /**
     * When true, onCallUpdated keeps the existing rating session instead of clearing it.
     */
    private var isDeflectedToVoicemail = false

    /**
     * These UI hooks come from the attached CallListener and are null whenever no call screen is
     * attached.
     */
    override fun getFragmentManager(): FragmentManager? = callListener?.fragmentManager

    override fun getView(): View? = callListener?.view

    override fun getQuaraRaUI(): QuaraRaUI? = callListener?.quaraRaUI

    /**
     * True when the app is in the background or no UjetCallActivity is running. Push handlers use
     * it to decide whether to post a notification.
     */
    internal val isCallUiHidden: Boolean
        get() = !ApplicationUtil.isAppInForeground(this) ||
                !UjetInternal.isAnyActivityRunning(UjetCallActivity::class.java)

    /**
     * Returns false when messages are not needed: the call is not incoming-pending, already
     * played, or already playing. Otherwise it resolves the menu's queue-level waiting message and
     * hands it to playAudibleMessagesForCall, then returns true. connectTransport returns early on
     * true and leaves the connection to the playback completion action.
     */
    internal fun tryPlayAudibleMessages(call: Call): Boolean {
        if (audibleMessageManager != null && !CallAudibleMessageManager.isIncomingPending(call)) {
            return false
        }

        if (audibleMessageManager?.playedMessages?.get(call.id, false) == true) {
            return false
        }

        if (audibleMessageManager?.playState == call.id) {
            return false
        }

        // With no menu id from the intent, the menu id cached for the user's email is loaded. On
        // error it stays 0 and that value is used for the queue lookup.
        if (menuId == 0) {
            Injection.provideUseCaseHandler().executeBlocking(
                GetSelectedMenuId(Injection.provideMenuRepository(applicationContext)),
                GetSelectedMenuId.RequestValues(ujetContext.userEmail),
                object : EmptyUseCaseCallback<GetSelectedMenuId.ResponseValue>() {
                    override fun onSuccess(response: GetSelectedMenuId.ResponseValue) {
                        menuId = response.menuId
                    }

                    override fun onError() {
                        Logger.warning("Couldn't get cached menu id")
                    }
                }
            )
        }

        // path is set only by onSuccess. On error, playback still starts, with a null waiting
        // file.
        var path: String? = null
        Injection.provideUseCaseHandler().executeBlocking(
            GetQueueLevelAudibleMessages(
                Injection.provideAudibleMessageRepository(this),
                Injection.provideLanguageChooser(this)
            ),
            GetQueueLevelAudibleMessages.RequestValues(menuId),
            object : UseCase.UseCaseCallback<GetQueueLevelAudibleMessages.ResponseValue> {
                override fun onSuccess(response: GetQueueLevelAudibleMessages.ResponseValue?) {
                    path = response?.audibleMessages?.waiting?.audioUrl
                    playAudibleMessagesForCall(this@UjetCallService, call, path)
                }

                override fun onError() {
                    Logger.warning("Couldn't get audible message data")
                    playAudibleMessagesForCall(this@UjetCallService, call, path)
                }
            }
        )
        return true
    }

    /**
     * Receives call lifecycle events from CallManager. The service assigns it in onCreate and
     * detaches it in onDestroy.
     */
    private val callStatusListener: CallManager.CallStatusListener =
        object : CallManager.CallStatusListener {
            // Reset by each onCallUpdated but not by onCallRefreshed. onCallFinished measures talk
            // time from the most recent reset.
            private var callStartTime: Long = -1

            override fun onCancel() {
                // Creating the call was given up (the custom data was not signed): nothing to show.
                audibleMessageManager?.stop()
                stopSelf()
                SessionManagerUtil.invokeFinishedCallback()
            }

            // The stored menu id is used by later audible-message lookups for this session.
            override fun onPreSessionAction(menuId: Int) {
                // The pre-session smart actions are shown by the SDK's screens, which start the
                // call afterwards.
                this@UjetCallService.menuId = menuId
                UjetActivity.startFromBundle(this@UjetCallService, null)
            }

            // A full update restarts the talk-time clock, sends a session-started event and resets
            // connectTime and isEnded. It also stores the call, clears the rating session unless
            // the call was deflected to voicemail, and updates the notification text before the
            // shared status handling.
            override fun onCallUpdated(call: Call) {
                callStartTime = System.currentTimeMillis()
                Injection.provideUjetEventNotificationManager()
                    .notifyCommunicationSessionStarted(createSessionEventData(this@UjetCallService, UjetEventType.SessionCreated, call, null, null))

                inCallState.connectTime = 0
                inCallState.isEnded = false
                localRepository.call = call
                if (!isDeflectedToVoicemail) {
                    localRepository.rateRepository.clearSession()
                }

                // Starts voicemail tracking only for a newer call. For example, with
                // voicemailCallId 0, voicemail call 42 sets the id to 42 and state to 1. A later
                // update for 42 leaves the state as it is.
                if ((call.isVoicemail && voicemailCallId < call.id)) {
                    voicemailCallId = call.id
                    voicemailState = 1
                }

                val callNotificationText = if (call.isVoicemail) {
                    getString(R.string.ujet_call_notification_recording_voicemail)
                } else {
                    getString(R.string.ujet_call_notification_ongoing_call)
                }

                // The first update puts the service in the foreground. Later updates re-post under
                // id 100012, the id onDestroy cancels with the foreground notification, so the
                // text changes in place.
                callNotificationManager?.let {
                    if (!it.isForegroundStarted) {
                        it.startForegroundNotification(callNotificationText)
                    } else {
                        val notificationManager = it.service.getSystemService(
                            Context.NOTIFICATION_SERVICE
                        )
                        val nm: NotificationManager? = notificationManager as? NotificationManager
                        nm?.notify(100012, it.buildNotification(callNotificationText))
                    }
                }

                // Continues into the service's own onCallUpdated, which runs handleCallStatus and
                // then notifyCallListener.
                this@UjetCallService.onCallUpdated(call)
            }

            override fun onVirtualAgentSettings(settings: VirtualAgentSettings?, call: Call) {
                callListener?.onVirtualAgentStarted(settings, call)
            }

            override fun onRecordingPermissionRequired(menuId: Int) {
                callListener?.onResultCode(menuId)
            }

            // A refresh goes through the same status handling without restarting the clock or
            // sending another session-started event.
            override fun onCallRefreshed(call: Call) {
                this@UjetCallService.onCallUpdated(call)
            }

            // With a listener attached, the error is forwarded unless the network is down. Without
            // one, UjetCallActivity is opened with the reason, code and arguments as extras. In
            // both cases the service stops and the finished callback fires only while the network
            // is available.
            override fun onCallError(
                reason: String,
                errorCode: Int,
                errorArguments: String?
            ) {
                val delegated = if (callListener != null) {
                    val isNetworkLost: Boolean = networkReceiver?.isNetworkUnavailable() == true
                    if (!isNetworkLost) {
                        callListener?.onErrorReceived(reason, errorCode, errorArguments)
                    }
                    true
                } else {
                    false
                }

                if (!delegated) {
                    val intent = Intent(this@UjetCallService, UjetCallActivity::class.java).apply {
                        putExtra("error_reason", reason)
                        putExtra("error_code", errorCode)
                        putExtra("error_message", errorArguments)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    }
                    this@UjetCallService.startActivity(intent)
                }

                // When the network is down the service stays running and no finished callback is
                // sent.
                val isNetworkLost = networkReceiver != null && networkReceiver!!.isNetworkUnavailable()
                if (!isNetworkLost) {
                    Logger.warning("Call failed with reason: [%s]", reason)

                    stopSelf()
                    SessionManagerUtil.invokeFinishedCallback()
                }
            }

            // Sends the session-ended event with talk time and who ended the call, then announces
            // the end for accessibility. The stored call and VoIP provider are cleared for every
            // finish, including a null call.
            override fun onCallFinished(call: Call?, reason: CallFailReason?, endedBy: String?) {
                callListener?.onQuararaStopped()

                if (call != null) {
                    // Talk time is in milliseconds from callStartTime. For example, 65000 ms
                    // formats as "65 seconds" and 5000 ms as "05 seconds" because of the %02d
                    // padding.
                    val callEnded = System.currentTimeMillis() - callStartTime
                    // Only the three end-user reasons report "end_user"; any other reason,
                    // including null, reports "agent".
                    val endedByUser = (reason == CallFailReason.EndUserAbandoned ||
                            reason == CallFailReason.EndUserCanceled ||
                            reason == CallFailReason.EndUserRejected)

                    Injection.provideUjetEventNotificationManager()
                        .notifyCommunicationSessionEnded(createSessionEventData(
                            this@UjetCallService,
                            UjetEventType.SessionEnded,
                            call,
                            String.format(
                                Locale.US,
                                "%02d seconds",
                                TimeUnit.MILLISECONDS.toSeconds(callEnded)
                            ),
                            if (endedByUser) "end_user" else "agent"
                        ))

                    // accessibility event
                    val accessibilityManager: AccessibilityManager =
                        getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    val message = getString(R.string.ujet_call_notification_ended)
                    AccessibilityUtil.invokeTalkbackAnnouncementEvent(
                        accessibilityManager,
                        message
                    )
                }

                localRepository.call = null
                localRepository.preferredVoipProvider = null

                Logger.info("Next call doesn't exist and stop the call service")

                // When endedBy contains "VOICEMAIL", the method returns before stopping QuaraRa
                // and before stopSelf, so the service keeps running.
                if (null != endedBy && endedBy.isNotEmpty() && endedBy.contains("VOICEMAIL")) {
                    return
                }

                SmartActionManager.getQuaraRaUI()?.let {
                    it.quaraRaHandler.stopQuaraRa()
                }
                stopSelf()
            }

            // No channel is available: the listener is told VoIP started, the service stops, and
            // UjetActivity is opened so the user can choose again.
            override fun onNoChannel() {
                callListener?.onVoipStarted()
                stopSelf()
                UjetActivity.startFromBundle(this@UjetCallService, null)
            }

            // Call creation failed: the listener gets a create-fail message with code 0, then the
            // service stops without the finished callback.
            override fun onError() {
                callListener?.onErrorReceived(getString(R.string.ujet_error_call_create_fail_android), 0, null)
                callListener?.onVoipStarted()
                stopSelf()
            }

            // No VoIP library was found: the error is reported with the VOIP_LIBRARY_NOT_FOUND
            // code, then the service stops and the finished callback fires.
            override fun onNoProvider() {
                Injection.provideUjetErrorHandler(this@UjetCallService)
                    .handleError(UjetErrorCode.VOIP_LIBRARY_NOT_FOUND.errorCode)
                stopSelf()
                SessionManagerUtil.invokeFinishedCallback()
            }

            private fun onNotSupported() {
                val message = getString(R.string.ujet_not_supported_error_message)
                val listener = callListener
                if (listener != null) {
                    listener.onDataReceived(message)
                } else {
                    val context = applicationContext ?: return
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    val intent = Intent("co.lorbemex.broadcast.close_sdk")
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
                audibleMessageManager?.stop()
                stopSelf()
                SessionManagerUtil.invokeFinishedCallback()
            }
        }

    /**
     * Re-applies mute and speaker routing only when focus comes back after a loss. A gain with no
     * earlier loss changes nothing, and the flag is cleared after each gain.
     */
    private val callAudioFocusListener: CallAudioFocusManager.Listener = object : CallAudioFocusManager.Listener {
        private var focusLost = false

        override fun onFocusLost() {
            focusLost = true
        }

        override fun onFocusGained() {
            if (focusLost) {
                updateMute()
                updateSpeaker()
            }
            focusLost = false
        }
    }

    /**
     * A headset connecting or disconnecting re-runs both updates, so updateSpeaker picks speaker,
     * Bluetooth or earpiece again.
     */
    private val audioRouterListener: AudioRouter.Listener = object : AudioRouter.Listener {
        override fun onHeadsetConnected() {
            updateMute()
            updateSpeaker()
        }

        override fun onHeadsetDisconnected() {
            updateMute()
            updateSpeaker()
        }

        override fun onRouteChanged(routeTarget: AudioRouter.RouteTarget) {
            Logger.verbose("Audio is routed to %s", routeTarget.name)
        }
    }

    /**
     * Only logs the upload counts.
     */
    private val mediaUploadListener = object : MediaUploader.MediaUploadListener {
        override fun onUploadResult(
            successMediaFiles: Array<MediaFile>,
            failedMediaFiles: Array<MediaFile>
        ) {
            Logger.verbose(
                "%d files uploaded, %d files failed",
                successMediaFiles.size,
                failedMediaFiles.size
            )
        }

        override fun onUploadBatchCompleted(mediaFiles: Array<MediaFile>) {
            Logger.verbose(
                "Start uploading %d media files",
                mediaFiles.size
            )
        }
    }

    /**
     * Set-up order: audio manager, interruption detectors, audio focus, router, audible messages,
     * foreground notification, CallManager with polling, push collection, smart actions, initial
     * mute and route, an optional call screen, and the network receiver. onDestroy undoes these.
     */
    override fun onCreate() {
        super.onCreate()
        Logger.verbose("UjetCallService created")

        audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (null == audioManager) {
            Logger.warning("Audio is not available on this device")
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // More than one active recording configuration, meaning another recorder besides the
            // call, is handled as an interruption. A null list counts as 0.
            audioRecordingCallback = object : AudioManager.AudioRecordingCallback() {
                override fun onRecordingConfigChanged(configs: MutableList<AudioRecordingConfiguration>?) {
                    if ((configs?.size ?: 0) > 1) {
                        handleCallInterrupted(this@UjetCallService)
                    }
                }
            }

            audioManager?.registerAudioRecordingCallback(audioRecordingCallback, null)
        }

        // Phone-call detection uses audio mode changes on Android S and later and a
        // PhoneStateListener below that. Both are skipped when the configuration ignores the
        // phone-state permission, and onDestroy repeats the same branch to unregister.
        if (!Configuration.getInstance().ignoreReadPhoneStatePermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                audioManager?.addOnModeChangedListener(mainExecutor, audioModeListener.value)
            } else {
                phoneStateListener = PhoneStateListenerDelegate()
                telephonyService.value?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            }
        }

        val focusManager = CallAudioFocusManager(this, callAudioFocusListener)
        audioFocusManager = focusManager
        val focusAudioManager = focusManager.audioManager
        // Focus is requested only when an AudioManager exists and focus is not yet held. The
        // request is a transient gain with voice-communication attributes that accepts delayed
        // gain. The audio mode switches to in-communication and hasAudioFocus is set right after
        // the request.
        if (focusAudioManager != null && !focusManager.hasAudioFocus) {
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(attributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(focusManager)
                .build()
            focusManager.focusRequest = request
            focusAudioManager.requestAudioFocus(request)
            focusAudioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            focusManager.hasAudioFocus = true
        }
        audioRouter = AudioRouter(this, audioRouterListener)

        audibleMessageManager = CallAudibleMessageManager(
            this, Injection.provideUseCaseHandler(), GetAudibleMessages(
            Injection.provideAudibleMessageRepository(this), Injection.provideLanguageChooser(
                this
            )
        )
        )
        // Cancels any leftover push notification under 100011, then enters the foreground with the
        // "connecting" text as startForegroundService requires.
        callNotificationManager = CallNotificationManager(this)
        callNotificationManager?.cancelNotification(100011)
        callNotificationManager?.startForegroundNotification(
            getString(R.string.ujet_incall_connecting)
        )

        customDataDelegate = CustomDataDelegate()

        val chooseLanguage = ChooseLanguage(Injection.provideLanguageChooser(this))
        val callFactory = CallFactory(
            context = applicationContext,
            ujetContext = Injection.provideUjetContext(this),
            apiManager = Injection.provideApiManager(this),
            chooseLanguage = chooseLanguage,
            useCaseHandler = Injection.provideUseCaseHandler(),
            localRepository = LocalRepository.getInstance(this, Configuration.getInstance()),
            customDataDelegate = customDataDelegate!!
        )
        // The status listener is assigned before polling starts, so the first polled results reach
        // it.
        callManager = CallManager(Injection.provideApiManager(this), callFactory)
        callManager?.statusListener = callStatusListener
        callManager?.startedPolling = true
        callManager?.schedulePolling()

        // repeatOnLifecycle(CREATED) keeps collecting push events for as long as the service
        // lifecycle is at least CREATED and cancels the collection on destroy.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                callPushEventProvider.value.callPushEvents.collect { pushEvent ->
                    val currentCall = callManager?.currentCall
                    val callId = pushEvent.callId
                    when (pushEvent) {
                        is ConnectCall -> {
                            // Three cases. With no current call the pushed id is validated. With a
                            // different current call the pushed call is fetched and may ring as an
                            // incoming call. With the same call it is refreshed.
                            when {
                                currentCall == null -> {
                                    callManager?.validate(callId)
                                }
                                currentCall.id != callId -> {
                                    val callback = object : ApiCallback<Call> {
                                        override fun onFailure(
                                            httpRequest: HttpRequest,
                                            throwable: Throwable
                                        ) {
                                            Logger.warning("Can't get call %d", callId)
                                        }

                                        override fun onResponse(
                                            httpRequest: HttpRequest,
                                            response: ApiResponse<Call>
                                        ) {
                                            val call = response.parsedBody
                                            // Only a 200 response with a parsed body counts. A
                                            // Connecting or VaAssigned call opens
                                            // UjetIncomingCallActivity with its id, and any other
                                            // status is only logged.
                                            if (response.statusCode == 200 && call != null) {
                                                if (call.callStatus == CallStatus.Connecting ||
                                                    call.callStatus == CallStatus.VaAssigned
                                                ) {
                                                    // start UjetIncomingCallActivity
                                                    Logger.info("Start UjetIncomingCallActivity for call %d", call.id)
                                                    val intent = Intent(this@UjetCallService, UjetIncomingCallActivity::class.java)
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                                                    intent.putExtra("call_id", call.id)
                                                    this@UjetCallService.startActivity(intent)
                                                } else {
                                                    Logger.info("Call %d was already %s", call.id, call.callStatus?.name)
                                                }
                                            } else {
                                                Logger.warning("Call %d doesn't exists", callId)
                                            }
                                        }
                                    }

                                    apiManager.getCall(callId, callback)
                                }
                                else -> {
                                    callManager?.refresh()
                                }
                            }
                        }
                        is ParticipantLeft -> {
                            val userId = pushEvent.userId

                            // Only applies to the current call: the user is marked as left, the
                            // listener is told, and the call is refreshed. The push message is
                            // posted as a notification when the call UI is hidden.
                            if (null != currentCall && currentCall.id == callId) {
                                agentManager.markUserLeft(userId)
                                callListener?.onCallTransferred(currentCall)
                                callManager?.refresh()
                                if (isCallUiHidden) {
                                    callNotificationManager?.let {
                                        pushEvent.message?.let { message ->
                                            it.showNotification(100011, message)
                                        }
                                    }
                                }
                            }
                        }
                        is CallTransferred -> {
                            if (null != currentCall && currentCall.id == callId) {
                                // Remembers the transferred call so the next handleCallStatus for
                                // it marks the new agent as joined and notifyCallListener reports
                                // the removal.
                                transferredCallId = callId
                                callManager?.refresh()
                                if (isCallUiHidden) {
                                    callNotificationManager?.let {
                                        pushEvent.message?.let { message ->
                                            it.showNotification(100011, message)
                                        }
                                    }
                                }
                            }
                        }
                        is BargedCall -> {
                            // The refresh is limited to the current call, but the notification is
                            // posted whenever the UI is hidden, even if the pushed id belongs to
                            // another call.
                            if (null != currentCall && currentCall.id == callId) {
                                callManager?.refresh()
                            }
                            if (isCallUiHidden) {
                                callNotificationManager?.let {
                                    pushEvent.message?.let { message ->
                                        it.showNotification(100011, message)
                                    }
                                }
                            }
                        }
                        is CallStatusChanged -> {
                            if (null != currentCall && currentCall.id == callId) {
                                callManager?.refresh()
                            }
                        }
                    }
                }
            }
        }

        // Smart-action push events use the same lifecycle scope, with this service as the listener
        // and the logging upload listener.
        SmartActionManager.initializePushEvents(this, lifecycleScope, this, mediaUploadListener)

        // Applies the initial inCallState mute and route before any transport exists;
        // connectTransport applies mute again to a new transport.
        updateMute()
        updateSpeaker()

        // Open call activity on creation if needed
        if (!Configuration.getInstance().autoMinimizeCallView) {
            // The call screen opens on creation only when autoMinimizeCallView is off.
            val intent = Intent(this, UjetCallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }

        // The receiver's lost and available callbacks only notify the listener. onCallError
        // queries the same receiver for the current network state.
        networkReceiver = NetworkConnectionReceiver(onLostCallback = {
            Logger.warning("Network disconnected")
            callListener?.onQuararaStarted()
        }, onAvailableCallback = {
            Logger.debug("Network reconnected")
            callListener?.onSessionEnded()
        })
        networkReceiver?.register(this)
    }

    // Polls the audio mode until a phone call takes over the audio
    private fun checkForCommunication() {
        connectingJob = lifecycleScope.launch {
            delay(5000)
            if (audioManager?.mode == AudioManager.MODE_IN_CALL) {
                handleCallInterrupted(this@UjetCallService)
            } else {
                checkForCommunication()
            }
        }
    }

    /**
     * A non-null participant list replaces agentManager's users, and a null list keeps the old
     * ones. Status handling runs before listener notification because notifyCallListener reads
     * voicemailState and isCallTransferred as handleCallStatus leaves them.
     */
    private fun onCallUpdated(call: Call) {
        call.participants?.let {
            agentManager.userAgents.clear()
            agentManager.userAgents.addAll(it)
        }
        localRepository.rateRepository.updateCall(call)
        handleCallStatus(call)
        notifyCallListener(call)
    }

    @VisibleForTesting
    fun handleCallStatus(call: Call) {
        var doConnectTransport = false
        var isTerminatedStatus = false
        var hasHandedOff = false
        var shouldPlayAudibleMessage = false

        when (call.callStatus) {
            CallStatus.Queued -> {
                // A queued call plays waiting messages unless a virtual agent handed it off; an
                // assigned call always tries.
                shouldPlayAudibleMessage = !call.isVirtualAgentHandedOff()
            }
            CallStatus.Assigned -> {
                shouldPlayAudibleMessage = true
            }
            // These statuses need a live transport. connectTransport itself refuses if one is
            // already running.
            CallStatus.Connecting,
            CallStatus.VaAssigned,
            CallStatus.Switching -> {
                doConnectTransport = true
            }
            // Once connected, queue audio stops, the stored wait time resets, the call is saved
            // for rating, smart-action results are sent, and the connect time is stamped.
            CallStatus.Connected,
            CallStatus.VaConnected -> {
                audibleMessageManager?.stop()
                localRepository.callRepository.callWaitTime = 0
                localRepository.rateRepository.saveCall(call)
                SmartActionManager.sendSmartActionResults(call)
                hasHandedOff = true
            }
            CallStatus.Failed -> {
                val failReason = call.failReason
                Logger.warning(
                    "Call status. Call failed with reason: %s",
                    failReason ?: "Unknown"
                )
                // Only fail reasons flagged as VoIP errors are reported with
                // VOIP_CONNECTION_ERROR; any failure, including an unknown reason, tears the call
                // down.
                val callFailReason = CallFailReason.fromValue(call.failReason)
                if (callFailReason != null && callFailReason.isVoipError) {
                    Injection.provideUjetErrorHandler(this)
                        .handleError(UjetErrorCode.VOIP_CONNECTION_ERROR.errorCode)
                }
                isTerminatedStatus = true
            }
            CallStatus.Finished,
            CallStatus.Recovered,
            CallStatus.VoicemailReceived,
            CallStatus.VoicemailRead -> {
                isTerminatedStatus = true
            }
            CallStatus.Voicemail -> {
                // Voicemail state machine. 0 or 1 moves to 2 and connects. In 2, the call moves to
                // 3 once the transport has connected, otherwise connection is retried. In 3 it
                // moves to 4 and terminates when the transport is Disconnected. In 4 it terminates
                // again. For example, transport connects → onCallUpdated → 2 to 3; transport
                // disconnects → state set to 4 → terminate.
                if (voicemailState == 0 || voicemailState == 1) {
                    voicemailState = 2
                    doConnectTransport = true
                } else if (voicemailState == 2) {
                    if (isVoicemailConnected) {
                        voicemailState = 3
                        hasHandedOff = true
                    } else {
                        doConnectTransport = true
                    }
                } else if (voicemailState == 3) {
                    val isDisconnected =
                        transport?.state == CallTransportState.Disconnected
                    if (isDisconnected) {
                        voicemailState = 4
                        isTerminatedStatus = true
                    }
                } else if (voicemailState == 4) {
                    isTerminatedStatus = true
                }
            }
            else -> Logger.info("Call status is " + call.callStatus)
        }

        if (shouldPlayAudibleMessage) {
            tryPlayAudibleMessages(call)
        }

        if (doConnectTransport) {
            connectTransport(call)
        }

        if (hasHandedOff) {
            // Only save connect time once
            if (inCallState.connectTime == 0L) {
                inCallState.connectTime = SystemClock.elapsedRealtime()
            }
        }

        // Teardown stops audio and disconnects the transport. A voicemail call is also
        // force-finished, and voicemailCallId returns to NO_ID so a later voicemail call is
        // tracked again.
        if (isTerminatedStatus) {
            audibleMessageManager?.stop()
            transport?.disconnect()
            if (call.isVoicemail) {
                callManager?.forceFinish(call)
                voicemailCallId = NO_ID
            }
        }

        // For example, transferredCallId 7 with call 7 sets isCallTransferred, clears the pending
        // id and marks the call's agent as joined. Any other call id leaves the flag false.
        isCallTransferred = transferredCallId == call.id
        if (isCallTransferred) {
            transferredCallId = NO_ID
            call.agent?.let {
                agentManager.markJoined(it)
            }
        }

        // Hold mirrors whether a virtual agent handed the call off.
        inCallState.isOnHold = call.isVirtualAgentHandedOff()
    }

    @VisibleForTesting
    fun notifyCallListener(call: Call) {
        if (null == callListener) {
            return
        }

        when (call.callStatus) {
            CallStatus.Queued -> {
                if (call.isVirtualAgentHandedOff()) {
                    callListener?.onCallHeld(call)
                    Logger.verbose("Call is queued (escalating)")
                } else {
                    callListener?.onCallMissed(call)
                    Logger.verbose("Call is queued")
                }
            }
            CallStatus.Assigned -> {
                callListener?.onCallStopped(call)
                Logger.verbose("Call is assigned")
            }
            CallStatus.Connecting,
            CallStatus.VaAssigned -> {
                callListener?.onCallRinging(call)
                Logger.verbose("Call is connecting")
            }
            CallStatus.Switching -> {
                callListener?.onCallCancelled(call)
                Logger.verbose("Call is switching")
            }
            CallStatus.Connected,
            CallStatus.VaConnected -> {
                val agent = AgentManager.getAgentFromCall(call)
                // A handed-off call reports hold first; otherwise the agent is reported only when
                // AgentManager finds one on the call.
                if (call.isVirtualAgentHandedOff()) {
                    callListener?.onCallHeld(call)
                    Logger.verbose("Call is connected (escalating)")
                } else if (agent != null) {
                    callListener?.onAgentAssigned(call, agent)
                    Logger.verbose("Call is connected")
                }
            }
            CallStatus.Failed -> {
                callListener?.onVoipStopped(call)
                val failReason = call.failReason
                Logger.verbose("Call failed. Reason: %s", failReason ?: "Unknown")
            }
            CallStatus.Finished -> {
                callListener?.onCallFailed(call)
                Logger.verbose("Call is finished")
            }
            CallStatus.Recovered -> {
                callListener?.onCallConnected(call)
                Logger.verbose("Call is recovered")
            }
            CallStatus.Voicemail -> {
                // Voicemail states 0 and 1 have no callback; only 2, 3 and 4 report progress.
                when (voicemailState) {
                    2 -> {
                        callListener?.onCallEnded(call)
                        Logger.verbose("Voicemail is connecting")
                    }
                    3 -> {
                        callListener?.onCallDisconnected(call)
                        Logger.verbose("Voicemail is recording")
                    }
                    4 -> {
                        callListener?.onCallStarted(call)
                        Logger.verbose("Voicemail is recorded")
                    }
                }
            }
            CallStatus.VoicemailReceived,
            CallStatus.VoicemailRead -> {
                callListener?.onCallStarted(call)
                Logger.verbose("Voicemail is recorded")
            }
            else -> Logger.info("Call status is " + call.callStatus)
        }

        // After a transfer, the call's agent is reported through onAgentRemoved, following the
        // status callback above.
        if (isCallTransferred) {
            val agent = AgentManager.getAgentFromCall(call)
            agent?.let {
                callListener?.onAgentRemoved(call, it)
                Logger.verbose("Call is transferred")
            }
        }
    }

    /**
     * Creates and connects a transport only when no live transport exists, no queue audio must
     * play first, a factory exists for the preferred provider, and the call is active or its
     * voicemail is in state 2.
     */
    private fun connectTransport(call: Call) {
        val currentTransport = transport
        if (currentTransport != null && currentTransport.state != CallTransportState.Disconnected) {
            val message =
                "Can't connect call " + call.id + " because existing transport state is " + transport?.state
                    .toString()
            Logger.info(message)
            return
        }

        // When messages start, the connection is left to the completion action registered in
        // playAudibleMessagesForCall, which calls connectTransport again.
        if (tryPlayAudibleMessages(call)) {
            return
        }

        val factory = CallManager.findTransportFactory(localRepository.preferredVoipProvider)
        if (null == factory) {
            Logger.error(
                "No call transport factory found for provider type: "
                        + localRepository.preferredVoipProvider
                        + ", call id: "
                        + call.id
            )
            return
        }

        if (call.callStatus?.isActive == true
            || (call.callStatus == CallStatus.Voicemail && voicemailState == 2)
        ) {
            // The token fetcher is bound to this call id, and the service is passed in as the
            // transport's state listener.
            val tokenFetcher = CallAccessTokenFetcherImpl(apiManager, call.id)
            val transport = factory.createCallTransport(
                this,
                call.region,
                call.id,
                call.getEndUserId(),
                this,
                tokenFetcher,
                LoggerImpl.instance
            )
            // The mute flag is applied before connect so the new transport starts in the same
            // microphone state as the UI.
            if (inCallState.isMuted) {
                transport.mute()
            } else {
                transport.unMute()
            }
            transport.connect()
            this.transport = transport
        }
    }

    /**
     * A voicemail call is ended by disconnecting its transport, and onTransportStateChanged then
     * finishes it through state 4. Other calls are finished through CallManager with the reason
     * and detail. Upload and pre-session smart-action state is cleared in every case.
     */
    internal fun endCall(reason: CallFailReason, detail: String?) {
        Logger.warning("Call ended. Reason: %s Detail: %s", reason.name, detail ?: "Unknown")

        val call = callManager?.currentCall

        if (call?.isVoicemail == true) {
            // Makes sure voicemailCallId matches this call so the coming Disconnected event is
            // recognised as a voicemail disconnect.
            if ((voicemailCallId < call.id)) {
                voicemailCallId = call.id
            }
            transport?.disconnect()
            // Only the exact detail sent by endCommunication fires the finished callback for a
            // voicemail call.
            if (null != detail && detail.isNotEmpty()
                && detail == "SDK receives disconnect request"
            ) {
                SessionManagerUtil.invokeFinishedCallback()
            }
        } else {
            if (callManager?.currentCall != null) {
                callManager!!.finishCurrentCall(reason, detail, null)
            }
        }

        // clear the upload repository list
        uploadRepository.clearAll()
        SmartActionManager.resetPreSessionActions()
    }

    @VisibleForTesting
    fun updateMute() {
        val isMuted = inCallState.isMuted
        Logger.debug("Mute: %s", isMuted)

        audioManager?.isMicrophoneMute = isMuted
        if (isMuted) {
            transport?.mute()
        } else {
            transport?.unMute()
        }

        callListener?.onMuteChanged(isMuted)
    }

    @VisibleForTesting
    fun updateSpeaker() {
        val isOnSpeaker = inCallState.isOnSpeaker
        Logger.debug("Speaker: %s", isOnSpeaker)

        if (isOnSpeaker) {
            audioRouter?.routeToSpeakerphone()
        } else if (audioRouter?.isHeadsetConnected == true) {
            if (null == audioRouter || !audioRouter!!.routeToBluetooth()) {
                audioRouter?.routeToPhone()
            }
        } else {
            audioRouter?.routeToPhone()
        }

        callListener?.onVideoChanged(isOnSpeaker)
    }

    /**
     * One branch runs per start, in priority order: preferred-channel flag, then a positive call
     * id, then a positive menu id. menuId is overwritten on every start, with 0 when the extra is
     * absent. START_NOT_STICKY means Android does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val preferredVoiceChatEnabled =
            intent?.getBooleanExtra("is_dap_with_preferred_channel_enabled", false)
                ?: false

        // Get recording permission status
        val isRecordingEnabled = RecordingPermissionUtils.getRecordingPermissionStatus(applicationContext)

        val callId = intent?.getIntExtra("call_id", NO_ID) ?: NO_ID

        // Menu id for starting a new call
        menuId = intent?.getIntExtra("menu_id", NO_ID) ?: NO_ID

        if (preferredVoiceChatEnabled) {
            callManager?.requestCompanyAndMenus(this)
        } else if (callId > NO_ID) {
            callManager?.validate(callId)
        } else if (menuId > NO_ID) {
            voicemailReason = intent?.getStringExtra("voicemail_reason")
            isDeflectedToVoicemail = intent?.getBooleanExtra("deflected_to_voicemail", false)
                ?: false
            callManager?.createCall(
                menuId,
                voicemailReason,
                isRecordingEnabled
            )
        } else {
            Logger.warning("Invalid arguments: call id and menu id don't exists")
        }

        super.onStartCommand(intent, flags, startId)
        return Service.START_NOT_STICKY
    }

    /**
     * Maps transport failure reasons to user-facing strings; any other reason gets the
     * unknown-error text.
     */
    private fun getFailureMessage(reason: FailureReason): String {
        return when (reason) {
            FailureReason.GENERIC_FAILURE -> getString(R.string.ujet_error_call_twilio)
            FailureReason.CONNECTION_FAILURE -> getString(R.string.ujet_error_call_connection)
            FailureReason.TRANSPORT_FAILURE -> getString(R.string.ujet_error_insufficient_data_connectivity)
            else -> getString(R.string.ujet_error_call_unknown)
        }
    }

    /**
     * Detaches and releases in turn: network receiver, transport, CallManager, notifications,
     * audio messages, routing, focus and interruption listeners. It then clears the stored call
     * and the shared smart-action state before super.onDestroy.
     */
    override fun onDestroy() {
        Logger.debug("Call service destroy")
        stopForeground(true)
        networkReceiver?.unregister(this)
        networkReceiver = null

        customDataDelegate = null

        transport?.disconnect()
        transport = null

        // The status listener is detached, polling stopped and serviceDestroyed set before the
        // current call is finished.
        callManager?.let {
            it.statusListener = null
            it.startedPolling = false

            it.serviceDestroyed = true
            if (it.currentCall != null) {
                it.finishCurrentCall(null, null, null)
            }
        }

        callManager = null

        callNotificationManager?.let {
            it.cancelNotification(100011)
            if (it.isForegroundStarted) {
                Logger.debug("Hide sticky call notification")
                // unregisterReceiver throws IllegalArgumentException when the receiver was not
                // registered, so that case is ignored.
                try {
                    it.service.unregisterReceiver(it.stickyNotificationReceiver)
                } catch (ignore: IllegalArgumentException) {}

                val notificationManager = it.service.getSystemService(Context.NOTIFICATION_SERVICE)
                (notificationManager as? NotificationManager)?.cancel(100012)
                it.service.stopForeground(true)
                it.isForegroundStarted = false
            }
        }
        callNotificationManager = null

        audibleMessageManager?.stop()
        audibleMessageManager = null

        audioRouter?.release()
        audioRouter = null

        audioFocusManager?.releaseFocus()
        audioFocusManager = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            audioManager?.let {
                audioRecordingCallback?.let { callback ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        it.unregisterAudioRecordingCallback(callback)
                    }
                }
            }
        }

        // Mirrors the onCreate choice so the same listener type is removed on the same API levels.
        if (!Configuration.getInstance().ignoreReadPhoneStatePermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                audioManager?.removeOnModeChangedListener(audioModeListener.value)
            } else {
                telephonyService.value?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
                phoneStateListener = null
                connectingJob?.cancel()
                connectingJob = null
            }
        }
        audioManager = null

        callListener = null

        // Shared repository and SmartActionManager state outlives the service, so it is reset here
        // before the next session.
        localRepository.call = null
        localRepository.preferredVoipProvider = null

        applicationContext?.let { RecordingPermissionUtils.clearPreferences(it) }

        BitmapMemCache.clear()
        SmartActionManager.resetPreSessionActions()
        SmartActionResultsDelegate.ongoingCommunication = null
        SmartActionManager.resetPreSessionActions()
        SmartActionResultsDelegate.mediaUploader.listener = null
        SmartActionManager.smartActionListener = null
        SmartActionManager.mediaResultsListener = null
        SmartActionManager.smartActionPending = false
        SmartActionManager.communicationType = null

        super.onDestroy()
    }

    /**
     * Returns true whenever the call UI is hidden, using the same test as the push notifications.
     */
    override fun isActive(): Boolean {
        return isCallUiHidden
    }

    override fun onMessageReceived(sender: String, message: String) {
        // No-op
    }

    override fun onMessageReceived(message: String) {
        // No-op
    }

    /**
     * Errors from the communication layer are shown as a notification under 100011.
     */
    override fun onError(message: String) {
        callNotificationManager?.showNotification(100011, message)
    }

    /**
     * Handles transport state changes. Connected and Disconnected push the call forward,
     * Connecting only checks for a call, and Failed and Error report a message and end the call.
     */
    override fun onTransportStateChanged(state: CallTransportState) {
        if (state == CallTransportState.Connected) {
            val call = callManager?.currentCall
            if (call != null) {
                audibleMessageManager?.stop()
                // A voicemail connection sets isVoicemailConnected and re-runs onCallUpdated, so
                // voicemail state 2 moves to 3. A normal call is refreshed from the server.
                if (call.isVoicemail) {
                    Logger.info("Connected voip for voicemail %d", call.id)
                    isVoicemailConnected = true
                    onCallUpdated(call)
                } else {
                    callManager?.refresh()
                    Logger.info("Connected voip")
                }
            } else {
                Logger.warning("Call connected but current call is null")
            }
        } else if (state == CallTransportState.Disconnected) {
            val call = callManager?.currentCall
            if (call != null) {
                // A disconnect of the tracked voicemail call sets state 4 and re-runs
                // onCallUpdated, which then terminates the call.
                if (voicemailCallId == call.id) {
                    Logger.info("Disconnected voip for voicemail %d", voicemailCallId)
                    voicemailState = 4
                    onCallUpdated(call)
                } else {
                    callManager?.refresh()
                    Logger.info("Disconnected voip")
                }
            } else {
                Logger.info("Call disconnected but current call is null")
            }
        } else if (state == CallTransportState.Connecting) {
            val call = callManager?.currentCall
            if (call == null) {
                Logger.warning("Call connecting but current call is null")
            }
        } else if (state is CallTransportState.Failed) {
            val message = getFailureMessage(state.failureReason)
            // The provider string selects the fail reason: "voip_provider_nexmo" gives
            // VoipNexmoError, and any other value, including null, gives VoipTwilioError.
            val callFailReason = if (localRepository.preferredVoipProvider == "voip_provider_nexmo")
                CallFailReason.VoipNexmoError
            else
                CallFailReason.VoipTwilioError
            val call = callManager?.currentCall
            if (null != call) {
                Logger.warning("Call error: %s", message)
                callListener?.onErrorReceived(message, 0, null)
                endCall(callFailReason, "Call connection error")
            } else {
                Logger.info("Call failed but current call is null")
            }
        } else if (state is CallTransportState.Error) {
            val message = getFailureMessage(state.failureReason)
            // A transport Error always ends the call with EndUserPhoneDenied and the mapped
            // message.
            val callFailReason = CallFailReason.EndUserPhoneDenied
            val call = callManager?.currentCall
            if (null != call) {
                Logger.warning("Call error: %s", message)
                callListener?.onErrorReceived(message, 0, null)
                endCall(callFailReason, "Call connection error")
            } else {
                Logger.info("Call failed but current call is null")
            }
        }
    }

    /**
     * Rating is disabled first. The detail text is the one endCall checks to fire the finished
     * callback for voicemail calls.
     */
    override fun endCommunication() {
        localRepository.rateRepository.setRatingPossible(false)
        endCall(CallFailReason.EndUserCanceled, "SDK receives disconnect request")
    }

    /**
     * Ends the call as canceled by the end user, with a detail that does not fire the voicemail
     * finished callback.
     */
    override fun closeSdk() {
        endCall(CallFailReason.EndUserCanceled, "SDK interrupted")
    }

    override fun onClose() {
        callListener?.onSessionStarted()
    }

    /**
     * Used below Android S when phone-state handling is enabled. Going OFFHOOK means a phone call
     * is active, so the VoIP call is handled as interrupted.
     */
    inner class PhoneStateListenerDelegate : PhoneStateListener() {
        override fun onCallStateChanged(
            state: Int,
            incomingNumber: String
        ) {
            if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                handleCallInterrupted(this@UjetCallService)
            }
        }
    }
}
