/*
 * Runs the entry screen of the support flow and serves as the view for UjetActivityPresenter.
 * onCreate reads call data from the launching intent, loads it into the shared Authenticator,
 * builds the presenter from Injection-provided dependencies, starts the VoIP availability tests
 * and may ask for notification permission. The presenter then drives navigation through the View
 * overrides. Each override either swaps a fragment through FragmentHelper or finishes this
 * activity and starts another activity or a foreground service. The presenter is resumed only
 * after notificationPromptDone is set, which happens once the notification prompt, its follow-up
 * dialog or a saved denial has settled. onNewIntent parses intents again, so a running instance
 * picks up new call data or a new ivr_mode.
 */
package co.lorbemex.android.activity

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import co.lorbemex.android.R
import co.lorbemex.android.UjetPreferredChannel
import co.lorbemex.android.api.lib.Authenticator
import co.lorbemex.android.app.FragmentHelper
import co.lorbemex.android.app.call.inappivr.incall.UjetInAppIvrActivity
import co.lorbemex.android.app.call.incall.UjetCallActivity
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.app.call.scheduled.call.UjetScheduledCallActivity
import co.lorbemex.android.app.channel.ChannelFragment
import co.lorbemex.android.app.chat.UjetChatActivity
import co.lorbemex.android.app.confirmation.ConfirmationDialogFragment
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.app.loadingstate.ChannelType
import co.lorbemex.android.app.loadingstate.LoadingStateFragment
import co.lorbemex.android.app.survey.UjetSurveyActivity
import co.lorbemex.android.clean.domain.inappivrcall.usecase.InvalidateInAppIvrCallArgs
import co.lorbemex.android.clean.domain.inappivrcall.usecase.SaveInAppIvrCallArgs
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.clean.presentation.email.EmailFragment
import co.lorbemex.android.clean.presentation.entry.EntryFragment
import co.lorbemex.android.clean.presentation.menu.MenuFragment
import co.lorbemex.android.clean.presentation.psa.PsaFragment
import co.lorbemex.android.clean.presentation.webpage.WebPageFragment
import co.lorbemex.android.common.util.NotificationPermissionUtil
import co.lorbemex.android.common.util.PermissionUtil
import co.lorbemex.android.common.util.ServiceUtil
import co.lorbemex.android.common.util.SessionManagerUtil
import co.lorbemex.android.clean.util.VoipAvailability
import co.lorbemex.android.common.util.WebViewUtil
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.extensions.registerOnBackPressedCallback
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.UjetChatService
import co.lorbemex.android.service.UjetInAppIvrCallService
import java.util.Locale

class UjetActivity : UjetBaseActivity(), UjetActivityContract.View {
    /**
     * Built in onCreate and null before then, so every use goes through a null check.
     */
    private var presenter: UjetActivityPresenter? = null
    /**
     * Its nonce and callId are written only inside synchronized(it) blocks, both here and in
     * clearScreen.
     */
    private var authenticator: Authenticator? = null
    /**
     * Nonce from a deep link's query; readCallIntent resets it to null on every parse.
     */
    private var nonce: String? = null
    /**
     * Positive call id taken from a deep link or the pstn_call_id extra; null when the last parsed
     * intent carried none.
     */
    private var callId: Int? = null
    /**
     * true after a deep link was seen, false for a native pstn call id, null when neither path set
     * it.
     */
    private var isWebCall: Boolean? = null
    /**
     * Unlike the other intent fields, readCallIntent never resets this, so it keeps its last value
     * when a later intent lacks ivr_mode.
     */
    private var ivrMode: Boolean? = null
    /**
     * Passed to the presenter only once, when onCreate builds it.
     */
    private var newCommState: Boolean? = null
    /**
     * Torn down field by field in onDestroy.
     */
    var voipAvailability: VoipAvailability? = null
    /**
     * Gates presenter.resumeIfEmpty in onResume; stays false while a notification permission
     * request or its follow-up dialog is pending.
     */
    private var notificationPromptDone = false

    override fun showProgress() {
        FragmentHelper.showFragment(
            this,
            EntryFragment(),
            "EntryFragment"
        )
    }

    override fun hideProgress() {
        // Opens phone number input in InAppIvrCall mode; the deflection type and scheduled date
        // are stored as explicit nulls, so both keys exist in the Bundle with no value.
        val bundle = Bundle()
        bundle.putString("call_create_type", "InAppIvrCall")
        bundle.putString("phone_deflection_type", null)
        bundle.putSerializable("scheduled_date", null)
        val fragment = PhoneNumberInputFragment()
        fragment.arguments = bundle
        FragmentHelper.showFragment(
            this,
            fragment,
            "PhoneNumberInputFragment"
        )
    }

    override fun showNoAgents() {
        // Only the in-app IVR call service is stopped; this activity stays open.
        stopService(Intent(this, UjetInAppIvrCallService::class.java))
    }

    override fun dismissDialog() {
        // The activity is finished before the chat service is started in the foreground, with
        // is_dap_with_preferred_channel_enabled set to true.
        finish()
        val intent = Intent(this@UjetActivity, UjetChatService::class.java)
        intent.putExtra("is_dap_with_preferred_channel_enabled", true)
        ContextCompat.startForegroundService(this@UjetActivity, intent)
    }

    override fun showEmptyState() {
        val configuration = Configuration.getInstance()
        // On API 31 and up, READ_PHONE_STATE must be granted first unless the configuration
        // ignores it. Otherwise it is requested with code 1 and the method returns;
        // onRequestPermissionsResult calls it again when the grant arrives.
        if (Build.VERSION.SDK_INT >= 31 && !configuration.ignoreReadPhoneStatePermission) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    1
                )
                return
            }
        }
        // NEW_TASK with REORDER_TO_FRONT brings an existing UjetInAppIvrActivity forward rather
        // than stacking another, and then this screen closes.
        val intent = Intent(this, UjetInAppIvrActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        finish()
    }

    override fun showOffline() {
        finish()
        val intent = Intent(this, UjetScheduledCallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // All launch extras are nested as one Bundle under ujet_activity_extras, so the scheduled
        // call screen receives what this activity was started with.
        val extras = this.intent.extras
        if (extras != null) {
            intent.putExtra("ujet_activity_extras", extras)
        }
        startActivity(intent)
    }

    override fun showCall() {
        // The outcome comes back in onRequestPermissionsResult under request code 10010.
        showCallPermissionsRequest()
    }

    override fun showChat() {
        // Using this as the context right after finish works because finish only schedules the
        // activity's destruction.
        finish()
        UjetCsatActivity.start(this)
    }

    override fun showWaiting() {
        finish()
        UjetSurveyActivity.start(this)
    }

    override fun showRating() {
        finish()
        UjetChatActivity.start(this)
    }

    override fun showMessage(callId: Int) {
        finish()
        // The call id is forwarded under call_id and the service is started in the foreground
        // after this screen finishes.
        val intent = Intent(this, UjetCallService::class.java)
        intent.putExtra("call_id", callId)
        ContextCompat.startForegroundService(this, intent)
    }

    /**
     * Answers with ServiceUtil.a for UjetInAppIvrCallService; onNewIntent reopens the in-app IVR
     * screen only when this returns false.
     */
    override fun isVideoEnabled() = ServiceUtil.a(this, UjetInAppIvrCallService::class.java)

    /**
     * The same check, run against UjetCallService.
     */
    override fun isMuted() = ServiceUtil.a(this, UjetCallService::class.java)

    override fun clearScreen() {
        // Clear the nonce and call id
        authenticator?.let {
            // Locking on the authenticator keeps nonce and callId cleared together, matching the
            // locked writes in onCreate and onNewIntent.
            synchronized(it) {
                it.nonce = null
                it.callId = 0
            }
        }
    }

    override fun isChatAvailable() = PermissionUtil.hasRecordAudioPermission(this)

    /**
     * True only when the fragment back stack is empty.
     */
    override fun isCallActive() = supportFragmentManager.backStackEntryCount == 0

    /**
     * Requires the chat service check to pass and UjetChatService.sessionEnding to be false.
     */
    override fun isConnected() = ServiceUtil.a(
        this,
        UjetChatService::class.java
    ) && !UjetChatService.sessionEnding

    override fun finish() {
        // Every finish in this class, finishActivity included, passes through here, so no exit
        // animation plays on any of them.
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun finishActivity() = finish()

    /**
     * A finishing or destroyed activity counts as inactive, and onNewIntent then skips
     * showEmptyState.
     */
    override fun isActive() = !isFinishing && !isDestroyed

    override fun isEmpty(): Boolean = FragmentHelper.hasNoAppFragments(this)

    override fun refreshView() {
        // Same shape as dismissDialog but aimed at UjetCallService; it is reached after
        // record-audio permission is granted while the preferred channel is the call channel.
        finish()
        val intent = Intent(this@UjetActivity, UjetCallService::class.java)
        intent.putExtra("is_dap_with_preferred_channel_enabled", true)
        ContextCompat.startForegroundService(this@UjetActivity, intent)
    }

    override fun hideKeyboard() {
        // Finishes and brings UjetCallActivity forward, reusing an existing instance when
        // REORDER_TO_FRONT finds one.
        finish()
        val intent = Intent(this, UjetCallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    override fun showChannelList() {
        val fragment = ChannelFragment()
        val bundle = Bundle()
        // Both the channel list here and the loading state fragment below get fetch_menu_details
        // set to true.
        bundle.putBoolean("fetch_menu_details", true)
        fragment.arguments = bundle
        FragmentHelper.showFragment(this, fragment, "ChannelFragment")
    }

    override fun showChannel(channelType: ChannelType) {
        val fragment = LoadingStateFragment()
        val bundle = Bundle()
        // The channel type is passed as its enum constant name.
        bundle.putString("channel_type", channelType.name)
        bundle.putBoolean("fetch_menu_details", true)
        fragment.arguments = bundle
        FragmentHelper.showFragment(
            this,
            fragment,
            "LoadingStateFragment"
        )
    }

    override fun showCallEnded() {
        // The tag "PSA Fragment" must match the lookup in onKeyDown, which sends back presses to
        // closePsa.
        FragmentHelper.showFragment(this, PsaFragment(), "PSA Fragment")
    }

    override fun close() {
        FragmentHelper.showFragment(
            this, WebPageFragment(), WebPageFragment.getFragmentTag()
        )
    }

    override fun setLoading(isFaqSdkLoading: Boolean) {
        val fragment = MenuFragment()
        val bundle = Bundle()
        // The menu opens at DEFAULT_ID (0), and the tag is built from that same id. The argument
        // given to this method is stored as faq_status.
        bundle.putInt("menu_id", DEFAULT_ID)
        bundle.putBoolean("faq_status", isFaqSdkLoading)
        bundle.putBoolean("fetch_audible_messages", true)
        fragment.arguments = bundle
        FragmentHelper.showFragment(
            this,
            fragment,
            MenuFragment.buildFragmentTag(DEFAULT_ID)
        )
    }

    private fun showCallPermissionsRequest() {
        // BLUETOOTH_CONNECT is a runtime permission from API 31, so it is requested with
        // RECORD_AUDIO there. Both branches share code 10010, and the result handler checks only
        // record audio.
        if (Build.VERSION.SDK_INT >= 31) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.BLUETOOTH_CONNECT
                ),
                10010
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                10010
            )
        }
    }

    private fun handleBackNavigation() {
        val fragmentManager = supportFragmentManager
        val count = fragmentManager.backStackEntryCount

        // Example: with 3 entries one is popped; with 1 or 0 the activity finishes instead of
        // popping the last entry.
        if (count > 1) {
            // Marks the navigation as a back press for AccessibilityUtil before popping, and also
            // sets ignoreNextButtonFocus when LanguageFragment is present.
            AccessibilityUtil.isBackButtonClicked = true
            if (fragmentManager.findFragmentByTag("LanguageFragment") != null) {
                AccessibilityUtil.ignoreNextButtonFocus = true
            }
            fragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ujet_activity_main)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        // The toolbar and the status bar below both take style.colorPrimary.
        toolbar.setBackgroundColor(style.colorPrimary)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            // The title is uppercased with the default locale; applyLocale repeats this after a
            // language change.
            actionBar.title =
                getString(R.string.ujet_greeting_navigation_title).uppercase(Locale.getDefault())
        }

        // close button on UI
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Set the statusbar color
        window.statusBarColor = style.colorPrimary

        // Get the authenticator
        authenticator = Injection.provideAuthenticator(this@UjetActivity)

        // Read the call info from the intent
        if (readCallIntent(intent) && callId != null) {
            // Reached only when the intent held a positive call id. The old token is invalidated
            // before the new nonce and call id are written and before authenticate runs.
            val callId = this.callId!!

            // Invalidate old auth data
            if (authenticator != null) {
                authenticator!!.invalidateAuthToken()
            }

            // Set the nonce and call id
            val nonce = this.nonce
            if (nonce != null) {
                authenticator?.let {
                    synchronized(it) {
                        // An empty nonce is stored as null. A native pstn call leaves nonce null
                        // and skips this block, so the authenticator's callId is not written on
                        // that path.
                        it.nonce = if (TextUtils.isEmpty(nonce)) null else nonce
                        it.callId = callId
                    }
                }
            }

            // Authenticate if authenticator is not null
            if (authenticator != null) {
                authenticator!!.authenticate()
            }
        }

        // Get dependencies
        val ujetContext = Injection.provideUjetContext(this)
        // All collaborators come from Injection or singletons; the presenter below also receives
        // the call fields readCallIntent just parsed.
        val localRepository = LocalRepository.getInstance(this, Configuration.getInstance())
        val requestHandler = Injection.provideUseCaseHandler()
        val saveInAppIvrContext = SaveInAppIvrCallArgs(
            Injection.provideInAppIvrCallRepository(this)
        )
        val invalidateInAppIvrContext = InvalidateInAppIvrCallArgs(
            Injection.provideInAppIvrCallRepository(this)
        )
        val getMenus = GetMenus(
            Injection.provideMenuRepository(this),
            Injection.provideLanguageChooser(this)
        )

        // Create the presenter
        presenter = UjetActivityPresenter(
            this,
            ujetContext,
            localRepository,
            requestHandler,
            saveInAppIvrContext,
            invalidateInAppIvrContext,
            getMenus,
            callId,
            isWebCall,
            ivrMode,
            newCommState
        )

        // Flush web view failure state
        WebViewUtil.errorShown = false
        // Static state shared across instances is cleared here, so a new screen starts without an
        // error flag or a response callback left from an earlier one.
        SessionManagerUtil.responseCallback = null

        // Create voip availability view
        voipAvailability = VoipAvailability(
            this,
            Injection.provideApiManager(this),
            Injection.provideAppExecutors().backgroundExecutor
        )

        // Start listener for voip availability
        voipAvailability?.startTests()
        // Resets the shared back-press flag that handleBackNavigation and onKeyDown set.
        AccessibilityUtil.isBackButtonClicked = false

        // Request permissions for Android T (API 33) and above
        if (!PermissionUtil.hasPostNotificationsPermission(this)) {
            // Reads the saved notification permission status; a missing value defaults to not
            // asked, and an empty string is treated the same way below.
            var notificationStatus = getSharedPreferences(
                "co.lorbemex.android.preferences.app.internal_data", MODE_PRIVATE
            ).getString(
                "notification_permission_status",
                "notification_permission_not_asked"
            )

            if (notificationStatus.isNullOrEmpty()) {
                notificationStatus = "notification_permission_not_asked"
            }

            // Only a saved denied status skips the prompt. Any other value requests
            // POST_NOTIFICATIONS with code 5 on API 33 and up and keeps notificationPromptDone
            // false until an answer arrives.
            if (notificationStatus != "notification_permission_denied") {
                notificationPromptDone = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        5
                    )
                }
            } else {
                notificationPromptDone = true
            }
        } else {
            notificationPromptDone = true
        }
        // registerForActivityResult must be called before the activity is started, so the launcher
        // is created in onCreate and handed to the fragment result listener for later use.
        val startActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            this@UjetActivity::onStartActivityResult
        )
        registerResultListener(startActivityResult)
        // Gesture and system back go through the same navigation as the up arrow.
        registerOnBackPressedCallback {
            handleBackNavigation()
        }
    }

    /**
     * Results of the settings screens opened from the notification permission dialog are ignored.
     */
    private fun onStartActivityResult(activityResult: ActivityResult?) {
    }

    private fun registerResultListener(activityResultLauncher: ActivityResultLauncher<Intent>) {
        // The key "UjetActivity" is the same one the ConfirmationDialogFragment is created with in
        // onRequestPermissionsResult; the listener is tied to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(
            "UjetActivity",
            this,
            FragmentResultListener { requestKey: String, result: Bundle ->
                onNotificationResult(
                    this,
                    activityResultLauncher,
                    requestKey,
                    result
                )
            })
    }


    public override fun onDestroy() {
        // flush the voip availability
        voipAvailability?.let {
            // Every reference the VoipAvailability holds is cleared: activity, API client,
            // executor, WebView and finish listener. The WebView is also detached from its parent,
            // so the helper no longer reaches this destroyed activity.
            it.activity = null
            it.ujetApi = null
            it.executor = null
            val parent = it.webView?.parent
            if (parent is ViewGroup) {
                parent.removeView(it.webView)
            }
            it.webView = null
            it.finishListener = null
        }
        voipAvailability = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first event of a press is handled, so repeats from a held key go to super.
            if (event.repeatCount == 0) {
                AccessibilityUtil.isBackButtonClicked = true
                if (supportFragmentManager.findFragmentByTag("LanguageFragment") != null) {
                    AccessibilityUtil.ignoreNextButtonFocus = true
                }
                val emailFragment =
                    supportFragmentManager.findFragmentByTag("EmailFragment")
                val psaFragment =
                    supportFragmentManager.findFragmentByTag("PSA Fragment")

                // Order matters. A loading state fragment finishes the activity outright, then an
                // email fragment's presenter handles the press, then a PSA fragment closes, and
                // only otherwise does normal back navigation run. Returning true marks the key as
                // handled.
                if (supportFragmentManager.findFragmentByTag("LoadingStateFragment") != null) {
                    finish()
                } else if (emailFragment != null) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        (emailFragment as EmailFragment).presenter?.onBackPressed()
                    }
                } else if (psaFragment != null) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        (psaFragment as PsaFragment).closePsa(false)
                    }
                } else {
                    handleBackNavigation()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Resume only once the notification permission prompt is completed.
        if (notificationPromptDone) {
            presenter?.resumeIfEmpty()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the finish override so that pausing also plays no transition.
        overridePendingTransition(0, 0)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow behaves exactly like back.
        handleBackNavigation()
        return true
    }

    override fun initViews() {
        // No op.
    }

    override fun applyLocale(languageCode: String?): Boolean {
        // The title is refreshed only when the base class reports that the locale was applied.
        if (super.applyLocale(languageCode)) {
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.title =
                    getString(R.string.ujet_greeting_navigation_title).uppercase(Locale.getDefault())
            }
            return true
        }
        return false
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Read the call info from the new intent
        if (readCallIntent(intent) || intent.hasExtra("ivr_mode")) {
            // This block runs for new call data or just an ivr_mode change. readCallIntent has
            // already cleared the per-intent fields, so a call id left from the launch intent is
            // not reused.
            if (callId != null) {
                val callId = this.callId!!

                // Invalidate old auth data
                if (authenticator != null) {
                    // Same sequence as onCreate: invalidate the token, write the nonce and call id
                    // under the lock, then authenticate.
                    authenticator!!.invalidateAuthToken()
                }
                // Set the nonce and call id
                val nonce = this.nonce
                if (nonce != null) {
                    authenticator?.let {
                        synchronized(it) {
                            it.nonce = if (TextUtils.isEmpty(nonce)) null else nonce
                            it.callId = callId
                        }
                    }
                }

                // Authenticate if authenticator is not null
                if (authenticator != null) {
                    authenticator!!.authenticate()
                }

                // Update the presenter & view with the new intent
                if (presenter != null && this.isWebCall == null) {
                    // With isWebCall null, the call args are saved with the web flag set to false.
                    presenter!!.let {
                        it.inAppIvrCallId = callId
                        it.useCaseHandler.executeWithoutCallback(
                            it.saveInAppIvrCallArgs,
                            SaveInAppIvrCallArgs.RequestValues(
                                InAppIvrCallArgs(
                                    callId,
                                    false
                                )
                            )
                        )
                        // The in-app IVR screen is reopened only while this activity is active and
                        // isVideoEnabled returns false.
                        if (it.view.isActive()) {
                            if (!it.view.isVideoEnabled()) {
                                it.view.showEmptyState()
                            }
                        }
                    }
                }
                val isWebCall = this.isWebCall
                // Example: a deep link with call_id=42 and a nonce sets isWebCall to true, so
                // InAppIvrCallArgs(42, true) is saved and the same showEmptyState check follows.
                if (isWebCall != null) {
                    if (presenter != null) {
                        presenter!!.let {
                            it.inAppIvrCallId = callId
                            it.useCaseHandler.executeWithoutCallback(
                                it.saveInAppIvrCallArgs,
                                SaveInAppIvrCallArgs.RequestValues(
                                    InAppIvrCallArgs(
                                        callId,
                                        isWebCall
                                    )
                                )
                            )
                            if (it.view.isActive()) {
                                if (!it.view.isVideoEnabled()) {
                                    it.view.showEmptyState()
                                }
                            }
                        }
                    }
                }
            }

            // Update the presenter & view ivr mode with the new intent
            if (ivrMode != null) {
                // ivrMode can hold a value from an earlier intent, since readCallIntent never
                // clears it; it becomes the presenter's launchFlag.
                val ivrMode = this.ivrMode
                if (presenter != null) {
                    presenter!!.let {
                        it.launchFlag = ivrMode!!
                    }
                }
            }
        }
    }

    private fun readCallIntent(intent: Intent?): Boolean {
        // Every per-intent field except ivrMode is reset, so values never carry over from a
        // previous intent.
        nonce = null
        callId = null
        isWebCall = null
        newCommState = null

        if (intent == null) {
            return false
        }

        // Read ivr flag
        if (intent.hasExtra("ivr_mode")) {
            ivrMode = intent.getBooleanExtra("ivr_mode", false)
        }

        // Read new comm state flag
        if (intent.hasExtra("new_comm_state")) {
            newCommState = intent.getBooleanExtra("new_comm_state", false)
        }

        // Read web intent
        if (intent.data != null) {
            // Any intent with data counts as a web call, and isWebCall stays true even if parsing
            // fails and the method later returns false.
            isWebCall = true
            val data = intent.data
            val nonce = data?.getQueryParameter("nonce")
            // A missing call_id becomes "0"; a non-numeric value such as abc throws
            // NumberFormatException and also yields 0.
            val callId = try {
                Integer.parseInt(
                    data?.getQueryParameter("call_id") ?: "0"
                )
            } catch (e: NumberFormatException) {
                0
            }

            // Example: ?call_id=42&nonce=x returns true with callId 42. A zero id or a missing
            // nonce falls through to the extras path.
            if (callId > 0 && nonce != null) {
                this.callId = callId
                this.nonce = nonce
                return true
            }
        }
        val bundle = intent.extras

        // Bundle is null
        if (bundle == null) {
            return false
        }
        // A missing pstn_call_id yields DEFAULT_ID (0), which is rejected along with negative
        // values.
        val callId = bundle.getInt("pstn_call_id", DEFAULT_ID) // Read native call
        if (callId <= 0) {
            return false
        }
        this.callId = callId
        isWebCall = false
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10010 -> {
                // Record audio is read from PermissionUtil rather than grantResults. A
                // BLUETOOTH_CONNECT denial alone does not end the flow, but a record-audio denial
                // shows a toast and finishes.
                if (!PermissionUtil.hasRecordAudioPermission(this)) {
                    Toast.makeText(
                        this,
                        R.string.ujet_error_ujet_audio_permission_denied_android,
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                } else {
                    // Only when the preferred channel is the call channel does a grant start the
                    // call service through refreshView.
                    if (presenter != null && presenter!!.ujetContext.preferredChannel === UjetPreferredChannel.UjetPreferredChannelCall) {
                        presenter!!.view.refreshView()
                    }
                }
            }

            // Code 1 is the READ_PHONE_STATE request from showEmptyState. Only a grant runs it
            // again; a denial or an empty result array leaves the screen as it is.
            1 -> if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showEmptyState()
                }
            }

            5 -> if (grantResults.isNotEmpty()) {
                // Code 5 is the notification request from onCreate. A denial opens a dialog under
                // key UjetActivity with code 1008, which onNotificationResult handles.
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    val confirmationDialogFragment =
                        ConfirmationDialogFragment.newInstance(
                            "UjetActivity",
                            1008,
                            getString(R.string.ujet_permission_push_title),
                            getString(R.string.ujet_permission_push_message),
                            getString(R.string.ujet_support_permission_settings),
                            getString(R.string.ujet_support_permission_proceed)
                        )
                    confirmationDialogFragment.show(
                        supportFragmentManager,
                        "Confirmation Dialog Fragment"
                    )
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant only sets the flag; the presenter is resumed by the next onResume.
                    notificationPromptDone = true
                }
            }
        }
    }

    companion object {
        /**
         * Serves both as the fallback for pstn_call_id and as the menu id used by setLoading.
         */
        const val DEFAULT_ID = 0
        fun startWithIvrMode(context: Context, isIvr: Boolean) {
            // REORDER_TO_FRONT lets a running instance receive this intent through onNewIntent
            // instead of a new instance being created.
            val intent = Intent(context, UjetActivity::class.java)
            intent.putExtra("ivr_mode", isIvr)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
        fun startFromBundle(context: Context, bundle: Bundle?) {
            // A null bundle launches with ivr_mode false; otherwise the bundle's ivr_mode is
            // copied, defaulting to false.
            if (bundle != null) {
                startWithIvrMode(
                    context,
                    bundle.getBoolean(
                        "ivr_mode",
                        false
                    )
                )
            } else {
                startWithIvrMode(
                    context,
                    false
                )
            }
        }

        fun startWithNewCommState(context: Context) {
            val intent = Intent(context, UjetActivity::class.java)
            // new_comm_state is read only at onCreate, because onNewIntent never passes
            // newCommState to the presenter.
            intent.putExtra("new_comm_state", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        private fun onNotificationResult(
            ujetActivity: UjetActivity,
            activityResultLauncher: ActivityResultLauncher<Intent>,
            requestKey: String,
            result: Bundle
        ) {
            // Results for other keys and for request codes other than 1008 are ignored.
            if ("UjetActivity" == requestKey) {
                val requestCode = result.getInt("request_code")
                val resultCode = result.getInt("result_code")
                if (requestCode == 1008) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (result.getBoolean(
                                "extras_first_button_clicked",
                                false
                            )
                        ) {
                            // Open the app's notification settings, or the generic settings as fallback
                            val intent = Intent()
                            // The app notification settings screen is opened for this package. If
                            // no activity handles that action, the general settings screen is
                            // launched instead.
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra(
                                "android.provider.extra.APP_PACKAGE",
                                ujetActivity.packageName
                            )
                            try {
                                activityResultLauncher.launch(intent)
                            } catch (e: ActivityNotFoundException) {
                                activityResultLauncher.launch(Intent("android.settings.SETTINGS"))
                            }
                        } else if (result.getBoolean(
                                "extras_second_button_clicked",
                                false
                            )
                        ) {
                            val context: Context? = ujetActivity.applicationContext
                            if (context != null) {
                                // Records the denial through NotificationPermissionUtil; onCreate
                                // skips the prompt only when the stored status reads
                                // notification_permission_denied.
                                NotificationPermissionUtil.saveNotificationPermissionDenied(context)
                            }
                        }
                    }
                    // Any result for 1008, including a cancel, ends the prompt and resumes the
                    // session directly. A dialog fragment does not pause the activity, so onResume
                    // will not run again to do this.
                    ujetActivity.notificationPromptDone = true
                    if (ujetActivity.presenter != null) {
                        ujetActivity.presenter!!.resumeSession()
                    }
                }
            }
        }
    }
}
