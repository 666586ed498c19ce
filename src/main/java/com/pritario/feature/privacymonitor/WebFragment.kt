/*
 * Hosts a web portal page in a WebView and connects it to native code through a JavaScript bridge.
 * onViewCreated picks the start URL from the fragment arguments, a property or the built-in
 * default. setUpWebView then wipes the cache and cookies, installs clients for progress, errors
 * and file picking, and registers the handler objects the page may call. The bridge listener lets
 * a call through only when the WebView's current host matches a pattern from a raw JSON resource,
 * or the page is the bundled test asset. Back presses walk the WebView history first and leave the
 * screen once it has none.
 */
package com.pritario.feature.privacymonitor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.avast.android.purchaseflow.tracking.data.OriginType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritario.feature.privacymonitor.databinding.FragmentWebviewBinding
import com.lanretro.javascriptbridge.JavaScriptBridge
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.symlog.SymLog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class WebFragment : Fragment() {
    /**
     * Backing field for binding, set in onCreateView and nulled in onDestroyView so the fragment
     * does not keep the destroyed view hierarchy.
     */
    private var _binding: FragmentWebviewBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    private lateinit var progressBar: ProgressBar
    private lateinit var url: String
    private lateinit var webView: WebView
    private lateinit var javaScriptBridge: JavaScriptBridge
    /**
     * Pending callback from the page's file chooser, stored by onShowFileChooser and answered by
     * getContent when the picker activity returns.
     */
    private var filePath: ValueCallback<Array<Uri>>? = null
    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment starts. On RESULT_OK the returned data is converted with
     * parseResult and the callback is cleared. On RESULT_CANCELED the page receives null. Any
     * other result code leaves the callback untouched.
     */
    internal val getContent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            Activity.RESULT_OK ->
                filePath?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(it.resultCode, it.data)
                ).also { filePath = null }
            Activity.RESULT_CANCELED -> filePath?.onReceiveValue(null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and starts disabled; onPageFinished
        // enables it.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start URL precedence is the landing_page argument, then the pma.portal.url property,
        // then prodUrl.
        url = arguments?.getString("landing_page")
            ?: PropertyManager().getProperty("pma.portal.url") ?: prodUrl
        setUpWebView()

        if (url.startsWith("file://")) {
            webView.loadUrl(url)
        } else {
            val returnCode = arguments?.getInt("return_code")
            // The agreement flow is requested either explicitly or when the caller passed
            // return_code RESULT_OK. With no arguments bundle, both checks yield false.
            val isShowAgreementFlow = arguments?.getBoolean("is_show_agreement_flow") == true ||
                returnCode == Activity.RESULT_OK
            url = Uri.parse(url).buildUpon()
                .appendEncodedPath("#/privacyMonitor")
                .appendQueryParameter("redirectUrl", "/privacyMonitor")
                .appendQueryParameter(QUERY_PARAM, isShowAgreementFlow.toString())
                .build()
                .toString()
            webView.loadUrl(url)
        }
    }

    /**
     * Must run after onCreateView because it reads views through binding. It assigns webView and
     * progressBar, which onViewCreated and every callback below rely on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        val context = requireContext()

        // clear WebView cache
        binding.pmWebView.clearCache(true)
        // clear WebView cookie
        CookieManager.getInstance().removeAllCookies(null)
        // Writes the cookie removal to persistent storage immediately, before the first page load.
        CookieManager.getInstance().flush()
        webView = binding.pmWebView
        progressBar = binding.pmProgressbar
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
                view?.visibility = View.VISIBLE
                // Back interception is switched on from here, so back presses are not intercepted
                // before the first page has finished loading.
                onBackPressedCallback.isEnabled = webView.canGoBackOrForward(0)
                SymLog.i(TAG, "url $url")
                analyticsDispatcher.logEvent(
                    "privacy monitor:webview page loaded",
                    mapOf("hashtags" to "#Url=$url")
                )
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures show a toast; failed subresources are only logged to
                // analytics.
                if (request?.isForMainFrame == true) {
                    Toast.makeText(
                        this@WebFragment.context,
                        R.string.pma_webview_network_error_msg,
                        Toast.LENGTH_LONG
                    ).show()
                }

                analyticsDispatcher.logEvent(
                    "privacy monitor:webview error:${error?.errorCode}",
                    mapOf(
                        "app_error" to "${error?.errorCode}:${error?.description}",
                        "hashtags" to "#Url=${request?.url} #IsForMainFrame=${request?.isForMainFrame}"
                    )
                )
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar.progress = newProgress
            }

            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Kept so getContent can deliver the picked image. Returning true tells the
                // WebView that this code will invoke the callback.
                filePath = filePathCallback
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.type = "image/*"
                i.addCategory(Intent.CATEGORY_OPENABLE)
                getContent.launch(i)
                return true
            }
        }
        val jsHandlers = mutableListOf<Any>()
        // The listener hands this list to the bridge as its API handlers, and each object's
        // methods are tagged with the JavaScriptBridge.Api names the page calls.
        jsHandlers.add(JSCommAction(requireContext(), lifecycleScope))
        jsHandlers.add(JSUIAction())
        jsHandlers.add(JSUpsellAction())
        javaScriptBridge = JavaScriptBridge(
            webView, PrivacyMonitorJavaScriptBridgeListener(
                webView, allowedDomainRes,
                jsHandlers
            )
        )
        // Remote debugging of page content is enabled only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed before the binding is dropped; a new one is inflated with the
        // next onCreateView.
        webView.destroy()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disabled here so the dispatcher no longer routes back presses to a callback that reads
        // webView.
        onBackPressedCallback.isEnabled = false
    }

    /**
     * While enabled, it consumes back presses. Once the history is empty, it disables itself and
     * navigates up through the host activity, which must be an AppCompatActivity or the cast
     * throws.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (webView.canGoBack()) {
                SymLog.d(TAG, "can go back")
                webView.goBack()
            } else {
                isEnabled = false
                SymLog.d(TAG, "exiting webview")
                val activity = requireActivity()
                (activity as AppCompatActivity).onSupportNavigateUp()
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal class PrivacyMonitorJavaScriptBridgeListener(
        private val webView: WebView,
        private val allowedDomains: List<String>,
        private val apiHandlers: List<Any>
    ) : JavaScriptBridge.Listener {

        override fun shouldExecuteJavaScriptApi(name: String): Boolean {
            // Only hosts matching a pattern from the pma_bridge_domain_config
            // resource may call the bridge; test.html is always allowed.

            val url = webView.url
            if (url == null) {
                SymLog.d(TAG, "Not executing javascript api $name; webview url is null")
                return false
            }

            // Allow the test.html url for testing.
            if (url == "file:///android_asset/test.html") {
                return true
            }

            val host = Uri.parse(url).host
            host?.let {
                if (allowedDomains.isNotEmpty()) {
                    for (pattern in allowedDomains) {
                        if (pattern.toRegex().matches(host)) {
                            return true
                        }
                    }
                }
            }

            return false
        }

        override fun getJavaScriptApiHandlers() = apiHandlers
    }

    /**
     * Parsed once, on first access, as a JSON array of regex strings from the raw resource. The
     * fragment must be attached so that resources is available.
     */
    private val allowedDomainRes: List<String> by lazy {
        resources.openRawResource(R.raw.pma_bridge_domain_config)
            .reader()
            .use { reader ->
                Gson().fromJson(
                    reader,
                    object : TypeToken<List<String>>() {}.type
                )
            }
    }

    inner class JSUpsellAction {
        @JavaScriptBridge.Api(names = ["pma-buynow"])
        @Suppress("UNUSED_PARAMETER")
        fun subscriptionUpdate(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d(TAG, "Enter JSUpsellAction::subscriptionUpdate, name = $name, params = $params")
            try {
                val range = params.getString(0)
                analyticsDispatcher.logEvent("privacy monitor:purchase $range")
                val navController = findNavController()
                val remoteConfig = Provider.getInstance().getRemoteConfig()

                // Campaign parameters are left out only for cross_sell when remote config turns
                // off IPM for these cross-sells; every other range carries them.
                val deepLinkUri =
                    if (range == "cross_sell" && !remoteConfig.useIpmForPmaCrossSells()) {
                        // Cross-sell without IPM: no campaign parameters.
                        Uri.parse("internal://licensing/" + range).buildUpon()
                            .appendQueryParameter("return_url", "scheme://privacy_monitor/main")
                            .build()
                    } else {
                        Uri.parse("internal://licensing/" + range).buildUpon()
                            .appendQueryParameter("campaign_category", "pma_upsell")
                            .appendQueryParameter("campaign_origin", "PrivacyMonitorFeature")
                            .appendQueryParameter(
                                "campaign_origin_type",
                                OriginType.UNDEFINED.id.toString()
                            )
                            .appendQueryParameter("return_url", "scheme://privacy_monitor/main")
                            .build()
                    }
                // Pops the back stack down to the graph's start destination, keeping that
                // destination, before opening the licensing deep link.
                navController.navigate(
                    deepLinkUri,
                    NavOptions.Builder().setPopUpTo(navController.graph.startDestinationId, false).build()
                )
            } catch (e: JSONException) {
                SymLog.e(TAG, "JSON parsing exception occurred in pma-buynow api. Exception details : $e")
                analyticsDispatcher.logEvent(
                    "privacy monitor:purchase failed",
                    mapOf("app_error" to "$e")
                )
                // A missing or null first parameter ends here, with error code 1 returned to the
                // page.
                callback.onComplete(JS_RESPONSE_CODE_ERROR, "bridge cannot handle pma-buynow call")
            }
        }
    }

    inner class JSUIAction {
        @JavaScriptBridge.Api(names = ["set-app-ready"])
        @Suppress("UNUSED_PARAMETER")
        fun setAppReady(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d(TAG, "Enter JSUIAction::setAppReady, name = $name, params = $params")
            val jsonObj = JSONObject()
            // Answers the page's ready signal with a JSON object carrying the app's user agent and
            // status code 0.
            jsonObj.put("userAgent", PropertyManager().getUserAgent())
            callback.onComplete(JS_RESPONSE_CODE_OK, jsonObj)
        }

        @JavaScriptBridge.Api(names = ["launch-uri"])
        @Suppress("UNUSED_PARAMETER")
        fun launchUri(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
            SymLog.d(TAG, "Enter com.pritario.feature.privacymonitor.JSUIAction::launchUri, name = $name, params = $params");
            try {
                val externalUrl = params.getString(0)
                SymLog.d(TAG, "launch External Url $externalUrl.")
                // The page gets code 0 when an activity was started, and code 1 when no activity
                // handles the URI or params has no usable first element.
                if (launchExternalUrl(externalUrl)) {
                    callback.onComplete(JS_RESPONSE_CODE_OK, "bridge launches uri $externalUrl")
                } else {
                    callback.onComplete(JS_RESPONSE_CODE_ERROR, "bridge failed to launch uri $externalUrl")
                }
            } catch (e: JSONException) {
                SymLog.e(TAG, "JSONException occurred when parsing the uri from params in launch-uri api. Exception details : $e")
                callback.onComplete(JS_RESPONSE_CODE_ERROR, "bridge cannot handle launchUri call")
            }
        }
    }

    private fun launchExternalUrl(externalUrl: String): Boolean {
        try {
            // Any installed app able to view the URI may handle it; only ActivityNotFoundException
            // is turned into false.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl)))
            return true
        } catch (ex: ActivityNotFoundException) {
            SymLog.e(TAG, "Exception occurred in function launchExternalUrl. Exception details  : $ex")
            return false
        }
    }

    /**
     * Resolved lazily on first use, which happens from page callbacks or bridge calls after setup.
     */
    private val analyticsDispatcher by lazy { Provider.getInstance().getAnalyticsDispatcher() }

    companion object {
        private const val prodUrl = "https://portal.example/"
        /**
         * Status codes passed to callback.onComplete: 0 for success and 1 for failure.
         */
        private const val JS_RESPONSE_CODE_OK = 0
        private const val JS_RESPONSE_CODE_ERROR = 1
        private const val QUERY_PARAM = "isShowAgreementFlow"
        private const val TAG = "WebFragment"
    }
}
