/*
 * Shows the home title monitoring page once the base activity supplies a one-time SSO token.
 * onCreate sets the title, registers the back handler and requests the token. onTokenReceived
 * installs the WebView client, keeps the token and loads the configured URL. When a page on that
 * URL's origin finishes loading, the token is posted to it once and then cleared.
 */
package com.pritario.feature.identity.screens.alert

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.internal.StabilityInferred
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.LinkType
import com.rendavia.weldera.util.getLinkType
import com.rendavia.weldera.util.openBrowser
import com.pritario.feature.identity.R

@StabilityInferred(parameters = 0)
internal class HomeTitleWebViewActivity : SsoTokenWebViewActivity() {
    private var ssoToken: String? = null

    /**
     * lazy reads the app config once and caches the result, even when it is null. If it is null,
     * nothing loads and no token is sent.
     */
    private val homeTitleWebViewPath: String? by lazy { memberManager.appConfig.value?.endPoints?.homeTitleCSPWebViewUrl }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Asks for fresh home properties, then removes this callback so the dispatcher passes the
        // back press to the next handler rather than back to this one.
        override fun handleOnBackPressed() {
            memberManager.getHomeProperties(true)
            remove()
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.ll_home_title_monitoring)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        loadWebViewWithToken()
    }

    override val destination: String
        get() = "memberwebapp"

    override fun onTokenReceived(oneTimeToken: String) {
        // The client is installed before loadUrl so that the first load already goes through its
        // overrides.
        binding.llSettingsWv.webViewClient = webViewClient
        ssoToken = oneTimeToken
        homeTitleWebViewPath?.let { binding.llSettingsWv.loadUrl(it) }
        binding.llSettingsWv.settings.domStorageEnabled = true
    }

    // Returns the "scheme://authority" origin of the given URL, or null if it has none
    private fun originOf(url: String?): String? {
        if (url == null) return null
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: return null
        val authority = uri.authority ?: return null
        return "${scheme.lowercase()}://${authority.lowercase()}"
    }

    private var webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            when (url.getLinkType()) {
                LinkType.URL -> {
                    // Links containing "/hometitle" return false, so the WebView loads them
                    // itself. Any other web link returns true, which cancels the load after the
                    // link is handed to the browser.
                    if (url.contains("/hometitle")) {
                        return false
                    } else {
                        openBrowser(url)
                        return true
                    }
                }

                else -> return false
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val msg = "primary error:   " + error.primaryError + "   certificate:   " + error.certificate
            AvastLog.app.e("SSL error: $msg: ${error.url}")
            handleSSLError(view, handler, error)
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            view.visibility = View.INVISIBLE
            binding.llWebviewPb.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String?) {
            view.visibility = View.VISIBLE
            binding.llWebviewPb.visibility = View.GONE
            val targetOrigin = originOf(homeTitleWebViewPath)
            // Origins are compared so the token goes only to a page on the configured origin. The
            // same origin is passed as the postMessage target, so the browser delivers the message
            // only there.
            if (ssoToken != null && targetOrigin != null && originOf(url) == targetOrigin) {
                // Hands the one-time SSO token to the loaded home title page, then forgets it
                view.post {
                    view.evaluateJavascript(
                        """
                        javascript: window.postMessage({
                       "type": "SSO_INIT",
                       "isMobileApp": true,
                       "payload": "$ssoToken"}, "$targetOrigin");
                    """.trimIndent(),
                        null
                    )
                    // Once cleared, later page finishes such as reloads send nothing until a new
                    // token arrives.
                    ssoToken = null
                }
            }
        }
    }
}
