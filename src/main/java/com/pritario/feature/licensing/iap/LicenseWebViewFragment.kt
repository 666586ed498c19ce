/*
 * Hosts a license web page in a WebView and lets that page call into the app through a JavaScript
 * bridge: each named call goes to a LicenseWebViewClient, and its result goes back to the page.
 * The fragment registers itself with the license provider once its view exists. The provider then
 * hands it a client through setLicenseWebViewClient, which also builds the bridge, and drives
 * loading, visibility and progress through the LicenseWebView methods. A view model's UI state
 * flow decides when to start activation, when to exit, and when to publish a result and pop the
 * back stack. Main-frame load errors and SSL errors blank the page and show an error dialog. All
 * of this is torn down in onDestroyView.
 */
package com.pritario.feature.licensing.iap

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.pritario.appsdk.setResult
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentLicenseWebviewBinding
import com.pritario.feature.licensing.handleLicenseActionFailure
import com.pritario.feature.licensing.matchesAnyOf
import com.pritario.feature.licensing.onBackPressed
import com.pritario.feature.licensing.prompt.ErrorAction
import com.pritario.feature.licensing.prompt.ErrorPrompt
import com.pritario.feature.licensing.prompt.showErrorDialogFragment
import com.pritario.license.provider.LicenseWebViewCallback
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.LicenseWebView
import com.lanretro.javascriptbridge.JavaScriptBridge
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject

/**
 * The opt-in is needed for the Base64 encoding of error details shown in the error prompts.
 */
@OptIn(ExperimentalEncodingApi::class)
internal class LicenseWebViewFragment : Fragment(), LicenseWebViewCallback, LicenseWebView {

    /**
     * The view model is built by the provider from the Application in the creation extras and a
     * SavedStateHandle.
     */
    private val viewModel: LicenseWebViewViewModel by viewModels {
        viewModelFactory {
            initializer {
                Provider.getLicenseWebViewViewModel(
                    checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]), createSavedStateHandle()
                )
            }
        }
    }

    /**
     * This is lazy because requireContext only works once the fragment is attached. The bridge
     * listener checks the current page's host against this list.
     */
    private val allowedDomainRegexList: List<Regex> by lazy {
        Provider.getAllowedDomainRegexList(requireContext())
    }

    private var _binding: LicenseFragmentLicenseWebviewBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws. Every provider callback below goes through it.
     */
    private val binding get() = _binding!!

    /**
     * The provider sets this. It is cleared in onDestroyView, so later bridge calls and retries
     * find no client and do nothing.
     */
    internal var licenseWebViewClient: com.pritario.license.provider.model.LicenseWebViewClient? = null
    private var javaScriptBridge: JavaScriptBridge? = null

    /**
     * This is true only between onResume and onPause.
     */
    private var isForeground: Boolean = false
    /**
     * It holds the result of popBackStack, so a repeated None state pops only once. A failed pop
     * leaves it false so a later state can try again.
     */
    private var navigatedBack = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LicenseFragmentLicenseWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LH.lf.d("$this.onViewCreated $savedInstanceState")

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()

        // Back presses go through the view model's exit action instead of popping directly; the
        // state that follows decides navigation.
        onBackPressed {
            viewModel.onActionExit()
        }

        // Registration happens after the binding exists, because the callback methods all reach
        // binding.webview.
        Provider.licenseProvider.registerCallback(this)

        setupWebView()
        // The page stays hidden behind the loading indicator until the provider calls
        // setWebViewVisibility.
        setWebViewVisibility(false)
        setProgressVisibility(true)
        setUIState()
    }

    override fun onResume() {
        super.onResume()
        LH.lf.d("$this.onResume")
        isForeground = true
    }

    override fun onPause() {
        super.onPause()
        LH.lf.d("$this.onPause")
        isForeground = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LH.lf.d("$this.onDestroyView")
        // The client is dropped and the callback unregistered before the WebView is destroyed, so
        // no provider call can reach a destroyed view.
        licenseWebViewClient = null
        Provider.licenseProvider.unregisterCallback(this)
        javaScriptBridge?.destroy()
        javaScriptBridge = null
        // The WebView is detached from its parent before destroy is called on it.
        binding.webview.let {
            (it.parent as ViewGroup).removeView(it)
            it.removeAllViews()
            it.destroy()
        }
        _binding = null
    }

    override fun setLicenseWebViewClient(licenseWebViewClient: com.pritario.license.provider.model.LicenseWebViewClient) {
        LH.lf.d("$this.setLicenseWebViewClient: licenseWebViewClient=$licenseWebViewClient")
        this.licenseWebViewClient = licenseWebViewClient
        // The bridge is built once per view; later calls only replace the client, which
        // javascriptApi reads on every call.
        if (javaScriptBridge == null) {
            javaScriptBridge = JavaScriptBridge(
                binding.webview,
                object : JavaScriptBridge.Listener {
                    // A bridge call runs only if the current page URL has a host matching an
                    // allowed pattern. With no URL or no host, for example before anything has
                    // loaded, the answer is false.
                    override fun shouldExecuteJavaScriptApi(jsApi: String): Boolean = binding.webview.url
                        ?.toUri()
                        ?.host
                        ?.matchesAnyOf(allowedDomainRegexList)
                        ?: false

                    // This fragment is the only handler object; its javascriptApi carries the Api
                    // annotation listing the accepted names.
                    override fun getJavaScriptApiHandlers(): List<Any> = listOf(this@LicenseWebViewFragment)
                },
            )
        }
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        LH.lf.d("$this.loadUrl: url=$url")
        binding.webview.loadUrl(url, additionalHttpHeaders)
    }

    /**
     * The URL opens in an external app. If no activity can handle it, the failure is only logged.
     */
    override fun loadUrlExternal(url: String) {
        LH.lf.d("$this.loadUrlExternal: url=$url")
        try {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            LH.lf.d("$this.loadUrlExternal: url=$url failed")
        }
    }

    override fun setWebViewVisibility(visible: Boolean) {
        binding.webview.isVisible = visible
    }

    override fun setProgressVisibility(visible: Boolean) {
        binding.loadingIndicator.isVisible = visible
    }

    /**
     * One method serves every listed name and passes the name through unchanged to the client.
     */
    @JavaScriptBridge.Api(
        names = [
            "set-app-ready",
            "check-foreground",
            "hide-browser",
            "show-browser",
            "show-progress",
            "dismiss-progress",
            "launch-uri",
            "close-browser",
            "is-ocr-key-supported",
            "get-mid",
            "get-oxygen-properties",
            "get-device-info",
            "get-license-properties",
            "process-jobs",
        ],
    )
    @Suppress("unused", "UNUSED_PARAMETER")
    fun javascriptApi(name: String, params: JSONArray, callback: JavaScriptBridge.ApiCallback) {
        // With no client set, the call is dropped and the page's callback is never completed.
        licenseWebViewClient?.let { licenseWebViewClient ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                // The client call waits until the view is at least STARTED. Cancelling the job
                // after the first run stops repeatOnLifecycle from calling again on each later
                // restart.
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    val jsResult = licenseWebViewClient.javascriptApi(
                        name,
                        params.toString(),
                    )
                    // The status is 0 on success and 1 on failure. Object and array data become
                    // org.json values. A primitive becomes its JSON text: a string abc arrives as
                    // "abc" with quotes, a number 5 as 5, and JSON null as null. A missing
                    // dataJson or any parse failure gives null.
                    callback.onComplete(
                        if (jsResult.success) 0 else 1,
                        runCatching {
                            when (val dataJsonElement = jsResult.dataJson?.let { Json.decodeFromString<JsonElement>(it) }) {
                                is JsonObject -> JSONObject(dataJsonElement.toString())
                                is JsonArray -> JSONArray(dataJsonElement.toString())
                                is JsonPrimitive -> dataJsonElement.toString()
                                else -> null
                            }
                        }.getOrNull(),
                    )
                    // run once only
                    this@launch.coroutineContext.job.cancel()
                }
            }
        }
    }

    /**
     * Collection runs while the view is STARTED and begins again each time the view returns to
     * STARTED.
     */
    private fun setUIState() = viewModel.uiStateFlow.let { uiStateFlow ->
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect { uiState ->
                    LH.lf.d("${this@LicenseWebViewFragment}.setUIState: uiState=${uiState}")
                    when (uiState) {
                        is LicenseWebViewViewModel.UIState.None -> {
                            // The None state publishes its result under the LicenseActionResult
                            // class and then leaves the screen.
                            setResult(uiState.result, LicenseActionResult::class.java,
                            )
                            navigateBack()
                        }

                        is LicenseWebViewViewModel.UIState.Activate -> {
                            // A null licenseResult starts activation. A NoLicense failure exits
                            // without a dialog. Any other failure shows a dialog with retry, and
                            // any non-failure result exits.
                            uiState.licenseResult?.let { result ->
                                if (result is LicenseResult.Failure) {
                                    if (result.type is LicenseResult.Failure.NoLicense) {
                                        viewModel.onActionExit()
                                    } else {
                                        handleLicenseActionFailure(
                                            titleRes = R.string.license_activation_failed,
                                            licenseResult = result,
                                            showRetry = true,
                                            closeAction = { viewModel.onActionExit() },
                                            retryAction = { viewModel.onActionActivate() },
                                            cancelledAction = { viewModel.onActionExit() },
                                        )
                                    }
                                } else {
                                    viewModel.onActionExit()
                                }
                            } ?: viewModel.onActionActivate()
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // WebView cache is shared across the app, so clearing it through the bound view clears it
        // for every instance. Cache and cookies are wiped before any license page loads, so no
        // earlier session carries over.
        binding.webview.clearCache(true)
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
        binding.webview.apply {
            // The debuggable flag is tested with a bitwise and on the application's flags.
            val isDebuggable = requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    // console messages are only passed on in debuggable builds
                    return if (isDebuggable) {
                        super.onConsoleMessage(consoleMessage)
                    } else {
                        true
                    }
                }
            }
            // The client object below is a property initialized during construction, so it is
            // already set when onViewCreated calls this method.
            webViewClient = this@LicenseWebViewFragment.webViewClient
            isFocusable = true
            setInitialScale(0)
            isVerticalScrollBarEnabled = false
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                domStorageEnabled = true
                databaseEnabled = true
                cacheMode = -1
                setGeolocationEnabled(true)
            }
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            LH.lf.d("onPageStarted: url=${url}")
        }

        override fun onPageFinished(view: WebView, url: String) {
            LH.lf.d("onPageFinished: url=${url}")
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest,
        ): WebResourceResponse? {
            LH.lf.d("shouldInterceptRequest: url=${request.url}")
            // The default implementation is used, so every request loads as usual; this override
            // only logs it.
            return super.shouldInterceptRequest(view, request)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError,
        ) {
            val message = "error [${error.errorCode}] loading ${request.url}"
            LH.lf.d("onReceivedError: isForMainFrame=${request.isForMainFrame} $message")
            // Failures of sub-resources such as images or scripts are ignored; only a failed
            // main-frame load blanks the page and prompts.
            if (!request.isForMainFrame) {
                return
            }
            view.loadData("<html/>", "text/html", null) // clear web view
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The error text is attached Base64-encoded. The second button asks the client
                    // to retry, and any other action exits.
                    showErrorDialogFragment(
                        ErrorPrompt(
                            descResId = R.string.license_server_error,
                            descExtra = Base64.encode(message.toByteArray()),
                            button1ResId = R.string.license_close,
                            button2ResId = R.string.license_try_again,
                        ),
                    ) { action ->
                        if (action == ErrorAction.BUTTON2) {
                            licenseWebViewClient?.retryOnError()
                        } else {
                            viewModel.onActionExit()
                        }
                    }
                    // run once only
                    this@launch.coroutineContext.job.cancel()
                }
            }
        }

        override fun onFormResubmission(
            view: WebView,
            dontResend: Message,
            resend: Message,
        ) {
            // A form resubmission is always sent again without asking the user.
            resend.sendToTarget()
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError,
        ) {
            // The SSL handler is left pending until the dialog is dismissed, since the blank page
            // and dialog wait for STARTED.
            val message = "ssl error [${error}] loading ${view.url}"
            LH.lf.d("onReceivedSslError: $message")

            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    view.loadData("<html/>", "text/html", null) // clear web view
                    showErrorDialogFragment(
                        ErrorPrompt(
                            descResId = R.string.license_server_error,
                            descExtra = Base64.encode(message.toByteArray()),
                            button1ResId = 0,
                            button2ResId = R.string.license_close,
                        ),
                    ) {
                        // Whatever action the dialog reports, the connection is cancelled and the
                        // flow exits. The first button is given resource id 0, so the dialog
                        // offers only close.
                        handler.cancel()
                        viewModel.onActionExit()
                    }
                    // run once only
                    this@launch.coroutineContext.job.cancel()
                }
            }
        }
    }

    /**
     * Popping can happen at most once successfully per fragment instance, guarded by
     * navigatedBack.
     */
    private fun navigateBack() {
        LH.lf.d("$this.navigateBack $navigatedBack")
        if (!navigatedBack) {
            navigatedBack = findNavController().popBackStack()
        }
    }

    /**
     * The fragment itself implements LicenseWebView, so the provider receives this same instance.
     */
    override fun getLicenseWebView(): LicenseWebView {
        return this
    }
}
