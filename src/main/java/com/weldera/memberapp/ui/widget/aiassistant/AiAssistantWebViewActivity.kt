/*
 * Shows an AI assistant web page inside the SSO web view screen and hands it the SSO and NSL
 * tokens through window.postMessage. Two coroutines watch the view model's uiState. One loads the
 * URL once the state reaches Content with a URL. The other waits until both tokens are present and
 * pageLoaded is true, then posts them once. The wrapping WebViewClient drives pageLoaded from page
 * start and finish callbacks. File inputs on the page open the system photo picker, and the
 * WebView's pending callback is kept in a field until the picker returns.
 */
package com.weldera.memberapp.ui.widget.aiassistant

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.ui.settings.SsoTokenWebViewActivity
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.utility.AvastLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

class AiAssistantWebViewActivity : SsoTokenWebViewActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: AiAssistantViewModel
    private val logTag = AiAssistantWebViewActivity::class.java.simpleName

    /**
     * Set to false when a page starts and to true when it finishes, so a token post waits for the
     * current page to finish loading.
     */
    private val pageLoaded = MutableStateFlow(false)
    private lateinit var pickSingleMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Holds the web page's open file request. It is answered and cleared when the picker returns,
     * when a new chooser replaces it, when the launch fails, or when the activity is destroyed, so
     * the page is not left waiting.
     */
    private var pendingFilePathCallback: ValueCallback<Array<Uri>>? = null

    override val destination: String = "memberwebapp"

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {
        binding.toolbar.visibility = View.VISIBLE
        binding.wvNavRl.visibility = View.GONE

        viewModel = ViewModelProvider(this, viewModelFactory).get(AiAssistantViewModel::class.java)

        // Registered here, before the chrome client that uses the lateinit launcher is attached to
        // the WebView.
        registerPhotoPickerLaunchers()

        binding.settingsWv.apply {
            settings.domStorageEnabled = true
            // Wraps the base class's client so its URL overriding, start, finish and error
            // handling still run while pageLoaded is tracked.
            webViewClient = createWebViewClient(this@AiAssistantWebViewActivity.webViewClient)
            webChromeClient = createWebChromeClient()
        }

        lifecycleScope.launch {
            // Every Error state runs handlePageLoadError for as long as lifecycleScope is active.
            viewModel.uiState.collectLatest { state ->
                if (state.viewState == ViewState.Error) {
                    handlePageLoadError()
                }
            }
        }

        // Both watchers are started before the token request. Because uiState is a StateFlow, they
        // also receive the value current when they begin collecting.
        loadWebViewOnAuthReady()
        postTokensAfterPageLoad()

        loadWebViewWithToken()
    }

    override fun onDestroy() {
        // Answers any open file request with null so the page's chooser ends.
        pendingFilePathCallback?.onReceiveValue(null)
        pendingFilePathCallback = null
        super.onDestroy()
    }

    override fun onTokenReceived(oneTimeToken: String) {
        viewModel.onSsoTokenReceived(oneTimeToken)
    }

    private fun buildPostMessageScript(json: JSONObject): String {
        return JS_POST_MESSAGE_TEMPLATE.format(
            POST_MESSAGE_TYPE_SSO_INIT,
            json.toString(),
            JSONObject.quote(expectedPageOrigin().orEmpty())
        )
    }

    // Origin of the page the activity loads; messages are only delivered to a document of this origin.
    private fun expectedPageOrigin(): String? {
        val url = viewModel.uiState.value.url
        if (url.isNullOrBlank()) return null
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: return null
        val host = uri.host ?: return null
        val port = if (uri.port != -1) ":${uri.port}" else ""
        return "$scheme://$host$port"
    }

    private fun sendTokensToWebView(view: WebView?) {
        val state = viewModel.uiState.value
        val ssoToken = state.ssoToken
        val nslToken = state.nslToken
        if (view == null || ssoToken.isNullOrBlank() || nslToken.isNullOrBlank()) return
        // No post is made when no origin can be built from the URL, so the message is never sent
        // without a target origin.
        if (expectedPageOrigin() == null) return

        val tokensJson = JSONObject().apply {
            put(KEY_SSO_TOKEN, ssoToken)
            put(KEY_NSL_TOKEN, nslToken)
        }
        val script = buildPostMessageScript(tokensJson)

        // The script runs 300 ms later on the WebView's thread. The result of evaluateJavascript
        // is ignored.
        view.postDelayed({
            view.evaluateJavascript(script, null)
            AvastLog.app.d("$logTag: Posted $POST_MESSAGE_TYPE_SSO_INIT to WebView")
        }, 300)
    }

    // Loads the page once, as soon as the content state with a URL is available.
    private fun loadWebViewOnAuthReady() {
        lifecycleScope.launch {
            viewModel.uiState
                .map { it.viewState == ViewState.Content && !it.url.isNullOrBlank() }
                .filter { it }
                .take(1)
                .collect {
                    // The filter has just passed for a non-blank URL, which the !! relies on.
                    val url = viewModel.uiState.value.url!!
                    AvastLog.app.d("$logTag: Loading URL: $url")
                    binding.settingsWv.loadUrl(url)
                }
        }
    }

    // Posts the tokens once, after both tokens are known and the page has finished loading.
    private fun postTokensAfterPageLoad() {
        lifecycleScope.launch {
            val tokensReady = viewModel.uiState.map {
                !it.ssoToken.isNullOrBlank() && !it.nslToken.isNullOrBlank()
            }

            tokensReady
                .combine(pageLoaded) { tokens, loaded -> tokens && loaded }
                .filter { it }
                .take(1)
                .collect {
                    sendTokensToWebView(binding.settingsWv)
                }
        }
    }

    private fun createWebViewClient(client: WebViewClient): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return client.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Reset before delegating, so a new navigation blocks posting until it finishes.
                pageLoaded.value = false
                view?.let { client.onPageStarted(it, url, favicon) }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                view?.let { client.onPageFinished(it, url) }
                // Set after the base client's finish handling, so any post triggered by this
                // change follows that handling.
                pageLoaded.value = true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
                client.onReceivedError(view, request, error)
            }
        }
    }

    private fun createWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Any earlier request that is still open gets null before being replaced, so each
                // callback WebView hands over is answered.
                pendingFilePathCallback?.onReceiveValue(null)
                pendingFilePathCallback = filePathCallback

                try {
                    pickSingleMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                } catch (e: Exception) {
                    AvastLog.app.e("$logTag: Photo Picker launch failed: ${e.message}")
                    // If the picker cannot start, the request is answered with null at once and
                    // the field is cleared.
                    pendingFilePathCallback?.onReceiveValue(null)
                    pendingFilePathCallback = null
                }
                // Returning true tells WebView that the app handles the chooser and will invoke
                // the callback itself.
                return true
            }
        }
    }

    private fun registerPhotoPickerLaunchers() {
        pickSingleMediaLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
                val callback = pendingFilePathCallback
                // Cleared before answering, so a later onDestroy or chooser call does not answer
                // the same callback twice.
                pendingFilePathCallback = null

                // The field is null when the request was already answered, for example after a
                // failed launch or onDestroy.
                if (callback == null) {
                    return@registerForActivityResult
                }

                // A null uri means no image was chosen, and it is passed on as null to cancel the
                // page's request.
                if (uri == null) {
                    callback.onReceiveValue(null)
                } else {
                    callback.onReceiveValue(arrayOf(uri))
                }
            }
    }

    companion object {
        private const val KEY_SSO_TOKEN = "sso_token"
        private const val KEY_NSL_TOKEN = "nsl_token"
        private const val POST_MESSAGE_TYPE_SSO_INIT = "SSO_INIT"

        /**
         * The three %s slots are filled in order with the message type, the payload JSON and the
         * quoted target origin.
         */
        private const val JS_POST_MESSAGE_TEMPLATE = """
            javascript: window.postMessage({
              "type": "%s",
              "isMobileApp": true,
              "payload": %s
            }, %s);
        """

        /**
         * Builds the launch intent with a localized title, hide_nav set to false, and a fixed
         * tracking screen name.
         */
        fun makeIntent(context: Context): Intent {
            return Intent(context, AiAssistantWebViewActivity::class.java).apply {
                putExtra("extra_title", context.getString(R.string.ai_assistant_title))
                putExtra("hide_nav", false)
                putExtra("tracking_screen_name", "AI_Assistant")
            }
        }
    }
}
