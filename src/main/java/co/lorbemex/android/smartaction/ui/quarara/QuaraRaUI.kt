/*
 * Shows the consent and confirmation dialogs for a co-browse session and keeps the co-browse
 * control and status bar in step with whether the session is active. Each show method checks that
 * the host fragment is attached, posts to the main looper and checks again. It then uses the alert
 * provider from UjetInternal if reflection finds the matching method on its class, and a
 * BasicAlertDialogFragment if not. Both paths show dialogs under a fixed tag on the fragment's
 * child FragmentManager, so a second request with the same tag is dropped while one is showing.
 * Answers go to the lazily built QuaraRaHandler or to endQuaraRaSession, which also reports the
 * smart action status and clears the ongoing smart action.
 */
package co.lorbemex.android.smartaction.ui.quarara

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.lorbemex.android.R
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.app.common.BasicAlertDialogFragment
import co.lorbemex.android.commons.util.MainLooper
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.modulemanager.entrypoints.quarara.Quarara
import co.lorbemex.android.smartaction.helper.SmartActionHelper
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.ui.R as UiR
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.StyleUtil
import com.google.android.material.button.MaterialButton
import java.util.UUID
import kotlin.jvm.functions.Function1

/**
 * Bound to one activity and one host fragment. The fragment supplies the child FragmentManager and
 * the lifecycle for result listeners. The activity is passed to the provider and to the co-browse
 * start, and its window gets the status bar color.
 */
class QuaraRaUI(
    activity: FragmentActivity,
    private val localRepository: LocalRepository,
    private val apiManager: ApiManager,
    fragment: Fragment
) {

    /**
     * The handler is built on first use of quaraRaHandler and receives this UI, so the handler and
     * the UI hold references to each other.
     */
    internal val quaraRaHandlerLazy =
            lazy { QuaraRaHandler(this, localRepository, apiManager) }

    /**
     * Resolves the application context on first read; strings, colors and styles are read from it,
     * so they do not depend on the activity's own context.
     */
    private val contextLazy = lazy {
        activity.applicationContext
    }

    private val context
        get() = contextLazy.value

    private val fragment: Fragment = fragment

    private val activity: Activity = activity

    /**
     * Read once at construction; a null provider sends every show method down the built-in
     * BasicAlertDialogFragment path.
     */
    private val quararaAlertProvider = UjetInternal.quararaAlertProvider

    internal val quaraRaHandler: QuaraRaHandler by quaraRaHandlerLazy

    /**
     * Uses reflection to choose between the provider and the built-in dialog. getDeclaredMethod
     * only finds a method declared on the provider's exact runtime class with parameters (Context,
     * Function1, Function1), so a method inherited from a superclass gives false. Example: a null
     * provider returns false at once; a class that declares showStopQuaraRaConfirmationDialog with
     * two function parameters returns true for that name.
     */
    private fun supportsDialog(functionName: String): Boolean {
        val clazz = quararaAlertProvider?.javaClass ?: return false

        return try {
            clazz.getDeclaredMethod(
                functionName,
                Context::class.java,
                Function1::class.java,
                Function1::class.java
            )
            true
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            false
        }
    }

    // Shows the dialog once per tag and reports the ordinal of its result
    private fun showUniqueAlert(dialog: BasicAlertDialogFragment, tag: String, onResult: (Int) -> Unit) {
        // Dialogs live on the fragment's child manager, so they are removed together with the host
        // fragment.
        val childFragmentManager = fragment.childFragmentManager
        // An existing fragment with this tag means the same dialog is already up; returning keeps
        // repeated requests from stacking copies or registering extra listeners.
        if (childFragmentManager.findFragmentByTag(tag) != null) {
            return
        }
        // A fresh random key per dialog keeps its result away from any listener left by another
        // dialog, even one with the same tag.
        val requestKey = UUID.randomUUID().toString()
        // The key is stored in the dialog's existing arguments bundle under ARG_REQUEST_KEY, the
        // same key the listener below waits on.
        dialog.arguments = dialog.arguments?.apply { putString(ARG_REQUEST_KEY, requestKey) }
        // Registered with the host fragment as lifecycle owner, so the listener goes away when the
        // fragment is destroyed. Clearing it inside the callback makes each dialog report only
        // once, and the result is reduced to its enum ordinal for comparison with RESULT_POSITIVE
        // and RESULT_NEGATIVE.
        childFragmentManager.setFragmentResultListener(requestKey, fragment) { _, resultBundle ->
            childFragmentManager.clearFragmentResultListener(requestKey)
            onResult(BasicAlertDialogFragment.getResult(resultBundle).ordinal)
        }
        // showNow commits the transaction synchronously, so the tag check above already sees this
        // dialog on the very next call.
        dialog.showNow(childFragmentManager, tag)
    }

    /**
     * Asks the user to allow a co-browse session and passes the boolean answer to
     * grantActivateSessionRequest in the handler's scope.
     */
    fun showActivationRequest() {
        // Dialogs go through the fragment's child FragmentManager, which needs the fragment
        // attached. The check runs before posting and again in the posted block, since the dialog
        // is shown on a later main-looper pass.
        if (!fragment.isAdded) {
            return
        }

        MainLooper.post {
            if (!fragment.isAdded) {
                return@post
            }
            // On the provider path the provider builds the dialog and shows it through the
            // dialogInstance callback with showUniqueNow, and its consentStatus boolean goes
            // straight to the grant call.
            if (supportsDialog("showQuaraRaSessionActivationRequestDialog")) {
                quararaAlertProvider?.showQuaraRaSessionActivationRequestDialog(
                    this.activity,
                    dialogInstance = { dialogFragment ->
                        dialogFragment.showUniqueNow(
                            fragment.childFragmentManager,
                            TAG_CO_BROWSE_ACTIVATION_REQUEST
                        )
                    },
                    consentStatus = {
                        quaraRaHandler.run { Quarara.grantActivateSessionRequest(it) }
                    }
                )
            } else {
                val dialog = BasicAlertDialogFragment.newInstance(
                    title = context.getString(R.string.ujet_quarara_session_request_alert_title),
                    message = context.getString(R.string.ujet_quarara_session_request_alert_message),
                    positiveButton = context.getString(R.string.ujet_quarara_session_request_alert_button_allow),
                    negativeButton = context.getString(R.string.ujet_quarara_session_request_alert_button_deny)
                )

                // Only ordinal 1 grants and ordinal 2 denies; any other result, such as 0, sends
                // no answer at all.
                showUniqueAlert(dialog, TAG_CO_BROWSE_ACTIVATION_REQUEST) { result ->
                    when (result) {
                        RESULT_POSITIVE -> quaraRaHandler.run { Quarara.grantActivateSessionRequest(true) }
                        RESULT_NEGATIVE -> quaraRaHandler.run { Quarara.grantActivateSessionRequest(false) }
                    }
                }
            }
        }
    }

    /**
     * Same flow as showActivationRequest, but for a full-device screen-share request. It has its
     * own tag, so it is not deduplicated against an activation dialog.
     */
    fun showFullDeviceRequest() {
        if (!fragment.isAdded) {
            return
        }

        MainLooper.post {
            if (!fragment.isAdded) {
                return@post
            }
            if (supportsDialog("showQuaraRaSessionFullDeviceRequestDialog")) {
                quararaAlertProvider?.showQuaraRaSessionFullDeviceRequestDialog(
                    this.activity,
                    dialogInstance = { dialogFragment ->
                        dialogFragment.showUniqueNow(
                            fragment.childFragmentManager,
                            TAG_CO_BROWSE_FULL_DEVICE_REQUEST
                        )
                    },
                    consentStatus = {
                        quaraRaHandler.run { Quarara.grantFullDeviceRequest(it) }
                    }
                )
            } else {
                showUniqueAlert(
                    BasicAlertDialogFragment.newInstance(
                        title = context.getString(R.string.ujet_quarara_screen_share_request_alert_title),
                        message = context.getString(R.string.ujet_quarara_screen_share_request_alert_message),
                        positiveButton = context.getString(R.string.ujet_quarara_screen_share_request_alert_button_allow),
                        negativeButton = context.getString(R.string.ujet_quarara_screen_share_request_alert_button_deny)
                    ),
                    TAG_CO_BROWSE_FULL_DEVICE_REQUEST
                ) { result ->
                    when (result) {
                        RESULT_POSITIVE -> quaraRaHandler.run { Quarara.grantFullDeviceRequest(true) }
                        RESULT_NEGATIVE -> quaraRaHandler.run { Quarara.grantFullDeviceRequest(false) }
                    }
                }
            }
        }
    }

    /**
     * Same flow again for a remote-control request, answered through grantRemoteControlRequest
     * under its own tag.
     */
    fun showRemoteControlRequest() {
        if (!fragment.isAdded) {
            return
        }

        MainLooper.post {
            if (!fragment.isAdded) {
                return@post
            }
            if (supportsDialog("showQuaraRaSessionRemoteControlRequestDialog")) {
                quararaAlertProvider?.showQuaraRaSessionRemoteControlRequestDialog(
                    this.activity,
                    dialogInstance = { dialogFragment ->
                        dialogFragment.showUniqueNow(
                            fragment.childFragmentManager,
                            TAG_CO_BROWSE_REMOTE_CONTROL_REQUEST
                        )
                    },
                    consentStatus = {
                        quaraRaHandler.run { Quarara.grantRemoteControlRequest(it) }
                    }
                )
            } else {
                showUniqueAlert(
                    BasicAlertDialogFragment.newInstance(
                        title = context.getString(R.string.ujet_quarara_remote_access_request_alert_title),
                        message = context.getString(R.string.ujet_quarara_remote_access_request_alert_message),
                        positiveButton = context.getString(R.string.ujet_quarara_remote_access_request_alert_button_allow),
                        negativeButton = context.getString(R.string.ujet_quarara_remote_access_request_alert_button_deny)
                    ),
                    TAG_CO_BROWSE_REMOTE_CONTROL_REQUEST
                ) { result ->
                    when (result) {
                        RESULT_POSITIVE -> quaraRaHandler.run { Quarara.grantRemoteControlRequest(true) }
                        RESULT_NEGATIVE -> quaraRaHandler.run { Quarara.grantRemoteControlRequest(false) }
                    }
                }
            }
        }
    }

    /**
     * Asks whether to end the running session. Only a yes calls stopQuaraRa; a no or any other
     * result leaves the session running and reports nothing.
     */
    fun showStopConfirmation() {
        if (!fragment.isAdded) {
            return
        }

        MainLooper.post {
            if (!fragment.isAdded) {
                return@post
            }
            if (supportsDialog("showStopQuaraRaConfirmationDialog")) {
                quararaAlertProvider?.showStopQuaraRaConfirmationDialog(
                    this.activity,
                    dialogInstance = { dialogFragment ->
                        dialogFragment.showUniqueNow(
                            fragment.childFragmentManager,
                            TAG_STOP_CO_BROWSE
                        )
                    },
                    consentStatus = {
                        if (it){
                            quaraRaHandler.stopQuaraRa()
                        }
                    }
                )
            } else {
                val dialog = BasicAlertDialogFragment.newInstance(
                    title = context.getString(R.string.ujet_quarara_session_end_alert_title),
                    message = context.getString(R.string.ujet_quarara_session_end_alert_message),
                    positiveButton = context.getString(R.string.ujet_quarara_session_end_alert_button_yes),
                    negativeButton = context.getString(R.string.ujet_quarara_session_end_alert_button_no)
                )

                showUniqueAlert(dialog, TAG_STOP_CO_BROWSE) { result ->
                    when (result) {
                        RESULT_POSITIVE -> quaraRaHandler.stopQuaraRa()
                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the other requests, both answers go to endQuaraRaSession, which starts co-browse for
     * a yes and reports the outcome either way.
     */
    fun startAgentInitiatedAction() {
        if (!fragment.isAdded) {
            return
        }

        MainLooper.post {
            if (!fragment.isAdded) {
                return@post
            }
            // This is the same dialog as in showActivationRequest but under its own tag, so the
            // two requests are deduplicated separately. Every provider result goes to
            // endQuaraRaSession, so both answers are reported.
            if (supportsDialog("showQuaraRaSessionActivationRequestDialog")) {
                quararaAlertProvider?.showQuaraRaSessionActivationRequestDialog(
                    this.activity,
                    dialogInstance = { dialogFragment ->
                        dialogFragment.showUniqueNow(
                            fragment.childFragmentManager,
                            FRAGMENT_REQUEST_QUARARA
                        )
                    },
                    consentStatus = {
                        endQuaraRaSession(it)
                    })
            } else {
                val dialog = BasicAlertDialogFragment.newInstance(
                    title = context.getString(R.string.ujet_quarara_session_request_alert_title),
                    message = context.getString(R.string.ujet_quarara_session_request_alert_message),
                    positiveButton = context.getString(R.string.ujet_quarara_session_request_alert_button_allow),
                    negativeButton = context.getString(R.string.ujet_quarara_session_request_alert_button_deny)
                )

                // Ordinal 1 starts the session and reports finished, and ordinal 2 reports
                // canceled. Any other result leaves the smart action unreported and not cleared.
                showUniqueAlert(dialog, FRAGMENT_REQUEST_QUARARA) { result ->
                    when (result) {
                        RESULT_POSITIVE -> endQuaraRaSession(startQuaraRa = true)
                        RESULT_NEGATIVE -> endQuaraRaSession(startQuaraRa = false)
                        else -> {
                            // nothing here
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the end user to confirm starting co-browse themselves; on a yes the session starts with
     * origin "end_user".
     */
    fun showQuaraRaConfirmation() {
        if (!fragment.isAdded) {
            return
        }

        MainLooper.post {
            if (!fragment.isAdded) {
                return@post
            }
            if (supportsDialog("showQuaraRaConfirmationDialog")) {
                quararaAlertProvider?.showQuaraRaConfirmationDialog(
                    this.activity,
                    dialogInstance = { dialogFragment ->
                        dialogFragment.showUniqueNow(
                            fragment.childFragmentManager,
                            TAG_CONFIRM_CO_BROWSE_REQUEST
                        )
                    },
                    consentStatus = {
                        if (it) {
                            quaraRaHandler.run {
                                // The communication type is read when the user answers, not when
                                // the dialog was shown.
                                val type = SmartActionManager.communicationType
                                // Only chat conversations get the "quararaRequestedFromEndUser"
                                // notice, sent through the smart action listener before the
                                // session starts.
                                if (type == CommunicationType.Chat) {
                                    SmartActionManager.smartActionListener?.onMessageReceived("quararaRequestedFromEndUser")
                                }

                                // If no communication resolves for the type, nothing starts.
                                // Unlike endQuaraRaSession, this path sends no status and clears
                                // nothing.
                                resolveCommunication(type)?.let { communication ->
                                    startQuaraRa(activity, communication, "end_user")
                                }
                            }
                        }
                    })
            } else {
                val dialog = BasicAlertDialogFragment.newInstance(
                    title = context.getString(R.string.ujet_quarara_session_initiate_alert_title),
                    message = context.getString(R.string.ujet_quarara_session_initiate_alert_message),
                    positiveButton = context.getString(R.string.ujet_quarara_session_initiate_alert_button_yes),
                    negativeButton = context.getString(R.string.ujet_quarara_session_initiate_alert_button_no)
                )

                // This fallback repeats the provider path's steps: only ordinal 1 starts the
                // session, and every other result is ignored.
                showUniqueAlert(dialog, TAG_CONFIRM_CO_BROWSE_REQUEST) { result ->
                    when (result) {
                        RESULT_POSITIVE -> {
                            quaraRaHandler.run {
                                val type = SmartActionManager.communicationType
                                if (type == CommunicationType.Chat) {
                                    SmartActionManager.smartActionListener?.onMessageReceived("quararaRequestedFromEndUser")
                                }

                                resolveCommunication(type)?.let { communication ->
                                    startQuaraRa(activity, communication,
                                        "end_user"
                                    )
                                }
                            }
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }
    }

    /**
     * Co-browse starts with origin "agent" only when allowed and a communication resolves. The
     * status sent depends on startQuaraRa alone, so "finished" is sent even when no communication
     * resolved.
     */
    fun endQuaraRaSession(startQuaraRa: Boolean) {
        if (startQuaraRa) {
            quaraRaHandler.run {
                resolveCommunication(SmartActionManager.communicationType)?.let {
                    startQuaraRa(activity, it, "agent")
                }
            }
        }

        // Runs after any start attempt. The status call and the clear below run for both answers.
        SmartActionHelper.sendSmartActionStatus(
            apiManager,
            localRepository,
            "quarara",
            if (startQuaraRa) "finished" else "canceled"
        )
        // Cleared last, after the status call, whatever the answer was.
        localRepository.clearOngoingSmartAction()
    }

    /**
     * Does nothing when the configuration hides the status bar. Otherwise the colors come from the
     * style built on the application context, and a null window is skipped.
     */
    internal fun updateStatusBarColor(activated: Boolean) {
        if (!Configuration.getInstance().hideStatusBar) {
            val style = Injection.provideUjetStyle(context)
            // Update StatusBar color to the danger color while co-browse is active, else the primary color
            activity.window?.let { window ->
                window.statusBarColor =
                    if (activated) style.colorDanger else style.colorPrimary
            }
        }
    }

    /**
     * First re-enables the view, which undoes disableView, then sets the status bar color and
     * restyles the control for the type. The view's class must match the type, or the safe casts
     * yield null. Example: a MaterialButton passed with Chat is neither enabled nor restyled, but
     * the status bar still changes.
     */
    fun updateQuaraRaButton(communicationType: CommunicationType, view: View?, isQuaraRaActive: Boolean) {
        setViewEnabled(communicationType, view, true)
        updateStatusBarColor(isQuaraRaActive)
        when (communicationType) {
            in CALL_TYPES -> {
                (view as? MaterialButton)?.run {
                    // Inside run, context is the button's own context, because the receiver's
                    // member wins over the class property. Each branch sets the icon, the style
                    // and the text, so every call fully resets the button whatever its state was.
                    if (isQuaraRaActive) {
                        setIconResource(UiR.drawable.ujet_ic_quarara_active_call)
                        UjetViewStyler.styleDangerButton(Injection.provideUjetStyle(context), this)
                        setText(R.string.ujet_quarara_session_end_button_title)
                    } else {
                        setIconResource(UiR.drawable.ujet_ic_quarara_chat)
                        UjetViewStyler.styleSecondaryButton(Injection.provideUjetStyle(context), this)
                        setText(R.string.ujet_quarara_session_initiate_button_title)
                    }
                }
            }
            CommunicationType.Chat -> {
                (view as? LinearLayout)?.run {
                    // Both views are looked up by id inside the passed layout on every update, and
                    // nothing is cached between calls.
                    val iconView = findViewById<ImageView>(R.id.quarara_icon)
                    val textView = findViewById<TextView>(R.id.quarara_text)

                    if (isQuaraRaActive) {
                        iconView?.apply {
                            setImageResource(R.drawable.ujet_ic_quarara)
                            // The danger tint set here must be cleared with imageTintList = null
                            // in the inactive branch, or the initiate icon would keep the danger
                            // tint.
                            imageTintList =
                                ColorStateList.valueOf(ContextCompat.getColor(context, UiR.color.ujet_danger))
                        }
                        textView.text =
                            textView.context.getString(R.string.ujet_quarara_session_end_alert_title)
                        textView.setTextColor(ContextCompat.getColor(textView.context, UiR.color.ujet_danger))
                        // The content description is set on the whole row, so accessibility
                        // services announce the action the row now performs.
                        contentDescription = context.getString(R.string.ujet_quarara_session_end_alert_title)
                    } else {
                        val config = Configuration.getInstance()
                        // A null at any level of the style configuration gives a null icon name.
                        val icon = config
                            .stylesOptions
                            ?.chatStyles
                            ?.chatActionsMenuStyle
                            ?.quararaIcon
                            ?.icon

                        // A result of zero is treated as no match, and the built-in
                        // ujet_ic_quarara drawable is used instead.
                        val drawableId: Int = StyleUtil.getDrawableResIdByName(context, icon)

                        iconView?.apply {
                            setImageResource(if (drawableId == 0) R.drawable.ujet_ic_quarara else drawableId)
                            imageTintList = null
                        }
                        textView.text = textView.context.getString(R.string.ujet_quarara_session_initiate_button_title)

                        val chatModeStyle = Injection.provideUjetStyle(textView.context)
                        UjetViewStyler.stylePrimaryText(chatModeStyle, textView)
                        contentDescription =
                            context.getString(R.string.ujet_quarara_session_initiate_button_title)
                    }
                }
            }
            else -> {
                // no-op
            }
        }
    }

    companion object {
        /** Every communication type that is a call: the co-browse button of a call screen is a MaterialButton. */
        internal val CALL_TYPES = CommunicationType.values().toSet() - CommunicationType.Chat

        /**
         * Each request kind has its own tag. Different kinds never block each other, but the same
         * kind shows only once at a time.
         */
        private const val TAG_CO_BROWSE_ACTIVATION_REQUEST = "TAG_CO_BROWSE_ACTIVATION_REQUEST"
        private const val TAG_CO_BROWSE_FULL_DEVICE_REQUEST = "TAG_CO_BROWSE_FULL_DEVICE_REQUEST"
        private const val TAG_CO_BROWSE_REMOTE_CONTROL_REQUEST = "TAG_CO_BROWSE_REMOTE_CONTROL_REQUEST"
        private const val TAG_STOP_CO_BROWSE = "TAG_STOP_CO_BROWSE"
        private const val TAG_CONFIRM_CO_BROWSE_REQUEST = "TAG_CONFIRM_CO_BROWSE_REQUEST"
        private const val FRAGMENT_REQUEST_QUARARA = "FRAGMENT_REQUEST_QUARARA"
        /**
         * Argument key under which showUniqueAlert stores the random request key.
         */
        private const val ARG_REQUEST_KEY = "ARG_REQUEST_KEY"

        // Ordinals of the alert dialog result
        private const val RESULT_POSITIVE = 1
        private const val RESULT_NEGATIVE = 2

        /**
         * Changes the enabled state only when the view class fits the type: a LinearLayout for
         * Chat and a MaterialButton for call types. A null or mismatched view is ignored.
         */
        fun setViewEnabled(chatState: CommunicationType, view: View?, enabled: Boolean) {
            when (chatState) {
                CommunicationType.Chat -> {
                    (view as? LinearLayout)?.isEnabled = enabled
                }
                in CALL_TYPES -> {
                    (view as? MaterialButton)?.isEnabled = enabled
                }
                else -> {
                    // no-op
                }
            }
        }

        /**
         * Shorthand for setViewEnabled with false; updateQuaraRaButton enables the view again.
         */
        fun disableView(communicationType: CommunicationType, view: View?) {
            setViewEnabled(communicationType, view, false)
        }
    }

}

/**
 * Shows the dialog at once unless one with the same tag is already there.
 */
private fun DialogFragment.showUniqueNow(manager: FragmentManager, tag: String) {
    // Unlike showUniqueAlert, this registers no result listener; the provider's dialog reports
    // through the consentStatus callback it was given.
    if (manager.findFragmentByTag(tag) == null) {
        showNow(manager, tag)
    }
}
