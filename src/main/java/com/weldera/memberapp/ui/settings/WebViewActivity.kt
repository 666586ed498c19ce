package com.weldera.memberapp.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import com.auth0.android.jwt.JWT
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.Referrer
import com.rendavia.weldera.util.LinkType
import com.rendavia.weldera.util.OsUtil
import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.weldera.util.linkType
import com.rendavia.weldera.util.openDialer
import com.rendavia.weldera.util.openMail
import com.rendavia.weldera.util.urlWithQueryParams
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.i18n.Language
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.ActivityWebViewBinding
import com.weldera.memberapp.ui.extension.country
import com.weldera.memberapp.utility.AvastLog

import java.util.Locale
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Generic WebView screen, also hosting the HPP (Hosted Payment Page) billing flow.
 */
open class WebViewActivity : BaseActivity() {
    val binding by viewBinding(ActivityWebViewBinding::inflate)

    @Inject lateinit var threadPool: ExecutorService

    @Inject lateinit var memberManager: MemberManager

    private var trackingContext: HppTrackingContext? = null

    protected var redirectToBrowser = false
    protected var fromOnboarding = false
    protected var fromOnboardingDormant = false
    protected var printEnabled = false

    protected var url: String? = null

    protected var query: Map<String, String> = LinkedHashMap()
    private var headers: Map<String, String> = LinkedHashMap()

    var shouldDeferFinishingProgressBar: Boolean = false

    /**
     * A null url yields "".
     */
    protected fun urlWithMemberAppQuery(url: String?): String =
        url?.urlWithQueryParams("memberapp" to "android") ?: ""

    /**
     * For example, screenName "BillingWebViewScreen" logs as "Billing". With no screenName,
     * WebViewActivity logs as "WebView".
     */
    protected fun getLogScreenName() =
        if (TextUtils.isEmpty(screenName)) {
            this::class.java.simpleName.replace("Activity", "")
        } else {
            screenName!!
                .replace("Activity", "")
                .replace("Screen", "")
                .replace("WebView", "")
        }

    protected var webViewClient: WebViewClient =
        object : WebViewClient() {
            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                remoteLog("redirect", url)

                val linkType = url.linkType
                if (LinkType.TEL == linkType) { // open dialer with the number
                    openDialer(url)
                    return true
                }
                if (LinkType.MAILTO == linkType) { // open mail client with prefilled address
                    openMail(url)
                    return true
                }

                val newUrl = if (LinkType.MEMBERAPP == linkType) {
                    url.replace("memberapp://", "https://")
                } else {
                    url
                }

                // With redirectToBrowser set, every other link also leaves the app.
                if (redirectToBrowser || LinkType.MEMBERAPP == linkType) {
                    val intent =
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(newUrl)
                        }
                    startActivity(intent)
                    return true
                }
                // Loading the URL here and returning true keeps navigation inside this WebView.
                // The history buttons are refreshed because canGoBack may have changed.
                view.loadUrl(newUrl)
                updateBrowserHistoryButtons()
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                val url = request.url.toString()
                // The request overload delegates to the string one so both share the same routing.
                return shouldOverrideUrlLoading(view, url)
            }

            private fun shouldIgnoreError(failingUrl: String?): Boolean {
                var isIgnoreError: Boolean
                try {
                    // A null failingUrl reaches the Uri overload as null and is ignored. A URL
                    // that fails to parse is also ignored.
                    failingUrl?.toUri().let { uri ->
                        isIgnoreError = shouldIgnoreError(uri)
                    }
                } catch (e: Exception) {
                    AvastLog.app.e("${this@WebViewActivity}: Error parsing failing WebView url")
                    isIgnoreError = true
                }
                return isIgnoreError
            }

            // Errors are only handled when the failing host belongs to the currently loaded page's host
            private fun shouldIgnoreError(failingUri: Uri?): Boolean {
                val url = binding.settingsWv.url
                val currentHost = url?.toUri()?.host
                val failingHost = failingUri?.host
                if (null != failingHost && null != currentHost) {
                    if (failingHost.lowercase(Locale.getDefault()).endsWith(currentHost)) {
                        return false
                    }
                }
                return true
            }

            @Deprecated("deprecated")
            @Suppress("OverridingDeprecatedMember")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?,
            ) {
                remoteLog("error: $description", failingUrl)
                if (!shouldIgnoreError(failingUrl)) {
                    handleError()
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                val errorMessage = error.description
                val uri = request.url
                remoteLog("error: $errorMessage", uri.toString())
                if (!shouldIgnoreError(uri)) {
                    handleError()
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError,
            ) {
                val errorMessage = "primary error: ${error.primaryError} certificate: ${
                    error.certificate
                }"
                remoteLog("SSL error: $errorMessage", error.url)
                handleSSLError(handler, error)
            }

            // The page stays hidden while loading and is revealed in onPageFinished unless
            // revealing is deferred.
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                view.visibility = View.INVISIBLE
                binding.webviewPb.visibility = View.VISIBLE
                remoteLog("initiated", url)
            }

            // While deferred, the billing handshake controls when the page and spinner switch. The
            // history buttons are still refreshed.
            override fun onPageFinished(view: WebView, url: String?) {
                if (!shouldDeferFinishingProgressBar) {
                    view.visibility = View.VISIBLE
                    binding.webviewPb.visibility = View.GONE
                }
                updateBrowserHistoryButtons()
                // The print dialog opens after every finished load, including in-page navigations.
                if (printEnabled) {
                    createWebPrintJob(view)
                }
            }
        }

    private val navBackListener =
        View.OnClickListener {
            // At either end of the history, the back and forward buttons do nothing.
            if (binding.settingsWv.canGoBack()) {
                binding.settingsWv.goBack()
            }
        }

    private val navForwardListener =
        View.OnClickListener {
            if (binding.settingsWv.canGoForward()) {
                binding.settingsWv.goForward()
            }
        }

    protected open fun loadWebView(url: String) {
        if (TextUtils.isEmpty(url)) {
            handleError()
            return
        }
        when {
            // Headers take precedence: when both headers and a query are supplied, the query is
            // not applied.
            headers.isNotEmpty() -> {
                binding.settingsWv.loadUrl(url, headers)
            }

            query.isNotEmpty() -> {
                val urlWithQuery = url.urlWithQueryParams(query)
                binding.settingsWv.loadUrl(urlWithQuery)
            }

            else ->
                binding.settingsWv.loadUrl(url)
        }
    }

    override fun setupDependencies() = App[this].memberComponent().inject(this)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val extras = intent.extras
        // This setting is process-wide and affects every WebView in the app, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        var title = "WeldeRa"
        var useBackNav = false
        var content: String? = null
        if (extras != null) {
            // Once any extras exist, a missing title becomes "", not "WeldeRa". The default
            // applies only when the intent has no extras.
            title = extras.getString(EXTRA_TITLE, "")
            url = extras.getString(EXTRA_URL, "")
            printEnabled = extras.getBoolean(EXTRA_PRINT, false)
            useBackNav = extras.getBoolean(EXTRA_HIDE_NAV)
            screenName = extras.getString(EXTRA_TRACKING_SCREEN_NAME, "")
            redirectToBrowser = extras.getBoolean(EXTRA_REDIRECT_TO_BROWSER, false)
            fromOnboarding = extras.getBoolean(EXTRA_FROM_ONBOARDING, false)
            fromOnboardingDormant = extras.getBoolean(EXTRA_FROM_ONBOARDING_DORMANT, false)
            content = extras.getString(EXTRA_CONTENT, "")

            // Only a map value is accepted; anything else keeps the empty map. API 33 and later
            // use the typed getSerializable overload.
            if (
                extras.containsKey(EXTRA_HEADERS) &&
                extras.getSerializable(EXTRA_HEADERS) is MutableMap<*, *>
            ) {
                headers =
                    (if (Build.VERSION.SDK_INT >= 33) {
                        extras.getSerializable(EXTRA_HEADERS, Any::class.java)
                    } else {
                        extras.getSerializable(EXTRA_HEADERS)
                    } as? Map<String, String> ?: LinkedHashMap())
            }

            if (
                extras.containsKey(EXTRA_QUERY) &&
                extras.getSerializable(EXTRA_QUERY) is MutableMap<*, *>
            ) {
                query =
                    if (Build.VERSION.SDK_INT >= 33) {
                        extras.getSerializable(EXTRA_QUERY, Any::class.java)
                    } else {
                        extras.getSerializable(EXTRA_QUERY)
                    }
                        as? Map<String, String> ?: LinkedHashMap()
            }
            if (extras.containsKey(EXTRA_TRACKING_CONTEXT)) {
                trackingContext = extras.getParcelable(EXTRA_TRACKING_CONTEXT)
            }
        }
        supportActionBar?.let { actionBar ->
            actionBar.title = title
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }
        binding.errorBodyTv.text = Errors.get("WV001")

        with(binding.settingsWv) {
            settings.apply {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            webViewClient = this@WebViewActivity.webViewClient
            // Page scripts call these objects as MemberappErrorObserver.postMessage and
            // memberappHppObserver.postMessage.
            addJavascriptInterface(WebViewErrorInterface(), MEMBERAPP_ERROR_OBSERVER)
            addJavascriptInterface(WebViewBillingInterface(), HPP_BILLING_OBSERVER)
        }

        // Inline HTML wins over the URL. An empty url reaches loadWebView and shows the error
        // view. Without any extras, url is still null at this point.
        if (!content.isNullOrBlank()) {
            binding.settingsWv.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        } else {
            loadWebView(url!!)
        }
        val wvNavRl = binding.wvNavRl
        // A true EXTRA_HIDE_NAV hides the back and forward bar.
        wvNavRl.visibility = if (useBackNav) View.GONE else View.VISIBLE

        with(binding) {
            policyNavBackBtn.setOnClickListener(navBackListener)
            policyNavForwardBtn.setOnClickListener(navForwardListener)
        }
        initiateViews()
    }

    private fun handleError() {
        // A connected device goes to the overridable page-load handler; an offline one goes
        // straight to the error view.
        if (OsUtil.isConnected(this)) {
            // service error
            handlePageLoadError()
        } else {
            // no Internet connection
            onWebViewError()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        binding.settingsWv.destroy()
        super.onDestroy()
    }

    private fun createWebPrintJob(webView: WebView) {
        val printManager = getSystemService(PRINT_SERVICE) as PrintManager?
        if (printManager != null) {
            val jobName = "${getString(R.string.app_name)}Support Chat Document"
            val printAdapter: PrintDocumentAdapter =
                webView.createPrintDocumentAdapter(jobName)
            printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())!!
        } else {
            Toast.makeText(
                this,
                getString(com.weldera.memberapp.businesslogic.R.string.error_default),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    protected fun remoteLog(event: String?, uri: String?) {
        val url =
            uri
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    try {
                        it.toUri().buildUpon().clearQuery().build().toString()
                    } catch (e: Exception) {
                    }
                }
        WeldeRaAnalytics.log("WebView ${getLogScreenName()} $event, $url")
    }

    /**
     * Only the tint changes: accent means history exists, primary means none. The buttons remain
     * clickable either way.
     */
    protected fun updateBrowserHistoryButtons() {
        val primeColor = getTypedValueData(com.avast.android.ui.R.attr.colorPrimary)
        val accentColor = getTypedValueData(com.avast.android.ui.R.attr.colorAccent)
        if (binding.settingsWv.canGoBack()) {
            binding.policyNavBackBtn.setColorFilter(accentColor)
        } else {
            binding.policyNavBackBtn.setColorFilter(primeColor)
        }
        if (binding.settingsWv.canGoForward()) {
            binding.policyNavForwardBtn.setColorFilter(accentColor)
        } else {
            binding.policyNavForwardBtn.setColorFilter(primeColor)
        }
    }

    protected open fun handlePageLoadError() {
        onWebViewError()
    }

    protected fun handleSSLError(handler: SslErrorHandler, error: SslError?) {
        // Close is the only choice; it cancels the load and leaves the screen. The dialog cannot
        // be dismissed any other way.
        AlertDialog.Builder(this)
            .setMessage(R.string.other_ssl_error)
            .setPositiveButton(R.string.cap_close) { _, _ ->
                handler.cancel()
                onBackPressed()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    internal fun onWebViewError() {
        binding.settingsWv.visibility = View.GONE
        binding.errorLl.visibility = View.VISIBLE
    }

    protected fun onWebViewClose() {
        onBackPressed()
    }

    private fun isRequestedOriginLoaded(): Boolean {
        val requested = url?.takeIf { it.isNotBlank() }?.toUri() ?: return false
        val current = binding.settingsWv.url?.toUri() ?: return false
        val requestedHost = requested.host ?: return false
        return requestedHost.equals(current.host, ignoreCase = true) &&
            requested.scheme.equals(current.scheme, ignoreCase = true) &&
            requested.port == current.port
    }

    @SuppressLint("JavascriptInterface")
    private inner class WebViewErrorInterface {
        @JavascriptInterface
        fun postMessage(message: String?) {
            remoteLog("received javascript message on handler - $MEMBERAPP_ERROR_OBSERVER", null)
            // A null or "undefined" message is only logged. It still falls through and shows the
            // error view, because only "ErrorCloseView" closes the screen.
            if (message == null || "undefined".equals(message, ignoreCase = true))
                remoteLog(
                    "error, empty response in javascript handler - $MEMBERAPP_ERROR_OBSERVER",
                    null,
                )

            // JavascriptInterface methods run on a WebView background thread, so view changes are
            // posted to the main looper.
            Handler(Looper.getMainLooper()).post {
                if ("ErrorCloseView".equals(message, ignoreCase = true)) {
                    onWebViewClose()
                } else {
                    onWebViewError()
                }
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    private inner class WebViewBillingInterface {
        @JavascriptInterface
        fun postMessage(message: String) {
            AvastLog.app.d("WebView Callback Received: $message")
            // The same rule applies here: the JSON parse and all view work happen on the main
            // thread.
            Handler(Looper.getMainLooper()).post {
                val data: JSONObject
                try {
                    // A message that is not JSON is logged and shown as an error. Nothing else is
                    // done with it.
                    data = JSONObject(message)
                } catch (jsonException: JSONException) {
                    remoteLog("HPP Billing message", message)
                    onWebViewError()
                    return@post
                }
                // Billing messages are acted on only while the WebView still shows the same
                // scheme, host and port the activity was opened with. Any other page gets the
                // error view instead of the login payload.
                if (!isRequestedOriginLoaded()) {
                    remoteLog("HPP Billing message from unexpected origin", binding.settingsWv.url)
                    onWebViewError()
                    return@post
                }
                if ("HPP_NGP_APP_LOADED".equals(data.optString("status"), ignoreCase = true)) {
                    // This is set before the page finishes so onPageFinished leaves the WebView
                    // hidden and the spinner showing until the code is injected. Both failure
                    // paths below clear it again.
                    shouldDeferFinishingProgressBar = true
                    binding.toolbar.visibility = View.VISIBLE
                    binding.webviewPb.visibility = View.VISIBLE
                    // The origin check is repeated after the suspending calls because the page can
                    // navigate while they run. The code is injected only if the requested origin
                    // is still loaded.
                    lifecycleScope.launch {
                        runCatching {
                                // The member details result is discarded. A failure here skips the
                                // token call and goes straight to onFailure.
                                WeldeRaAuthenticator.instance.getMemberDetails(Referrer.STANDALONE, true)
                                WeldeRaAuthenticator.instance.getNortonToken()
                            }
                            .onSuccess { token: String ->
                                if (!isRequestedOriginLoaded()) {
                                    binding.webviewPb.visibility = View.GONE
                                    shouldDeferFinishingProgressBar = false
                                    onWebViewError()
                                    return@onSuccess
                                }
                                // The token's jti claim, not the token itself, is sent as
                                // autoLoginCode.
                                val callbackMessage =
                                    getJsonObject(
                                            JWT(token).getClaim("jti").asString(),
                                        )
                                        .toString()
                                val script =
                                    "Sym.Hpp.initHPPLLApp('$callbackMessage')"
                                binding.settingsWv.evaluateJavascript(script) { response ->
                                    AvastLog.app.d("WebView evaluate JS received: $response")
                                }
                                binding.webviewPb.visibility = View.GONE
                                binding.settingsWv.visibility = View.VISIBLE
                            }
                            .onFailure {
                                binding.webviewPb.visibility = View.GONE
                                shouldDeferFinishingProgressBar = false
                                onWebViewError()
                            }
                    }
                } else {
                    onWebViewError()
                }
            }
        }

        fun getJsonObject(autoLoginCode: String?): JSONObject {
            val wholeObject = JSONObject()
            try {
                val payload = JSONObject()
                payload.put("autoLoginCode", autoLoginCode)
                payload.put("vendorID", HPP_VENDOR_ID)
                val isSubscriptionCountryInitialized = memberManager.isSubscriptionCountryInitialized()
                // The subscription country is preferred once it is initialized.
                val country = if (isSubscriptionCountryInitialized) {
                    memberManager.subscriptionCountry.code
                } else {
                    // Fall back to the country derived from the context
                    this@WebViewActivity.country().code
                }
                payload.put("countryCode", country)
                payload.put("languageCode", Language.code)
                payload.put("isLLAppFlow", "true")

                // With no tracking context in the intent, the flow defaults to InMobileApp_Manage.
                val trackingContext = trackingContext ?: HppTrackingContext(HppFlow.InMobileApp_Manage)
                val trackingContextJson = JSONObject()
                trackingContextJson.put("trafficChannel", trackingContext.getTrafficChannel())
                trackingContextJson.put("originSource", trackingContext.getOriginSource())
                trackingContextJson.put("flow", trackingContext.flow.name)
                // campaignCode is omitted entirely when it is null or blank.
                val promoCode = trackingContext.getCampaignCode()?.takeIf { it.isNotBlank() }
                promoCode?.let { trackingContextJson.put("campaignCode", it) }
                payload.put("trackingContext", trackingContextJson)

                val autoLoginJson = JSONObject()
                autoLoginJson.put("type", "HPP_NGP_APP_PAYLOAD_REQUEST")
                autoLoginJson.put("payload", payload)
                wholeObject.put("data", autoLoginJson)
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
            return wholeObject
        }
    }

    override fun initiateViews() {}

    companion object {
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_URL = "url"
        const val EXTRA_PRINT = "print"
        const val EXTRA_HIDE_NAV = "hide_nav"
        const val EXTRA_TRACKING_SCREEN_NAME = "tracking_screen_name"
        const val EXTRA_FROM_ONBOARDING = "from_onboarding"
        const val EXTRA_FROM_ONBOARDING_DORMANT = "from_onboarding_dormant"
        const val EXTRA_HEADERS = "request_headers"
        const val EXTRA_QUERY = "url_query"
        const val EXTRA_REDIRECT_TO_BROWSER = "redirect_to_browser"
        const val EXTRA_CONTENT = "content"
        const val EXTRA_TRACKING_CONTEXT = "extra_tracking_context"
        private const val MEMBERAPP_ERROR_OBSERVER = "MemberappErrorObserver"
        private const val HPP_BILLING_OBSERVER = "memberappHppObserver"
        const val TRAFFIC_CHANNEL = "MobileApp"
        const val ORIGIN_SOURCE = "LLMobileApp"
        private const val HPP_VENDOR_ID = "hpp_ll"

        /**
         * The tracking context is added only when one is given. The navigation bar stays visible.
         */
        fun makeBillingIntent(
            context: Context,
            url: String?,
            trackingContext: HppTrackingContext? = null
        ): Intent {
            val intent =
                Intent(context, WebViewActivity::class.java).apply {
                    putExtra(EXTRA_TITLE, context.getString(R.string.billing_screen_title))
                    putExtra(EXTRA_URL, url)
                    putExtra(EXTRA_HIDE_NAV, false)
                    putExtra(EXTRA_TRACKING_SCREEN_NAME, "Billing")
                }
            trackingContext?.let { intent.putExtra(EXTRA_TRACKING_CONTEXT, it) }
            return intent
        }

        /**
         * This is a case-insensitive substring match, and the first match wins. For example, "Your
         * billing FAILED" maps to Dashboard_PayFail_Alert. Blank or unmatched text maps to
         * InMobileApp_Manage.
         */
        fun mapAlertTypeStringToHppPayloadFlow(alertType: String?): HppFlow =
            when {
                alertType.isNullOrBlank() ->
                    HppFlow.InMobileApp_Manage

                // contains, case insensitive:
                alertType.contains("Billing failed", ignoreCase = true) ->
                    HppFlow.Dashboard_PayFail_Alert
                alertType.contains("Renewal is due", ignoreCase = true) ||
                    alertType.contains("Credit Card is expiring soon", ignoreCase = true) ||
                    alertType.contains("Credit Card is expired", ignoreCase = true) ->
                    HppFlow.Dashboard_Health_Alert

                else -> HppFlow.InMobileApp_Manage
            }
    }
}
