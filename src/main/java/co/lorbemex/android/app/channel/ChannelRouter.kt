/*
 * Routes the channel a user picks from a support menu (email, instant or scheduled call, phone
 * number, chat, voicemail or external links) to the matching screen, service or external app, and
 * applies menu redirections. attach must run first: it registers the fragment-result listener and
 * the permission launcher, and it loads cached company and recording settings. selectChannel and
 * handleRedirection store the chosen menu, channel and company so that a later permission result
 * or confirmation-dialog answer can resume the same flow. Voice flows go through prepareCall,
 * which refreshes the expected connect time and may ask about recording with dialog 1004 before
 * startCall. Opening an external link arms a delayed flag, and onBackPressed reads it to choose
 * between finishing and showing confirmation dialog 1009.
 */
package co.lorbemex.android.app.channel

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.R
import co.lorbemex.android.UjetErrorCode
import co.lorbemex.android.activity.incomingcall.UjetScheduleTimePickerActivity
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.app.FragmentHelper
import co.lorbemex.android.app.call.incall.InCallFragment
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.app.call.scheduled.timepicker.ScheduleTimePickerFragment
import co.lorbemex.android.app.chat.ChatFragment
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.app.confirmation.ConfirmationDialogFragment
import co.lorbemex.android.app.loadingstate.ChannelType
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.execute
import co.lorbemex.android.clean.domain.executeImmediate
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.deflectedevent.usecase.SendDeflectedEvent
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetMenuPath
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.clean.entity.company.Company
import co.lorbemex.android.clean.entity.deflectedevent.DeflectedEventData
import co.lorbemex.android.clean.entity.deflectedevent.DeflectedEventRequest
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.MenuContactOption
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ChatChannel
import co.lorbemex.android.clean.entity.menu.channel.EmailChannel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks
import co.lorbemex.android.clean.entity.menu.channel.InstantCallChannel
import co.lorbemex.android.clean.entity.menu.channel.PstnCallChannel
import co.lorbemex.android.clean.entity.menu.channel.ScheduledCallChannel
import co.lorbemex.android.clean.entity.menu.channel.VoicemailChannel
import co.lorbemex.android.clean.presentation.deflectedevent.DeflectedEventManager
import co.lorbemex.android.clean.presentation.email.EmailFragment
import co.lorbemex.android.clean.presentation.message.MessageFragment
import co.lorbemex.android.clean.presentation.psa.PsaFragment
import co.lorbemex.android.common.util.ApplicationUtil
import co.lorbemex.android.common.util.EmailUtil
import co.lorbemex.android.common.util.LocaleUtil
import co.lorbemex.android.common.util.PermissionUtil
import co.lorbemex.android.common.util.PsaUtil
import co.lorbemex.android.common.util.RecordingPermissionUtils
import co.lorbemex.android.common.util.ServiceUtil
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.data.model.WaitTimes
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.receiver.NetworkConnectionReceiver
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.UjetChatService
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.routers.PsaRouter
import java.io.File
import java.net.HttpURLConnection
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Transitions to channel requested by a [ChannelFragment].
 */
@Suppress("TooManyFunctions")
class ChannelRouter(
    val fragment: Fragment?,
    activity: FragmentActivity?,
    private val configuration: Configuration,
    val ujetContext: UjetContext,
    private val localRepository: LocalRepository,
    private val uploadRepository: UploadRepository,
    private val getCompany: GetCompany,
    private val apiManager: ApiManager,
    val useCaseHandler: UseCaseHandler,
    val getMenus: GetMenus,
    private val getMenuPath: GetMenuPath,
    private val getSelectedMenu: GetSelectedMenu,
    private val chooseLanguage: ChooseLanguage,
    private val deflectedEventManager: DeflectedEventManager
) {
    /**
     * Kept private and only handed out through getActivity(), which returns null while the
     * fragment is missing or detached.
     */
    private val activity: Activity? = activity
    /**
     * Null until attach() runs, so any onFinished or onResult forwarding before then is silently
     * skipped.
     */
    private var delegate: Delegate? = null

    // Mutable state for permission flow
    private var selectedMenu: Menu? = null
    /**
     * Written by selectChannel, and the menu also by handleRedirection, so
     * onCallPermissionsGranted can replay the same choice once the permission result arrives.
     */
    private var selectedChannel: Channel? = null
    /**
     * Company passed to the last selectChannel call; read for enabled-channel resolution on
     * permission denial and for the PSTN phone number and direct-call setting.
     */
    private var company: Company? = null
    /**
     * Set asynchronously by the GetMenus callback in selectChannel. It is true only when root
     * menus are available and the first root menu is a leaf, and then cancel or denial paths
     * finish the activity instead of popping the back stack.
     */
    private var rootIsLeaf = false
    /**
     * Also from the GetMenus callback; becomes false on error. Together with singleExternalLink it
     * decides whether the second button of dialog 1009 finishes the activity.
     */
    private var rootMenusAvailable = false

    /**
     * Reassigned for each external link actually opened, so after several links it holds the value
     * computed for the last one.
     */
    var singleExternalLink = false
    /**
     * Comes from the menu's pre-session smart action setting; keeps its previous value when a
     * selected menu has no such setting.
     */
    private var psaEnabled = false
    /**
     * First loaded from the cached company in attach, then overwritten by selectChannel; it is
     * false when that call passes a null company.
     */
    private var emailEnhancementEnabled = false
    /**
     * True only when the menu's recording option is exactly "record_ask_user". It makes
     * prepareCall show the recording dialog and makes onRecordingPermissionResult report granted
     * or denied.
     */
    private var askToRecord = false
    /**
     * Flipped to true by the delayed task that openExternalLink posts, once RETURN_DELAY_MILLIS
     * have passed.
     */
    private var externalLinkReturned = false
    /**
     * Set only after an external link activity starts successfully, and it makes onBackPressed
     * take the external-link branch.
     */
    private var externalLinkOpened = false
    /**
     * Set once the email chooser has been launched from sendMultipleEmail, so that back on the PSA
     * screen clears the pre-session state and closes the activity.
     */
    private var emailSent = false
    /**
     * Set by a voicemail redirection before asking for the microphone, so onCallPermissionsGranted
     * starts the redirect call instead of replaying a channel.
     */
    private var temporaryRedirect = false
    /**
     * startCall checks this receiver for connectivity, and onBackPressed registers it with the
     * activity.
     */
    val networkReceiver = NetworkConnectionReceiver(null, null)

    /**
     * Assigned only in registerResultListeners when the fragment and its tag exist. Launching it
     * before that throws UninitializedPropertyAccessException, so requestRecordingPermission needs
     * a successful attach first.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Bound to the main looper. It holds the pending markExternalLinkReturned task, which
     * onBackPressed cancels with removeCallbacksAndMessages.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The result launcher is registered here, and AndroidX requires registerForActivityResult
     * before the fragment reaches STARTED, so attach has to be called early in the fragment's
     * lifecycle.
     */
    fun attach(delegate: Delegate) {
        this.delegate = delegate
        registerResultListeners()
        // Only a non-null cached company updates emailEnhancementEnabled; on error the flag keeps
        // its current value and a warning is logged.
        useCaseHandler.executeAsync(getCompany, GetCompany.RequestValues(true, 0),
            object : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
                override fun onSuccess(response: GetCompany.ResponseValue?) {
                    val cachedCompany = response?.company
                    if (cachedCompany != null) {
                        emailEnhancementEnabled = cachedCompany.isEmailEnhancementEnabled
                    }
                }

                override fun onError() {
                    Logger.warning("Couldn't get cached company data")
                }
            })
        useCaseHandler.executeAsync(getSelectedMenu, GetSelectedMenu.RequestValues(ujetContext.userEmail),
            object : UseCase.UseCaseCallback<GetSelectedMenu.ResponseValue> {
                override fun onSuccess(response: GetSelectedMenu.ResponseValue) {
                    val recordingOption = response.menu?.recordingOption
                    // Example: "record_ask_user" gives true, while null, "" or any other option
                    // string gives false; the error callback below also resets it to false.
                    askToRecord = if (recordingOption.isNullOrEmpty()) false else "record_ask_user" == recordingOption
                }

                override fun onError() {
                    askToRecord = false
                }
            })
    }

    /**
     * The fragment's tag is the request key for fragment results. prepareCall and onBackPressed
     * pass the same tag to ConfirmationDialogFragment.newInstance, so the dialogs' answers come
     * back to onConfirmationResult.
     */
    fun registerResultListeners() {
        // Without a fragment or a tag nothing is registered, and permissionLauncher stays
        // uninitialized.
        if (fragment == null) return
        val tag = fragment.tag ?: return
        fragment.parentFragmentManager.setFragmentResultListener(tag, fragment) { requestKey, result ->
            onConfirmationResult(tag, requestKey, result)
        }
        // RequestMultiplePermissions reports a map of permission to granted flag, and
        // onPermissionsResult receives it.
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            onPermissionsResult(isGranted)
        }
    }

    /**
     * Dispatches dialog answers by request code. 1004 is the recording question from prepareCall,
     * 1009 is the leave-after-external-link question from onBackPressed, and every other code goes
     * to the delegate.
     */
    private fun onConfirmationResult(fragTag: String, requestKey: String, result: Bundle) {
        // Results posted under another key are ignored, even though the listener is registered on
        // the shared parent fragment manager.
        if (fragTag != requestKey) {
            return
        }
        // Bundle.getInt returns 0 for a missing key. A bundle without a request_code therefore
        // reaches the delegate branch, and one without a result_code counts as RESULT_CANCELED,
        // whose value is 0.
        val requestCode = result.getInt("request_code")
        val resultCode = result.getInt("result_code")
        when (requestCode) {
            1004 -> if (resultCode == Activity.RESULT_OK) {
                // Both button flags false means neither recording path runs and no call is
                // started.
                if (result.getBoolean("extras_first_button_clicked")) {
                    onRecordingPermissionResult(true)
                } else if (result.getBoolean("extras_second_button_clicked")) {
                    onRecordingPermissionResult(false)
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling the recording question only closes the activity when the top menu is
                // a leaf with one visible channel; otherwise the user stays on the channel screen.
                if (rootIsLeaf && hasSingleChannel()) {
                    if (fragment?.isAdded != true) {
                        return
                    }
                    getActivity()?.finish()
                }
            }
            1009 -> if (resultCode == Activity.RESULT_OK) {
                when {
                    // The first button closes the whole activity.
                    result.getBoolean("extras_first_button_clicked") -> getActivity()?.finish()
                    // The second button closes the activity only for a lone external link on a
                    // root with menus; otherwise control goes back to the delegate.
                    result.getBoolean("extras_second_button_clicked") ->
                        if (rootMenusAvailable && singleExternalLink) {
                            val activity = getActivity()
                            activity?.finish()
                        } else {
                            delegate?.onFinished()
                        }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Dismissing dialog 1009 without a choice is treated as leaving the channel flow.
                delegate?.onFinished()
            }
            else -> {
                val attachedDelegate = delegate
                attachedDelegate?.onResult(requestKey, result)
            }
        }
    }

    /**
     * The map is not inspected; RECORD_AUDIO is rechecked directly. A denied BLUETOOTH_CONNECT
     * alone therefore still lets the stored channel selection be replayed.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // A detached fragment drops the result entirely.
        val ctx = getActivity()?.applicationContext ?: return
        Logger.debug("permission result")
        if (PermissionUtil.hasRecordAudioPermission(ctx)) {
            onCallPermissionsGranted()
            return
        }

        val activity = getActivity() ?: return
        // Reapplies the language code from ChooseLanguage to the activity if it is still attached.
        useCaseHandler.execute(chooseLanguage, ChooseLanguage.RequestValues()) {
            val languageCode = it.languageCode
            getActivity()?.let { current -> LocaleUtil.applyLanguage(current, languageCode) }
        }
        Toast.makeText(
            activity,
            R.string.ujet_error_ujet_audio_permission_denied_android,
            Toast.LENGTH_LONG
        ).show()

        // With a single channel or a redirect there is nothing else to choose on this screen
        if (fragment is ChannelFragment) {
            val curr = selectedMenu
            // Passes the stored company, unlike hasSingleChannel, which resolves with a null
            // company.
            val enabledChannels = curr?.channels?.resolveEnabledChannels(company)
            // The comparison with false also returns when the menu is null: both sides are then
            // false. Example: three enabled channels and no redirect return here, while exactly
            // one enabled channel falls through.
            if ((enabledChannels?.size == 1 || curr?.redirect != null) == false) {
                return
            }
            // Below the root, popping goes back to the parent menu. At a leaf root there is no
            // screen left, so the activity finishes.
            if (!rootIsLeaf) {
                fragment?.parentFragmentManager?.popBackStack()
            } else {
                getActivity()?.finish()
            }
        }
    }

    /**
     * Every route that starts an activity or reads a context goes through this, so nothing is
     * launched from a detached fragment.
     */
    fun getActivity(): Activity? {
        return if (fragment != null && fragment.isAdded) activity else null
    }

    /**
     * Branches are tried in order: PSA screen first, then an opened external link, then the
     * default hand-off to the delegate.
     */
    fun onBackPressed() {
        when {
            fragment is PsaFragment -> {
                // After the email chooser has opened, this clears PSA config, the ongoing-PSA
                // flag, selected and pending uploads, and pre-session actions, then closes the
                // activity. If the activity is already gone, none of this runs.
                if (emailSent) {
                    val activity = getActivity()
                    if (activity != null) {
                        val ctx = activity.applicationContext
                        PsaUtil.clearConfig(ctx)
                        localRepository.setOngoingPsa(false)
                        uploadRepository.removeByStatus(MediaFile.Status.Selected)
                        uploadRepository.removeByStatus(MediaFile.Status.Pending)
                        SmartActionManager.resetPreSessionActions()
                        activity.finish()
                    }
                } else {
                    delegate?.onFinished()
                }
            }
            externalLinkOpened -> {
                // Cancels the pending markExternalLinkReturned task, so a back press inside the
                // delay window stops the flag from ever flipping for this link.
                mainHandler.removeCallbacksAndMessages(null)
                // Once RETURN_DELAY_MILLIS have passed since the link opened, back simply closes
                // the activity.
                if (externalLinkReturned) {
                    getActivity()?.finish()
                } else {
                    val activity = getActivity()
                    if (activity != null && fragment != null) {
                        val fragmentTag = fragment.tag
                        if (fragmentTag != null) {
                            // Uses the same request code that onConfirmationResult handles as
                            // 1009.
                            val requestCode = 1009
                            val message = activity.getString(R.string.ujet_external_deflection_link_message)
                            val confirmButtonText = activity.getString(R.string.ujet_common_yes)
                            val cancelButtonText = activity.getString(R.string.ujet_common_no)
                            // Keyed by the fragment tag so the answer reaches this router's result
                            // listener.
                            ConfirmationDialogFragment.newInstance(fragmentTag, requestCode,
                                message, null, confirmButtonText, cancelButtonText)
                                .show(fragment.parentFragmentManager, "Confirmation Dialog Fragment")
                        }
                    }
                }
            }
            else -> {
                delegate?.onFinished()
            }
        }

        // Runs after every branch above and uses the constructor's activity, not getActivity(), so
        // it is not skipped while the fragment is detached.
        activity?.let { activity ->
            networkReceiver.register(activity)
        }
    }

    /**
     * Example: a menu with one enabled channel returns true unless
     * configuration.isShowSingleChannelEnabled is set. Two channels or no selected menu return
     * false.
     */
    fun hasSingleChannel(): Boolean {
        val channels = selectedMenu?.channels?.resolveEnabledChannels(null)
        return channels != null && channels.size == 1 && !configuration.isShowSingleChannelEnabled
    }

    /**
     * Only reached through the task that openExternalLink posts on mainHandler.
     */
    private fun markExternalLinkReturned() {
        externalLinkReturned = true
    }

    /**
     * From API 31 (Android S) BLUETOOTH_CONNECT is requested along with RECORD_AUDIO. Either way
     * the answer arrives in onPermissionsResult.
     */
    fun requestRecordingPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_CONNECT))
        } else {
            permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
        }
    }

    fun onCallPermissionsGranted() {
        // Redirect path: saves the menu with the "temporary_redirection" reason. Because
        // prepareCall then gets a non-null reason, it skips the wait-time and recording steps and
        // calls startCall directly.
        if (temporaryRedirect) {
            val menu = selectedMenu
            if (menu != null) {
                val menuId = menu.id
                val ctx = getActivity()?.applicationContext
                if (ctx != null) {
                    RecordingPermissionUtils.saveMenuSelection(
                        menuId, "temporary_redirection", ctx)
                }
                prepareCall(menuId, "temporary_redirection")
            }
        } else {
            val curr = selectedMenu
            val chan = selectedChannel
            if (curr != null && chan != null) {
                // Replays the original selection. The permission check in selectChannel now
                // passes, so the flow continues past the request.
                selectChannel(curr, chan, company)
            }
            else {
                Logger.warning("onCallPermissionsGranted() called while selectedMenu=$curr, selectedChannel=$chan")
            }
        }
    }

    fun onRecordingPermissionResult(recordingAllowed: Boolean) {
        // When askToRecord is false the argument is ignored and "recording_permission_not_asked"
        // is stored.
        val recordingStatus = if (askToRecord) {
            if (recordingAllowed) "recording_permission_granted"
            else "recording_permission_denied"
        } else "recording_permission_not_asked"
        val ctx = getActivity()?.applicationContext
        if (ctx != null) {
            RecordingPermissionUtils.saveRecordingPermissionStatus(recordingStatus, ctx)
        }
        val activity = getActivity() ?: return
        val ctx2 = activity.applicationContext
        // Reads back the menu selection that prepareCall or a redirect stored through
        // RecordingPermissionUtils.
        val prefs = RecordingPermissionUtils.getPreferences(ctx2)
        // A missing entry yields Int.MIN_VALUE, and that value is passed to startCall unchanged.
        val menuId = prefs.getInt("menu_id", Int.MIN_VALUE)
        val voiceMailReason = prefs.getString("voice_mail_reason", null)
        startCall(menuId, voiceMailReason)
    }

    /**
     * Email routing priority is the PSA screen first, then the enhanced EmailFragment, then the
     * device email app. The fragment must be a BaseFragment for the casts, otherwise a
     * ClassCastException is thrown.
     */
    fun routeEmail(customerEmail: String, menuName:String?, deflectionType:String?) {
        SmartActionManager.channelType = ChannelType.ChannelEmail
        val activity = fragment as BaseFragment
        // The PSA fragment receives the email, deflection type and title as arguments instead of
        // an email being sent now.
        if (psaEnabled) {
            val psaFragment = PsaFragment()
            val arg = Bundle()
            arg.putString("psa_channel_type", ChannelType.ChannelEmail.name)
            arg.putString("psa_email", customerEmail)
            arg.putString("psa_deflection_type", deflectionType)
            arg.putString("psa_email_title", menuName)
            psaFragment.arguments = arg
            PsaRouter.showPsaFragment(activity, psaFragment)
        } else if (emailEnhancementEnabled) {
            Logger.debug("start enhanced email support")
            // The deflection events are sent before the in-app email form is shown, and
            // deflected_from_call is passed as false for this path.
            sendDeflectedEvent(customerEmail, deflectionType)
            val activity = fragment as BaseFragment
            val emailFragment = EmailFragment()
            val args = Bundle()
            args.putString("customer_email", customerEmail)
            args.putString("email_deflection_type", deflectionType)
            args.putBoolean("deflected_from_call", false)
            emailFragment.arguments = args
            FragmentHelper.replaceFragment(activity, emailFragment, EmailFragment::class.java.simpleName)
        } else {
            // Plain path: sendEmail also sends the deflection events before opening the email app.
            sendEmail(customerEmail, menuName, deflectionType)
        }
    }

    fun sendEmail(email: String, menuName:String?, deflectionType:String?) {
        val activity = getActivity() ?: return
        sendDeflectedEvent(email, deflectionType)
        // The menu name is wrapped in brackets for the subject placeholder, so "Billing" becomes
        // "[Billing]".
        val subject = activity.getString(R.string.ujet_email_subject, "[%s]".format(menuName))
        EmailUtil.sendEmail(activity, email, subject)
    }

    /**
     * Main entry point. It first stores the menu, channel and company so permission callbacks can
     * replay this call, then recomputes the email and recording flags from these arguments,
     * overriding what attach loaded.
     */
    fun selectChannel(
        menu: Menu,
        channel: Channel,
        company: Company?
    ) {
        selectedMenu = menu
        selectedChannel = channel
        this.company = company
        emailEnhancementEnabled = company?.isEmailEnhancementEnabled ?: false
        val recordingOption = menu.recordingOption
        askToRecord = if (recordingOption.isNullOrEmpty()) false else "record_ask_user" == recordingOption
        // Runs asynchronously and only updates the root-menu flags used by cancel, denial and
        // single-channel decisions; the routing below does not wait for it.
        useCaseHandler.executeAsync(getMenus, GetMenus.RequestValues(false, ujetContext.userEmail, true), object : UseCase.UseCaseCallback<GetMenus.ResponseValue> {
            override fun onSuccess(response: GetMenus.ResponseValue) {
                rootMenusAvailable = response.menusAvailable
                // Example: menus available and the first root menu is a leaf gives true. An empty
                // or null list gives false through getOrNull.
                rootIsLeaf = rootMenusAvailable && response.menus?.getOrNull(0)?.isLeafMenu() == true
            }

            override fun onError() {
                rootMenusAvailable = false
            }
        })
        // When the menu has no pre-session setting, SmartActionManager state and psaEnabled stay
        // as the previous selection left them.
        val sdkMenuSetting = menu.sdkMenuSetting.preSessionSmartActionSetting
        if (sdkMenuSetting != null) {
            SmartActionManager.applyPreSessionSettings(sdkMenuSetting)
            SmartActionManager.updateEnabledSmartActions(sdkMenuSetting)
            SmartActionManager.smartActionFlag = sdkMenuSetting.isSkipEnabled
            psaEnabled = sdkMenuSetting.shouldShowPsa(menu, channel)
        }
        when (channel) {
            is EmailChannel -> {
                // A missing or empty address cannot be routed, so the activity is closed.
                val email = channel.email
                val deflectionType = channel.emailDeflectionType?.name?.lowercase(Locale.ROOT)
                if (email.isNullOrEmpty()) {
                    getActivity()?.finish()
                    return
                }
                // The enhanced path skips the email-client check and passes no menu name.
                if (emailEnhancementEnabled) {
                    routeEmail(email, null, deflectionType)
                    return
                }

                val activity = getActivity() ?: return
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.type = "message/rfc822"
                // Counts the activities that can handle a message/rfc822 send intent, to decide
                // between launching email and showing an error.
                val numClients = activity.packageManager.queryIntentActivities(emailIntent, 0).size

                // If there are email clients on the device, then launch
                // an email intent, otherwise show an error message.
                if (numClients > 0) {
                    // Prefers the full menu path as the subject title and falls back to the menu's
                    // own name if the lookup fails.
                    useCaseHandler.executeImmediate(getMenuPath, GetMenuPath.RequestValues(menu.id, ujetContext.userEmail),
                        onSuccess = {
                            routeEmail(email, it.path, deflectionType)
                        },
                        onError = {
                            routeEmail(email, menu.name, deflectionType)
                        }
                    )
                } else {
                    Toast.makeText(activity, R.string.ujet_error_no_email_client, Toast.LENGTH_LONG).show()
                }
            }
            is InstantCallChannel -> {
                // A detached fragment counts as no permission. The request is launched, and the
                // choice is replayed from onPermissionsResult through onCallPermissionsGranted.
                val hasAudioPermission = getActivity()?.applicationContext?.let { ctx ->
                    PermissionUtil.hasRecordAudioPermission(ctx)
                } ?: false
                if (!hasAudioPermission) {
                    requestRecordingPermission()
                    return
                }

                // start with PSA (which determines if it needs to be displayed)
                SmartActionManager.communicationType = CommunicationType.IncomingCall
                val activity = fragment as BaseFragment
                PsaRouter.openChannel(this, activity, psaEnabled, ChannelType.ChannelCall, menu)
            }
            // Ask for a phone number to call
            is PstnCallChannel -> {
                Logger.info("PSTN call selected")
                // A deflection event with source "phone" is recorded before
                // PhoneNumberInputFragment opens, for either the channel's number or a fallback.
                val phoneNumber = channel.phoneNumber
                if (!phoneNumber.isNullOrEmpty()) {
                    val deflectionReason = channel.deflectionReason
                    val deflectionSource = "phone"
                    recordDeflection(deflectionReason, deflectionSource, phoneNumber)

                    // Without a company, direct PSTN calls are not prevented.
                    val isPreventDirectPstnCall = company?.isPreventDirectPstnCall ?: false
                    val activity = fragment as BaseFragment
                    FragmentHelper.replaceFragment(activity,
                        PhoneNumberInputFragment.newInstance(phoneNumber, isPreventDirectPstnCall, deflectionReason),
                        PhoneNumberInputFragment::class.java.simpleName)
                } else {
                    // Fallback order is the company phone number, then the configured fallback
                    // number.
                    val fallbackPhone = company?.phoneNumber ?: configuration.fallbackPhoneNumber
                    val deflectionReason = channel.deflectionReason
                    val deflectionSource = "phone"
                    recordDeflection(deflectionReason, deflectionSource, fallbackPhone)

                    val isPreventDirectPstnCall = company?.isPreventDirectPstnCall ?: false
                    val activity = fragment as BaseFragment
                    FragmentHelper.replaceFragment(activity,
                        PhoneNumberInputFragment.newInstance(fallbackPhone, isPreventDirectPstnCall, deflectionReason),
                        PhoneNumberInputFragment::class.java.simpleName)
                }
            }
            // User has selected a scheduled call channel
            is ScheduledCallChannel -> {
                // Same microphone gate as the instant call; the choice replays after the
                // permission result.
                val hasAudioPermission = getActivity()?.applicationContext?.let { ctx ->
                    PermissionUtil.hasRecordAudioPermission(ctx)
                } ?: false
                if (!hasAudioPermission) {
                    requestRecordingPermission()
                    return
                }
                // Reads rootIsLeaf as it stands now, which may still be from an earlier GetMenus
                // result.
                val isSingleChannel = rootIsLeaf && hasSingleChannel()
                val scheduledTimeChoice = channel.scheduledTime

                // record deflection
                if (!scheduledTimeChoice.isNullOrEmpty()) {
                    // Only a non-empty scheduled-time choice is recorded, with no payload, so
                    // recordDeflection uses sendEvent.
                    recordDeflection(scheduledTimeChoice, "scheduled_call", null)
                }

                // Launch time picker screen if single channel not on top-most flow
                if (!isSingleChannel) {
                    // Inside the menu flow the picker replaces the current fragment and keeps the
                    // back stack.
                    val activity = fragment as BaseFragment
                    val args = Bundle()
                    args.putString("schedule_call_deflection_type", scheduledTimeChoice)
                    val timePickerFragment = ScheduleTimePickerFragment()
                    timePickerFragment.arguments = args
                    FragmentHelper.replaceFragment(activity,
                        timePickerFragment,
                        ScheduleTimePickerFragment::class.java.simpleName)
                } else {
                    // For a lone channel on a leaf root, the host activity is closed and the
                    // standalone picker activity is launched from it.
                    val activity = getActivity()
                    if (activity != null) {
                        activity.finish()
                        UjetScheduleTimePickerActivity.launch(activity, scheduledTimeChoice)
                    }
                }
            }
            is ChatChannel -> {
                SmartActionManager.communicationType = CommunicationType.Chat
                val activity = fragment as BaseFragment
                PsaRouter.openChannel(this, activity, psaEnabled, ChannelType.ChannelChat, menu)
            }
            is VoicemailChannel -> {
                // Same microphone gate, but here it branches instead of returning early.
                val applicationContext = getActivity()?.applicationContext
                val hasAudioPermission = applicationContext?.let { ctx ->
                    PermissionUtil.hasRecordAudioPermission(ctx)
                } ?: false
                if (hasAudioPermission) {
                    // The voicemail URL is passed as the reason. When it is non-null, prepareCall
                    // stores it and calls startCall at once; when it is null, the normal call path
                    // with wait time and the recording question runs.
                    prepareCall(menu.id,  channel.voicemailUrl)
                } else {
                    requestRecordingPermission()
                }
            }
            // Start external deflection
            is ExternalDeflectionLinks -> {
                // A null link list does nothing.
                val externalDeflectionLinks = channel.links
                if (externalDeflectionLinks != null) {
                    // Only enabled links are opened. Each one with a non-empty URL is started in
                    // turn, and every start schedules its own return task.
                    val eligibleLinks = externalDeflectionLinks.filter { it.enabled }

                    eligibleLinks.forEach {
                        // Counts all links, disabled ones included. Example: two links with one
                        // enabled give false even though only one opens.
                        val isSingleChannel = hasSingleChannel() && ((externalDeflectionLinks.size == 1))
                        val url = it.url
                        if (!url.isNullOrEmpty()) {
                            Logger.debug("start external deflection links")
                            singleExternalLink = isSingleChannel
                            openExternalLink(url, it.deflectionType)
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks run in order: URL, phone, message, voicemail. The menu is stored first so that a
     * later permission grant can build the redirect call from it.
     */
    fun handleRedirection(selectedMenu: Menu, redirection: MenuContactOption) {
        // Only route while the fragment is attached
        if (fragment == null || (fragment != null && !fragment.isAdded)) {
            return
        }
        this.selectedMenu = selectedMenu
        // The redirect event is sent before the browser is tried. If no app handles the URL, a
        // toast is shown and the activity stays open; otherwise the activity is closed.
        if (redirection.isUrlOption()) {
            // Redirect to webpage specified
            deflectedEventManager.sendRedirectEvent("url", redirection.data)
            val url: String = redirection.data
            val activity = getActivity() ?: return
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, R.string.ujet_invalid_url_message, Toast.LENGTH_LONG).show()
                Logger.info("Invalid url configured in url redirection")
                return
            }
            getActivity()?.finish()
        } else if (redirection.isPhoneOption()) {
            val redirectPhoneNumber = redirection.data
            // An empty redirect number falls back to the configured number only; the company
            // number is not consulted here.
            if (redirectPhoneNumber.isNullOrEmpty()) {
                val fallbackPhone = configuration.fallbackPhoneNumber
                recordDeflection("manual_redirection", "phone", fallbackPhone)

                val activity = fragment as BaseFragment
                // Clearing the back stack means back from the number screen does not return to the
                // menus.
                FragmentHelper.replaceFragmentClearingBackStack(activity,
                    PhoneNumberInputFragment.newInstance(fallbackPhone, false, "manual_redirection"),
                    PhoneNumberInputFragment::class.java.simpleName)
            } else {
                recordDeflection("manual_redirection", "phone", redirection.data)

                val activity = fragment as BaseFragment
                FragmentHelper.replaceFragmentClearingBackStack(activity,
                    PhoneNumberInputFragment.newInstance(redirection.data,false, "manual_redirection"),
                    PhoneNumberInputFragment::class.java.simpleName)
            }
        } else if (redirection.isMessageOption()) {
            // The message screen also clears the back stack, so it replaces the menu flow
            // entirely.
            deflectedEventManager.sendRedirectEvent("message", null)
            val message = redirection.data
            val activity = fragment as BaseFragment
            val messageFragment = MessageFragment()
            val args = Bundle()
            args.putString("title", null)
            args.putString("message", message)
            messageFragment.arguments = args
            FragmentHelper.replaceFragmentClearingBackStack(activity,
                messageFragment,
                MessageFragment::class.java.simpleName)
        } else if (redirection.isVoicemailOption()) {
            // Set before the permission check so that onCallPermissionsGranted takes the redirect
            // path if the request has to go out.
            temporaryRedirect = true
            val context = getActivity()?.applicationContext
            // micPermission is true when the permission is missing or there is no context, and
            // true triggers the request.
            val micPermission = context?.let { ctx ->
                !PermissionUtil.hasRecordAudioPermission(ctx)
            } ?: true
            if (micPermission) {
                requestRecordingPermission()
                return
            }
            // With the microphone already granted, the selection is saved and the call starts
            // through prepareCall's reason branch.
            val menuId = selectedMenu.id
            val ctx = getActivity()?.applicationContext
            if (ctx != null) {
                RecordingPermissionUtils.saveMenuSelection(
                    menuId, "temporary_redirection", ctx)
            }
            prepareCall(menuId, "temporary_redirection")
        }
    }

    /**
     * Can send two events. The deflected-email event goes out only when a deflection type is
     * given, and the email-selected event always goes out. Both need a session token and a
     * positive company id after refreshState.
     */
    fun sendDeflectedEvent(customerEmail: String, deflectionType: String?) {
        val activity = getActivity() ?: return
        // A null or empty deflection type skips the first event, but the second one is still sent.
        if (!deflectionType.isNullOrEmpty()) {
            Injection.provideDeflectedEventManager(activity).let {
                it.refreshState()
                val sessionToken = it.sessionToken
                if (sessionToken != null) {
                    val companyId = it.companyId
                    if (companyId > 0) {
                        val payloadData = DeflectedEventData.createDeflectedEmailEvent(
                            sessionToken,
                            deflectionType,
                            customerEmail,
                            companyId
                        )
                        val requestValues = SendDeflectedEvent.RequestValues(DeflectedEventRequest.ofEvents(payloadData))
                        it.dispatchEvent(requestValues)
                    }
                }
            }
        }
        // A company id of 0 or below, or no session token, suppresses this event silently.
        Injection.provideDeflectedEventManager(activity).let {
            it.refreshState()
            val sessionToken = it.sessionToken
            if (sessionToken != null) {
                val companyId = it.companyId
                if (companyId > 0) {
                    val isCallback = it.isCallback
                    val payloadData = DeflectedEventData.createEmailSelectedEvent(sessionToken, companyId, customerEmail, deflectionType, isCallback)
                    val requestValues = SendDeflectedEvent.RequestValues(DeflectedEventRequest.ofEvents(payloadData))
                    it.dispatchEvent(requestValues)
                }
            }
        }
    }

    /**
     * A non-null payload selects sendEventWithExtra, otherwise sendEvent is used. Nothing is sent
     * while the fragment is detached.
     */
    fun recordDeflection(reason: String?, source: String?, payload: String?) {
        val ctx = getActivity()?.applicationContext
        if (ctx != null) {
            if (payload != null) {
                Injection.provideDeflectedEventManager(ctx).sendEventWithExtra(reason, source, payload)
            } else {
                Injection.provideDeflectedEventManager(ctx).sendEvent(reason, source)
            }
        }
    }

    /**
     * Returns null when the fragment is detached or PSA has no stored customer email. Every call
     * also dispatches the deflection events through sendDeflectedEvent before the intent is built.
     */
    @Suppress("kotlin:S108")
    fun buildShareIntent(uriList: ArrayList<Uri>, allowResolution: Boolean): Intent? {
        val activity = getActivity() ?: return null
        val ctx = activity.applicationContext
        val customerEmail = PsaUtil.getEmail(ctx)
        val menuName = PsaUtil.getEmailTitle(ctx)
        val deflectionType = PsaUtil.getDeflectionType(ctx)
        if (customerEmail == null) {
            return null
        }

        sendDeflectedEvent(customerEmail, deflectionType)
        val noSelectionIntent = Intent(Intent.ACTION_SENDTO)
        noSelectionIntent.data = Uri.parse("mailto:")
        // ACTION_SEND_MULTIPLE lets several attachment Uris travel in EXTRA_STREAM as a list.
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(customerEmail))
        val smartActionHeader = EmailUtil.buildSmartActionHeader(activity)
        // The header and footer are added, as both a spanned EXTRA_TEXT and a raw HTML extra, only
        // when the smart action header is non-empty.
        if (smartActionHeader.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, EmailUtil.toSpannedHtml("$smartActionHeader${EmailUtil.buildEmailFooter(activity)}"))
            intent.putExtra("android.intent.extra.HTML_TEXT", "$smartActionHeader${EmailUtil.buildEmailFooter(activity)}" )
        }
        // The subject is set only when a menu title was stored.
        if (!menuName.isNullOrEmpty()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.ujet_email_subject, "[$menuName]"))
        }
        if (allowResolution) {
            // The mailto: selector restricts resolution to apps that handle email addresses, while
            // the outer intent still carries the extras.
            intent.selector = noSelectionIntent
        } else {
            intent.type = "*/*"
        }
        // The stream extra is omitted when there are no attachments.
        if (uriList.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_STREAM, uriList)
        }
        return intent
    }

    @Suppress("kotlin:S108")
    fun sendMultipleEmail(authority: String) {
        useCaseHandler.execute(chooseLanguage, ChooseLanguage.RequestValues()) {
            val languageCode = it.languageCode
            getActivity()?.let { current -> LocaleUtil.applyLanguage(current, languageCode) }
        }

        // Collect a content Uri for each pending file
        val context = getActivity() ?: return
        val uriList = ArrayList<Uri>()
        // Files come from the smart action pending uploads; entries without a file are skipped.
        for (mediaFile in SmartActionManager.getPendingUploadFiles()) {
            val f = mediaFile.file
            if (f != null) {
                // A Uri that fails to resolve comes back as Uri.EMPTY and is still added to the
                // list.
                val photoURI = getFileUri(context.applicationContext, authority, f)
                uriList.add(photoURI)
                Logger.debug("File " + f.name + " exists: " + f.exists() + "  can read: " + f.canRead())
            }
        }
        val activity = getActivity() ?: return
        // buildShareIntent returning null, meaning no stored email, ends the method with nothing
        // sent.
        val sendIntent = buildShareIntent(uriList, true) ?: return
        // resolveActivityInfo returns null when no installed app handles the email-restricted
        // intent, which moves on to the next fallback.
        val handled = getActivity()?.let { sendIntent.resolveActivityInfo(it.packageManager, 0) }
        if (handled != null) {
            activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.ujet_email_send_to)))
            // Only this path marks the email as sent, so onBackPressed on the PSA screen closes
            // the activity after it.
            emailSent = true
            return
        }
        val richFilesIntent = buildShareIntent(uriList, false)
        // The second intent is started directly, without a chooser.
        if (richFilesIntent?.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(richFilesIntent)
            return
        }
        // Last resort: a simple email to the stored address, with the stored title as the
        // bracketed subject.
        val customerEmail = PsaUtil.getEmail(activity.applicationContext)
        if (customerEmail != null) {
            val subject = activity.getString(R.string.ujet_email_subject, "[%s]".format(PsaUtil.getEmailTitle(activity.applicationContext)))
            EmailUtil.sendEmail(activity, customerEmail, subject)
        }
    }

    /**
     * If no app can open the URL, the ActivityNotFoundException leads to a toast and the flags
     * stay unset. That leaves onBackPressed on its default branch.
     */
    fun openExternalLink(url: String, deflectionType: String?) {
        val activity = getActivity() ?: return
        val externalLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            Injection.provideDeflectedEventManager(activity).sendRefreshedEvent(url, deflectionType)
            activity.startActivity(externalLinkIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.ujet_invalid_url_message, Toast.LENGTH_LONG).show()
            Logger.info("Invalid url configured in external deflection link")
            return
        }
        externalLinkOpened = true
        // Schedules markExternalLinkReturned on the main thread after five minutes.
        mainHandler.postDelayed({ markExternalLinkReturned() }, RETURN_DELAY_MILLIS)
    }

    /**
     * Checks the network first and reports NETWORK_ERROR through the error handler. If no call
     * service is running, one is started with this menu; if one is running, the call is started on
     * the existing in-call screen.
     */
    fun startCall(menuId: Int, voicemailReason: String?) {
        val activity = getActivity() ?: return
        if (networkReceiver.isNetworkUnavailable()) {
            Injection.provideUjetErrorHandler(activity).handleError(UjetErrorCode.NETWORK_ERROR.errorCode)
            return
        }
        // Not running: the activity is closed, a voicemail event is sent when a reason exists, and
        // the service is started with the menu id, the reason and a false flag.
        if (!ServiceUtil.isServiceRunning(activity.applicationContext, UjetCallService::class.java)) {
            activity.finish()
            if (!voicemailReason.isNullOrEmpty()) {
                Injection.provideDeflectedEventManager(activity).sendEvent(voicemailReason, "voicemail")
            }
            UjetCallService.startCallService(activity, menuId, voicemailReason, false)
        } else {
            // Pops this screen so the in-call fragment underneath can be found by its tag.
            fragment?.parentFragmentManager?.popBackStack()
            val fragment = fragment?.parentFragmentManager?.findFragmentByTag("InCallFragment")
            // If no InCallFragment is found under "InCallFragment", the call cannot continue, so a
            // toast is shown and the activity closes.
            if (fragment == null || fragment !is InCallFragment) {
                Toast.makeText(activity, R.string.ujet_error_call_create_fail_android,
                    Toast.LENGTH_LONG).show()
                activity.finish()
                return
            }
            fragment.setVideoEnabled(true)
            val service = fragment.callService
            // Before the fragment has its service, the menu id is parked in pendingMenuId and
            // nothing else happens here.
            if (service == null) {
                fragment.pendingMenuId = menuId
                return
            }
            // The call starts with the recording status that onRecordingPermissionResult or
            // prepareCall stored earlier.
            val recordingStatus = RecordingPermissionUtils.getRecordingPermissionStatus(service)
            service.callManager?.startCall(menuId, null, recordingStatus)
        }
    }

    /**
     * A null reason means a regular call: refresh the wait time, then ask about recording or
     * start. A non-null reason, from a voicemail URL or redirection, saves the selection and
     * starts immediately.
     */
    fun prepareCall(menuId: Int, voicemailReason: String?) {
        if (voicemailReason == null) {
            // check delay time before call
            val delay = localRepository.getCallRepository().getCallWaitTime()
            val preferredLanguage = localRepository.getUserPreferredLanguage()
            if (delay == 0) {
                apiManager.getWaitTimes(menuId, preferredLanguage,
                    object : ApiCallback<WaitTimes> {
                        override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<WaitTimes>) {
                            val waitTimes: WaitTimes? = response.parsedBody
                            // This default is used when the response is not HTTP 200 or has no
                            // body, and the failure callback uses the same value.
                            var delay = 86400
                            if (response.statusCode == HttpURLConnection.HTTP_OK && waitTimes != null) {
                                delay = waitTimes.voiceCall
                            }
                            val currentTimeMillis = System.currentTimeMillis()
                            // The wait time is floored at 30 seconds and converted to
                            // milliseconds. Example: voiceCall 10 gives now + 30000 ms, and 120
                            // gives now + 120000 ms.
                            val timeOut = 30.coerceAtLeast(delay) * 1000L + currentTimeMillis
                            // The raw delay is cached, so the next prepareCall skips the fetch
                            // whenever it is non-zero.
                            localRepository.getCallRepository().setCallWaitTime(delay)
                            localRepository.getCallRepository().setExpectedConnectTime(timeOut)
                        }

                        override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                            val delay = 86400
                            val currentTimeMillis = System.currentTimeMillis()
                            val timeOut = 30.coerceAtLeast(delay) * 1000L + currentTimeMillis
                            localRepository.getCallRepository().setCallWaitTime(delay)
                            localRepository.getCallRepository().setExpectedConnectTime(timeOut)
                        }
                    })
            } else {
                // Cached path: only the expected connect time is refreshed, with the same
                // 30-second floor.
                val currentTimeMillis = System.currentTimeMillis()
                val timeOut = 30.coerceAtLeast(delay) * 1000L + currentTimeMillis
                localRepository.getCallRepository().setExpectedConnectTime(timeOut)
            }
            // The menu is saved first because the dialog answer comes back asynchronously. The
            // answer travels through onConfirmationResult to onRecordingPermissionResult and then
            // startCall.
            if (askToRecord) {
                // save the menu id, we need it for .onRecordingPermissionResult()
                val ctx = getActivity()?.applicationContext
                if (ctx != null) {
                    RecordingPermissionUtils.saveMenuSelection(menuId, null, ctx)
                }
                val fragmentActivity = getActivity()
                if (fragmentActivity != null) {
                    val appName = ApplicationUtil.getApplicationName(fragmentActivity)
                    // The HTML resource is flattened to plain text for the dialog's description.
                    val askToRecordDescription = HtmlCompat.fromHtml(fragmentActivity.getString(
                        R.string.ujet_ask_to_record_description, appName),
                        HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                    // If the fragment or its tag is missing, no dialog is shown, and so no call
                    // starts from this path.
                    val fragmentTag = fragment?.tag
                    if (fragment != null && fragmentTag != null) {
                        val title = fragmentActivity.getString(R.string.ujet_channel_title)
                        val positive = fragmentActivity.getString(R.string.ujet_common_yes)
                        val negative = fragmentActivity.getString(R.string.ujet_common_no)
                        // Must match the 1004 branch in onConfirmationResult.
                        val requestCode = 1004
                        ConfirmationDialogFragment.newInstance(fragmentTag, requestCode, title, askToRecordDescription,
                            positive, negative)
                            .show(fragment.parentFragmentManager, "Confirmation Dialog Fragment")
                    }
                }
            } else {
                // Recording is not asked for, so store that before starting the call
                val ctx = getActivity()?.applicationContext
                if (ctx != null) {
                    RecordingPermissionUtils.saveRecordingPermissionStatus(
                        "recording_permission_not_asked", ctx)
                }
                // The not-asked status is stored before startCall, so the call service reads a
                // defined recording status.
                startCall(menuId, null)
            }
        } else {
            val ctx = getActivity()?.applicationContext
            if (ctx != null) {
                RecordingPermissionUtils.saveMenuSelection(menuId, voicemailReason, ctx)
            }
            // The reason is passed on, so startCall also sends the voicemail deflection event when
            // it starts a new service.
            startCall(menuId, voicemailReason)
        }
    }

    /**
     * Mirrors startCall without the network check. It starts a foreground chat service with
     * menu_id when none is running, or resumes an existing ChatFragment found by tag.
     */
    fun startChat(menuId: Int) {
        val activity = getActivity() ?: return
        if (!ServiceUtil.isServiceRunning(activity.applicationContext, UjetChatService::class.java)) {
            activity.finish()
            val serviceIntent = Intent(activity, UjetChatService::class.java)
            serviceIntent.putExtra("menu_id", menuId)
            ContextCompat.startForegroundService(activity, serviceIntent)
        } else {
            // Pops this screen so the chat fragment below becomes current before it is resumed.
            fragment?.parentFragmentManager?.popBackStack()
            val fragment = fragment?.parentFragmentManager?.findFragmentByTag("ChatFragment")
            // When no ChatFragment is under "ChatFragment", a connect-failure toast is shown and
            // the activity closes.
            if (fragment != null && fragment is ChatFragment) {
                fragment.setRetryEnabled(true)
                fragment.resumeChatFromNotification(menuId)
            } else {
                Toast.makeText(activity, R.string.ujet_error_chat_connect_fail_android,
                    Toast.LENGTH_LONG).show()
                activity.finish()
            }
        }
    }

    /**
     * Builds the FileProvider authority from the package name plus a fixed suffix. This has to
     * match a provider declared by the app, or FileProvider.getUriForFile cannot resolve the
     * files.
     */
    fun shareUsingFileProvider() {
        val activity = getActivity() ?: return
        val authority = activity.packageName + ".ujet.fileprovider"
        // PsaRouter decides how the selected channel continues, given the enhancement flag and the
        // authority.
        PsaRouter.startSelectedChannel(this, activity.applicationContext, emailEnhancementEnabled, authority)
    }

    /**
     * Implemented by the host screen. onFinished comes from back presses and from cancelled or
     * declined dialog 1009, and onResult gets results for request codes other than 1004 and 1009.
     */
    interface Delegate {
        /**
         * Called when the channel flow is left without routing further.
         */
        fun onFinished()

        /**
         * Receives fragment results that the router does not handle itself.
         */
        fun onResult(requestKey: String, result: Bundle)
    }

    companion object {

        /**
         * Five minutes: a back press sooner than this after opening an external link asks for
         * confirmation instead of closing.
         */
        private val RETURN_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(5L)

        /**
         * Catches any exception from FileProvider and returns Uri.EMPTY after logging, so one
         * unresolvable file does not stop the rest of the list from being built.
         */
        private fun getFileUri(ctx: Context, authority: String, f: File): Uri {
            return try {
                FileProvider.getUriForFile(ctx, authority, f)
            } catch (ex: Exception) {
                Logger.warning("Couldn't get Uri for file " + f.name + ": " + ex.printStackTrace())
                Uri.EMPTY
            }
        }
    }

}
