/*
 * Hosts a web-based flow inside an activity started for a result. The caller passes an
 * IDPPMRequestData parcelable through launch; onCreate reads it, builds the view model from it and
 * then reacts to each HostUIState the view model emits. Each state either loads a URL into the
 * WebView, shows one of three native error layouts, or finishes with an IDPPMResponse stored under
 * INTENT_RESULT. A loaded page reports back through the "androidBridge" JavaScript interface,
 * whose sendMessage has the view model classify each message. uiState holds the latest emission
 * and feeds analytics, metadata injection and the retry button.
 */
package com.weldera.idppm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebChromeClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.weldera.idppm.enum_.BridgeEvents
import com.weldera.idppm.enum_.IDPPMError
import com.weldera.idppm.enum_.IDPPMStatus
import com.weldera.idppm.enum_.UIState
import com.weldera.idppm.model.HostUIState
import com.weldera.idppm.model.IDPPMRequestData
import com.weldera.idppm.model.IDPPMResponse
import com.weldera.idppm.network.DataProvider
import com.weldera.idppm.utils.AnalyticsParamsBuilder
import com.weldera.idppm.viewmodels.IDPPMHostViewModel
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.symlog.SymLog

import kotlinx.coroutines.launch

import org.json.JSONException

/**
 * Serves as the JavaScript bridge target through IDPPMWebkit.sendMessage, and as the single click
 * listener for both error-screen buttons.
 */
class IDPPMHostActivity : AppCompatActivity(), IDPPMWebkit, View.OnClickListener {

    private val LOG_TAG = "idppmsdk"
    /**
     * Assigned in loadPayloadFromIntent, which runs before the view model is built from it;
     * reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var payload: IDPPMRequestData
    private lateinit var progessBar: CircularProgressIndicator
    private lateinit var toolbar: Toolbar
    private lateinit var webView: WebView
    private lateinit var errorHeroImage: ImageView
    private lateinit var errorTitle: TextView
    private lateinit var errorDescription: TextView
    /**
     * Its current label acts as state: onClick and the ERROR branch of the state collector both
     * decide what to do from the text set by the show* methods.
     */
    internal lateinit var errorCTA: Button
    private lateinit var contactSupportCTA: TextView
    private lateinit var propertyManager: PropertyManager

    private lateinit var group: Group
    internal lateinit var idppmHostViewModel: IDPPMHostViewModel
    /**
     * Null until the view model's first emission, so analytics builders and metadata injection see
     * null data before then.
     */
    internal var uiState: HostUIState? = null

    companion object {
        /**
         * The caller must supply a launcher it registered itself; the outcome comes back as an
         * IDPPMResponse extra under INTENT_RESULT.
         */
        fun launch(appMetaData: IDPPMRequestData,
                   activityLauncher: ActivityResultLauncher<Intent>,
                   activity: Activity) {
            val intent = Intent(activity, IDPPMHostActivity::class.java)
            intent.putExtra(INTENT_PARAM_TOKEN, appMetaData)
            activityLauncher.launch(intent)
        }
        /**
         * Key shared by launch when writing the request and loadPayloadFromIntent when reading it
         * back.
         */
        private const val INTENT_PARAM_TOKEN = "token_param"
        val INTENT_RESULT = "idppm_result"
    }

    private val webChromeClientCallback = object : WebChromeClient() {
        // Returns the base result, so console messages get the default WebChromeClient handling.
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?) : Boolean {
            return super.onConsoleMessage(consoleMessage)
        }
    }

    private val webViewClientSettings = object : WebViewClient() {

        /**
         * Loads an URL within the web view. If a `tel:` scheme is detected,
         * then a intent with action=ACTION_DIAL is opened with the phone number.
         * */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Only tel: links are intercepted; returning true stops the WebView from trying to
            // navigate to them itself.
            if (request?.url?.toString()?.startsWith("tel:") == true) {
                val intent = Intent(Intent.ACTION_DIAL, request.url)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app on this device can handle dialing, so the tap is ignored
                }
                return true
            }
            // Every other URL gets the default decision, which lets the WebView load it in place.
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Notifies that an error occurred during page load.
         * */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // The base handler runs first; the dialog decision below only adds to it.
            super.onReceivedError(view, request, error)
            if (error != null) {
                // Only TLS handshake and DNS lookup failures of the main page open the retry dialog;
                // all other load errors are ignored here. The isFinishing check keeps a dialog from being shown
                // on an activity that is already closing.
                if ((error.errorCode == ERROR_FAILED_SSL_HANDSHAKE || error.errorCode == ERROR_HOST_LOOKUP) &&
                    request?.isForMainFrame == true && !isFinishing) {
                    showAlertDialog()
                }
            }
        }
    }

    /**
     * Toolbar back arrow press listener.
     * */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar arrow goes through the dispatcher so that it runs backPressCallBack, which
        // ends the flow as cancelled, exactly like a system back press.
        if (item.itemId==android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Android back press handling.
     * */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        // The callback is enabled from the start, so back never steps through web history; it
        // always closes the activity with a CANCELLED response.
        override fun handleOnBackPressed() {
            AnalyticsEvents.sendEvent(
                "idppm_status_cancelled"
            )
            sendResponseAndClose(IDPPMResponse(IDPPMStatus.CANCELLED))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.idppm_activity_idppmhost)
        // The toolbar must be found before updateAppBarUI installs it as the action bar.
        toolbar = findViewById(R.id.toolbar)

        updateAppBarUI()

        webView = findViewById(R.id.webview)
        progessBar = findViewById(R.id.progressIndicator)
        errorHeroImage = findViewById(R.id.error_thumbnail)
        errorTitle = findViewById(R.id.error_message_1)
        errorDescription = findViewById(R.id.error_message_2)
        errorCTA = findViewById(R.id.error_cta)
        errorCTA.setOnClickListener(this)
        contactSupportCTA = findViewById(R.id.contact_support_cta)
        contactSupportCTA.setOnClickListener(this)
        group = findViewById(R.id.error_group)

        // The same PropertyManager instance is handed to both DataProvider and the view model
        // factory.
        propertyManager = PropertyManager()
        // The spinner starts before any state arrives, so it is already running for LOADING.
        startProgressBarAnimation()
        // Clients and the bridge are attached before any loadUrl call, so the first page load
        // already reports to them.
        setUpWebViewSettings()
        // Must run before the view model is built, because payload is passed to its factory; a
        // missing extra throws here and onCreate goes no further.
        loadPayloadFromIntent()

        idppmHostViewModel = IDPPMHostViewModel.instance(
            payload,
            application,
            DataProvider(application, propertyManager),
            propertyManager
        ).let {
            // The object from instance(...) is used as the factory. ViewModelProvider returns the
            // existing view model for this owner if one was already created, for example after a
            // configuration change.
            ViewModelProvider(this, it)[IDPPMHostViewModel::class.java]
        }

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallBack)
        WebView.setWebContentsDebuggingEnabled(false)

        lifecycleScope.launch {
            // With CREATED, collection starts in onCreate and stops only when the activity is
            // destroyed, so states are handled even while stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                idppmHostViewModel.uiState.collect { state ->
                    uiState = state
                    // Each emission clears the title first; only PRIVACY_ADVISOR sets it again, so
                    // its title never lingers into a later state.
                    updateAppBarTitle()
                    when (state.state) {
                        UIState.LOADING -> {
                            // Progress animation is already running.
                        }

                        UIState.ERROR -> {
                            state.error?.let { error ->
                                when {
                                    error.subscriptionAlreadyExits -> showSubscriptionExitsError()
                                    error.isNetworkError && errorCTA.text.isNullOrEmpty() -> showSubscriptionAPIErrorWithRetry()
                                    error.isNetworkError -> showSubscriptionAPIError()
                                    else -> sendResponseAndClose(
                                        IDPPMResponse(
                                            status = IDPPMStatus.ERROR,
                                            errorCode = IDPPMError.INVALID_PARAM
                                        )
                                    )
                                }
                            } ?: kotlin.run {
                                // An ERROR state without an error object closes with ERROR and no
                                // error code.
                                sendResponseAndClose(
                                    IDPPMResponse(
                                        status = IDPPMStatus.ERROR,
                                    )
                                )
                            }
                        }

                        // Both states load the URL carried in the state's data.
                        UIState.CREDIT_ACTIVATION,
                        UIState.ENROLL_PRIMARY -> {
                            loadWebView(state)
                        }

                        // These states finish as SUCCESS without showing any page.
                        UIState.IDA_ONLY,
                        UIState.DEFERRED -> {
                            sendResponseAndClose(
                                IDPPMResponse(
                                    status = IDPPMStatus.SUCCESS
                                )
                            )
                        }

                        UIState.IDV_ONLY,
                        UIState.IDV_UPDATE_EMAIL,
                        UIState.UPDATE_PROFILE -> {
                            // With no data, nothing happens here and the spinner keeps running.
                            state.data?.let { data ->
                                launchSPA(data)
                            }
                        }

                        UIState.PRIVACY_ADVISOR -> {
                            // Runs after the title reset above, so this title stays for the
                            // privacy advisor page.
                            updateAppBarTitle(getString(R.string.idppm_privacy_advisor_title))
                            loadWebView(state)
                        }

                        else -> {
                            // Any UIState not listed above closes the flow with a plain ERROR.
                            sendResponseAndClose(
                                IDPPMResponse(
                                    status = IDPPMStatus.ERROR
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    internal fun loadWebView(state: HostUIState) {
        // Only a non-null launch URL starts a page load; the trace id header is optional.
        if(state.data?.spaLaunchURL != null) {
            AnalyticsEvents.sendEvent("idppm_page_load_start")
            // Data without a launch URL closes with INVALID_PARAM below, as launchSPA does for the
            // same case.
            webView.loadUrl(
                checkNotNull(state.data.spaLaunchURL),
                getHeaders(state.data.traceId)
            )
        } else {
            sendResponseAndClose(
                IDPPMResponse(
                    IDPPMStatus.ERROR,
                    errorCode = IDPPMError.INVALID_PARAM
                )
            )
        }
    }

    /**
     * Starts the spinning logo animation until the spa web page loads.
     * */
    private fun startProgressBarAnimation() {
        // Both pivots are 0.5 relative to the view itself, so the indicator spins about its own
        // centre.
        val rotate = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // One full turn per 1000 ms, repeated with no end; only clearAnimation in the loaded or
        // error paths stops it.
        rotate.duration = 1000
        rotate.repeatMode = Animation.RESTART
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()
        progessBar.startAnimation(rotate)
    }

    /**
     * Updates the app bar ui.
     *   i. Set app bar as action bar.
     *   ii. Sets the back indicator and clears the title.
     * */
    private fun updateAppBarUI() {
        // setSupportActionBar must come first, otherwise supportActionBar would still be null and
        // every call below would be skipped.
        setSupportActionBar(toolbar)
        with (supportActionBar) {
            this?.setHomeAsUpIndicator(R.drawable.idppm_ic_header_back_dark)
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
            // An empty title keeps the activity label from showing in the toolbar.
            this?.setTitle("")
        }
    }

    /**
     * Updates the toolbar title.
     * */
    internal fun updateAppBarTitle(title: String? = null) {
        // Passing null, or calling with no argument, clears the title to an empty string.
        this@IDPPMHostActivity.supportActionBar.apply {
            if(title != null)
                this?.title = title
            else
                this?.title = ""
        }
    }

    /**
     * Sets up web view settings.
     * */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebViewSettings() {
        webView.webViewClient = webViewClientSettings
        webView.webChromeClient = webChromeClientCallback
        // Exposes this activity's @JavascriptInterface methods, sendMessage here, to page scripts
        // as the global object androidBridge.
        webView.addJavascriptInterface(this, "androidBridge")
        // JavaScript must be on for the page to run at all, and for it to reach the bridge.
        webView.settings.javaScriptEnabled = true
    }

    /**
     * Load the `IDPPMRequestData` from the intent params.
     * */
    private fun loadPayloadFromIntent() {
        // API 33 and later use the type-checked overload; older versions use the deprecated
        // untyped one, which is the reason for the suppression.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(INTENT_PARAM_TOKEN, IDPPMRequestData::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra(INTENT_PARAM_TOKEN)

        // A null extra, whether it was never passed or could not be read, ends here with
        // IllegalArgumentException.
        if(data != null)
            this.payload = data
        else
            throw IllegalArgumentException("Invalid arguments")
    }

    /**
     * Launches SPA web page if the view model allows it for the plan,
     * otherwise closes with success.
     * */
    internal fun launchSPA(requestData: IDPPMRequestData) {
        // The view model decides from the credit-plan and relay-email flags whether a page is
        // needed at all.
        if (idppmHostViewModel.shouldLaunchSPA(requestData.isCreditPlan, requestData.isAppleRelayEmailID)) {
            // A null launch URL closes the flow with INVALID_PARAM instead of loading a page.
            requestData.spaLaunchURL?.let {
                AnalyticsEvents.sendEvent(
                    "idppm_page_load_start",
                    AnalyticsParamsBuilder
                        .Builder(uiState?.data)
                        .setFlowType()
                        .build()
                )
                webView.loadUrl(
                    it,
                    getHeaders(requestData.traceId)
                )
            } ?: sendResponseAndClose(
                IDPPMResponse(
                    IDPPMStatus.ERROR,
                    errorCode = IDPPMError.INVALID_PARAM
                )
            )
        } else {
            // No page is needed in this case, so the flow is reported as SUCCESS immediately after
            // the analytics event.
            AnalyticsEvents.sendEvent(
                "idppm_ida_plan_without_relay",
                AnalyticsParamsBuilder
                    .Builder(uiState?.data)
                    .setFlowType()
                    .build()
            )
            sendResponseAndClose(IDPPMResponse(IDPPMStatus.SUCCESS))
        }
    }

    /**
     * Generates headers to be used while loading SPA web page.
     * @param traceID trace id of the request data.
     * @return header with trace id and user agent.
     * */
    private fun getHeaders(traceID: String?) = HashMap<String, String>().apply {
        // Each header is added only when its value is non-null. With no user agent and no trace
        // id, the map is empty and loadUrl sends no extra headers.
        PropertyManager().userAgent?.let { put("X-Symc-User-Agent", it) }
        traceID?.let { put("X-NLOK-Trace-ID", it) }
    }

    /**
     * Renders error dialog content.
     * */
    private fun showAlertDialog() {
        AnalyticsEvents.sendEvent(
            "idppm_alert_popup",
            AnalyticsParamsBuilder
                .Builder(uiState?.data)
                .setFlowType()
                .build()
        )
        // Retry reloads the current page. Cancel goes through the back dispatcher and therefore
        // closes with CANCELLED. Dismissing the dialog by tapping outside leaves the page as it is
        // and sends no result.
        MaterialAlertDialogBuilder(this, R.style.idppm_NorthStarAlertDialogStyle).apply {
            setCancelable(true)
            setTitle(getString(R.string.idppm_connection_error_title))
            setMessage(getString(R.string.idppm_connection_error_message))
            setPositiveButton(getString(R.string.idppm_button_retry)) { dialog, _ ->
                dialog.dismiss()
                webView.reload()
            }
            setNegativeButton(getString(R.string.idppm_button_cancel)) { dialog, _ ->
                dialog.dismiss()
                onBackPressedDispatcher.onBackPressed()
            }
        }.show()
    }

    /**
     * Injects metadata into SPA web page.
     * */
    private fun injectMetaDataToSpa() {
        // sendMessage runs on the WebView's bridge thread, so the script evaluation is posted to
        // the UI thread that WebView calls require.
        webView.post {
            // The metadata string is run as script in the page, and its return value is discarded;
            // without metadata, nothing is sent.
            uiState?.data?.metaData?.let { metaData ->
                webView.evaluateJavascript(metaData, null)
            }
        }
    }

    /**
     * Closes the current activity and sends
     * result to the caller.
     * */
    internal fun sendResponseAndClose(response: IDPPMResponse) {
        // Every exit path comes through here, so this log records each final response.
        SymLog.i(LOG_TAG, response.toString())
        val intent = Intent().apply {
            putExtra(INTENT_RESULT, response)
        }
        // RESULT_OK is reported even for cancellation and errors; the caller must read the
        // response status to tell the outcomes apart.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Show subscription already exits error state.
     * */
    internal fun showSubscriptionExitsError() {
        // All three error layouts follow the same pattern: fill the texts, show the error group
        // and remove the spinner. The CTA label chosen here later drives onClick.
        errorHeroImage.setImageResource(R.drawable.idppm_singleton_thumbnail)
        errorTitle.text = getString(R.string.idppm_singleton_error_title)
        errorDescription.text = getString(R.string.idppm_singleton_error_description)
        // This label is what makes onClick report OPEN_DASHBOARD.
        errorCTA.text = getString(R.string.idppm_open_dashboard_cta_label)
        group.visibility = View.VISIBLE
        // Explicitly shown again because the OK-only layout hides the description.
        errorDescription.visibility = View.VISIBLE
        progessBar.clearAnimation()
        progessBar.visibility = View.GONE

        AnalyticsEvents.sendEvent(
            "idppm_singleton_view_launched",
            AnalyticsParamsBuilder
                .Builder(uiState?.data)
                .setFlowType()
                .build()
        )
    }

    /**
     * Subscription enrollment API failed. Show "try again"
     * error state.
     * */
    internal fun showSubscriptionAPIErrorWithRetry() {
        AnalyticsEvents.sendEvent(
            "idppm_singleton_error_view_launched",
            AnalyticsParamsBuilder
                .Builder(uiState?.data)
                .setFlowType()
                .build()
        )
        errorHeroImage.setImageResource(R.drawable.idppm_error_thumbnail)
        errorTitle.text = getString(R.string.idppm_subscription_approval_error_title)
        errorDescription.text = getString(R.string.idppm_subscription_approval_error_sub_text)
        // This label makes onClick retry, and leaves the CTA text non-empty so that a later
        // network error picks the OK-only layout.
        errorCTA.text = getString(R.string.idppm_try_again_cta_label)
        group.visibility = View.VISIBLE
        errorDescription.visibility = View.VISIBLE
        progessBar.clearAnimation()
        progessBar.visibility = View.GONE
    }

    /**
     * Subscription enrollment API failed. Show "ok"
     * error state.
     * */
    internal fun showSubscriptionAPIError() {
        AnalyticsEvents.sendEvent(
            "idppm_singleton_error_view_launched",
            AnalyticsParamsBuilder
                .Builder(uiState?.data)
                .setFlowType()
                .build()
        )
        errorHeroImage.setImageResource(R.drawable.idppm_error_thumbnail)
        errorTitle.text = getString(R.string.idppm_subscription_approval_error)
        // This label makes onClick close the flow with ERROR.
        errorCTA.text = getString(R.string.idppm_ok_cta_label)
        group.visibility = View.VISIBLE
        // The description is hidden rather than cleared, so any earlier text stays in the view.
        errorDescription.visibility = View.GONE
        progessBar.clearAnimation()
        progessBar.visibility = View.GONE
    }

    /**
     * Opens a URL in external app.
     * @param url support url.
     * */
    private fun openSupportURL(url: String = "https://support.vendor.example/sp/en/us/home/current/contact") {
        // With no argument, the default support address is opened; bridge APP_LAUNCH_URL messages
        // pass their own URL instead.
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        // NEW_TASK starts the viewer in its own task, separate from this activity.
        browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        startActivity(browserIntent)
    }

    /**
     * Javascript bridge callback.
     * */
    @JavascriptInterface
    @Throws(JSONException::class)
    override fun sendMessage(message: String) {
        // The view model reads the event type from the raw JSON message, and each branch below
        // handles one event type.
        when (idppmHostViewModel.getEventTypeFromJSON(message)) {
            BridgeEvents.APP_GET_METADATA -> {
                injectMetaDataToSpa()
            }
            BridgeEvents.APP_LOADED -> {
                // View changes are moved to the UI thread because this callback runs on the bridge
                // thread.
                runOnUiThread {
                    progessBar.clearAnimation()
                    progessBar.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                }
            }
            BridgeEvents.APP_ERROR -> {
                // The view model builds the error response from the message contents before the
                // activity closes.
                sendResponseAndClose(idppmHostViewModel.getPayloadForErrorEvent(message))
            }
            BridgeEvents.APP_DONE -> {
                // The view model builds the success response from the message contents before the
                // activity closes.
                sendResponseAndClose(idppmHostViewModel.getPayloadForSuccessEvent(message))
            }
            BridgeEvents.APP_LAUNCH_URL -> {
                AnalyticsEvents.sendEvent(
                    "PostPurchase_LaunchUrl",
                    AnalyticsParamsBuilder
                        .Builder(uiState?.data)
                        .setFlowType()
                        .build()
                )
                // The URL to open is taken from the message by the view model.
                openSupportURL(idppmHostViewModel.getURL(message))
            }
            else -> {
                // Any unrecognised event type ends the flow with ERROR.
                sendResponseAndClose(IDPPMResponse(IDPPMStatus.ERROR))
            }
        }
    }

    /**
     * Buttons click callback.
     * 1. Error state call to action.
     * 2. Open support page.
     * */
    override fun onClick(v: View?) {
        // A click is routed by view id; a null view or any other id does nothing.
        when(v?.id) {
            errorCTA.id -> {
                // The action depends on the label last set by a show* method; a label matching
                // none of the three strings does nothing.
                when (errorCTA.text) {
                    getString(R.string.idppm_open_dashboard_cta_label) -> {
                        AnalyticsEvents.sendEvent(
                            "idppm_singleton_openDashboard",
                            AnalyticsParamsBuilder
                                .Builder(uiState?.data)
                                .setFlowType()
                                .build()
                        )
                        sendResponseAndClose(IDPPMResponse(IDPPMStatus.OPEN_DASHBOARD))
                    }

                    getString(R.string.idppm_ok_cta_label) -> {
                        AnalyticsEvents.sendEvent(
                            "idppm_error_view_okBtn",
                            AnalyticsParamsBuilder
                                .Builder(uiState?.data)
                                .setFlowType()
                                .build()
                        )
                        sendResponseAndClose(IDPPMResponse(IDPPMStatus.ERROR))
                    }

                    getString(R.string.idppm_try_again_cta_label) -> {
                        AnalyticsEvents.sendEvent(
                            "idppm_error_view_tryAgainBtn",
                            AnalyticsParamsBuilder
                                .Builder(uiState?.data)
                                .setFlowType()
                                .build()
                        )
                        // A retry happens only when the current state has data. It restarts the
                        // spinner, hides the error group and asks the view model to repeat the
                        // call; the outcome arrives as a new state in the collector.
                        uiState?.data?.let {
                            startProgressBarAnimation()
                            group.visibility = View.GONE
                            idppmHostViewModel.makeAPICall(it)
                        }
                    }
                }
            }
            contactSupportCTA.id -> {
                // The support page opens first, and the analytics event is sent after it.
                openSupportURL()
                AnalyticsEvents.sendEvent(
                    "idppm_contactSupport",
                    AnalyticsParamsBuilder
                        .Builder(uiState?.data)
                        .setFlowType()
                        .build()
                )
            }
        }
    }
}
