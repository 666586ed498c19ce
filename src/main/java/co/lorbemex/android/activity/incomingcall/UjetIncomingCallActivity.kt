/*
 * Full-screen incoming call screen that shows over the lock screen, rings or vibrates according to
 * the ringer mode, and offers accept and dismiss buttons. onCreate builds an IncomingCallPresenter
 * and implements the view contract it calls back into, and each resume asks the presenter to
 * refresh the call. Accepting finishes this screen and starts UjetCallService in the foreground
 * with the call id. Dismissing sends a failed user-rejected update, and its callback closes the
 * screen or opens the schedule time picker. A state extra on the launching or a later intent can
 * accept or decline without a tap. The ringtone, vibrator and ringerActive are released by
 * stopRinging on each path that finishes the screen and in onDestroy.
 */
package co.lorbemex.android.activity.incomingcall

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import co.lorbemex.android.R
import co.lorbemex.android.api.request.CallUpdateRequest
import co.lorbemex.android.app.ActivityHelper
import co.lorbemex.android.clean.domain.menu.usecase.SaveSelectedMenu
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.common.ui.CircleImageView
import co.lorbemex.android.common.util.RecordingPermissionUtils
import co.lorbemex.android.common.util.WebViewUtil
import co.lorbemex.android.data.constant.CallFailReason
import co.lorbemex.android.data.constant.CallStatus
import co.lorbemex.android.data.constant.IncomingCallState
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.ui.style.UjetViewStyler

/**
 * Display call related UI when there is incoming call.
 */
class UjetIncomingCallActivity @Keep constructor() : UjetBaseActivity(), IncomingCallContract.View {
    /**
     * Assigned at the end of onCreate, and onResume and onDestroy rely on it being set.
     */
    private lateinit var presenter: IncomingCallPresenter
    private var agentNameView: TextView? = null
    private var acceptButton: ImageButton? = null
    private var dismissButton: ImageButton? = null
    private var ringtone: Ringtone? = null
    private var vibrator: Vibrator? = null
    /**
     * True after handleRingerMode runs, even when nothing started (silent mode or a swallowed
     * exception); the receiver acts only while it is true.
     */
    private var ringerActive = false
    /**
     * Read from the launching intent and replaced by onNewIntent; only the value present at
     * onCreate reaches the presenter.
     */
    private var incomingState: IncomingCallState? = null

    /**
     * A ringer mode change during ringing stops the current ringing and restarts it for the new
     * mode. For example, switching from normal to vibrate stops the ringtone and starts vibration.
     * When the extra is missing (-1), nothing restarts, and because stopRinging cleared
     * ringerActive, later changes are ignored.
     */
    private val ringerModeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ringerActive) {
                stopRinging()
                val newRingerMode = intent.getIntExtra(AudioManager.EXTRA_RINGER_MODE, -1)
                if (newRingerMode != -1) {
                    handleRingerMode(newRingerMode)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored; the call is accepted or dismissed with the buttons
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ujet_activity_incoming_call)

        findViewById<View>(R.id.background).setBackgroundColor(
            style.primaryBackgroundColor
        )

        val title =
            getString(R.string.ujet_incoming_call_title) + "..."
        val titleView: TextView = findViewById(R.id.title)
        titleView.text = title
        UjetViewStyler.overrideTypeface(style, titleView)
        UjetViewStyler.stylePrimaryText(style, titleView)

        val agentAvatar = findViewById<CircleImageView>(R.id.agent_avatar)
        // A configured default avatar replaces the layout's background and image.
        if (style.defaultAvatar != null) {
            agentAvatar.background = null
            agentAvatar.setImageResource(android.R.color.transparent)
            agentAvatar.setImageDrawable(style.defaultAvatar)
        }

        val nameView: TextView = findViewById(R.id.agent_name)
        agentNameView = nameView
        UjetViewStyler.overrideTypeface(style, nameView)
        UjetViewStyler.styleSecondaryText(style, nameView)

        acceptButton = findViewById<ImageButton>(R.id.accept_call)
        // Accepting takes the same steps as the accepted state in checkCallStatus and onNewIntent.
        acceptButton?.setOnClickListener {
            if (presenter.view.isActive()) {
                presenter.view.hideCallerInfo()
                presenter.view.setCallDuration(presenter.callId)
            }
        }
        dismissButton = findViewById(R.id.dismiss_call)
        dismissButton?.setOnClickListener {
            // setSpeakerOn(false) only disables both buttons, so a second tap cannot send another
            // update while this one is in flight.
            if (presenter.view.isActive()) {
                presenter.view.setSpeakerOn(false)
            }
            val request = CallUpdateRequest(
                CallStatus.Failed,
                CallFailReason.EndUserRejected, "The incoming scheduled call is canceled by end user"
            )
            presenter.apiManager.updateCall(presenter.callId, request, CancelScheduledCallCallback(presenter))
        }

        ActivityHelper.setStatusBarColor(this, style.colorPrimary)
        // Showing over the lock screen and keeping the screen on let the call be answered on a
        // locked device; onDestroy clears the keep-on flag.
        ActivityHelper.showWhenLocked(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(
            ringerModeReceiver,
            IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION)
        )

        val intent = getIntent()
        // Read before the presenter is built, because it is passed as the presenter's initial
        // state.
        if(intent != null && intent.hasExtra("incoming_call_status")) {
            this.incomingState = intent.getSerializableExtra("incoming_call_status") as IncomingCallState?
        }

        // Removes the incoming call notification by the same id that onNewIntent and onDestroy
        // cancel.
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        if(notificationManager != null) {
            //Cancel incoming call notification
            notificationManager!!.cancel(100013)
        }

        // Create presenter from injected dependencies
        presenter = IncomingCallPresenter(
            Injection.provideUjetContext(this),
            Injection.provideLocalRepository(applicationContext),
            Injection.provideApiManager(applicationContext),
            this,
            Injection.provideUseCaseHandler(),
            SaveSelectedMenu(Injection.provideMenuRepository(applicationContext)),
            getIntent().getIntExtra("call_id", EXTRA_CALL_ID_INITIAL_VALUE),
            incomingState
        )
    }

    /**
     * Only toggles whether the two buttons are enabled: the presenter passes true while showing a
     * live call and false when declining.
     */
    override fun setSpeakerOn(isOn: Boolean) {
        acceptButton?.setEnabled(isOn)
        dismissButton?.setEnabled(isOn)
    }

    override fun showAgentName(displayName: String) {
        agentNameView?.text = displayName
        agentNameView?.visibility = View.VISIBLE
    }

    override fun showAcceptedState() {
        agentNameView?.visibility = View.GONE
    }

    /**
     * Only a long toast; onFailure in CancelScheduledCallCallback dismisses the screen right after
     * it.
     */
    override fun showDeclinedState() {
        Toast.makeText(applicationContext, R.string.ujet_error_call_connect_fail_android, Toast.LENGTH_LONG).show()
    }

    override fun dismiss() {
        // Once finishing, repeated dismissals from several callbacks do nothing.
        if (isFinishing) {
            return
        }
        stopRinging()
        ActivityHelper.finishActivity(this)
    }

    /**
     * Disables the buttons, stops ringing and finishes this screen, then opens the picker with no
     * deflection type.
     */
    override fun showScheduleTimePicker() {
        acceptButton?.setEnabled(false)
        dismissButton?.setEnabled(false)

        stopRinging()
        ActivityHelper.finishActivity(this)
        UjetScheduleTimePickerActivity.launch(this, null)
    }

    override fun hideRinging() {
        // Without an audio manager, no ringing starts and ringerActive stays false.
        val am = getSystemService(AUDIO_SERVICE) as AudioManager?
                ?: return
        val ringerMode = am.ringerMode
        handleRingerMode(ringerMode)
    }

    override fun hideCallerInfo() {
        // Only records that the recording message was shown, before the call moves on.
        RecordingPermissionUtils.markRecordingMessageShown(applicationContext)
    }

    override fun setCallDuration(callId: Int) {
        acceptButton?.setEnabled(false)
        dismissButton?.setEnabled(false)

        // Ringing stops and the screen finishes before the foreground service starts with the same
        // call_id extra.
        stopRinging()
        // Leave the incoming call activity before starting the call service
        ActivityHelper.finishActivity(this)

        // Move on to call service
        val serviceIntent = Intent(this, UjetCallService::class.java)
        serviceIntent.putExtra("call_id", callId)
        ContextCompat.startForegroundService(this, serviceIntent)
    }

    override fun onDestroy() {
        agentNameView = null
        acceptButton = null
        dismissButton = null
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        unregisterReceiver(ringerModeReceiver)
        stopRinging()
        // Marking the presenter destroyed and removing all pending messages (a null token matches
        // everything) keeps the one minute timeout from sending an update after the screen is
        // gone.
        presenter.destroyed = true
        val handler = presenter.timeoutHandler
        handler?.removeCallbacksAndMessages(null)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        if(notificationManager != null) {
            //Cancel incoming call notification
            notificationManager!!.cancel(100013)
        }
        super.onDestroy()
    }

    /**
     * A new state is applied here directly; the presenter keeps its original initialState, so the
     * onResume that follows still checks with the original state.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if(intent!= null && intent.hasExtra("incoming_call_status")) {
            this.incomingState = intent.getSerializableExtra("incoming_call_status") as IncomingCallState?
        }

        val notificationManager: NotificationManager? =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        if(notificationManager != null) {
            //Cancel incoming call notification
            notificationManager!!.cancel(100013)
        }

        if(incomingState == IncomingCallState.CallAccepted) {
            //Accepted state
            if (presenter.view.isActive()) {
                presenter.view.hideCallerInfo()
                presenter.view.setCallDuration(presenter.callId)
            }
        } else if(incomingState == IncomingCallState.CallDeclined) {
            //Decline state
            if (presenter.view.isActive()) {
                presenter.view.setSpeakerOn(false)
            }

            val request = CallUpdateRequest(
                CallStatus.Failed,
                CallFailReason.EndUserRejected, "The incoming scheduled call is canceled by end user"
            )
            presenter.apiManager.updateCall(presenter.callId, request, CancelScheduledCallCallback(presenter))
        }
    }

    override fun initViews() {
        if (WebViewUtil.isWebViewMissing(applicationContext)) {
            Logger.warning("Web view is disabled")
            WebViewUtil.showWebViewError(applicationContext)
        }
    }

    /**
     * The presenter checks this before every view update, so late network callbacks do not touch a
     * finishing or destroyed activity.
     */
    override fun isActive(): Boolean {
        return !this.isFinishing && !this.isDestroyed
    }

    override fun onResume() {
        // This runs on the first resume after onCreate and on every resume after it; the
        // presenter's timeoutScheduled flag keeps it to one timer.
        super.onResume()
        // Refresh the call state from the backend
        presenter.checkCallStatus()
    }

    private fun stopRinging() {
        // Stop vibrator
        if (vibrator != null) {
            vibrator!!.cancel()
            vibrator = null
        }

        // Stop ringtone
        if (ringtone != null) {
            ringtone!!.stop()
            ringtone = null
        }
        // Cleared even when nothing was playing, so the ringer receiver stops reacting until
        // handleRingerMode runs again.
        ringerActive = false
    }

    private fun handleRingerMode(ringerMode: Int) {
        try {
            // In vibrate mode the waveform alternates 800 ms off and 800 ms on, and repeat index 0
            // loops it until stopRinging cancels it. Silent mode starts nothing. Any exception is
            // swallowed, and ringerActive is still set.
            when (ringerMode) {
                AudioManager.RINGER_MODE_VIBRATE -> {
                    val v = getSystemService(VIBRATOR_SERVICE) as Vibrator?
                    if (v != null) {
                        vibrator = v
                        // Launch vibration
                        val durations = longArrayOf(800L, 800L)
                        v.vibrate(VibrationEffect.createWaveform(durations, 0))
                    }
                }

                AudioManager.RINGER_MODE_NORMAL -> {
                    // Launch ringtone
                    val ringtoneUri =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                    // getRingtone can give null when there is no default ringtone, so play is
                    // called null-safely.
                    ringtone = RingtoneManager.getRingtone(applicationContext, ringtoneUri)
                    ringtone?.play()
                }
            }
        } catch (e: Exception) {
            // Ignored
        }
        ringerActive = true
    }

    companion object {
        /**
         * The initial value to be used in getIntExtra().
         *
         * @see Intent.getIntExtra
         */
        private const val EXTRA_CALL_ID_INITIAL_VALUE = 0
    }
}
