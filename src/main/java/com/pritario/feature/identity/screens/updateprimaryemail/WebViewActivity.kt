/*
 * Hosts a WebView that shows either a URL, optionally with request headers or query parameters, or
 * inline HTML, all taken from intent extras, with a back/forward bar and an error panel. onCreate
 * reads the extras, configures the WebView with the client below, then starts the load. The client
 * hands tel and mailto links to other apps, sends memberapp links (or every link when
 * redirectToBrowser is set) to an external viewer, and loads the rest in place. Page start and
 * finish toggle the progress bar and refresh the history buttons. Load errors on the page's own
 * domain, a blank URL or a JavaScript error message switch to the error panel, while SSL errors
 * raise a blocking dialog.
 */
package com.pritario.feature.identity.screens.updateprimaryemail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlActivityWebViewBinding
import com.rendavia.weldera.util.LinkType
import com.rendavia.weldera.util.getLinkType
import com.rendavia.weldera.util.openDialer
import com.rendavia.weldera.util.openMail
import com.pritario.feature.identity.extension.urlWithQueryParams
import com.pritario.feature.identity.util.Errors
import com.lanretro.symlog.SymLog
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class WebViewActivity : AppCompatActivity() {

    protected lateinit var binding: LlActivityWebViewBinding

    private var url: String = ""
    private var headers: Map<String, String>? = null
    private var query: Map<String, String>? = null
    /**
     * When true, every link other than tel or mailto opens through ACTION_VIEW instead of inside
     * the WebView; onCreate sets it from EXTRA_REDIRECT_TO_BROWSER.
     */
    var redirectToBrowser = false

    /**
     * Disposed in onDestroy unless it is already disposed, so anything added to it ends with the
     * activity.
     */
    protected val compositeSubscription = CompositeDisposable()

    protected fun setSystemBarBackgroundFlag() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    private var webViewClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            var url = request.url.toString()
            SymLog.d(TAG, "redirect : $url")

            val linkType = url.getLinkType()

            when (linkType) {
                LinkType.TEL -> {
                    this@WebViewActivity.openDialer(url)
                    return true
                }
                LinkType.MAILTO -> {
                    this@WebViewActivity.openMail(url)
                    return true
                }
                LinkType.MEMBERAPP -> url = url.replace("memberapp://", "https://")
                else -> {}
            }

            if (redirectToBrowser || linkType == LinkType.MEMBERAPP) {
                startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
                return true
            }

            view.loadUrl(url)
            updateBrowserHistoryButtons()

            return true
        }


        // A URL that fails to parse counts as ignorable, so it never brings up the error panel.
        private fun shouldIgnoreError(failingUrl: String): Boolean {
            try {
                val failingUri = Uri.parse(failingUrl)
                return shouldIgnoreError(failingUri)
            } catch (e: Exception) {
                SymLog.e(TAG, "Error parsing failing WebView url")
                return true
            }
        }

        // Errors are only handled for the loaded page's domain and its subdomains
        private fun shouldIgnoreError(failingUri: Uri): Boolean {
            val baseDomain = Uri.parse(binding.llSettingsWv.url).host
            val failingDomain = failingUri.host
            // The failing host is lowercased and must end with the current page's host: with the
            // page on "example.com", an error from "cdn.example.com" is handled, while one from
            // "other.net" or one with no host is ignored.
            return failingDomain == null || (baseDomain == null || !failingDomain.lowercase().endsWith(baseDomain))
        }

        // Callback used on older API levels; the overload below serves newer ones, and both send
        // errors through the same domain filter.
        @Suppress("Deprecation")
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {

            SymLog.e(TAG, "onReceivedError: $description error: $failingUrl")
            if (!shouldIgnoreError(failingUrl)) {
                handleError()
            }
        }

        @SuppressLint("NewApi")
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            SymLog.e(
                TAG, "onReceivedError: ${error.description} " +
                    "error: ${request.url}"
            )
            if (!shouldIgnoreError(request.url)) {
                handleError()
            }
        }

        // The SSL handler gets no decision here; handleSSLError cancels the load only when the
        // user presses Close.
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val errorCode = "primary error: ${error.primaryError} certificate: ${error.certificate}"
            SymLog.e(TAG, "onReceivedSslError: $errorCode error: ${error.url}")
            handleSSLError(view, handler, error)
        }

        // The WebView stays invisible while a page loads and the progress bar shows instead;
        // onPageFinished reverses both.
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            view.visibility = View.INVISIBLE
            binding.llWebviewPb.visibility = View.VISIBLE
            SymLog.e(TAG, "initiated: $url")
        }

        override fun onPageFinished(view: WebView, url: String) {
            view.visibility = View.VISIBLE
            binding.llWebviewPb.visibility = View.GONE
            updateBrowserHistoryButtons()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LlActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras

        var title = "WeldeRa"
        var content: String? = null
        var hideNav = false

        setSystemBarBackgroundFlag()
        WebView.setWebContentsDebuggingEnabled(false)
        if (extras != null) {
            // "WeldeRa" stays only when there are no extras at all. When extras exist but have no
            // title, the title becomes "".
            title = extras.getString(EXTRA_TITLE, "")
            url = extras.getString(EXTRA_URL, "")
            hideNav = extras.getBoolean(EXTRA_HIDE_NAV)
            redirectToBrowser = extras.getBoolean(EXTRA_REDIRECT_TO_BROWSER, false)

            content = extras.getString(EXTRA_CONTENT, "")
            // Only a Map value is accepted; its keys and values are cast to String without further
            // checks.
            if (extras.containsKey(EXTRA_HEADERS) &&
                extras.getSerializable(EXTRA_HEADERS) is Map<*, *>
            ) {
                headers = extras.getSerializable(EXTRA_HEADERS) as Map<String, String>
            }
            if (extras.containsKey(EXTRA_QUERY) &&
                extras.getSerializable(EXTRA_QUERY) is Map<*, *>
            ) {
                query = extras.getSerializable(EXTRA_QUERY) as Map<String, String>
            }
        }
        val actionBar = supportActionBar
        actionBar?.apply {
            setTitle(title)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ll_ic_arrow_back)
        }

        val webSettings = binding.llSettingsWv.settings
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.llSettingsWv.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.llSettingsWv.webViewClient = webViewClient

        // The error text is set up front so the panel is ready whenever onWebViewError shows it.
        binding.llErrorBodyTv.text = Errors.get("WV001")
        // Page script reaches WebViewErrorInterface under the name in JS_HANDLER_ERROR and calls
        // postMessage on it.
        binding.llSettingsWv.addJavascriptInterface(WebViewErrorInterface(), JS_HANDLER_ERROR)

        // Inline content takes priority over the URL and is loaded with no base URL.
        if (content.isNullOrBlank()) {
            loadWebView(url)
        } else {
            binding.llSettingsWv.loadDataWithBaseURL(null, content!!, "text/html", "UTF-8", null)
        }

        // Only the starting state; updateBrowserHistoryButtons resets this visibility after each
        // finished page.
        binding.llWvNavRl.visibility = if (hideNav) View.GONE else View.VISIBLE
        binding.llPolicyNavBackBtn.setOnClickListener(navBackListener)
        binding.llPolicyNavForwardBtn.setOnClickListener(navForwardListener)
    }

    protected fun urlWithMemberAppQuery(url: String): String {
        return url.urlWithQueryParams("memberapp" to "android")
    }

    /**
     * A blank URL goes straight to the error panel. Non-empty headers take priority, so when both
     * headers and query are set, the query is not appended.
     */
    open fun loadWebView(url: String) {
        if (url.isBlank()) {
            handleError()
        } else {
            when {
                headers?.isNotEmpty() == true -> binding.llSettingsWv.loadUrl(
                    url,
                    headers!!
                )
                query?.isNotEmpty() == true -> binding.llSettingsWv.loadUrl(
                    url.urlWithQueryParams(
                        query!!
                    )
                )
                else -> binding.llSettingsWv.loadUrl(url)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The WebView is destroyed before the subscriptions are disposed and before super.onDestroy.
     */
    override fun onDestroy() {
        binding.llSettingsWv?.destroy()

        if (!compositeSubscription.isDisposed) {
            compositeSubscription.dispose()
        }

        super.onDestroy()
    }

    /**
     * Moves back only within the WebView history, whereas the toolbar home button leaves the
     * activity through onBackPressed.
     */
    open var navBackListener = View.OnClickListener {
        if (binding.llSettingsWv.canGoBack()) {
            binding.llSettingsWv.goBack()
        }
    }

    private val navForwardListener = View.OnClickListener {
        if (binding.llSettingsWv.canGoForward()) {
            binding.llSettingsWv.goForward()
        }
    }

    /**
     * Assumes the WebView already has a current URL. Each arrow is tinted blue when that direction
     * is available and white when it is not.
     */
    protected fun updateBrowserHistoryButtons() {
        val colorInactive = ContextCompat.getColor(this, R.color.ll_white)
        val colorActive = ContextCompat.getColor(this, R.color.ll_blue)

        // The nav bar is hidden on alert pages and when there is no history to move through
        binding.llWvNavRl.visibility = if (!binding.llSettingsWv.url!!.contains("#/alerts/") &&
            (
                binding.llSettingsWv.canGoBack() ||
                    binding.llSettingsWv.canGoForward()
                )
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (binding.llSettingsWv.canGoBack()) {
            binding.llPolicyNavBackBtn.setColorFilter(colorActive)
        } else {
            binding.llPolicyNavBackBtn.setColorFilter(colorInactive)
        }

        if (binding.llSettingsWv.canGoForward()) {
            binding.llPolicyNavForwardBtn.setColorFilter(colorActive)
        } else {
            binding.llPolicyNavForwardBtn.setColorFilter(colorInactive)
        }
    }

    private fun handleError() {
        handlePageLoadError()
    }

    /**
     * Open so subclasses can replace the default behaviour, which hides the WebView and shows the
     * error panel.
     */
    open fun handlePageLoadError() {
        onWebViewError()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so Close is the only way out; it
     * cancels the SSL load and leaves the screen.
     */
    protected fun handleSSLError(view: WebView, handler: SslErrorHandler, error: SslError) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.ll_other_ssl_error)
            .setPositiveButton(R.string.ll_cap_close) { _, _ ->
                handler.cancel()
                onBackPressed()
            }
            .setCancelable(false).create().show()
    }

    /**
     * Receives calls from page script; postMessage runs off the main thread, so any UI work is
     * posted to the main looper.
     */
    private inner class WebViewErrorInterface {
        internal val WEBVIEW_EVENT_ERROR = "Error"
        internal val WEBVIEW_EVENT_CLOSE = "ErrorCloseView"

        /**
         * Only "ErrorCloseView", in any letter case, closes the screen. Any other value, including
         * null or "undefined", shows the error panel after being logged.
         */
        @JavascriptInterface
        fun postMessage(error: String?) {
            SymLog.e(TAG, "received javascript message on handler - : $JS_HANDLER_ERROR")
            if (null == error || "undefined".equals(error, ignoreCase = true)) {
                SymLog.e(
                    TAG, "empty response in javascript handler - : " +
                        "$JS_HANDLER_ERROR"
                )
            }
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                when {
                    WEBVIEW_EVENT_CLOSE.equals(error, ignoreCase = true) -> onWebViewClose()
                    else -> onWebViewError()
                }
            }
        }
    }

    private fun onWebViewError() {
        binding.llSettingsWv.visibility = View.GONE
        binding.llError.visibility = View.VISIBLE
    }

    protected fun onWebViewClose() {
        onBackPressed()
    }

    /**
     * The EXTRA_ values are the intent extra keys that callers use to configure this screen.
     */
    companion object {
        private const val TAG = "WebViewActivity"

        val EXTRA_TITLE = "extra_title"
        val EXTRA_URL = "url"
        val EXTRA_CONTENT = "content"
        val EXTRA_HIDE_NAV = "hide_nav"
        val EXTRA_REDIRECT_TO_BROWSER = "redirect_to_browser"
        val EXTRA_HEADERS = "request_headers"
        val EXTRA_QUERY = "url_query"
        val EXTRA_TRACKING_SCREEN_NAME = "tracking_screen_name"
        internal val JS_HANDLER_ERROR = "MemberappErrorObserver"
    }
}
