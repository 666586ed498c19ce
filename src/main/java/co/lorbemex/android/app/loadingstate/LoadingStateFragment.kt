/*
 * Presents a loading screen for one support channel and serves as the view side of
 * LoadingStateContract. onCreate reads the channel type and menu-detail flag from arguments,
 * builds a LoadingStatePresenter from repositories and use cases, and registers a fragment-result
 * listener. onResume then starts the presenter, unless a browser was already opened. The presenter
 * calls back into the view methods, which replace this fragment with a next screen, finish the
 * activity and start a call or chat service, open a URL or email client, or record deflection
 * events. Dialog results come back under the key "LoadingStateFragment" and are routed by request
 * code in the companion, while audio-permission results arrive in onRequestPermissionsResult.
 */
package co.lorbemex.android.app.loadingstate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import co.lorbemex.android.R
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.activity.incomingcall.UjetScheduleTimePickerActivity
import co.lorbemex.android.app.FragmentHelper
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.app.call.scheduled.timepicker.ScheduleTimePickerFragment
import co.lorbemex.android.app.chat.MarkdownUtil
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.app.confirmation.ConfirmationDialogFragment
import co.lorbemex.android.app.error.AlertDialogFragment
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.deflectedevent.usecase.SendDeflectedEvent
import co.lorbemex.android.clean.domain.menu.usecase.GetMenuPath
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.clean.entity.deflectedevent.DeflectedEventData
import co.lorbemex.android.clean.entity.deflectedevent.DeflectedEventRequest
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.clean.presentation.email.EmailFragment
import co.lorbemex.android.clean.presentation.message.MessageFragment
import co.lorbemex.android.clean.presentation.psa.PsaFragment
import co.lorbemex.android.common.ui.CircleImageView
import co.lorbemex.android.common.util.ApplicationUtil
import co.lorbemex.android.common.util.EmailUtil
import co.lorbemex.android.common.util.PermissionUtil
import co.lorbemex.android.common.util.RecordingPermissionUtils
import co.lorbemex.android.clean.util.VoipAvailability
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.extensions.registerNavigationBarMenu
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.UjetChatService
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.ui.style.UjetViewStyler
import java.util.Locale

/**
 * Loading screen shared by the call, chat and other channels.
 */
internal class LoadingStateFragment : BaseFragment(),
    LoadingStateContract.View,
    VoipAvailability.OnFinishedListener {

    /**
     * Parsed from the "channel_type" argument in onCreate. It picks the layout, title, background
     * and menu in onCreateView, and decides whether onResume and onPause hide and show the action
     * bar. ChannelNone falls through to the common layout and the generic support title.
     */
    private var channelType: ChannelType = ChannelType.ChannelNone
    /**
     * Created in onCreate only when an activity is attached. Every use goes through a safe call,
     * so while it is null, onResume, onFinished and the result handlers do nothing.
     */
    var presenter: LoadingStatePresenter? = null
    /**
     * Passed unchanged to the presenter constructor. It is false when the argument is missing.
     */
    private var fetchMenuDetails: Boolean = false
    /**
     * Set only after showLabeledMessage has launched a browser. When the user comes back, onResume
     * finishes the activity instead of restarting the presenter.
     */
    private var finishOnResume: Boolean = false

    /**
     * Reads a menu id and voicemail reason from the RecordingPermissionUtils preferences, finishes
     * the activity, sends a "voicemail" deflection event when there is a reason, then starts the
     * call service. The companion reaches it right after showMessage has stored the recording
     * status.
     */
    override fun showSpinner() {
        // Returns early when detached, so the preferences lookup always has a context.
        val appContext = activity?.takeIf { isAdded }?.applicationContext ?: return

        val sharedPreferences = RecordingPermissionUtils.getPreferences(appContext)
        // When no menu id was saved, Int.MIN_VALUE is passed on to startCallService as it is.
        val menuId = sharedPreferences.getInt("menu_id", Int.MIN_VALUE)
        val reason = sharedPreferences.getString("voice_mail_reason", null)

        activity?.takeIf { isAdded }?.let { activity ->
            activity.finish()
            if (!reason.isNullOrEmpty()) {
                Injection.provideDeflectedEventManager(activity)
                    .sendEvent(reason, "voicemail")
            }

            UjetCallService.startCallService(activity, menuId,
                reason, false)
        }
    }

    /**
     * Registers this fragment as the finish listener of the host's voip availability checker, so
     * the checker's completion arrives in onFinished. This does nothing when the host is another
     * activity type or the checker is null.
     */
    override fun showContent() {
        if (activity is UjetActivity)
            (activity as UjetActivity).voipAvailability
                ?.finishListener = this
    }

    /**
     * Delegates to the checker's shouldRunTest. It answers true when there is no checker or the
     * host is another type, so onFinished then takes the instant-call branch.
     */
    override fun isValidAmount(amountSensitivity: Double): Boolean {
        return if (activity is UjetActivity) {
            (activity as UjetActivity).voipAvailability?.shouldRunTest(amountSensitivity)
                ?: true
        } else {
            true
        }
    }

    /**
     * Persists a status string such as "recording_permission_granted" or
     * "recording_permission_denied". The companion calls it just before showSpinner.
     */
    override fun showMessage(recordingPermission: String) {
        val appContext = activity?.takeIf { isAdded }?.applicationContext ?: return

        RecordingPermissionUtils
            .saveRecordingPermissionStatus(recordingPermission, appContext)
    }

    /**
     * True while a checker exists and has not finished. It is also true when there is no checker
     * or the host is another type, so a caller cannot tell "still testing" from "no test at all".
     */
    override fun isLoading(): Boolean {
        return if (activity is UjetActivity)
            (activity as UjetActivity).voipAvailability
                ?.let { !it.finished } ?: true
        else
            true
    }

    /**
     * Records up to two deflection events, then shows EmailFragment. The deflected-email event is
     * sent only for a non-empty title, while the email-selected event is always attempted. Each
     * event needs a session token and a positive company id; otherwise it is skipped silently. The
     * navigation below runs whether or not any event was sent.
     */
    override fun showDetails(email: String, title: String?) {
        activity?.takeIf { isAdded }?.let { activity ->
            if (!title.isNullOrEmpty()) {
                Injection.provideDeflectedEventManager(activity)
                    .run {
                        // refreshState runs before sessionToken and companyId are read, so the
                        // checks below use whatever values it leaves.
                        refreshState()
                        sessionToken?.let { sessionToken ->
                            if (companyId > 0) {
                                val event = DeflectedEventData.createDeflectedEmailEvent(sessionToken,
                                    title, email,companyId)
                                val requestValues = SendDeflectedEvent.RequestValues(
                                    DeflectedEventRequest
                                        .ofEvents(event))
                                dispatchEvent(requestValues)
                            }
                        }
                    }
            }

            // This block runs for a null title as well, passing the null title into
            // createEmailSelectedEvent.
            Injection.provideDeflectedEventManager(activity)
                .run {
                    refreshState()
                    sessionToken?.let { sessionToken ->
                        if (companyId > 0) {
                            val event =
                                DeflectedEventData.createEmailSelectedEvent(
                                    sessionToken,
                                    companyId,
                                    email,
                                    title,
                                    isCallback)
                            val requestValues = SendDeflectedEvent.RequestValues(
                                DeflectedEventRequest
                                    .ofEvents(event))
                            dispatchEvent(requestValues)
                        }
                    }
                }
        }

        // "deflected_from_call" is always false on this path; the title becomes the deflection
        // type.
        val args = Bundle().apply {
            putString("customer_email", email)
            putString("email_deflection_type", title)
            putBoolean("deflected_from_call", false)
        }

        val emailFragment = EmailFragment().apply {
            arguments = args
        }
        FragmentHelper.replaceFragment(this,
            emailFragment,
            "EmailFragment")
    }

    /**
     * Same finish, event and service sequence as showSpinner, but the menu id and reason come from
     * the caller instead of the stored preferences.
     */
    override fun showStatusCode(menuId: Int, reason: String?) {
        activity?.takeIf { isAdded }?.let { activity ->
            activity.finish()

            if (!reason.isNullOrEmpty()) {
                Injection.provideDeflectedEventManager(activity)
                    .sendEvent(reason, "voicemail")
            }

            UjetCallService.startCallService(activity, menuId,
                reason, false)
        }
    }

    /**
     * Shows a menu-disabled alert under request code 1000 and this fragment's result key. When
     * that alert returns RESULT_OK, the companion finishes the view.
     */
    override fun clearError() {
        val errorMessage = getString(R.string.ujet_menu_disabled)

        if (!isAdded) return
        AlertDialogFragment.newInstance("LoadingStateFragment",
            1000,
            errorMessage,
            true)
            .show(parentFragmentManager, "AlertDialogFragment")
    }

    /**
     * Logs a phone event with page "manual_redirection", then opens the phone-number input with
     * the second argument false. See sendCallEvent for how a non-empty number changes the event.
     */
    override fun showHeader(phoneNumber: String?) {
        sendCallEvent("manual_redirection",
            "phone",
            phoneNumber
        )

        val phoneNumberInputFragment = PhoneNumberInputFragment
            .newInstance(phoneNumber, false,
                "manual_redirection")
        FragmentHelper.replaceFragment(this,
            phoneNumberInputFragment,
            "PhoneNumberInputFragment")
    }

    /**
     * Builds a recording-consent confirmation under request code 1007. Yes and No map to the first
     * and second button extras read in onRecordingPermissionResult, and dismissing it with
     * RESULT_CANCELED finishes the fragment.
     */
    override fun showOffline() {
        val activity = activity?.takeIf { isAdded } ?: return

        val description = getString(R.string.ujet_ask_to_record_description,
           ApplicationUtil.getApplicationName(activity.applicationContext))
        // toString drops any spans produced by htmlToSpanned, leaving plain text, because the
        // dialog factory takes a String message.
        val message = MarkdownUtil.htmlToSpanned(description).toString()

        val title = getString(R.string.ujet_channel_title)
        val okButton = getString(R.string.ujet_common_yes)
        val cancelButton = getString(R.string.ujet_common_no)

        ConfirmationDialogFragment
            .newInstance("LoadingStateFragment",
                1007,
                title, message,
                okButton, cancelButton)
            .show(parentFragmentManager, "Confirmation Dialog Fragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val channelTypeStr = arguments?.getString("channel_type")
        // Enum valueOf throws IllegalArgumentException for a string that is not a constant name;
        // only a missing argument falls back to ChannelNone.
        channelType = channelTypeStr?.let { ChannelType.valueOf(it) }
            ?: ChannelType.ChannelNone

        // Comparing with true turns null arguments into false.
        fetchMenuDetails = arguments?.getBoolean("fetch_menu_details", false) == true

        // Without an attached activity neither the presenter nor the result listener is set up, so
        // later callbacks become no-ops.
        activity?.let { activity ->
            val config = Configuration.getInstance()
            val localRepository = LocalRepository
                .getInstance(activity, Configuration.getInstance())
            val apiManager = apiManager
            val context = ujetContext
            val useCaseHandler = Injection.provideUseCaseHandler()
            val getCompany = GetCompany(Injection.provideCompanyRepository(activity))
            val getMenuPath = GetMenuPath(Injection.provideMenuRepository(activity),
                Injection.provideLanguageChooser(activity))
            val getMenus = GetMenus(Injection.provideMenuRepository(activity),
                Injection.provideLanguageChooser(activity))
            val getMenu = GetSelectedMenu(Injection.provideMenuRepository(activity),
                Injection.provideLanguageChooser(activity))
            val deflectedEventManager = Injection
                .provideDeflectedEventManager(activity)
            // The fragment passes itself as the contract view, so every presenter callback lands
            // in the override methods of this class.
            presenter = LoadingStatePresenter(
                config,
                localRepository,
                apiManager,
                this,
                context,
                useCaseHandler,
                getCompany,
                getMenuPath,
                getMenus,
                getMenu,
                deflectedEventManager,
                fetchMenuDetails
            )

            // Registering with this fragment as lifecycle owner means FragmentManager holds a
            // dialog result until the fragment is at least started.
            registerFragmentResultListener()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Call and chat have dedicated layouts; every other channel uses the common one.
        val layoutId = when (channelType) {
            ChannelType.ChannelCall -> R.layout.ujet_fragment_loading_state_call
            ChannelType.ChannelChat -> R.layout.ujet_fragment_loading_state_chat
            else -> R.layout.ujet_fragment_loading_state_common
        }

        val rootView = inflater.inflate(layoutId, container, false)
        // Lookups are nullable, and styling is skipped when the inflated layout has no avatar or
        // title view.
        val logoView = rootView.findViewById<CircleImageView?>(R.id.agent_avatar)

        val defaultAvatar = ujetStyle.defaultAvatar
        if (defaultAvatar != null && logoView != null) {
            // Background and image are cleared before the default avatar drawable is set.
            logoView.background = null
            logoView.setImageResource(android.R.color.transparent)
            logoView.setImageDrawable(ujetStyle.defaultAvatar)
        }

        val titleView = rootView.findViewById<TextView?>(R.id.title)
        if (titleView != null) {
            // Website and email get their own strings; call, chat and the rest share the common
            // text.
            val text = when (channelType) {
                ChannelType.ChannelRedirectionWebsite -> {
                    getString(R.string.ujet_loading_state_website)
                }
                ChannelType.ChannelEmail -> {
                    getString(R.string.ujet_loading_state_email)
                }
                else -> {
                    getString(R.string.ujet_loading_state_common)
                }
            }
            titleView.text = text

            UjetViewStyler.overrideTypeface(ujetStyle, titleView)
            UjetViewStyler.stylePrimaryText(ujetStyle, titleView)
        }

        // Chat, website and email use the plain primary background color; the rest go through
        // styleFragmentBackground.
        when (channelType) {
            ChannelType.ChannelChat, ChannelType.ChannelRedirectionWebsite,
            ChannelType.ChannelEmail -> {
                rootView.setBackgroundColor(ujetStyle.primaryBackgroundColor)
            }
            else -> {
                UjetViewStyler.styleFragmentBackground(ujetStyle, rootView)
            }
        }

        val actionBarTitle = when (channelType) {
            ChannelType.ChannelChat -> getString(R.string.ujet_chat_title)
            // Voicemail shares the call title. The title is uppercased with the default locale
            // below.
            ChannelType.ChannelCall, ChannelType.ChannelVoiceMail -> getString(R.string.ujet_common_call)
            ChannelType.ChannelEmail -> getString(R.string.ujet_channel_menu_email)
            else -> getString(R.string.ujet_common_support)
        }

        // The action bar is only touched while attached and when the host is UjetBaseActivity.
        if (isAdded) {
            (activity as? UjetBaseActivity)?.run {
                supportActionBar?.title = actionBarTitle.uppercase(Locale.getDefault())
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }

        // Add menu bar
        registerNavigationBarMenu(when (channelType) {
            ChannelType.ChannelChat -> R.menu.ujet_menu_chat
            else -> R.menu.ujet_menu_exit
        }, { item ->
            val itemTitle = item.title.toString()
            // This lambda runs for each menu item: it posts the item's title announcement, and in
            // chat it also disables the item.
            this@LoadingStateFragment.postTitleAnnouncement(itemTitle)

            if (this@LoadingStateFragment.channelType == ChannelType.ChannelChat) {
                item.isEnabled = false
            }
        }) { id ->
            when (id) {
                // Exit finishes the activity and returns true to mark the item consumed; any other
                // id returns false so default handling proceeds.
                R.id.ujet_menu_item_exit -> {
                    activity?.finish()
                    true
                }
                else -> false
            }
        }

        return rootView
    }

    /**
     * Runs when the voip check completes, and only while the presenter's view is active. If
     * isValidAmount is false and fallback is enabled, the enabled channels are resolved against
     * the current company and replaced by a PSTN call. If it is false without fallback, a
     * connectivity alert is shown. Otherwise pre-session smart-action settings are applied and an
     * instant call starts. Example: a host with no checker makes isValidAmount true, so the call
     * starts directly.
     */
    override fun onFinished() {
        presenter?.takeIf { it.view.isActive() }
            ?.run {
                if (!view.isValidAmount(fallbackNumberSensitivity)) {
                    if (isVoipFallbackEnabled) {
                        selectedMenu?.channels
                            ?.resolveEnabledChannels(currentCompany)
                            ?.run {
                                substituteWithPstnCall(this)
                            }
                            ?: run {
                                // Returns from onFinished when there is no selected menu, no
                                // channels, or resolution gives null, so nothing is shown.
                                return
                            }
                    } else {
                        // No VOIP, not enabled for Pstn substitution
                        view.showEmptyMessage()
                    }
                } else {
                    // Without a selected menu, the valid-amount branch does nothing.
                    val menu = selectedMenu ?: return
                    val channels = menu.channels
                    val instantCall = channels?.voiceCallChannel

                    // Update pre-session settings and enabled smart actions before loading
                    val preSessionSetting = menu.sdkMenuSetting.preSessionSmartActionSetting
                    // Settings and smartActionHandled are updated before startInstantCall, so the
                    // call start sees the new flags.
                    preSessionSetting?.let {
                        SmartActionManager.applyPreSessionSettings(it)
                        SmartActionManager.updateEnabledSmartActions(it)
                        SmartActionManager.smartActionFlag = it.isSkipEnabled
                        smartActionHandled = it.shouldShowPsa(menu, instantCall)
                    }

                    startInstantCall(menu)
                }
            }
    }

    /**
     * Request code 2 comes from showRetry and 1 from hideSpinner. With audio permission granted,
     * code 2 starts the selected menu's channel with "temporary_redirection" and code 1 routes to
     * it. When denied, or for any other code, nothing happens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 2 &&
            PermissionUtil.hasRecordAudioPermission(activity)) {
            presenter?.selectedMenu?.apply {
                presenter?.startChannel(id,
                    "temporary_redirection")
            }
        } else if (requestCode == 1 &&
            PermissionUtil.hasRecordAudioPermission(activity)) {
            presenter?.selectedMenu?.apply {
                presenter?.routeToChannel(this)
            }
        }
    }

    /**
     * Finishes the activity, then starts the chat service as a foreground service with the menu id
     * in the "menu_id" extra.
     */
    override fun setProgress(menuId: Int) {
        activity?.takeIf { isAdded }?.let { activity ->
            activity.finish()

            val chatServiceIntent = Intent(activity, UjetChatService::class.java)
            chatServiceIntent.putExtra("menu_id",
                menuId)
            ContextCompat.startForegroundService(activity, chatServiceIntent)
        }
    }

    /**
     * The key matches the request key passed to the alert and confirmation dialogs. Routing is
     * delegated to the companion function.
     */
    private fun registerFragmentResultListener() {
        parentFragmentManager.setFragmentResultListener("LoadingStateFragment",
            this) { requestKey, bundle ->
            onRecordingPermissionResult(this, requestKey, bundle)
        }
    }

    /**
     * Shows MessageFragment with an explicitly null title through
     * replaceFragmentClearingBackStack.
     */
    override fun showWarning(message: String) {
        val messageFragment = MessageFragment()
        val arguments = Bundle()
        arguments.putString("title", null)
        arguments.putString("message", message)
        messageFragment.arguments = arguments
        FragmentHelper.replaceFragmentClearingBackStack(this,
            messageFragment, "MessageFragment")
    }

    /**
     * Uses the same request code 1000 as clearError, so RESULT_OK from either alert finishes the
     * view.
     */
    override fun showEmptyMessage() {
        val errorMessage = getString(R.string.ujet_error_insufficient_data_connectivity)

        if (!isAdded) return
        AlertDialogFragment.newInstance("LoadingStateFragment",
            1000,
            errorMessage,
            true)
            .show(parentFragmentManager, "AlertDialogFragment")
    }

    /**
     * With a non-empty number it sends an "over_capacity" event carrying the number, and page is
     * ignored. Otherwise it sends page and type. Example: showHeader("555") gives
     * sendEventWithExtra("over_capacity", "phone", "555"); showHeader(null) gives
     * sendEvent("manual_redirection", "phone").
     */
    private fun sendCallEvent(page: String?, type: String, phoneNumber: String?) {
        activity?.takeIf { isAdded }?.let { activity ->
            if (!phoneNumber.isNullOrEmpty()) {
                Injection.provideDeflectedEventManager(activity)
                    .sendEventWithExtra("over_capacity", type, phoneNumber)
            } else {
                Injection.provideDeflectedEventManager(activity)
                    .sendEvent(page, type)
            }
        }
    }

    /**
     * Opens the PSA screen preset for the email channel with the given address and deflection
     * type.
     */
    override fun showNotice(email: String, deflectionType: String?) {
        val args = Bundle().apply {
            putString("psa_channel_type", "ChannelEmail")
            putString("psa_email", email)
            putString("psa_deflection_type", deflectionType)
        }

        val psaFragment = PsaFragment().apply {
            arguments = args
        }
        FragmentHelper.replaceFragment(this, psaFragment, "PSA Fragment")
    }

    /**
     * The deflection event is sent before startActivity, so it goes out even when no browser can
     * handle the URL. Only ActivityNotFoundException is caught: it shows a toast and log line and
     * leaves the activity open. On success, finishOnResume closes it when the user returns.
     */
    override fun showLabeledMessage(url: String, labelInfo: String?) {
        activity?.takeIf { isAdded }?.let { activity ->
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                Injection.provideDeflectedEventManager(activity)
                    .sendRefreshedEvent(url, labelInfo)
                startActivity(webIntent)
                finishOnResume = true
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, R.string.ujet_invalid_url_message, Toast.LENGTH_LONG)
                    .show()
                Logger.d("Invalid url configured in external deflection link")
            }
        }
    }

    /**
     * A non-empty errorInfo is logged as the page with type "scheduled_call". When supported, the
     * activity finishes and the picker activity launches; otherwise the picker fragment replaces
     * this one, receiving errorInfo as its deflection type.
     */
    override fun setErrorState(isSupported: Boolean, errorInfo: String?) {
        if (!errorInfo.isNullOrEmpty())
            sendCallEvent(errorInfo, "scheduled_call", null)

        when {
            isSupported -> {
                activity?.takeIf { isAdded }?.let { activity ->
                    // Schedule call flow is supported
                    // Go to schedule date and time picker activity
                    activity.finish()
                    UjetScheduleTimePickerActivity.launch(
                        activity, errorInfo)
                }
            }
            else -> {
                // Go to schedule time picker fragment screen
                val args = Bundle().apply {
                    putString("schedule_call_deflection_type",
                        errorInfo)
                }

                val scheduleTimePickerFragment = ScheduleTimePickerFragment().apply {
                    arguments = args
                }
                FragmentHelper.replaceFragment(this,
                    scheduleTimePickerFragment,
                    "ScheduleTimePickerFragment")
            }
        }
    }

    /**
     * Persists the menu id and type through RecordingPermissionUtils; showSpinner later reads a
     * menu id and reason from RecordingPermissionUtils.getPreferences.
     */
    override fun showErrorCode(menuId: Int, type: String?) {
        val appContext = activity?.takeIf { isAdded }?.applicationContext ?: return

        RecordingPermissionUtils.saveMenuSelection(menuId, type, appContext)
    }

    /**
     * Sends the same two deflection events as showDetails, keyed on redirectionUrl instead of
     * title. It then finishes the activity and hands off to the email client. It returns early
     * only when no activity exists; when detached, the events are skipped but the email still
     * opens.
     */
    override fun showDialog(email: String, subject: String, redirectionUrl: String?) {
        val activity = activity ?: return
        activity.takeIf { isAdded }?.let { activity ->
            if (!redirectionUrl.isNullOrEmpty()) {
                Injection.provideDeflectedEventManager(activity)
                    .run {
                        refreshState()
                        sessionToken?.let { sessionToken ->
                            if (companyId > 0) {
                                val event = DeflectedEventData.createDeflectedEmailEvent(sessionToken,
                                    redirectionUrl, email,companyId)
                                val requestValues = SendDeflectedEvent.RequestValues(
                                    DeflectedEventRequest
                                        .ofEvents(event))
                                dispatchEvent(requestValues)
                            }
                        }
                    }
            }

            Injection.provideDeflectedEventManager(activity)
                .run {
                    refreshState()
                    sessionToken?.let { sessionToken ->
                        if (companyId > 0) {
                            val event =
                                DeflectedEventData.createEmailSelectedEvent(
                                    sessionToken,
                                    companyId,
                                    email,
                                    redirectionUrl,
                                    isCallback)
                            val requestValues = SendDeflectedEvent.RequestValues(
                                DeflectedEventRequest
                                    .ofEvents(event))
                            dispatchEvent(requestValues)
                        }
                    }
                }
        }

        activity.finish()
        // The subject is bracketed before formatting; for example "Billing" becomes "[Billing]"
        // inside the ujet_email_subject template.
        val emailSubject = getString(R.string.ujet_email_subject,
            String.format("[%s]", subject))
        EmailUtil.sendEmail(activity, email, emailSubject)
    }

    /**
     * The warning serves both as the event page and as the third argument of the phone input
     * screen.
     */
    override fun showConfirm(phoneNumber: String?, isSupported: Boolean, warning: String?) {
        sendCallEvent(warning, "phone",
            phoneNumber
        )

        val phoneNumberInputFragment = PhoneNumberInputFragment
            .newInstance(phoneNumber, isSupported, warning)
        FragmentHelper.replaceFragment(this,
            phoneNumberInputFragment,
            "PhoneNumberInputFragment")
    }

    override fun showChannelCount(channelType: ChannelType, fallbackNumberSensitivity: Int) {
        val psaFragment = PsaFragment
            .newInstance(channelType, fallbackNumberSensitivity)
        FragmentHelper.replaceFragment(this, psaFragment, "PSA Fragment")
    }

    /**
     * Unlike showLabeledMessage, this sends no event and finishes right after launching. On
     * failure the activity stays open.
     */
    override fun showTitle(url: String) {
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(webIntent)
            finish()
        } catch (e: ActivityNotFoundException) {
            activity?.let {
                Toast.makeText(it, R.string.ujet_invalid_url_message, Toast.LENGTH_LONG)
                    .show()
            }
            Logger.d("Invalid url configured in external deflection link")
        }
    }

    override fun isNetworkAvailable(): Boolean {
        // Answers with the record-audio permission check; it is false when detached.
        return activity?.let { PermissionUtil.hasRecordAudioPermission(it) }
            ?: false
    }

    /**
     * Requests recording permissions with code 1. A grant is handled in onRequestPermissionsResult
     * by routeToChannel.
     */
    override fun hideSpinner() {
        PermissionUtil.requestRecordingPermissions(this,
            1)
    }

    /**
     * Code 2 leads to startChannel with "temporary_redirection" once granted.
     */
    override fun showRetry() {
        PermissionUtil.requestRecordingPermissions(this,
            2)
    }

    override fun showEmptyState() {
        Toast.makeText(activity, R.string.ujet_error_no_email_client, Toast.LENGTH_LONG).show()
    }

    /**
     * The intent is captured before finish, so the same activity is relaunched with its original
     * extras.
     */
    override fun hideDialog() {
        val activity = activity ?: return
        val intent = activity.intent
        activity.finish()
        startActivity(intent)
    }

    override fun finish() {
        activity?.finish()
    }

    override fun onPause() {
        val baseActivity = activity as? UjetBaseActivity
        // The call channel hides the action bar in onResume; it is shown again here so the bar is
        // visible once this screen is no longer in front.
        if (channelType == ChannelType.ChannelCall) {
            if (baseActivity?.supportActionBar != null) {
                baseActivity.supportActionBar
                    ?.show()
            }
        }

        super.onPause()
    }

    /**
     * A pending finishOnResume wins, and the presenter is not restarted. Otherwise the presenter's
     * start runs on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        if (finishOnResume) {
            finish()
        } else {
            val baseActivity = activity as? UjetBaseActivity
            if (channelType == ChannelType.ChannelCall) {
                if (baseActivity?.supportActionBar != null) {
                    baseActivity.supportActionBar
                        ?.hide()
                }
            }

            presenter?.start()
        }
    }

    override fun isConnected(): Boolean {
        // Same record-audio check as isNetworkAvailable.
        return activity?.let { PermissionUtil.hasRecordAudioPermission(it) }
            ?: false
    }

    /**
     * True when at least one activity handles ACTION_SEND with type "message/rfc822", meaning an
     * email-capable app can be launched.
     */
    override fun hasData(): Boolean {
        val activity = activity ?: return false
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
        }

        val resInfo = activity.packageManager
            .queryIntentActivities(sendIntent,0)
        return resInfo.isNotEmpty()
    }

    companion object {
        internal const val DEFAULT_CODE = 0

        /**
         * Only the "LoadingStateFragment" key is handled. Code 1000 with RESULT_OK finishes the
         * view while it is active, and any other 1000 result is ignored. For code 1007, RESULT_OK
         * picks a status from the clicked button and RESULT_CANCELED finishes the fragment.
         * Example: first button with recordAskUser true gives "recording_permission_granted"; with
         * it false, "recording_permission_not_asked".
         */
        internal fun onRecordingPermissionResult(fragment: LoadingStateFragment, requestKey: String, bundle: Bundle) {
            if (requestKey == "LoadingStateFragment") {
                val requestCode = bundle.getInt("request_code")
                val resultCode = bundle.getInt("result_code")
                if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
                    fragment.presenter?.takeIf { it.view.isActive() }
                        ?.run {
                            view.finish()
                        }
                } else if (requestCode == 1007) {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            val status = when {
                                // An inactive presenter, or no button extra, yields null, and the
                                // elvis return below exits without saving anything.
                                bundle.getBoolean("extras_first_button_clicked", false) -> {
                                    fragment.presenter?.takeIf { it.view.isActive() }?.run {
                                        if (recordAskUser) {
                                            "recording_permission_granted"
                                        } else {
                                            "recording_permission_not_asked"
                                        }
                                    }
                                }
                                bundle.getBoolean("extras_second_button_clicked", false) -> {
                                    fragment.presenter?.takeIf { it.view.isActive() }?.run {
                                        if (recordAskUser) {
                                            "recording_permission_denied"
                                        } else {
                                            "recording_permission_not_asked"
                                        }
                                    }
                                }
                                else -> null
                            } ?: return

                            // showMessage stores the status before showSpinner finishes the
                            // activity and starts the call service.
                            fragment.presenter?.view?.run {
                                showMessage(status)
                                showSpinner()
                            }
                        }
                        Activity.RESULT_CANCELED -> {
                            fragment.finish()
                        }
                    }
                }
            }
        }
    }
}
