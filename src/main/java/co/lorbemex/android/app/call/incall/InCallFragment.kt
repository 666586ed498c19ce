/*
 * Builds InCallPresenter in onCreate, passing the use cases and a CallServiceAdapter that has no
 * service yet. onResume binds to the call service without creating it. When the binding connects,
 * the service is handed to the adapter and the presenter becomes its call listener. Any call
 * waiting on a menu is started, and then the presenter is started. The view methods the presenter
 * drives write only to nullable view references. Those references are filled in onCreateView and
 * cleared in onDestroyView, so calls that arrive while no view exists do nothing. onDestroy
 * removes the listener and unbinds.
 */
package co.lorbemex.android.app.call.incall

import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import co.lorbemex.android.R
import co.lorbemex.android.app.ActivityHelper
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.menu.usecase.GetMenuPath
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.data.model.CallDeflection
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.service.UjetBinder
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification
import co.lorbemex.android.ui.style.UjetViewStyler
import java.util.Timer

/**
 * The screen of an ongoing voice call: agent, status, duration, the mute/speaker/hold buttons and
 * hang-up. It binds to [UjetCallService] and forwards what the user does to [InCallPresenter]
 * through a [CallServiceAdapter]. Arguments: "error_reason", "error_message", "error_type".
 */
internal class InCallFragment @Keep constructor() : BaseFragment(), InCallContract.View {

    /**
     * Null when the fragment had no context in onCreate, which is why every use goes through a
     * safe call.
     */
    internal var presenter: InCallPresenter? = null
    /**
     * One adapter lives as long as the fragment and is given to the presenter before any service
     * exists. Only its callService is swapped on connect and disconnect, so the presenter keeps
     * the same object across rebinds.
     */
    private val callServiceAdapter = CallServiceAdapter()
    /**
     * Set in onCreate and shared with the presenter. Until it is set, showSmartAction returns
     * without doing anything.
     */
    private var biometricsVerification: BiometricsVerification? = null
    /**
     * True only when bindService succeeded. It stops onResume from binding twice and tells
     * onDestroy whether there is a binding to release.
     */
    private var bound = false

    /** The bound call service, null until the service connects. */
    var callService: UjetCallService? = null

    /** A menu to start a call with once the service connects. */
    var pendingMenuId: Int? = null

    /**
     * Internal so that the layout listener and accessibility delegate, which receive this
     * fragment, can read and change layout state.
     */
    internal var hasPendingAction = false
    /**
     * Raised by one for each view getVisibleHeight counts; this class never lowers it.
     */
    internal var visibleHeightCount = 0
    internal var guidePercent = 0.5f
    /**
     * Cancelled and cleared in onDestroyView, so no scheduled task outlives the view.
     */
    internal var scheduleTimer: Timer? = null
    private var videoEnabled = false

    /**
     * Set in onCreateView and cleared in onDestroyView. Each access is a safe call, so updates
     * made while no view exists are dropped.
     */
    internal var mainRelativeContainer: ViewGroup? = null
    internal var mainConstraintContainer: ViewGroup? = null
    internal var agentAvatar: ImageView? = null
    internal var titleView: TextView? = null
    internal var descriptionView: TextView? = null
    internal var agentNameView: TextView? = null
    internal var chronometer: Chronometer? = null
    internal var statusView: TextView? = null
    internal var callButtonsContainer: ViewGroup? = null
    internal var muteContainer: View? = null
    internal var speakerContainer: View? = null
    internal var holdContainer: View? = null
    internal var keypadContainer: View? = null
    internal var escalateButton: View? = null
    internal var quararaButton: View? = null
    internal var endCallButton: View? = null
    internal var progressBar: View? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            @Suppress("UNCHECKED_CAST")
            val service = (binder as? UjetBinder<UjetCallService>)?.serviceReference?.get() ?: return
            callService = service
            callServiceAdapter.callService = service
            // The presenter hears the call's events from the service while this screen is bound.
            service.callListener = presenter
            // The pending id is cleared before starting the call, so a later reconnect does not
            // start the same call a second time.
            pendingMenuId?.let { menuId ->
                pendingMenuId = null
                service.callManager?.startCall(menuId, null,
                    co.lorbemex.android.common.util.RecordingPermissionUtils.getRecordingPermissionStatus(service))
            }
            // Started last, once the adapter and the listener are wired, so whatever start
            // triggers can already reach the service.
            presenter?.start()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // The presenter is detached so the stale service stops sending it events; the adapter
            // is cleared in the same step.
            callService?.callListener = null
            callService = null
            callServiceAdapter.callService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there is no context, the method returns and the presenter is never created.
        val context = context ?: return
        val languageChooser = Injection.provideLanguageChooser(context)
        val menuRepository = Injection.provideMenuRepository(context)
        val verification = BiometricsVerification(context, this)
        biometricsVerification = verification
        presenter = InCallPresenter(
            ujetContext,
            verification,
            LocalRepository.getInstance(context, Configuration.getInstance()),
            this,
            apiManager,
            callServiceAdapter,
            Injection.provideUseCaseHandler(),
            GetCompany(Injection.provideCompanyRepository(context)),
            GetMenuPath(menuRepository, languageChooser),
            GetMenus(menuRepository, languageChooser),
            GetSelectedMenu(menuRepository, languageChooser)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.ujet_fragment_in_call, container, false)
        UjetViewStyler.styleFragmentBackground(ujetStyle, root)
        mainRelativeContainer = root.findViewById(R.id.main_container)
        // The layout listener sizes both containers as children of a FrameLayout; a constraint
        // container nested in the relative one is sized with it and isn't bound.
        mainConstraintContainer = root.findViewById<ViewGroup?>(R.id.main_layout)
            ?.takeIf { it.parent !is android.widget.RelativeLayout }
        agentAvatar = root.findViewById(R.id.agent_avatar)
        titleView = root.findViewById(R.id.title_view)
        descriptionView = root.findViewById(R.id.description)
        agentNameView = root.findViewById(R.id.agent_name)
        chronometer = root.findViewById(R.id.chronometer)
        statusView = root.findViewById(R.id.status_text)
        callButtonsContainer = root.findViewById(R.id.call_buttons_container)
        muteContainer = root.findViewById(R.id.mute_container)
        speakerContainer = root.findViewById(R.id.speaker_container)
        holdContainer = root.findViewById(R.id.hold_container)
        keypadContainer = root.findViewById(R.id.keypad_container)
        escalateButton = root.findViewById(R.id.escalate_button)
        quararaButton = root.findViewById(R.id.quarara_container)
        endCallButton = root.findViewById(R.id.end_call_button)
        progressBar = root.findViewById(R.id.progress_bar)

        // The interactor's isCallActive flips the mute state, isOnHold the speaker, hangUp escalates
        // and setPhoneNumber ends the call.
        muteContainer?.setOnClickListener { callServiceAdapter.isCallActive }
        // The speaker highlight is refreshed from the service's state only when isOnHold returns
        // true. With no service, the highlight is shown as off.
        speakerContainer?.setOnClickListener {
            if (callServiceAdapter.isOnHold) {
                showSpeaker(callService?.inCallState?.isOnSpeaker == true)
            }
        }
        escalateButton?.setOnClickListener { callServiceAdapter.hangUp() }
        endCallButton?.setOnClickListener { callServiceAdapter.setPhoneNumber("call end button clicked") }
        chronometer?.let { ViewCompat.setAccessibilityDelegate(it, InCallFragmentAccessibilityDelegate(this)) }
        // Registered on every new view; the listener goes away together with that view tree.
        callButtonsContainer?.viewTreeObserver?.addOnGlobalLayoutListener(InCallFragmentGlobalLayoutListener(this))

        // An empty error_message is treated like a missing one, so the status line stays as it is.
        arguments?.getString("error_message")?.let { if (it.isNotEmpty()) showStatusMessage(it) }
        return root
    }

    override fun onResume() {
        super.onResume()
        val context = context ?: return
        if (!bound) {
            // With flags 0 the bind does not create the service; onServiceConnected runs once the
            // service is running. A failed bind leaves bound false, so the next onResume tries
            // again.
            bound = context.bindService(Intent(context, UjetCallService::class.java), connection, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared only if it is still this presenter, compared by identity, so a
        // listener set by another screen is kept.
        if (callService?.callListener === presenter) {
            callService?.callListener = null
        }
        if (bound) {
            // Unbinding happens in onDestroy rather than onPause, so the binding lasts while the
            // screen is in the background.
            context?.unbindService(connection)
            bound = false
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        scheduleTimer?.cancel()
        scheduleTimer = null
        mainRelativeContainer = null
        mainConstraintContainer = null
        agentAvatar = null
        titleView = null
        descriptionView = null
        agentNameView = null
        chronometer = null
        statusView = null
        callButtonsContainer = null
        muteContainer = null
        speakerContainer = null
        holdContainer = null
        keypadContainer = null
        escalateButton = null
        quararaButton = null
        endCallButton = null
        progressBar = null
    }

    /** Height of the view when it is shown and counts; shown views add to [visibleHeightCount]. */
    internal fun getVisibleHeight(view: View?, counts: Boolean): Int {
        // A null view, a view that is INVISIBLE or GONE, or counts set to false adds 0 and leaves
        // the counter unchanged. For example, two visible counted views of height 48 and 60 give
        // 48 + 60 = 108 over two calls and raise visibleHeightCount by 2.
        if (view == null || view.visibility != View.VISIBLE || !counts) return 0
        visibleHeightCount++
        return view.height
    }

    internal fun layoutMuteContainer() {
        muteContainer?.requestLayout()
    }

    internal fun layoutMinimizeContainer() {
        speakerContainer?.requestLayout()
    }

    /** Whether the device is locked with a PIN, pattern or password. */
    internal fun isScreenLockedSecure(): Boolean {
        // When there is no context or no keyguard service, the screen is treated as not securely
        // locked.
        val keyguard = context?.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager ?: return false
        // Both checks must hold: a locked swipe-only keyguard gives false, and so does a secure
        // keyguard that is currently unlocked.
        return keyguard.isKeyguardLocked && keyguard.isKeyguardSecure
    }

    override fun setVideoEnabled(enabled: Boolean) {
        videoEnabled = enabled
    }

    override fun finish() {
        activity?.let { ActivityHelper.finishActivity(it) }
    }

    private var quaraRaUi: QuaraRaUI? = null

    /**
     * The co-browse UI of this screen, made once while an activity is attached.
     */
    override fun getQuaraRaUi(): QuaraRaUI? {
        // The instance is created at most once. Without an activity the method returns null and
        // does not cache that, so a later call can still create it.
        quaraRaUi?.let { return it }
        val activity = activity ?: return null
        return QuaraRaUI(activity, Injection.provideLocalRepository(activity.applicationContext),
            apiManager, this).also { quaraRaUi = it }
    }

    /**
     * Dialogs belong to the child manager, so they follow this fragment's lifecycle, and
     * dismissAll and showDeflectionResult can find them there.
     */
    override fun getDialogFragmentManager(): FragmentManager = childFragmentManager

    override fun getPhoneNumber(): String? = ujetContext.userName

    override fun getRootView(): View? = view

    override fun hideDialpad() = setDialpadVisible(false)

    override fun hideKeyboard() {
        val root = view ?: return
        (root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
            ?.hideSoftInputFromWindow(root.windowToken, 0)
    }

    override fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    override fun hideSmartAction() {
        // Only clears the shared pending flag on SmartActionManager; no view is touched.
        SmartActionManager.smartActionPending = false
    }

    /**
     * False when there is no bound service or no call state.
     */
    override fun isCallConnected(): Boolean = callService?.inCallState?.isConnected == true

    override fun resetTimer() {
        // Setting the base to the current time makes the chronometer read 00:00.
        chronometer?.base = SystemClock.elapsedRealtime()
    }

    override fun setDialpadVisible(visible: Boolean) {
        // Dialpad visibility is shown through the keypad container's selected state, not through
        // its view visibility.
        keypadContainer?.isSelected = visible
    }

    override fun setEndCallEnabled(enabled: Boolean) {
        endCallButton?.isEnabled = enabled
    }

    override fun setHoldEnabled(enabled: Boolean) {
        holdContainer?.isEnabled = enabled
    }

    override fun setKeypadEnabled(enabled: Boolean) {
        keypadContainer?.isEnabled = enabled
    }

    override fun setMicMuted(muted: Boolean) {
        muteContainer?.isSelected = muted
    }

    override fun setMuteEnabled(enabled: Boolean) {
        muteContainer?.isEnabled = enabled
    }

    override fun setRecordingEnabled(enabled: Boolean) {
    }

    override fun setSpeakerEnabled(enabled: Boolean) {
        speakerContainer?.isEnabled = enabled
    }

    override fun showAgentConnected() = showCallConnected()

    override fun showAgentInfo(agentName: String?, avatarUrl: String?) {
        showAgentName(agentName)
    }

    override fun showAgentName(agentName: String?) {
        agentNameView?.text = agentName
        // A null or empty name hides the name view instead of showing a blank line.
        agentNameView?.visibility = if (agentName.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun showBiometricsVerification(biometricsVerification: BiometricsVerification?) {
        biometricsVerification?.startBiometrics()
    }

    /**
     * The chronometer starts from its current base, so an earlier updateCallDuration or resetTimer
     * decides the time shown. Hold and keypad are left as they are.
     */
    override fun showCallConnected() {
        hideProgress()
        chronometer?.let {
            it.visibility = View.VISIBLE
            it.start()
        }
        setEndCallEnabled(true)
        setMuteEnabled(true)
        setSpeakerEnabled(true)
    }

    override fun showCallDeflection(position: Int, callDeflection: CallDeflection?) {
    }

    /**
     * Stopping the chronometer keeps the final duration on screen. Speaker and keypad are not
     * disabled here.
     */
    override fun showCallEndedUi() {
        chronometer?.stop()
        setEndCallEnabled(false)
        setMuteEnabled(false)
        setHoldEnabled(false)
    }

    override fun showCallFailed() {
        showCallEndedUi()
        showStatusMessage(getString(R.string.ujet_error_call_create_fail_android))
    }

    override fun showCallerName(callerName: String?) {
        titleView?.text = callerName
    }

    override fun showConnectingScreen() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun showDialpad() = setDialpadVisible(true)

    override fun showDisplayName(displayName: String?) {
        titleView?.text = displayName
    }

    override fun showEndCallConfirmation() {
        callServiceAdapter.setPhoneNumber("call end button clicked")
    }

    override fun showError(errorCode: Int, message: String?) {
        showErrorMessage(errorCode, message)
    }

    /**
     * A message, or for a bare code the generic call error.
     */
    override fun showErrorMessage(errorCode: Int, message: String?) {
        // Only a null message falls back to the generic call error text; the code does not choose
        // the text.
        showStatusMessage(message ?: getString(R.string.ujet_error_call_create_fail_android))
    }

    override fun showHangUpButton() {
        endCallButton?.visibility = View.VISIBLE
    }

    override fun showHoldUi() {
        // Mirrors the service's hold state; with no service the hold button shows as not selected.
        holdContainer?.isSelected = callService?.inCallState?.isOnHold == true
    }

    override fun showNotice(iconResId: Int, message: String?) {
        showStatusMessage(message)
    }

    override fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun showReconnecting() {
        showProgress()
    }

    override fun showRecordingNotice(message: String?) {
        showStatusMessage(message)
    }

    override fun showRetryButton() {
    }

    override fun showSpeaker(on: Boolean) {
        speakerContainer?.isSelected = on
    }

    override fun showSmartAction(smartActionType: SmartActionType?) {
        // Without a type or a verification object, no smart action screen is opened.
        val type = smartActionType ?: return
        val verification = biometricsVerification ?: return
        co.lorbemex.android.smartaction.routers.SmartActionRouter.showSmartAction(
            verification, childFragmentManager, type, false)
    }

    override fun showStatusMessage(message: String?) {
        statusView?.text = message
        // A null or empty message hides the status line.
        statusView?.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun showToast(message: String?) {
        // The toast is shown only while the fragment is attached to a context.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun showTransferringCall() {
        showProgress()
    }

    override fun updateCallDuration(duration: Long) {
        // Both values are in milliseconds on the elapsedRealtime clock. For example, a duration of
        // 65000 moves the base 65 seconds back, so the chronometer reads 01:05.
        chronometer?.base = SystemClock.elapsedRealtime() - duration
    }

    override fun updateCallState(callState: Int) {
    }
    override fun getCallId(): String? =
        context?.let { co.lorbemex.android.common.util.RecordingPermissionUtils.getRecordingPermissionStatus(it) }

    override fun hideRetryButton() {
        hideProgress()
    }

    override fun showQueuedUi() {
        showStatusMessage(getString(R.string.ujet_incall_connecting))
    }

    override fun setSpeakerOn(on: Boolean) = showSpeaker(on)

    override fun showWaitingForAgent() {
        showConnectingScreen()
    }

    override fun showCallQualityWarning() {
        showStatusMessage(getString(R.string.ujet_error_insufficient_data_connectivity))
    }

    override fun showRatingPrompt() {
        finish()
    }

    override fun showErrorRes(state: Int) {
        // Zero means no error. Any other state shows the same generic unknown-error text.
        if (state != 0) showStatusMessage(getString(R.string.ujet_error_call_unknown))
    }

    override fun showWarning(message: String?) {
        showToast(message)
    }

    override fun setQuaraRaActive(active: Boolean) {
        quararaButton?.isSelected = active
    }

    override fun setDeflectEnabled(enabled: Boolean) {
        escalateButton?.isEnabled = enabled
    }

    /**
     * The long-wait deflection choices open in their dialog.
     */
    override fun showDeflectionResult(groupId: Int, deflection: CallDeflection?) {
        val target = deflection ?: return
        // The dialog is skipped when the fragment is not attached (the child manager cannot be
        // used then) or when a dialog with this tag is already open, so repeated results do not
        // stack dialogs.
        if (!isAdded || childFragmentManager.findFragmentByTag(DEFLECTION_TAG) != null) return
        co.lorbemex.android.app.call.deflection.CallDeflectionDialogFragment().apply {
            // The dialog reads its menu id and deflection choices from these argument keys.
            arguments = androidx.core.os.bundleOf("args_menu_id" to groupId, "args_deflections" to target)
        }.show(childFragmentManager, DEFLECTION_TAG)
    }

    override fun dismissAll() {
        // Dismissing with state loss allowed keeps this working after the activity has saved its
        // state.
        for (fragment in childFragmentManager.fragments) {
            (fragment as? androidx.fragment.app.DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    override fun showNotification(callId: Int, target: String?) {
        showStatusMessage(target)
    }

    override fun showPostCallScreen() {
        finish()
    }

    override fun showTransferDialog(supportEmail: String?, menuPath: String?) {
        // Null parts are dropped before joining with a space. For example, menuPath "Billing" with
        // no email gives "Billing", and both null gives an empty string, which hides the status
        // line.
        showStatusMessage(listOfNotNull(menuPath, supportEmail).joinToString(" "))
    }

    override fun showTransferTarget(name: String?) {
        showAgentName(name)
    }

    companion object {
        /**
         * The single tag used to detect an open deflection dialog, so at most one is shown at a
         * time.
         */
        private const val DEFLECTION_TAG = "CallDeflectionDialogFragment"
    }
}
