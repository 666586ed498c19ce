/*
 * Drives the in-app IVR call dialog from a foreground call service and the locally stored call.
 * start launches the service if it is not running, binds to it and loads the call args
 * asynchronously. Once connected, the presenter registers itself as the service's state listener,
 * and each state callback is mapped to view methods. updateCallUi renders the agent name, avatar
 * and menu path read from LocalRepository. unbind is paired with start: it clears the listener
 * only while it is still this presenter, and it unbinds at most once per bind.
 */
package co.lorbemex.android.app.call.inappivr.incall

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.execute
import co.lorbemex.android.clean.domain.inappivrcall.usecase.GetInAppIvrCallArgs
import co.lorbemex.android.common.util.ServiceUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.data.model.UjetAgent
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.service.UjetBinder
import co.lorbemex.android.service.UjetInAppIvrCallService
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification

internal class InAppIvrCallPresenter(private val context: FragmentActivity,
                                     private val verification: BiometricsVerification,
                                     private val repository: LocalRepository,
                                     private val view: InAppIvrCallContract.View,
                                     private val useCaseHandler: UseCaseHandler,
                                     private val getArgs: GetInAppIvrCallArgs) : InAppIvrCallContract.Presenter, ServiceConnection, InAppIvrCallStateListener {

    private var service: UjetInAppIvrCallService? = null
    /**
     * Set to true right after bindService, before any connection arrives, so unbind still releases
     * the binding if onServiceConnected never runs.
     */
    private var bound: Boolean = false

    override fun getHostFragmentManager(): FragmentManager = view.dialogFragmentManager

    override fun start() {
        if (!ServiceUtil.isServiceRunning(context, UjetInAppIvrCallService::class.java)) {
            ContextCompat.startForegroundService(context, Intent(context, UjetInAppIvrCallService::class.java))
        }

        // Flags 0 omit BIND_AUTO_CREATE, so the binding relies on the service already started
        // above.
        context.bindService(
                Intent(context, UjetInAppIvrCallService::class.java), this, 0)
        bound = true

        useCaseHandler.execute(getArgs, GetInAppIvrCallArgs.RequestValues()) { response ->
            val args = response.args
            val call = repository.call

            // The UI is updated only when the stored call's id matches the args. For example, args
            // callId 7 with stored call 7 updates the UI, while a stored call 8 is ignored.
            if (args != null && call != null) {
                if (call.id == args.callId) {
                    updateCallUi(call)
                }
            }
        }

    }

    fun unbind() {
        Logger.debug("Unbind service")
        val service = this.service
        if (service != null) {
            // This identity check keeps a listener installed by another presenter from being
            // cleared.
            if (service.stateListener === this) {
                service.stateListener = null
            }
        }

        if (bound) {
            // unbindService throws when the connection is not registered. That exception is logged
            // and skipped, and the finally block resets bound in either case.
            try {
                context.unbindService(this)
            } catch (e: RuntimeException) {
                Logger.debug("Skip unbind service")
            } finally {
                bound = false
            }
        }
    }

    override fun onCallAccepted() {
        val call = repository.call
        if (call != null) {
            Logger.debug("Ivr call is ready: %d", call.id)
            updateCallUi(call)
        } else {
            Logger.warning("Call not exists")

            Logger.debug("stopService")
            context.stopService(Intent(context, UjetInAppIvrCallService::class.java))
        }

    }

    override fun onCallFailed() {
        view.showBiometricsVerification(verification)
    }

    override fun onCallRejected() {
        // The presenter unbinds first so that no more state callbacks arrive. It then chooses the
        // rating screen or clears the session, and finishes the activity in both cases through
        // showLoading.
        unbind()

        val rateRepository = repository.rateRepository
        if (rateRepository.isRatingAvailable()) {
            view.showRetry()
        } else {
            rateRepository.clearSession()
        }

        view.showLoading()
    }

    override fun onCallHeld() {
        view.showCallEnded()
    }

    override fun onCallResumed() {
        view.dismissDialog()
    }

    override fun getQuaraRaUi(): QuaraRaUI? {
        return view.quaraRaUi
    }

    override fun onQuaraRaStopped() {

        val call = repository.call

        if (call != null) {
            val participants = call.participants
            if (participants != null) {
                val names = arrayOfNulls<String>(participants.size)
                for ((i, baseParticipant) in participants.withIndex()) {
                    val ujetAgent = baseParticipant as UjetAgent
                    val agentModel = ujetAgent.agent
                    if (agentModel != null) {
                        names[i] = agentModel.displayName
                    }
                }
            }

        }
    }

    // region ServiceConnection

    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        bound = true

        // If the binder is not a UjetBinder or its reference is gone, service stays null and no
        // listener is set, but verification is still shown.
        val binder = iBinder as? UjetBinder<*>
        service = binder?.serviceReference?.get() as UjetInAppIvrCallService?
        service?.stateListener = this

        view.showBiometricsVerification(verification)
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        unbind()
        service = null
        view.showLoading()
    }

    // endregion

    private fun updateCallUi(call: Call) {
        val hasDisplayName = !call.agent?.displayName.isNullOrEmpty()
        if (hasDisplayName) {
            val agentName = call.agent?.displayName
            view.showSubtitle(agentName)
        }

        // The agent block is visible when there is a name or an avatar URL. A call with only an
        // avatar URL shows it, and a call with neither hides it. The menu path is always passed
        // on, even when it is null.
        var showLoading = hasDisplayName
        if (!call.agent?.avatarUrl.isNullOrEmpty()) {
            showLoading = true
            view.showMessage(call.agent?.avatarUrl)
        }

        view.setLoadingVisible(showLoading)
        view.showTitle(call.selectedMenuPath)
    }
}
