/*
 * Shows the member chat page in the shared web view and hands it a one-time sign-on token. After
 * the base class fetches the token, onTokenReceived stores it, installs the client below and loads
 * the configured chat URL. When the page finishes loading, the client posts an SSO_INIT message
 * with the token and the alert detail, then clears the token so it is sent only once.
 */
package com.pritario.feature.identity.screens.alert

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.LinkType
import com.rendavia.weldera.util.getLinkType
import com.rendavia.weldera.util.openBrowser
import com.rendavia.weldera.util.openDialer
import com.rendavia.weldera.util.openMail
import com.pritario.feature.identity.R

class MemberChatWebViewActivity : SsoTokenWebViewActivity()  {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set the title once is loaded to the component
    supportActionBar?.setTitle(R.string.ll_member_chat_title)
    loadWebViewWithToken()
  }

  /**
   * Passed to the token request so that the one-time token is issued for the member web app.
   */
  override val destination: String
    get() = "memberwebapp"

  private var ssoToken: String? = null


  /**
   * Read on first use from the current app config; if the config or the endpoint is null, nothing
   * is loaded when the token arrives.
   */
  private val memberChatWebViewPath: String? by lazy {
    (memberManager.appConfig.value)?.endPoints?.memberChatCSPWebViewUrl
  }

  override fun onTokenReceived(oneTimeToken: String) {
    binding.llSettingsWv.webViewClient = webViewClient
    this.ssoToken = oneTimeToken
    memberChatWebViewPath?.let {
      binding.llSettingsWv.loadUrl(it)
    }
    binding.llSettingsWv.settings.domStorageEnabled = true
  }

  private var webViewClient: WebViewClient = object : WebViewClient() {
    override fun shouldOverrideUrlLoading(
      webView: WebView,
      request: WebResourceRequest
    ): Boolean {
      val url = request.url.toString()
      when (url.getLinkType()) {
        LinkType.URL -> {
          // For example, a link containing /memberchat returns false and loads here, while any
          // other web link opens in the browser and returns true.
          if (url.contains("/memberchat")) {
            return false
          }
          this@MemberChatWebViewActivity.openBrowser(url)
          return true
        }
        LinkType.TEL -> {
          this@MemberChatWebViewActivity.openDialer(url)
          return true
        }
        LinkType.MAILTO -> {
          this@MemberChatWebViewActivity.openMail(url)
          return true
        }
        else -> {
          return false
        }
      }
    }

    override fun onReceivedSslError(
      webView: WebView,
      handler: SslErrorHandler,
      error: SslError
    ) {
      val info = "primary error:   " + error.primaryError + "   certificate:   " + error.certificate
      AvastLog.app.e("SSL error: " + info + ": " + error.url)
      handleSSLError(webView, handler, error)
    }

    override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
      // The web view stays hidden behind the progress bar until the page finishes loading.
      webView.visibility = View.INVISIBLE
      binding.llWebviewPb.visibility = View.VISIBLE
    }

    override fun onPageFinished(webView: WebView, url: String?) {
      webView.visibility = View.VISIBLE
      binding.llWebviewPb.visibility = View.GONE
      // The token is non-null only until the first finished load after it arrived, so later
      // navigations send nothing.
      if (ssoToken != null) {
        webView.post {
          // The ALERT_DETAIL extra is inserted without quotes, so it must already be a script
          // value; if the extra is absent, the text null is inserted.
          webView.evaluateJavascript(
            "javascript: " +
              "postMessage({\"type\":\"SSO_INIT\", \"isMobileApp\":\"true\", \"alertDetail\":" +
              "${this@MemberChatWebViewActivity.intent.getStringExtra("ALERT_DETAIL")}, \"payload\":\"$ssoToken\"}, \"*\")",
            null
          )
          ssoToken = null
        }
      }
    }
  }
}
