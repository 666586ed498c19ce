/*
 * Runs the in-app IVR call as a foreground Android service: it tracks one call from the backend,
 * drives the call UI through stateListener, and tears everything down when the call ends. onCreate
 * wires in several inputs. Push events, the device's phone call state, a 5-second poll and the
 * network receiver feed in. The call id is loaded asynchronously from stored args, and only then
 * do fetching and polling start. Every fetched Call goes through handleOngoingCall, which either
 * ends the call on a terminal status or enables smart actions for it. endCall calls stopSelf, and
 * onDestroy then releases listeners, notifications, stored args and the global SmartActionManager
 * state.
 */
package co.lorbemex.android.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.PhoneStateListener.LISTEN_CALL_STATE
import android.telephony.PhoneStateListener.LISTEN_NONE
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.lorbemex.android.R
import co.lorbemex.android.UjetRequestListener
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.EmptyApiCallback
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.lib.TaskCallbackWrapper
import co.lorbemex.android.api.request.VerifiableRequest
import co.lorbemex.android.app.call.inappivr.incall.InAppIvrCallStateListener
import co.lorbemex.android.app.call.inappivr.incall.UjetInAppIvrActivity
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.inappivrcall.usecase.GetInAppIvrCallArgs
import co.lorbemex.android.clean.domain.inappivrcall.usecase.InvalidateInAppIvrCallArgs
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.common.util.ApplicationUtil
import co.lorbemex.android.common.util.SessionManagerUtil
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.push.inappivrcall.BargedCall
import co.lorbemex.android.push.inappivrcall.CallStatusChanged
import co.lorbemex.android.push.inappivrcall.CallTransferred
import co.lorbemex.android.push.inappivrcall.IVRCallPushEventProvider
import co.lorbemex.android.push.inappivrcall.IVRCallPushEventProviderImpl
import co.lorbemex.android.push.inappivrcall.ParticipantLeft
import co.lorbemex.android.receiver.NetworkConnectionReceiver
import co.lorbemex.android.service.common.MediaUploader
import co.lorbemex.android.service.inappivrcall.InAppIvrCallNotificationManager
import co.lorbemex.android.smartaction.SmartActionListener
import co.lorbemex.android.smartaction.data.VerificationType
import co.lorbemex.android.smartaction.helper.SmartActionResultsDelegate
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.manager.VerificationManager
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI
import java.net.HttpURLConnection
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * Also serves as the SmartActionListener for the call, so smart actions reach the UI through the
 * host fragment manager and QuaraRa UI exposed by stateListener.
 */
class UjetInAppIvrCallService : UjetCommunicationService(), SmartActionListener {
    private var phoneStateListener: PhoneStateListenerDelegate? = null
    private var callStateListener: CallStateListener? = null

    /**
     * UI callback sink for the call; endCall and onDestroy both notify onCallRejected and then
     * null it, so after endCall the later onDestroy call does nothing.
     */
    internal var stateListener: InAppIvrCallStateListener? = null
    private var notificationManager: InAppIvrCallNotificationManager? = null
    /**
     * Stays at defaultCallId (0) until the stored args load with a nonzero id; the poll task does
     * nothing while it is still 0.
     */
    private var callId = defaultCallId
    /**
     * Created at most once, in the args success callback, and cancelled and nulled in onDestroy.
     */
    private var updateTimer: Timer? = null
    private var useCaseHandler: UseCaseHandler? = null
    /**
     * Kept from onCreate so onDestroy can run the invalidate use case on the same repository type
     * that GetInAppIvrCallArgs read.
     */
    private var invalidateCallArgs: InvalidateInAppIvrCallArgs? = null
    private var networkReceiver: NetworkConnectionReceiver? = null

    private val ivrCallPushEventProvider: IVRCallPushEventProvider by lazy {
        IVRCallPushEventProviderImpl()
    }
    /**
     * Lazy and nullable because the cast uses as?, so every use below goes through a safe call.
     */
    private val telephonyService: TelephonyManager? by lazy {
        applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }

    /**
     * API 31+ path; both this and PhoneStateListenerDelegate forward the raw state to
     * handleCallStateChange, and the level check in onCreate picks which one is registered.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    inner class CallStateListener : TelephonyCallback(), TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            handleCallStateChange(state)
        }
    }

    @Suppress("DEPRECATION")
    inner class PhoneStateListenerDelegate : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            handleCallStateChange(state)
        }
    }

    /**
     * Runs on the Timer's background thread every 5 seconds. It skips until callId is set, and a
     * non-200 reply or a missing body is ignored so the next tick simply retries.
     */
    inner class InAppIvrCallUpdateTask : TimerTask() {
        override fun run() {
            if (callId == defaultCallId) {
                return
            }
            apiManager.getCall(
                callId,
                object : EmptyApiCallback<Call>() {
                    override fun onResponse(request: HttpRequest, response: ApiResponse<Call>) {
                        if (response.statusCode != HttpURLConnection.HTTP_OK) {
                            return
                        }

                        val call = response.parsedBody ?: return
                        val status = call.callStatus
                        // Only a terminal status ends the call; a null status counts as not
                        // terminal.
                        if (status?.isTerminal() == true) {
                            endCall()
                        }
                    }
                }
            )
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Only logs upload counts; it is handed to SmartActionManager, and onDestroy clears the
        // media uploader listener again.
        val mediaUploadListener = object : MediaUploader.MediaUploadListener {
            override fun onUploadBatchCompleted(mediaFiles: Array<MediaFile>) {
                Logger.verbose("Start uploading %d media files", mediaFiles.size)
            }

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
        }

        // repeatOnLifecycle(CREATED) keeps collecting while the service exists and cancels
        // collection on destroy. Each push event refetches the call by the event's own id rather
        // than the stored callId. A failed fetch only logs, unlike the initial fetch, which ends
        // the call.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                ivrCallPushEventProvider.callPushEvents.collect { event ->
                    when (event) {
                        is ParticipantLeft -> {
                            fetchOngoingCall(
                                event.callId,
                                object : TaskCallback<Call> {
                                    override fun onTaskSuccess(call: Call) {
                                        handleOngoingCall(call)
                                    }

                                    override fun onTaskFailure() {
                                        Logger.warning("Failed to get the ongoing call: " + event.callId)
                                    }
                                }
                            )
                        }
                        is BargedCall,
                        is CallTransferred,
                        is CallStatusChanged -> {
                            fetchOngoingCall(
                                event.callId,
                                object : TaskCallback<Call> {
                                    override fun onTaskSuccess(call: Call) {
                                        handleOngoingCall(call)
                                    }

                                    override fun onTaskFailure() {
                                        Logger.warning("Failed to get the ongoing call: " + event.callId)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }

        // Registers this service as the smart action listener; onDestroy resets these
        // SmartActionManager fields because they outlive the service.
        SmartActionManager.initializePushEvents(
            this,
            lifecycleScope,
            this,
            mediaUploadListener
        )

        // The same configuration check guards unregistration in onDestroy, so registering and
        // unregistering stay paired.
        if (!Configuration.getInstance().ignoreReadPhoneStatePermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                callStateListener = CallStateListener()
                // mainExecutor makes onCallStateChanged run on the main thread; callStateListener
                // was assigned just above, so the elvis branch does not trigger here.
                telephonyService?.registerTelephonyCallback(
                    applicationContext.mainExecutor,
                    callStateListener ?: return
                )
            } else {
                phoneStateListener = PhoneStateListenerDelegate()
                @Suppress("DEPRECATION")
                telephonyService?.listen(
                    phoneStateListener,
                    LISTEN_CALL_STATE
                )
            }
        }

        // Clears an "ended" notification left over from an earlier call before the new one starts.
        notificationManager = InAppIvrCallNotificationManager(this).apply {
            cancelNotification(NOTIFICATION_ID_ENDED)
        }
        notificationManager?.run {
            // The isForeground flag stops startForeground from running twice on the same
            // notification manager.
            if (!isForeground) {
                // Create the sticky notification while the service is running
                val stickyNotification = createBuilder(
                    CHANNEL_ID_IN_APP_IVR_CALL
                ).setContentTitle(ApplicationUtil.getAppName(context))
                    .setContentText(
                        context.getString(
                            R.string.ujet_incall_connecting
                        )
                    )
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.ujet_ic_call_white_img)
                    .setContentIntent(
                        createContentIntent(
                            NOTIFICATION_ID_STICKY
                        )
                    )
                    .setCategory(Notification.CATEGORY_CALL)
                    .build()
                // On API level 34 and above the microphone foreground service type is passed
                // explicitly; lower levels use the two-argument overload.
                if (Build.VERSION.SDK_INT > 33) {
                    service.startForeground(
                        NOTIFICATION_ID_STICKY,
                        stickyNotification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                    )
                } else {
                    service.startForeground(
                        NOTIFICATION_ID_STICKY,
                        stickyNotification
                    )
                }
                Logger.info("Start InAppIvrCallService as a foreground")
                isForeground = true
            }
        }

        useCaseHandler = Injection.provideUseCaseHandler()
        invalidateCallArgs = InvalidateInAppIvrCallArgs(Injection.provideInAppIvrCallRepository(this))
        // Loads the stored call args off the caller's thread. Example: args with callId 42 sets
        // callId to 42, fetches the call and starts polling. Null args or a callId of 0 invokes
        // the finished callback and stops the service.
        useCaseHandler?.executeAsync(
            GetInAppIvrCallArgs(Injection.provideInAppIvrCallRepository(this)),
            GetInAppIvrCallArgs.RequestValues(),
            object : UseCase.UseCaseCallback<GetInAppIvrCallArgs.ResponseValue> {
            override fun onSuccess(response: GetInAppIvrCallArgs.ResponseValue) {
                val args = response.args
                if (args != null && args.callId != defaultCallId) {
                    val callId = args.callId
                    if (callId == 0) {
                        Logger.warning("Call id should be not zero")
                    } else {
                        this@UjetInAppIvrCallService.callId = callId
                        Logger.debug("Set the call id to %d", callId)

                        // A failed first fetch ends the call at once, because without a valid call
                        // the service has nothing to track.
                        apiManager.getCall(
                            callId,
                            TaskCallbackWrapper(
                                object : TaskCallback<Call> {
                                    override fun onTaskSuccess(call: Call) {
                                        handleOngoingCall(call)
                                    }

                                    override fun onTaskFailure() {
                                        endCall()
                                    }
                                }
                            )
                        )

                        // Poll the call status every 5 seconds
                        if (updateTimer == null) {
                            // Delay 0 means the first poll runs right away, next to the getCall
                            // above, and then every 5000 ms; the null check keeps a second timer
                            // from being created.
                            updateTimer = Timer().apply {
                                schedule(
                                    InAppIvrCallUpdateTask(),
                                    0L,
                                    5000L
                                )
                            }
                        }
                    }
                } else {
                    Logger.warning("Call id not exists")
                    SessionManagerUtil.invokeFinishedCallback()
                    stopSelf()
                }
            }

            override fun onError() {
                Logger.warning("In-app IVR call doesn't exist")
                SessionManagerUtil.invokeFinishedCallback()
                stopSelf()
            }
            }
        )

        // Registered for the service's lifetime and unregistered in onDestroy; the callbacks only
        // forward to stateListener, which may still be null.
        networkReceiver = NetworkConnectionReceiver(
            onLostCallback = {
                Logger.warning("Network disconnected")
                stateListener?.onCallResumed()
            },
            onAvailableCallback = {
                Logger.debug("Network reconnected")
                stateListener?.onCallHeld()
            }
        ).apply {
            register(this@UjetInAppIvrCallService)
        }

        Logger.debug("Initialized in-app ivr call service")
    }

    override fun onDestroy() {
        Logger.debug("Destroyed in-app ivr call service")
        // The timer is stopped first, so no poll can call endCall while teardown is in progress.
        updateTimer?.cancel()
        updateTimer = null

        // Fire-and-forget invalidation of the stored call args; nothing waits for it to finish.
        useCaseHandler?.executeWithoutCallback(
            invalidateCallArgs ?: return,
            InvalidateInAppIvrCallArgs.RequestValues()
        )
        // Clearing the cached call lets the id comparison in handleOngoingCall store the next call
        // fresh.
        localRepository.call = null

        stateListener?.onCallRejected()
        stateListener = null

        if (!Configuration.getInstance().ignoreReadPhoneStatePermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                telephonyService?.unregisterTelephonyCallback(
                    callStateListener ?: return
                )
                callStateListener = null
            } else {
                @Suppress("DEPRECATION")
                telephonyService?.listen(
                    phoneStateListener,
                    LISTEN_NONE
                )
                phoneStateListener = null
            }
        }

        // stopForeground(true) also removes the foreground notification; the explicit cancel of
        // the sticky id runs before it, and isForeground is reset so a new manager starts clean.
        notificationManager?.run {
            cancelNotification(NOTIFICATION_ID_ENDED)

            if (isForeground) {
                Logger.debugRaw("Hide sticky call notification")
                context.getSystemService(Context.NOTIFICATION_SERVICE).run {
                    (this as? NotificationManager)?.cancel(
                        NOTIFICATION_ID_STICKY
                    )
                }

                @Suppress("DEPRECATION")
                service.stopForeground(true)

                isForeground = false
            }
        }
        notificationManager = null

        networkReceiver?.run { unregister(this@UjetInAppIvrCallService) }
        networkReceiver = null

        // These SmartActionManager and SmartActionResultsDelegate fields are process-wide, so they
        // are reset here or they would keep pointing at this destroyed service.
        SessionManagerUtil.responseCallback = null

        // Release the smart action state
        SmartActionManager.resetPreSessionActions()
        SmartActionResultsDelegate.ongoingCommunication = null
        SmartActionResultsDelegate.mediaUploader.listener = null
        SmartActionManager.smartActionListener = null
        SmartActionManager.mediaResultsListener = null
        SmartActionManager.smartActionPending = false
        SmartActionManager.communicationType = null
        super.onDestroy()
    }

    /**
     * Wraps the delegate in TaskCallbackWrapper, the same wrapper the initial fetch in onCreate
     * uses.
     */
    private fun fetchOngoingCall(callId: Int, delegate: TaskCallback<Call>) {
        apiManager.getCall(
            callId,
            TaskCallbackWrapper(delegate)
        )
    }

    /**
     * Shared by the initial fetch and push events. A terminal status ends the call. Any other
     * status caches the call only when its id changes, asks the backend to enable smart actions,
     * saves the call for rating, sends pending smart action results and tells the UI to stop
     * QuaraRa.
     */
    private fun handleOngoingCall(call: Call) {
        if (call.callStatus?.isTerminal() == true) {
            endCall()
            return
        }

        if (localRepository.call?.id != call.id) {
            localRepository.call = call
            if (application !is UjetRequestListener) {
                Logger.debug("doesn't have callback")
            }
        }

        // Picks the strongest available check. Example: biometrics available gives BIOMETRICS; no
        // biometrics but a device credential intent gives KEYGUARD; neither gives NONE, so
        // needsVerification is false.
        val verificationType = VerificationManager(
            applicationContext
        ).run {
            when {
                isBiometricAvailable() -> VerificationType.BIOMETRICS
                createDeviceCredentialIntent() != null -> VerificationType.KEYGUARD
                else -> VerificationType.NONE
            }
        }
        val needsVerification = verificationType != VerificationType.NONE

        // Enable smart actions for the call
        val apiManager = apiManager
        val builder = HttpRequest.Builder(
            apiManager.domain,
            "calls/{callId}/smart_actions",
            HttpMethod.Post
        ).addBodyParam("callId", call.id)
        builder.body = apiManager.serializer.serialize(VerifiableRequest(needsVerification))
        builder.addHeader("Content-Type", "application/json; charset=UTF-8")
        apiManager.apiRunner.enqueue(
            builder.build(),
            String::class.java,
            object : EmptyApiCallback<String>() {
                // Notifies onCallAccepted for any response this callback receives, because the
                // status code is not checked.
                override fun onResponse(request: HttpRequest, response: ApiResponse<String>) {
                    stateListener?.onCallAccepted()
                }
            }
        )

        localRepository.rateRepository.saveCall(call)
        SmartActionManager.sendSmartActionResults(call)

        stateListener?.onQuaraRaStopped()
    }

    /**
     * stopSelf only schedules onDestroy, so the UI is notified and stateListener cleared here
     * right away.
     */
    private fun endCall() {
        Logger.debug("Ended in-app ivr call")
        SessionManagerUtil.invokeFinishedCallback()
        stopSelf()

        stateListener?.onCallRejected()
        stateListener = null
    }

    @SuppressLint("SwitchIntDef")
    private fun handleCallStateChange(state: Int) {
        val audioMode = (getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.mode

        when (state) {
            // Device call state: No activity. State before / after a call, when other connection types
            // are in use, and others
            TelephonyManager.CALL_STATE_IDLE -> {
                if (audioMode != AudioManager.MODE_IN_CALL &&
                    audioMode != AudioManager.MODE_IN_COMMUNICATION
                ) {
                    Logger.debug("Call ended: No ongoing communications")
                    endCall()
                }
            }
            // Device call state: Ringing. A new call arrived and is ringing or waiting. In the latter
            // case, another call is already active
            TelephonyManager.CALL_STATE_RINGING -> {
            }
            // Device call state: Active.
            TelephonyManager.CALL_STATE_OFFHOOK -> {
            }
        }
    }

    /**
     * Returns false only when the app is in the foreground and UjetInAppIvrActivity is running;
     * every other combination counts as active.
     */
    override fun isActive(): Boolean {
        return !ApplicationUtil.isAppInForeground(this) ||
            !UjetInternal.isAnyActivityRunning(
                UjetInAppIvrActivity::class.java
            )
    }

    override fun getFragmentManager(): FragmentManager? {
        return stateListener?.getHostFragmentManager()
    }

    /**
     * The service has no view of its own, so smart actions rely on the fragment manager from
     * stateListener.
     */
    override fun getView(): View? {
        return null
    }

    override fun onMessageReceived(sender: String, message: String) {
    }

    override fun onMessageReceived(message: String) {
    }

    /**
     * Reuses the "ended" notification id, so a later error message replaces an earlier one instead
     * of stacking.
     */
    override fun onError(message: String) {
        notificationManager?.showNotification(
            NOTIFICATION_ID_ENDED,
            message
        )
    }

    override fun onClose() {
        stateListener?.onCallFailed()
    }

    /**
     * Rating is switched off before ending, so this path is the one that stops a rating after the
     * call.
     */
    override fun endCommunication() {
        localRepository.rateRepository.setRatingPossible(false)
        endCall()
    }

    override fun getQuaraRaUI(): QuaraRaUI? {
        return stateListener?.getQuaraRaUi()
    }

    override fun closeSdk() {
        endCall()
    }

    /**
     * START_NOT_STICKY stops the system from restarting the service after its process is killed,
     * so a new call needs a new start.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return START_NOT_STICKY
    }

    companion object {
        /**
         * A call id of 0 means "no call"; the poll task and the args check both compare against
         * it.
         */
        private const val defaultCallId = 0

        private const val NOTIFICATION_ID_ENDED = 10003
        private const val NOTIFICATION_ID_STICKY = 10004
        private const val CHANNEL_ID_IN_APP_IVR_CALL = "ujet_support_call_channel"
    }
}
