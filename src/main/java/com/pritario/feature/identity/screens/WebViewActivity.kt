/*
 * Shows either an HTML string or a URL, both passed as intent extras, inside a WebView with a
 * toolbar, a progress bar, an error panel and back and forward buttons. onCreate reads the extras
 * into fields, configures the WebView, installs the client and a JavaScript bridge, then loads the
 * HTML or calls loadWebView. The client decides where every link goes, hides the page while it
 * loads, and shows the error panel when a load fails on a matching host. When a page finishes,
 * updateBrowserHistoryButtons refreshes the visibility and tint of the navigation bar. The page
 * script can ask, through the bridge, to close the screen or to show the error panel.
 */
package com.pritario.feature.identity.screens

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
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.LinkType
import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.weldera.util.getLinkType
import com.rendavia.weldera.util.openDialer
import com.rendavia.weldera.util.openMail
import com.rendavia.weldera.util.urlWithQueryParams
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlActivityWebViewBinding
import com.pritario.feature.identity.util.Errors
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale

/**
 * Open so subclasses can replace the back listener, the loading step and the page-error reaction.
 */
open class WebViewActivity : AppCompatActivity() {
    companion object {
        /**
         * Intent extra keys. EXTRA_HEADERS and EXTRA_QUERY must carry Serializable maps.
         * JS_HANDLER_ERROR is the global name under which the page script sees the bridge.
         */
        val EXTRA_TITLE = "extra_title"
        val EXTRA_URL = "url"
        val EXTRA_CONTENT = "content"
        val EXTRA_HIDE_NAV = "hide_nav"
        val EXTRA_REDIRECT_TO_BROWSER = "redirect_to_browser"
        val EXTRA_HEADERS = "request_headers"
        val EXTRA_QUERY = "url_query"
        internal val JS_HANDLER_ERROR = "MemberappErrorObserver"
    }

    lateinit var binding: LlActivityWebViewBinding
        protected set
    /**
     * When this is non-empty, loadWebView sends these headers and skips the query parameters.
     */
    private var headers: Map<String, String>? = null
    private var query: Map<String, String>? = null
    /**
     * When true, every link other than tel and mailto opens in an external app instead of this
     * view.
     */
    var redirectToBrowser: Boolean = false
    private var url: String = ""
    /**
     * Disposed in onDestroy, so subclasses can add subscriptions tied to this screen's lifetime.
     */
    protected val compositeSubscription: CompositeDisposable = CompositeDisposable()
    private var webViewClient: WebViewClient = object: WebViewClient() {
        // Returns true in every branch, so the WebView never navigates on its own. A link kept in
        // this view is reloaded through loadUrl without the headers or query parameters.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            var url = request.url.toString()
            AvastLog.app.e("WebViewActivity: redirect : $url")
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
                LinkType.MEMBERAPP -> {
                    // Rewrite to https; the link is then opened in the external browser below.
                    url = url.replace("memberapp://", "https://")  // continue flow
                }
                else -> {
                }
            }

            // Open in the OS browser when requested or for member app links, otherwise stay in the webview.
            if (redirectToBrowser || LinkType.MEMBERAPP == linkType) {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                    startActivity(this)
                }
                return true
            } else {
                // The history buttons are refreshed now and again in onPageFinished, once the new
                // entry exists.
                view.loadUrl(url)
                updateBrowserHistoryButtons()
                return true
            }
        }

        // Errors are shown only for resources whose host ends with the host of the loaded page.
        private fun shouldIgnoreError(uri: Uri): Boolean {
            // The host of the page currently shown, or null if no URL is loaded yet.
            val webViewBaseHost = binding.llSettingsWv.url?.let { Uri.parse(it)?.host }

            val uriHost = uri.host
            if ((null != uriHost) && (null != webViewBaseHost)) {
                // The resource host is lowercased before the suffix check. For example, with page
                // host b.c, a failure on a.b.c is shown and a failure on d.e is ignored. If either
                // host is null, the error is ignored.
                return !uriHost.lowercase(Locale.ROOT).endsWith(webViewBaseHost)
            }
            return true
        }

        // Fired for subresources as well as the main page, which is why shouldIgnoreError filters
        // by host first.
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            AvastLog.app.e("WebViewActivity: onReceivedError: ${error.description} error: ${request.url}")
            if (!shouldIgnoreError(request.url)) {
                this@WebViewActivity.handleError()
            }
        }

        // Every certificate error goes to the dialog, and the load stays paused until the handler
        // is answered.
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            AvastLog.app.e("WebViewActivity: onReceivedSslError: primary error: ${error.primaryError} certificate: ${error.certificate} error: ${error.url}")
            handleSSLError(view, handler, error)
        }

        // Hides the page behind the progress bar until onPageFinished.
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            view.visibility = View.INVISIBLE
            binding.llWebviewPb.visibility = View.VISIBLE
            AvastLog.app.e("WebViewActivity: initiated: $url")
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Leaves the WebView hidden if the error panel was already shown during this load, so
            // the panel stays visible.
            if (binding.llError.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
            }
            binding.llWebviewPb.visibility = View.GONE
            updateBrowserHistoryButtons()
        }
    }

    /**
     * Attached to the back button in onCreate; without history in that direction a press does
     * nothing.
     */
    open var navBackListener: View.OnClickListener = View.OnClickListener{
        if (binding.llSettingsWv.canGoBack()) binding.llSettingsWv.goBack()
    }
    private val navForwardListener = View.OnClickListener {
        if (binding.llSettingsWv.canGoForward()) {
            binding.llSettingsWv.goForward()
        }
    }

    protected fun setSystemBarBackgroundFlag() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LlActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize the webview from the intent parameters
        val instanceBundle = intent.extras

        // Defaults apply only when the intent has no extras at all. With extras, a missing title
        // becomes an empty string.
        var title = "WeldeRa"
        var hideNav = false
        var injectedHtml: String? = null

        if (null != instanceBundle) {
            title = instanceBundle.getString(EXTRA_TITLE, "")
            url = instanceBundle.getString(EXTRA_URL, "")
            hideNav = instanceBundle.getBoolean(EXTRA_HIDE_NAV)
            redirectToBrowser = instanceBundle.getBoolean(EXTRA_REDIRECT_TO_BROWSER, false)
            // A non-blank HTML string takes precedence over the URL further down.
            injectedHtml = instanceBundle.getString(EXTRA_CONTENT, "")

            // Only the map type is checked before the cast, not the key or value types.
            if (instanceBundle.containsKey(EXTRA_HEADERS) && (instanceBundle.getSerializable(EXTRA_HEADERS) is Map<*, *>)) {
                headers = instanceBundle.getSerializable(EXTRA_HEADERS) as Map<String, String>
            }
            if (instanceBundle.containsKey(EXTRA_QUERY) && (instanceBundle.getSerializable(EXTRA_QUERY) is Map<*, *>)) {
                query = instanceBundle.getSerializable(EXTRA_QUERY) as Map<String, String>
            }
        }

        setSystemBarBackgroundFlag()
        // This is a static switch, so it turns off remote debugging for every WebView in the
        // process.
        WebView.setWebContentsDebuggingEnabled(false)

        setSupportActionBar(binding.llToolbar)
        supportActionBar?.let {
            it.title = title
            // Looks up the resource id behind the theme's colorOnBackground. It is 0 when the
            // attribute holds no resource reference, and is then passed to setBackArrow as a color
            // resource.
            val attrs = obtainStyledAttributes(null, intArrayOf(com.avast.android.ui.R.attr.colorOnBackground), 0, 0)
            val mFontColorIndex = 0
            val id: Int = attrs.getResourceId(mFontColorIndex, 0)

            setBackArrow(id)
            attrs.recycle()
        }

        // Initialize the webView settings and load the content or the URL.
        val webSettings: WebSettings = binding.llSettingsWv.settings
        webSettings.javaScriptEnabled = true
        // Every load goes to the network and skips the HTTP cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        binding.llSettingsWv.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        binding.llSettingsWv.webViewClient = webViewClient

        binding.llErrorBodyTv.text = Errors.get("WV001")
        // Registered before any load, so the first page's script can already call postMessage.
        binding.llSettingsWv.addJavascriptInterface(WebViewErrorInterface(), JS_HANDLER_ERROR)
        if (!injectedHtml.isNullOrBlank()) {
            webSettings.defaultTextEncodingName = "utf-8"
            // A null base URL loads the string with an about:blank origin.
            binding.llSettingsWv.loadDataWithBaseURL(null, injectedHtml, "text/html", "utf-8", null)
        } else {
            loadWebView(url)
        }

        // This first visibility is recomputed by updateBrowserHistoryButtons after every finished
        // page.
        binding.llWvNavRl.visibility = if (hideNav) View.GONE else View.VISIBLE
        binding.llPolicyNavBackBtn.setOnClickListener(navBackListener)
        binding.llPolicyNavForwardBtn.setOnClickListener(navForwardListener)

    }

    /**
     * Appends the 'memberapp=android' query parameter to the given url.
     */
    protected fun urlWithMemberAppQuery(url: String): String {
        return url.urlWithQueryParams(
            Pair("memberapp","android")
        )
    }

    /**
     * A blank URL shows the error panel. Non-empty headers are sent and the query is dropped.
     * Otherwise the query map, if any, is appended through urlWithQueryParams.
     */
    open fun loadWebView(url: String) {
        if (url.isBlank()) {
            handleError()
        }
        else if (!headers.isNullOrEmpty()) {
            // Headers obviate query params.
            binding.llSettingsWv.loadUrl(url, headers!!)
        } else {
            // Append the query params, if any.
            val params = if(query.isNullOrEmpty()) url else query?.let { q -> url.urlWithQueryParams(q) }
            binding.llSettingsWv.loadUrl(params)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow acts like the system back action.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Tears down the WebView before the subscriptions are released.
        binding.llSettingsWv.destroy()

        if (!compositeSubscription.isDisposed) {
            compositeSubscription.dispose()
        }
        super.onDestroy()
    }

    protected fun updateBrowserHistoryButtons() {
        // Off and on tints are taken from theme attributes for each call.
        val colorOff = getTypedValueData(com.avast.android.ui.R.attr.colorSurface)
        val colorOn = getTypedValueData(com.avast.android.ui.R.attr.colorAccent)
        // The bar shows when there is history in either direction and the URL has no "#/alerts/"
        // fragment; for example, a URL ending in #/alerts/5 hides it even with history.
        binding.llWvNavRl.visibility = if (!binding.llSettingsWv.url!!.contains("#/alerts/")
                && (binding.llSettingsWv.canGoBack() || binding.llSettingsWv.canGoForward())) View.VISIBLE else View.GONE
        if (binding.llSettingsWv.canGoBack()) {
            binding.llPolicyNavBackBtn.setColorFilter(colorOn)
        } else {
            binding.llPolicyNavBackBtn.setColorFilter(colorOff)
        }
        if (binding.llSettingsWv.canGoForward()) {
            binding.llPolicyNavForwardBtn.setColorFilter(colorOn)
        } else {
            binding.llPolicyNavForwardBtn.setColorFilter(colorOff)
        }
    }


    /**
     * Hook for subclasses; by default it swaps the page for the error panel.
     */
    open fun handlePageLoadError() {
        onWebViewError()
    }

    /**
     * Shared entry point for a blank URL and for filtered load errors from the client.
     */
    private fun handleError(){
        handlePageLoadError()
    }

    /**
     * The dialog cannot be dismissed any other way, so Close is the only exit: it cancels the load
     * and leaves the screen.
     */
    protected fun handleSSLError(view: WebView, handler: SslErrorHandler, error: SslError) {
        AlertDialog.Builder(this)
                .setMessage(R.string.ll_other_ssl_error)
                .setPositiveButton(R.string.ll_cap_close) { _, _ ->
                    handler.cancel()
                    onBackPressed()
                }
                .setCancelable(false)
                .create()
                .show()
    }

    private fun onWebViewError() {
        binding.llSettingsWv.visibility = View.GONE
        binding.llError.visibility = View.VISIBLE
    }

    protected fun onWebViewClose() {
        onBackPressed()
    }

    /**
     * backButtonTint is a color resource id. With null the icon keeps its own color; mutate keeps
     * the tint off other users of the same drawable.
     */
    fun setBackArrow(@ColorRes backButtonTint: Int? = null) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)

            val backIcon = getDrawable(R.drawable.ll_ic_arrow_back)?.apply {
                backButtonTint?.let{
                    mutate()
                    setTint(ContextCompat.getColor(this@WebViewActivity, it))
                }

            }
            setHomeAsUpIndicator(backIcon)
        }
    }

    private inner class WebViewErrorInterface {

        @JavascriptInterface
        fun postMessage(message: String?) {
            AvastLog.app.e("WebViewActivity: received javascript message on handler - : $JS_HANDLER_ERROR")
            // A null or "undefined" message is only logged here, and it still reaches the error
            // branch below.
            if((message == null) || (message.equals("undefined", true))) {
                AvastLog.app.e("WebViewActivity: empty response in javascript handler - : $JS_HANDLER_ERROR")
            }

            // Javascript interface calls arrive off the main thread.
            Handler(Looper.getMainLooper()).post {
                // Only a case-insensitive match of WEBVIEW_EVENT_CLOSE closes the screen; any
                // other message, null included, shows the error panel.
                when {
                    (WEBVIEW_EVENT_CLOSE.equals(message,true)) -> { onWebViewClose() }
                    else -> { onWebViewError() }
                }
            }
        }

        val WEBVIEW_EVENT_CLOSE = "ErrorCloseView"
    }
}
