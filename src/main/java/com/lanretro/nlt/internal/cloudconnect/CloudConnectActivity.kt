/*
 * Hosts a cloud licensing flow as one activity, either silently through a REST call or loudly
 * inside a WebView whose page calls native handlers through a JavaScript bridge. onCreate reads
 * the requested action from the intent and claims a process-wide flow marker in ProductCoreModel
 * so that two flows cannot run at once. It then picks the REST path, the upgrade path, the
 * onboarding resume path or the web app. The web page drives work through the JS* inner classes;
 * the job handlers record failures in jobErrorInLoudFlow, which close-browser later turns into the
 * final result code. Every exit goes through finish(resultCode, detailCode), which returns the
 * result to the caller, saves it in shared preferences for getLastCCActionResult and releases the
 * marker.
 */
package com.lanretro.nlt.internal.cloudconnect

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.transition.Explode
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ExperimentalGetImage
import androidx.collection.ArrayMap
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritario.regionlocator.RegionLocator
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import com.lanretro.android.machineidentifier.MachineIdentifier
import com.lanretro.javascriptbridge.JavaScriptBridge
import com.lanretro.nlt.CCActionParams
import com.lanretro.nlt.CCActionResult
import com.lanretro.nlt.License
import com.lanretro.nlt.NortonLicensing
import com.lanretro.nlt.R
import com.lanretro.nlt.databinding.NltActivityCloudConnectBinding
import com.lanretro.nlt.internal.Provider
import com.lanretro.nlt.internal.productinstance.ProductCoreModel
import com.lanretro.nlt.internal.shouldQueryAccount
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.symlog.SymLog
import dagger.Lazy
import java.io.InputStreamReader
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.evtevo.authenticator.oidctoken.OidcTokens
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * CloudConnect activity
 */
internal class CloudConnectActivity : AppCompatActivity() {

    /**
     * Shared constants and a static reader for the result of the last flow, which stays usable
     * after this activity is gone.
     */
    companion object {
        /**
         * Request code that ties the OCR scan activity started in scanOcrKey to its handling in
         * onActivityResult.
         */
        private const val RC_OCR_ACTIVATION = 88

        /**
         * Preference file holding only the last flow result; onCreate clears it and finish
         * rewrites it.
         */
        private const val PREFS = "CCFlow"
        private const val KEY_RESULT_ACTION = "CCResult_Action"
        private const val KEY_RESULT_CODE = "CCResult_Code"
        private const val KEY_RESULT_DETAIL = "CCResult_Detail"

        /**
         * Application meta-data key that JSLicenseAction.requesterId reads.
         */
        private const val KEY_SSO_REQUESTER_ID = "crossapp_sso_requester_id"

        /**
         * Saved-state key that lets a recreated activity know whether it still owns
         * ProductCoreModel.currentCCFlow.
         */
        private const val KEY_OWNS_FLOW_MARKER = "cc.owns_flow_marker"

        /**
         * Bridge response codes passed to ApiCallback.onComplete; they are separate from the
         * string job results below.
         */
        private const val JS_RESPONSE_CODE_OK = 0
        private const val JS_RESPONSE_CODE_ERROR = 1

        /**
         * Keys of the inner data object that toJobResult builds and isJobSuccess checks.
         */
        private const val JS_KEY_JOB_RESULT = "job.result"
        private const val JS_KEY_JOB_RESPONSE = "job.response"

        /**
         * Job results are strings, so "0" means success and "1" means failure inside the JSON sent
         * to the page.
         */
        private const val JS_JOB_SUCCESS = "0"
        private const val JS_JOB_FAILURE = "1"

        private const val KEY_NO_SIGN_UP = "nosignup"
        private const val KEY_CREATE_ACCOUNT = "showcreateaccount"

        /**
         * Reads what finish stored. With nothing stored, it returns an empty action,
         * RESULT_CANCELED and an empty detail.
         */
        internal fun getLastCCActionResult(context: Context): CCActionResult {
            val prefs = context.getSharedPreferences(PREFS, MODE_PRIVATE)
            val action = prefs.getString(KEY_RESULT_ACTION, "").orEmpty()
            val code = prefs.getInt(KEY_RESULT_CODE, RESULT_CANCELED)
            val detail = prefs.getString(KEY_RESULT_DETAIL, "").orEmpty()
            return CCActionResult(action, code, detail)
        }
    }

    /**
     * Set in onCreate and cleared in onDestroy; the binding getter throws if it is used outside
     * that window.
     */
    private var _binding: NltActivityCloudConnectBinding? = null

    private val binding get() = _binding!!

    @Inject
    lateinit var handlerFactories: Set<@JvmSuppressWildcards NortonLicensing.HandlerFactory>

    @Inject
    lateinit var maltClient: Lazy<MaltClient>

    @Inject
    lateinit var regionLocator: Lazy<RegionLocator>

    @Inject
    lateinit var license: Lazy<License>

    @Inject
    lateinit var cloudConnectRestClient: Lazy<CloudConnectRestClient>

    @Inject
    lateinit var injectedWebViewClient: Lazy<WebViewClient>

    /**
     * Built on first use from the injected factories. It is not synchronized, so it must only be
     * touched from the main thread.
     */
    internal val handlers by lazy(LazyThreadSafetyMode.NONE) {
        handlerFactories.getHandlers()
    }

    internal val upgradeChecker by lazy(LazyThreadSafetyMode.NONE) {
        Provider.get().getUpgradeChecker(applicationContext)
    }

    /**
     * Pending bridge callback for an OCR scan, set by scanOcrKey and consumed once by
     * onActivityResult.
     */
    private var ocrCallback: JavaScriptBridge.ApiCallback? = null

    /**
     * Replaced in startRestRequest when a silent flow escalates to the web app, so finish reports
     * the action that was actually run.
     */
    internal lateinit var ccActionParams: CCActionParams
    internal var ccKey: String? = null

    /**
     * Tracks resumed state for the check-foreground bridge call.
     */
    private var isForeground: Boolean = false

    /**
     * While true, showEBProgress keeps the progress bar visible whatever it is asked to do.
     */
    internal var isEBProgressLocked: Boolean = false

    /**
     * Points at the bound layout WebView once setupWebView has run; a non-null value makes later
     * setupWebView calls return early.
     */
    private var webView: WebView? = null
    private var javaScriptBridge: JavaScriptBridge? = null

    /**
     * First error code recorded by a failing job in the loud flow; cleared when the web app starts
     * and read by closeBrowser.
     */
    private var jobErrorInLoudFlow: String = ""

    /**
     * True only while this instance is responsible for clearing ProductCoreModel.currentCCFlow.
     */
    private var ownsFlowMarker: Boolean = false

    /**
     * Base server address from the property "cc.server.url", or a built-in default when the
     * property is absent, with the home path appended.
     */
    private val cloudConnectUrl: String by lazy {
        (PropertyManager().getProperty("cc.server.url")
                ?: "https://licensing.service.example") + "/cloudconnect/home/"
    }

    /**
     * Allowed domain regexes from project configuration
     */
    private val allowedDomainRegexs: List<String> by lazy {
        // Reads a JSON array of regex strings from a raw resource. The use block closes the reader
        // even if parsing throws.
        InputStreamReader(resources.openRawResource(R.raw.nlt_bridge_domain_config_cc)).use {
            Gson().fromJson(it, object : TypeToken<List<String>>() {}.type)
        }
    }

    /**
     * Looks up a brand-specific id with the brand name lowercased, then falls back to the default
     * id. For example, "ABC" is looked up under brandId.abc.
     */
    internal fun getBrandId(brand: String): String? {
        return PropertyManager().getProperty("brandId.${brand.lowercase(Locale.ROOT)}")
                ?: PropertyManager().getProperty("brandId.default")
    }

    /**
     * Same preference file that getLastCCActionResult and finish use.
     */
    private val prefs by lazy {
        getSharedPreferences(PREFS, MODE_PRIVATE)
    }

    /**
     * Logs each WebView event and forwards the page and request callbacks to the injected client,
     * so request interception lives outside this activity.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            SymLog.d("nlt", "onPageStarted: $url")
            injectedWebViewClient.get().onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            SymLog.d("nlt", "onPageFinished: $url")
            injectedWebViewClient.get().onPageFinished(view, url)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
            SymLog.d("nlt", "shouldInterceptRequest: ${request.url}")
            return injectedWebViewClient.get().shouldInterceptRequest(view, request)
        }

        // Only main-frame failures are handled, so a broken image or script in a subframe leaves
        // the page as it is.
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            SymLog.w("nlt", "onReceivedError: ${request.url} [${request.isForMainFrame}] [${error.errorCode}]")
            if (!request.isForMainFrame) {
                return
            }

            // replace the failed page with an empty one
            view.loadData("<html/>", "text/html", null)
            // The prompt waits until the activity is resumed, so an error that arrives in the
            // background is shown when the user returns.
            lifecycleScope.launchWhenResumed {
                WebViewErrorPrompt(this@CloudConnectActivity, request, error).show()
            }
        }

        // Always resends the form data instead of asking the user.
        override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
            SymLog.d("nlt", "onFormResubmission: ${view.url}")
            resend.sendToTarget()
        }

        // The request stays pending until the prompt calls proceed or cancel on the handler. The
        // error is also sent to remote logging.
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            SymLog.e("nlt", "onReceivedSslError: ${view.url} [$error]")
            Provider.get().getRemoteLog().recordException(SSLException("error [$error] loading ${view.url}"))
            lifecycleScope.launchWhenResumed {
                WebViewSslErrorPrompt(view, this@CloudConnectActivity, handler, error).show()
            }
        }
    }

    /**
     * The order of steps matters: parse the params, inject the dependencies, reject an empty
     * action, check for a running flow, claim the marker, and only then build the UI and start the
     * work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ccActionParams = CCActionParams.fromIntent(intent)
        ccKey = ccActionParams.cckey

        // Injection must come before any Lazy field or handler is touched by the start methods
        // below.
        Provider.get().getCloudConnectComponent(this)
                .inject(this)

        // A None action finishes right away with code 0, before any UI or marker is set up.
        if (ccActionParams is CCActionParams.None) {
            finish(0)
            return
        }

        // A screen recreated after a configuration change owns the marker its first instance set,
        // so its finish below releases it.
        ownsFlowMarker = savedInstanceState?.getBoolean(KEY_OWNS_FLOW_MARKER) ?: false

        // When another flow is already running, this one ends with code 11 and a message naming
        // that flow. Because ownsFlowMarker is false in a fresh instance, the other flow's marker
        // is left in place.
        if (ProductCoreModel.isActionPending(ccActionParams)) {
            val msg = "${ProductCoreModel.currentCCFlow} is already in progress."
            SymLog.e("nlt", msg)
            finish(11, msg)
            return
        }

        // From here on, every path has to end in finish so that the marker is released.
        ProductCoreModel.currentCCFlow = ccActionParams
        ownsFlowMarker = true

        // Activity transitions must be requested before setContentView, which runs below.
        window.run {
            requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            exitTransition = Explode()
        }

        _binding = NltActivityCloudConnectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Clears the previous flow's stored result, so getLastCCActionResult only sees this flow's
        // outcome once finish writes it.
        prefs.edit {
            clear()
        }

        // Resuming onboarding and silent actions show the silent view; loud actions switch to the
        // web view in startCloudConnectWebApp.
        if (ccActionParams is CCActionParams.ResumeOnboarding) {
            binding.run {
                ccLoudView.visibility = View.GONE
                ccSilentView.visibility = View.VISIBLE
            }

            resumeAppConfigDownload()
        } else if (ccActionParams.loud) {
            startCloudConnectWebApp()
        } else {
            binding.run {
                ccLoudView.visibility = View.GONE
                ccSilentView.visibility = View.VISIBLE
            }

            // The refresh actions pass false, so a LAUNCHCCTLOUD answer never opens the web app
            // for them; other silent actions may escalate.
            when (ccActionParams) {
                is CCActionParams.PmvUpgrade -> startPmvUpgradeAction()
                is CCActionParams.RefreshServiceResponse -> startRestRequest(false)
                is CCActionParams.RefreshProductInstance -> startRestRequest(false)
                else -> startRestRequest(true)
            }
        }

        // Picks the label for the silent screen. A silent Onboard, a ResumeOnboarding or a Renew
        // with receipts shows "activating", a PmvUpgrade shows "upgrading", and anything else
        // shows "loading".
        binding.silentLoadingText.setText(
                when {
                    ccActionParams is CCActionParams.ResumeOnboarding -> R.string.nlt_activating
                    ccActionParams is CCActionParams.Onboard && !ccActionParams.loud -> R.string.nlt_activating
                    ccActionParams is CCActionParams.Renew && ccActionParams.receipts.isNotEmpty() -> R.string.nlt_activating
                    ccActionParams is CCActionParams.PmvUpgrade -> R.string.nlt_upgrading
                    else -> R.string.nlt_loading
                })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the ownership flag so the instance recreated after a configuration change can
        // release the marker.
        outState.putBoolean(KEY_OWNS_FLOW_MARKER, ownsFlowMarker)
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    /**
     * Clears the OCR callback and the bridge first, then detaches the WebView from its parent
     * before destroying it. The cast assumes the view is still attached.
     */
    override fun onDestroy() {
        ocrCallback = null

        javaScriptBridge?.destroy()

        webView?.run {
            (parent as ViewGroup).removeView(this)
            removeAllViews()
            destroy()
        }
        _binding = null

        super.onDestroy()
    }

    /**
     * Collects the upgrade checker's flow inside lifecycleScope. collectLatest cancels the
     * handling of an older emission when a newer one arrives.
     */
    private fun startPmvUpgradeAction() {
        SymLog.d("nlt", "start PmvUpgrade action")

        lifecycleScope.launch { // this: CoroutineScope
            upgradeChecker.startUpgrade()
                    .collectLatest { PmvUpgradePendingWorkHandler(this@CloudConnectActivity).handle(it) }
        }
    }

    /**
     * Ends with 0 on success, or with 7 and a detail that says whether a retry is possible.
     */
    private fun resumeAppConfigDownload() {
        ProductCoreModel(applicationContext)
                .resumeDataDownloading(
                        onSuccess = {
                            finish(0)
                        },
                        onFailure = { retry ->
                            val errorDetail = if (retry) {
                                "APPLY_PRODUCT_INSTANCE_FAILED"
                            } else {
                                "APPLY_PRODUCT_INSTANCE_FAILED_NO_RETRY"
                            }
                            finish(7, errorDetail)
                        }
                )
    }

    /**
     * Runs once the activity is at least created. The client is closed by use after it answers.
     */
    internal fun startRestRequest(handleLaunchLoud: Boolean) = lifecycleScope.launchWhenCreated {
        // Destructures the response into success, result code, detail, whether the server asks for
        // the loud UI, and which loud action to run.
        val (success, resultCode, resultDetail, launchLoud, launchAction) = cloudConnectRestClient.get().use {
            it.sendRequest(ccActionParams)
        }
        SymLog.d("nlt", "startRestRequest: ${ccActionParams.action} [$success] [$resultCode] [$resultDetail]")

        // Outcome order: success finishes with 0; an allowed escalation switches to the web app;
        // otherwise the server's own code and detail are returned.
        if (success) {
            finish(0)
        } else if (launchLoud && handleLaunchLoud) {
            SymLog.w("nlt", "Silent flow LAUNCHCCTLOUD with $launchAction")

            // Only three escalation actions are known. Each one builds new params that keep the
            // key, receipts or token needed by the web app, and any other value finishes with code
            // 8.
            when (launchAction) {
                "SeatTransfer" -> {
                    ccActionParams = CCActionParams.SeatTransfer(ccActionParams.receipts)
                    startCloudConnectWebApp()
                }
                "Onboard" -> {
                    // Rebuilt as a loud Onboard so the web app runs with the same key, receipts
                    // and access token.
                    ccActionParams = CCActionParams.Onboard(cckey = ccActionParams.cckey,
                            receipts = ccActionParams.receipts, loud = true, accessToken = ccActionParams.accessToken)
                    startCloudConnectWebApp()
                }
                "Activate" -> {
                    ccActionParams = CCActionParams.Activate(cckey = ccActionParams.cckey)
                    startCloudConnectWebApp()
                }
                else -> {
                    SymLog.w("nlt", "Silent flow LAUNCHCCTLOUD with $launchAction not supported")
                    finish(8)
                }
            }
        } else {
            finish(resultCode, resultDetail)
        }
    }

    private fun setBrowserVisibility(visible: Boolean) {
        binding.ccEbWebview.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Returns the visibility the bar had before this call, because also yields its receiver before
     * the assignment runs. With the lock set, a call with false still leaves the bar VISIBLE.
     */
    internal fun showEBProgress(show: Boolean) = binding.ccEbProgressBar.visibility.also {
        SymLog.d("nlt", "showEBProgress: $show")
        binding.ccEbProgressBar.visibility = if (show || isEBProgressLocked) View.VISIBLE else View.GONE
    }

    /**
     * Opens the URL in another app. It returns false only when no activity can handle the intent.
     */
    private fun launchExternalUrl(url: String): Boolean {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        } catch (e: ActivityNotFoundException) {
            // do nothing
        }

        return false
    }

    /**
     * Can be called from onCreate or after an escalation. Each call resets the recorded job error
     * and reuses the WebView if it already exists.
     */
    internal fun startCloudConnectWebApp(url: String = cloudConnectUrl) {
        jobErrorInLoudFlow = ""

        setupWebView()
        binding.run {
            ccLoudView.visibility = View.VISIBLE
            ccSilentView.visibility = View.GONE
        }
        showEBProgress(true)

        // Runs in a coroutine because the account token query suspends until its flow sends a
        // value.
        lifecycleScope.launch { // this: CoroutineScope
            val view = checkNotNull(webView)

            // The user-agent header is sent on every load; Authorization is added only when a
            // token is available.
            val headers = ArrayMap<String, String>().apply {
                put("X-Symc-User-Agent", PropertyManager().getUserAgent())
            }

            // Token precedence: the token in the params first, then an account query if the params
            // ask for one; an empty query result means the page loads without Authorization.
            if (ccActionParams.accessToken.isNotEmpty()) {
                headers["Authorization"] = "Bearer ${ccActionParams.accessToken}"
                view.loadUrl(url, headers)
            } else {
                if (ccActionParams.shouldQueryAccount()) {
                    // first() suspends until the callbackFlow sends its single value, which is an
                    // empty string on failure.
                    val accessToken = AccountManager.instance
                            .queryAccountAccessToken()
                            .first()
                    if (accessToken.isNotEmpty()) {
                        headers["Authorization"] = "Bearer $accessToken"
                    }

                    view.loadUrl(url, headers)
                } else {
                    view.loadUrl(url, headers)
                }
            }
        }
    }

    /**
     * JavaScript is needed for the bridge. The function does nothing when a WebView is already set
     * up.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        if (webView != null) return

        val localWebView = WebView(this)

        // Clears the WebView cache and all cookies, so each new web session starts without cookies
        // from earlier sessions.
        localWebView.clearCache(true)

        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        // Uses the WebView from the layout, not the one created above, as the view the bridge and
        // clients attach to.
        binding.ccEbWebview.also { webView ->
            this.webView = webView

            // Add a chromeclient for webview content logging like alert or window.console
            webView.webChromeClient = object : WebChromeClient() {
                // Console messages go to the default handler only in debuggable builds; returning
                // true in other builds marks them as handled so they are dropped.
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    /**
                     * Only append the webview console log messages to Logcat
                     * if the app is debuggable
                     */
                    return if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                        super.onConsoleMessage(consoleMessage)
                    } else {
                        return true
                    }
                }
            }

            // Add webView client for handling WebView related events
            webView.webViewClient = webViewClient

            webView.run {
                run {
                    isFocusable = true
                    // A scale of 0 leaves the zoom to the WebView default.
                    setInitialScale(0)
                    isVerticalScrollBarEnabled = false

                    val webSettings = settings

                    webSettings.run {
                        // allow JavaScript
                        javaScriptEnabled = true

                        // allow window.open() for creating multiple web instances
                        javaScriptCanOpenWindowsAutomatically = true

                        // allow multiple web instances
                        setSupportMultipleWindows(true)

                        // use normal layout algorithm
                        layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

                        // allow local storage in the WebKit engine
                        domStorageEnabled = true

                        // allow WebSQL database
                        databaseEnabled = true

                        // utilize cache by default
                        cacheMode = WebSettings.LOAD_DEFAULT

                        // allow geo-location picking through browser
                        setGeolocationEnabled(true)
                    }

                }
            }

            // Decides per call whether the page may use the native APIs, and lists the handler
            // objects whose annotated methods the bridge exposes.
            val jsListener = object : JavaScriptBridge.Listener {
                override fun shouldExecuteJavaScriptApi(jsApi: String): Boolean {
                    /**
                     * Allow JS execution only on the pages enrolled in allowed domain regexes.
                     */
                    val webView = checkNotNull(webView)
                    // Checks the host of the page currently loaded, not where the call came from.
                    // A URL without a host denies the call.
                    val host = Uri.parse(webView.url).host ?: return false

                    // An empty or missing list of allowed regexes denies every call.
                    if (allowedDomainRegexs.isEmpty()) return false

                    // Regex.matches needs the whole host to match, so a pattern for a.b does not
                    // accept x.a.b.
                    return allowedDomainRegexs.any { pattern ->
                        Regex(pattern).matches(host)
                    }
                }

                override fun getJavaScriptApiHandlers(): List<Any> {
                    return listOf(
                            JSUIAction(),
                            JSJobProcessor(),
                            JSMachineIdentifierAction(),
                            JSDeviceInfoAction(),
                            JSOxygenAction(),
                            JSLicenseAction(),
                            JSProductAction()
                    )
                }
            }

            // Created last so the listener and both clients are in place before the page can call
            // in.
            javaScriptBridge = JavaScriptBridge(webView, jsListener)
        }
    }

    /**
     * Records code 4 before super finishes the activity, so the caller receives a result instead
     * of a bare cancel.
     */
    override fun onBackPressed() {
        finish(4)
        super.onBackPressed()
    }

    @OptIn(markerClass = [ExperimentalGetImage::class])
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            RC_OCR_ACTIVATION -> {
                // The callback is read once and then cleared, so a late or repeated result for the
                // same request is ignored.
                val callback = ocrCallback

                if (null != callback) {
                    try {
                        val jsonObject = JSONObject()
                        // A successful scan sends the key with job result "0"; a cancel or any
                        // other result code sends a null response with "1".
                        if (resultCode == RESULT_OK) {
                            val activationKey = data?.getStringExtra("key_ocr_value")
                            SymLog.i("nlt", "Activation key found: ${activationKey != null}")

                            // The key may be null if the scan activity returned no extra; it is
                            // still reported as success.
                            jsonObject.put(JS_KEY_JOB_RESPONSE, activationKey)
                            jsonObject.put(JS_KEY_JOB_RESULT, JS_JOB_SUCCESS)
                        } else {
                            SymLog.i("nlt", "No activation key from OCR scan")

                            jsonObject.put(JS_KEY_JOB_RESPONSE, null)
                            jsonObject.put(JS_KEY_JOB_RESULT, JS_JOB_FAILURE)
                        }
                        callback.onComplete(JS_RESPONSE_CODE_OK, jsonObject)
                    } catch (e: JSONException) {
                        // If the JSON cannot be built, the page gets a bridge error code with no
                        // data.
                        callback.onComplete(JS_RESPONSE_CODE_ERROR, null)
                    }
                }

                ocrCallback = null
            }
        }
    }

    /**
     * Single exit point. Code 0 maps to RESULT_OK and any other code to RESULT_CANCELED, while the
     * exact code and detail travel in the extras and the preferences; finish(7, "SYNC_PSN_FAILED")
     * gives RESULT_CANCELED with 7 stored.
     */
    internal fun finish(resultCode: Int, detailCode: String = "") {
        val result = CCActionResult(ccActionParams.action,
                resultCode, detailCode)

        val data = Intent().apply {
            putExtra("com.pritario.nlt.extra.CC_FLOW_RESULT", result)
            putExtra("com.pritario.nlt.extra.CC_ACTION_PARAM", ccActionParams)
        }

        // The result is also stored so that getLastCCActionResult can read it after this activity
        // is destroyed.
        getSharedPreferences(PREFS, MODE_PRIVATE).edit {
            putString(KEY_RESULT_ACTION, result.action)
            putInt(KEY_RESULT_CODE, result.resultCode)
            putString(KEY_RESULT_DETAIL, result.detailCode)
        }

        val resultCode = if (resultCode == 0) RESULT_OK else RESULT_CANCELED
        setResult(resultCode, data)

        // Only the owner clears the marker, so an instance turned away because another flow was
        // running leaves that flow's marker alone.
        if (ownsFlowMarker) {
            ProductCoreModel.currentCCFlow = null
            ownsFlowMarker = false
        }
        finish()
    }

    /**
     * UI and navigation calls from the web page. Every method answers through the given callback.
     */
    inner class JSUIAction {
        @JavaScriptBridge.Api(names = ["set-app-ready"])
        fun setAppReady(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "setAppReady: $params")
            showEBProgress(false)
            callback.onComplete(JS_RESPONSE_CODE_OK, null)
        }

        @JavaScriptBridge.Api(names = ["check-foreground"])
        fun checkForeground(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "checkForeground: $params")
            // Sends the resumed state as the string "true" or "false".
            callback.onComplete(JS_RESPONSE_CODE_OK, isForeground.toString())
        }

        @JavaScriptBridge.Api(names = ["hide-browser"])
        fun hideBrowser(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "hideBrowser: $params")
            setBrowserVisibility(false)
            callback.onComplete(JS_RESPONSE_CODE_OK, null)
        }

        @JavaScriptBridge.Api(names = ["show-browser"])
        fun showBrowser(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "showBrowser: $params")
            setBrowserVisibility(true)
            callback.onComplete(JS_RESPONSE_CODE_OK, null)
        }

        @JavaScriptBridge.Api(names = ["show-progress"])
        fun showBrowserProgress(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "showBrowserProgress: $params")
            // A missing or non-boolean first parameter gets a bridge error, and the bar is left as
            // it was.
            try {
                showEBProgress(params.getBoolean(0))
                callback.onComplete(JS_RESPONSE_CODE_OK, null)
            } catch (e: JSONException) {
                callback.onComplete(JS_RESPONSE_CODE_ERROR, null)
            }
        }

        @JavaScriptBridge.Api(names = ["dismiss-progress"])
        fun dismissBrowserProgress(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "dismissBrowserProgress: $params")
            showEBProgress(false)
            callback.onComplete(JS_RESPONSE_CODE_OK, null)
        }

        /**
         * Turns the page's final job result into the activity result, so the activity finishes
         * before the callback is answered.
         */
        @JavaScriptBridge.Api(names = ["close-browser"])
        fun closeBrowser(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "closeBrowser: $params")

            try {
                val jobResult = params.getString(0)
                // Result mapping: empty gives 0; "0" gives 0, or 7 with the recorded error, for
                // example 7 with "EMPTY_PRODUCT_INSTANCE"; any other string gives 1 with that
                // string as the detail.
                if (TextUtils.isEmpty(jobResult)) {
                    finish(0, jobResult)
                } else if (jobResult == JS_JOB_SUCCESS) {
                    finish(
                            if (jobErrorInLoudFlow.isNotEmpty()) {
                                7
                            } else {
                                0
                            },
                            jobErrorInLoudFlow
                    )
                } else {
                    finish(1, jobResult)
                }
            } catch (e: JSONException) {
                // A missing first parameter still ends the flow, with code 1.
                SymLog.e("nlt", "closeBrowser: invalid parameters")
                finish(1, "invalid params")
            }

            callback.onComplete(JS_RESPONSE_CODE_OK, null)
        }

        @JavaScriptBridge.Api(names = ["launch-uri"])
        fun launchUri(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "launchUri: $params")
            // Answers OK only when some app accepted the URI.
            try {
                val uri = params.getString(0)
                if (launchExternalUrl(uri)) {
                    callback.onComplete(JS_RESPONSE_CODE_OK, null)
                } else {
                    callback.onComplete(JS_RESPONSE_CODE_ERROR, null)
                }
            } catch (e: JSONException) {
                callback.onComplete(JS_RESPONSE_CODE_ERROR, null)
            }
        }

        @JavaScriptBridge.Api(names = ["is-ocr-key-supported"])
        @OptIn(markerClass = [ExperimentalGetImage::class])
        fun isOcrKeySupported(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            // The response is an object with one boolean field saying whether OCR key scanning
            // works on this device.
            SymLog.d("nlt", "isOcrKeySupported: $params")
            val data = JSONObject().apply {
                try {
                    put("supported", OcrScanFragment.isOcrSupported(this@CloudConnectActivity))
                } catch (e: JSONException) {
                    SymLog.e("nlt", "isOcrKeySupported: $e")
                }
            }
            callback.onComplete(JS_RESPONSE_CODE_OK, data)
        }

        /**
         * Logs the event and always reports success; nothing else is done with it.
         */
        @JavaScriptBridge.Api(names = ["analytics-eventLiveData"])
        fun analyticsEvent(name: String, input: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "analyticsEvent: $input")
            callback.onComplete(JS_RESPONSE_CODE_OK, null)
        }
    }

    /**
     * Gives the page the machine identifier under the key "MID".
     */
    inner class JSMachineIdentifierAction {
        @JavaScriptBridge.Api(names = ["get-mid"])
        fun getMid(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "getMid: $params")
            val data = JSONObject().apply {
                try {
                    put("MID", MachineIdentifier.getInstance().mid)
                } catch (e: JSONException) {
                    SymLog.e("nlt", "getMid: $e")
                }
            }
            callback.onComplete(JS_RESPONSE_CODE_OK, data)
        }
    }

    /**
     * Device details for the page; the lookup itself runs in fetchDeviceInfo on lifecycleScope.
     */
    inner class JSDeviceInfoAction {
        /**
         * An empty operator name is sent as the literal string "null".
         */
        internal val carrierName: String
            get() {
                val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val carrierName = manager.networkOperatorName
                return if (carrierName.isEmpty()) {
                    "null"
                } else {
                    carrierName
                }
            }

        /**
         * Returns null when the serial is empty or when reading it throws SecurityException
         * because of missing permissions.
         */
        internal val iccid: String?
            get() {
                try {
                    val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val serialNumber = manager.simSerialNumber
                    if (!serialNumber.isNullOrEmpty()) {
                        return serialNumber
                    }
                } catch (ignored: SecurityException) {
                }
                return null
            }

        @JavaScriptBridge.Api(names = ["get-device-info"])
        fun getDeviceInfo(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "getDeviceInfo: $params")
            // Answered from a coroutine, so the bridge call returns before the callback is
            // completed.
            lifecycleScope.launch { fetchDeviceInfo(this@JSDeviceInfoAction, callback) }
        }
    }

    inner class JSOxygenAction {
        @JavaScriptBridge.Api(names = ["get-oxygen-properties"])
        fun getOxygenProperties(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "getOxygenProperties: $params")
            // Always reports job success, with an empty SiloId field.
            val data = JSONObject().apply {
                try {
                    put(JS_KEY_JOB_RESULT, JS_JOB_SUCCESS)
                    put("SiloId", "")
                } catch (e: JSONException) {
                    SymLog.e("nlt", "getOxygenProperties $e")
                }

            }
            callback.onComplete(JS_RESPONSE_CODE_OK, data)
        }
    }

    /**
     * Product details for the page: language and app version.
     */
    inner class JSProductAction {
        @JavaScriptBridge.Api(names = ["get-product-properties"])
        fun getProductProperties(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "getProductProperties: $params")
            val data = JSONObject().apply {
                try {
                    // Uses the first configured locale's language in upper case; for example, "en"
                    // becomes "EN".
                    val locale = resources.configuration.locales[0].language.uppercase(Locale.US)
                    put("Locale", locale)
                    // Version is added only when it is non-empty.
                    val appVersion = applicationContext.packageManager.getPackageInfo(packageName, 0).versionName
                    if (appVersion!!.isNotEmpty()) {
                        put("Version", appVersion)
                    }
                } catch (e: JSONException) {
                    SymLog.e("nlt", "getProductProperties $e")
                }
            }

            callback.onComplete(JS_RESPONSE_CODE_OK, data)
        }

        /**
         * Do Nothing but just return success.
         */
        @JavaScriptBridge.Api(names = ["set-product-properties"])
        fun setProductProperties(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            // Answers OK with an empty string and changes nothing.
            SymLog.d("nlt", "setProductProperties: $params")
            callback.onComplete(JS_RESPONSE_CODE_OK, "")
        }
    }

    /**
     * License-related calls from the page; only get-license-properties does any work.
     */
    inner class JSLicenseAction {

        /**
         * Reads the requester id from application meta-data, or returns an empty string when the
         * package lookup fails.
         */
        internal val requesterId: String
            get() {
                return try {
                    val appInfo = packageManager
                            .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                    appInfo.metaData.getString(KEY_SSO_REQUESTER_ID).orEmpty()
                } catch (e: PackageManager.NameNotFoundException) {
                    ""
                }
            }

        @JavaScriptBridge.Api(names = ["get-license-properties"])
        fun getLicenseProperties(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "getLicenseProperties: $params")
            // The work is passed to LicensePropertiesAction, which completes the callback from a
            // coroutine.
            lifecycleScope.launch { LicensePropertiesAction(this@CloudConnectActivity, this@JSLicenseAction, callback).run() }
        }

        fun setLicenseProperties(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "setLicenseProperties: $params")
            callback.onComplete(JS_RESPONSE_CODE_ERROR, null)
        }

        @JavaScriptBridge.Api(names = ["in-app-purchase"])
        fun inAppPurchase(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d("nlt", "inAppPurchase: $params")
            // Always answers with a bridge error.
            callback.onComplete(JS_RESPONSE_CODE_ERROR, null)
        }
    }

    /**
     * Runs the jobs sent by the page. Each job handler returns a result object built by
     * toJobResult, and failures also set jobErrorInLoudFlow for closeBrowser.
     */
    internal inner class JSJobProcessor {
        /**
         * Processes the jobs passed as a JSONArray in the first parameter.
         */
        @JavaScriptBridge.Api(names = ["process-jobs"])
        fun processJobs(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            // Locks the progress bar visible so set-app-ready or dismiss-progress calls made
            // during the jobs cannot hide it. The earlier visibility goes to processJobs so
            // the bar can be restored afterwards.
            isEBProgressLocked = true
            val progressWasShown = showEBProgress(true)

            // The first parameter must be the array of jobs; it is passed to processJobs, together
            // with an empty array for the results.
            val jobCount = params.getJSONArray(0)
            SymLog.i("nlt", "processJobs: jobs=${jobCount.length()}")

            val result = JSONArray()

            lifecycleScope.launch {
                processJobs(jobCount, this@JSJobProcessor, result, progressWasShown, callback)
            }
        }

        /**
         * Sends a job that no built-in handler covers to the injected handlers. An empty action
         * from the conversion means no handler claimed the job, and a failure result is returned.
         */
        internal suspend fun handleExtraJob(job: String, data: JSONObject?): JSONObject {
            SymLog.i("nlt", "handleExtraJob: $job")
            val (action, param) = handlers.convertCCJobToActions(job, data)
            if (action.isEmpty()) {
                SymLog.e("nlt", "handleExtraJob: $job no handler")
                return toJobResult(JSONObject(), job, false)
            }
            SymLog.i("nlt", "handleExtraJob: $job ${param.length}")

            // processFirst runs the action on the handlers; its success flag and data become the
            // job result.
            val result = processFirst(handlers, action, param)
            return if (result.success) {
                SymLog.i("nlt", "handleExtraJob: $job is handled by external component")
                toJobResult(JSONObject(), job, true, result.data)
            } else {
                SymLog.e("nlt", "handleExtraJob: $job ${result.data} ${result.exception}")
                toJobResult(JSONObject(), job, false, result.data)
            }
        }

        /**
         * Every field except artifactid is required: a missing one throws JSONException, and the
         * job fails. A missing artifactid becomes an empty string.
         */
        internal suspend fun saveIdentity(job: String, data: JSONObject?): JSONObject {
            SymLog.i("nlt", "saveIdentity: $job")
            try {
                val firstName: String? = data?.getString("firstname")
                val lastName: String? = data?.getString("lastname")
                val guid: String? = data?.getString("accountguid")
                val email = data?.getString("username")
                val idpId = data?.getString("identityproviderid")
                val oid: String? = data?.optString("artifactid")

                // Tokens that are missing or cannot be parsed fall back to an empty OidcTokenInfo,
                // so the identity is still saved.
                val tokens = if (data?.has("oidctokens") == true) {
                    val oidcTokensStr = data.getString("oidctokens")
                    OidcTokenInfo.fromJson(oidcTokensStr) ?: OidcTokenInfo()
                } else {
                    OidcTokenInfo()
                }

                val currentTime = Calendar.getInstance().time
                SymLog.i("nlt", "Save identity: $firstName, $lastName, GUID: $guid, idp: $idpId at $currentTime")
                // The account save runs on the main dispatcher, whatever thread the job coroutine
                // is using.
                return withContext(Dispatchers.Main) {
                    saveIdentityAccount(email, guid, firstName, lastName, idpId, currentTime, oid ?: "", tokens, this@JSJobProcessor, job)
                }
            } catch (e: JSONException) {
                SymLog.e("nlt", "JSLicenseAction::setIdentity, JSONException occurred", e)
                return toJobResult(JSONObject(), job, false)
            }
        }

        /**
         * Needs a non-empty ConnectToken. A missing key, an empty token or a failed activation
         * each records ACTIVATE_BY_CONNECT_TOKEN_FAILED.
         */
        internal suspend fun activateLicense(job: String, data: JSONObject?): JSONObject {
            SymLog.d("nlt", "activateLicense: $job")

            val connectToken = try {
                data?.getString("ConnectToken")
            } catch (e: JSONException) {
                SymLog.e("nlt", "activateLicense: $e")
                jobErrorInLoudFlow = "ACTIVATE_BY_CONNECT_TOKEN_FAILED"
                // A missing key returns code 1, so isJobSuccess is false for it even before the
                // result string is checked.
                return toJobResult(JSONObject(), job, false, "Failed to get ConnectToken", 1)
            }

            if (!connectToken.isNullOrEmpty()) {
                val result = maltClient.get().activateByConnectToken(connectToken)
                if (!result.success) {
                    jobErrorInLoudFlow = "ACTIVATE_BY_CONNECT_TOKEN_FAILED"
                }
                return toJobResult(JSONObject(), job, result.success, result.output)
            } else {
                jobErrorInLoudFlow = "ACTIVATE_BY_CONNECT_TOKEN_FAILED"
                return toJobResult(JSONObject(), job, false, "CCAction activation requires connect token")
            }
        }

        internal suspend fun syncLicense(job: String, data: JSONObject?): JSONObject {
            SymLog.d("nlt", "syncLicense: $job")

            // The data argument is not used; a failed sync records SYNC_PSN_FAILED.
            val result = maltClient.get().syncLicense()
            if (!result.success) {
                jobErrorInLoudFlow = "SYNC_PSN_FAILED"
            }
            return toJobResult(JSONObject(), job, result.success, result.output)
        }

        /**
         * Steps: read the instance, pause license monitoring, sync the PSN, apply the instance,
         * then resume monitoring. Every exit after the pause resumes monitoring first.
         */
        internal suspend fun applyProductInstance(job: String, data: JSONObject?): JSONObject {
            SymLog.d("nlt", "applyProductInstance: $job")

            val productInstance = try {
                data?.getString("productInstance")
            } catch (e: JSONException) {
                SymLog.e("nlt", "applyProductInstance: $e")
                jobErrorInLoudFlow = "EMPTY_PRODUCT_INSTANCE"
                return toJobResult(JSONObject(), job, false, "Failed to get productInstance", 1)
            }

            // An empty or null instance fails before monitoring is paused.
            if (productInstance.isNullOrEmpty()) {
                jobErrorInLoudFlow = "EMPTY_PRODUCT_INSTANCE"
                return toJobResult(JSONObject(), job, false, "Invalid input")
            }

            val model = ProductCoreModel(applicationContext)
            // Paused so the license changes made during sync and apply are not picked up by the
            // monitor partway through.
            ProductCoreModel.stopMonitorLicenseChange()

            val syncPsnResult = maltClient.get().syncPsn(productInstance)
            // A failed sync stops the job before anything is applied.
            if (!syncPsnResult.success) {
                ProductCoreModel.startMonitorLicenseChange()
                jobErrorInLoudFlow = "SYNC_PSN_FAILED"
                return toJobResult(JSONObject(), job, false, syncPsnResult.output)
            }

            val res = model.applyProductInstance(productInstance)
            ProductCoreModel.startMonitorLicenseChange()

            // The retry flag selects the recorded error, which closeBrowser later reports with
            // code 7.
            if (!res.success) {
                jobErrorInLoudFlow = if (res.retry) {
                    "APPLY_PRODUCT_INSTANCE_FAILED"
                } else {
                    "APPLY_PRODUCT_INSTANCE_FAILED_NO_RETRY"
                }
                return toJobResult(JSONObject(), job, false, "Failed to download app config")
            } else {
                return toJobResult(JSONObject(), job, true)
            }
        }

        /**
         * Always fails with "not supported".
         */
        internal fun renewPoll(job: String, data: JSONObject?): JSONObject {
            SymLog.d("nlt", "renewPoll: $job $data")
            return toJobResult(JSONObject(), job, false, "not supported")
        }

        /**
         * Scan OCR Key
         *
         * @param data Ignored
         * @return JobResult
         */
        @OptIn(markerClass = [ExperimentalGetImage::class])
        internal suspend fun scanOcrKey(job: String, data: JSONObject?): JSONObject {
            // Starts the scan activity, then suspends until onActivityResult completes the stored
            // callback, which is expected to resume this coroutine with the job result.
            SymLog.d("nlt", "scanOcrKey: $job $data")

            val ocrActivationKeyIntent = Intent(this@CloudConnectActivity, OcrActivationKeyActivity::class.java)
            startActivityForResult(ocrActivationKeyIntent, RC_OCR_ACTIVATION)

            return suspendCoroutine { cont ->
                ocrCallback = ScanOcrKeyCallback(cont, this@JSJobProcessor, job)
            }
        }

        /**
         * Fills baseData in place and returns it. For example, toJobResult(JSONObject(), "X",
         * false, "m") gives Job "X", code 0 and data with job.result "1" and job.response "m".
         */
        internal fun toJobResult(baseData: JSONObject, job: String, success: Boolean, message: String = "", code: Int = 0): JSONObject {
            val result = baseData
            result.put("Job", job)
            result.put("code", code)//0 success

            val data = JSONObject()
            data.put(JS_KEY_JOB_RESULT, if (success) JS_JOB_SUCCESS else JS_JOB_FAILURE)
            data.put(JS_KEY_JOB_RESPONSE, message)

            result.put("data", data)
            return result
        }

        /**
         * Both checks must pass: a code of 0 and a job result of "0". A missing key throws
         * JSONException.
         */
        internal fun isJobSuccess(jobResult: JSONObject): Boolean {
            return jobResult.getInt("code") == 0 &&
                    jobResult.getJSONObject("data").getString(JS_KEY_JOB_RESULT) == JS_JOB_SUCCESS
        }
    }
}

/**
 * Turns the callback-based token query into a flow that sends exactly one value and then closes:
 * the token on success, or an empty string on failure or an invalid token.
 */
fun AccountManager.queryAccountAccessToken(): Flow<String> = callbackFlow {

    val propertyManager = PropertyManager()
    // Builds the OpenID Connect discovery location from the configured host name property.
    val uri = propertyManager.getProperty("cas.rest.uri.hostname") +
            "/sso/oidc1/token/.well-known/openid-configuration"

    // Calls the three-argument member function, which takes precedence over this extension with
    // the same name.
    this@queryAccountAccessToken.queryAccountAccessToken(
        uri,
        null,
        object : OidcTokens.AccessTokenCallback {
            override fun onOidcAccessTokenSuccess(accessToken: String) {
                SymLog.d("auth.AccountManager", "queryAccountAccessToken success")
                trySend(accessToken)
                close()
            }

            override fun onOidcAccessTokenFailure() {
                SymLog.d("auth.AccountManager", "queryAccountAccessToken: access token failure")
                trySend("")
                close()
            }

            override fun onOidcAccessTokenInvalid() {
                SymLog.d("auth.AccountManager", "queryAccountAccessToken: token is invalid")
                trySend("")
                close()
            }

        }
    )

    // Keeps the flow open until one of the callbacks calls close, so collectors such as first()
    // wait for the answer.
    awaitClose()
}
