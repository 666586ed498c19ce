/*
 * Shows one alert's detail page inside a WebView and passes it a one-time sign-on token, building
 * on SsoTokenWebViewActivity. onTokenReceived takes the token, sets this screen's WebViewClient,
 * finds the base URL on an IO thread, then loads either a tapped alerts link or the base URL with
 * the alert id. The client keeps every navigation in its own hands and posts the token to the
 * first finished page whose origin matches the base URL. Links into the alerts pages, and the nav
 * back arrow returning to the alerts site, call loadWebViewWithToken again. The three nullable
 * fields carry state from one of these steps to the next.
 */
package com.pritario.feature.identity.screens.alert

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.ui.applyEdgeToEdgePadding
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.LinkType
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.camelcase
import com.rendavia.weldera.util.getLinkType
import com.rendavia.weldera.util.openDialer
import com.rendavia.weldera.util.openMail
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.networking.api.models.AlertBucket
import com.lanretro.propertymanager.PropertyManager

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import org.koin.core.component.inject

class AlertDetailWebViewActivity : SsoTokenWebViewActivity(), ItpsSdkKoinComponent {

    private val alertManager: AlertManager by inject()
    private val tracker: AnalyticsTracker by inject()
    /**
     * Set only once a base URL is found in onTokenReceived. While it is null, the back arrow
     * always calls goBack and no token is posted.
     */
    private var alertsWebViewPath: String? = null
    /**
     * Holds the token from onTokenReceived until a matching page finishes loading, then it is
     * cleared, so each token is posted at most once.
     */
    private var ssoToken: String? = null
    /**
     * An alerts link caught in shouldOverrideUrlLoading, waiting for the next onTokenReceived,
     * which reads and resets it.
     */
    private var tappedAlertsUrl: String? = null

    /**
     * Back arrow handler. When the WebView has no earlier page, it does nothing.
     */
    override var navBackListener = View.OnClickListener {
        val alertsWebViewUrl = alertsWebViewPath
        if (binding.llSettingsWv.canGoBack()) {
            val history = binding.llSettingsWv.copyBackForwardList()
            // Example: the history holds the base URL plus an id, then another page, and the
            // current index is 1. The previous entry contains alertsWebViewPath, so the page is
            // rebuilt with a new token instead of going back.
            if (history.currentIndex > 0) {
                val previousPage = history.getItemAtIndex(history.currentIndex - 1).url
                // Rebuild the WebView with a new token when going back to the alerts website.
                if (alertsWebViewUrl != null && previousPage.contains(alertsWebViewUrl)) {
                    // Because the pending tapped link is also reset, the rebuilt page is the base
                    // URL plus alert id, not an older alerts link.
                    binding.llSettingsWv.clearHistory()
                    tappedAlertsUrl = null
                    loadWebViewWithToken()
                } else {
                    binding.llSettingsWv.goBack()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadWebViewWithToken()
        applyEdgeToEdgePadding()
        tracker.trackScreen(
            subSectionName = WeldeRaIdentityConstants.SubSection.ALERTS.value,
            screenName = WeldeRaIdentityConstants.ScreenName.ALERT_DETAILS_WEBVIEW.value,
            secondaryTag = intent.getStringExtra(
                "alertType"
            )?.camelcase()
        )

        // Logged only when the alert id extra is not blank. For an id of 42, the parameter reads
        // "link: alerts/detail 42".
        if (!intent.extras?.getString("AlertDetailViewScreen.alertId").isNullOrBlank()) {
            tracker.trackEvent(
                eventName = WeldeRaIdentityConstants.EventName.VIEW_DEEP_LINK,
                params = mapOf(
                    WeldeRaIdentityConstants.EventParametersName.DEEP_LINK.value to
                            "link: alerts/detail ".plus(
                                intent.extras?.getString("AlertDetailViewScreen.alertId")
                            ),
                )
            )
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // A local copy so that a memberapp link can be rewritten before it is routed.
            var url = url
            // Any link into the alerts pages requests a fresh token. The URL is still handled
            // below, where such a link is left for the token's load to open.
            if (url.contains("/alerts/")) loadWebViewWithToken()
            val linkType = url.getLinkType()
            if (LinkType.TEL == linkType) {
                openDialer(url)
                return true
            } else if (LinkType.MAILTO == linkType) {
                openMail(url)
                return true
            }

            if (LinkType.MEMBERAPP == linkType) {
                url = url.replace("memberapp://", "https://")
            }
            // When redirectToBrowser is set, every link that reaches this point opens in another
            // app through ACTION_VIEW, alerts links included.
            if (redirectToBrowser) {
                val viewIntent = Intent(Intent.ACTION_VIEW)
                viewIntent.data = Uri.parse(url)
                startActivity(viewIntent)
            } else if (url.contains("/alerts/")) {
                // Not loaded now. The token request started above loads this URL in
                // onTokenReceived, together with the new token.
                tappedAlertsUrl = url
            } else {
                view.loadUrl(url)
                updateBrowserHistoryButtons()
            }
            // Always true, so the WebView never performs a navigation by itself. Every link is
            // either handed to another app or loaded here through loadUrl, an alerts link once its
            // token is there.
            return true
        }

        // The request-based overload passes the URL string on, so both overloads share one routing
        // path.
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean = shouldOverrideUrlLoading(view, request.url.toString())

        private fun shouldIgnoreError(uri: Uri): Boolean {
            // Errors from the current site or one of its subdomains are not ignored
            val platformNetOrg = binding.llSettingsWv.url?.let { Uri.parse(it)?.host }
            val host = uri.host
            return if (host != null && platformNetOrg != null) {
                host.lowercase().endsWith(platformNetOrg).not()
            } else {
                true
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val details = "primary error:   " + error.primaryError + "   certificate:   " + error.certificate
            AvastLog.app.e("SSL error: " + details + ": " + error.url)
            handleSSLError(view, handler, error)
        }

        // The page is hidden behind the progress bar while loading, and onPageFinished shows it
        // again.
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            view.visibility = View.INVISIBLE
            binding.llWebviewPb.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String?) {
            view.visibility = View.VISIBLE
            binding.llWebviewPb.visibility = View.GONE
            updateBrowserHistoryButtons()
            val expectedOrigin = originOf(alertsWebViewPath)
            if (ssoToken != null && expectedOrigin != null && originOf(url) == expectedOrigin) {
                // Posting defers the script to the view's message queue. The token is cleared
                // there, after its value has been written into the script.
                view.post {
                    view.evaluateJavascript(
                        "javascript: postMessage({\"type\":\"SSO_INIT\", " +
                                "\"isMobileApp\":\"true\", " +
                                "\"payload\":\"${ssoToken}\"}, ${JSONObject.quote(expectedOrigin)})",
                        null
                    )
                    ssoToken = null
                }
            }
        }
    }

    private fun originOf(url: String?): String? {
        val uri = url?.let { Uri.parse(it) } ?: return null
        val scheme = uri.scheme?.lowercase() ?: return null
        val host = uri.host?.lowercase() ?: return null
        val port = uri.port
        val isDefaultPort = port == -1 ||
                (scheme == "https" && port == 443) ||
                (scheme == "http" && port == 80)
        return if (isDefaultPort) "$scheme://$host" else "$scheme://$host:$port"
    }

    override val destination: String
        get() = "memberwebapp"

    /**
     * The tapped URL is taken and reset before the coroutine starts, so a link tapped later is
     * kept for the next token rather than lost.
     */
    override fun onTokenReceived(oneTimeToken: String) {
        val alertId = intent.getStringExtra("AlertDetailViewScreen.alertId")
        val tappedUrl = tappedAlertsUrl
        tappedAlertsUrl = null
        binding.llSettingsWv.webViewClient = webViewClient
        ssoToken = oneTimeToken
        // lifecycleScope runs on the main thread, so the lookup switches to IO inside
        // getAlertsDetailBaseUrl, and the loading steps switch back to Main.
        lifecycleScope.launch {
            val url = getAlertsDetailBaseUrl()
            if (url.isNullOrBlank()) {
                AvastLog.app.e("AlertDetailWebViewActivity: Unable to get alerts detail base URL from appConfig or properties")
                withContext(Dispatchers.Main) {
                    handlePageLoadError()
                }
            } else {
                alertsWebViewPath = url
                withContext(Dispatchers.Main) {
                    // A tapped alerts link, else the base URL with the alert id appended directly.
                    binding.llSettingsWv.loadUrl(tappedUrl ?: "$url${alertId.orEmpty()}")
                    // Set after loadUrl has been called, on the same main-thread pass.
                    binding.llSettingsWv.settings.domStorageEnabled = true
                }
            }
        }

    }

    /**
     * Runs on the IO dispatcher because blockingGet waits for a result. It takes the first
     * appConfig with a non-blank alertsDetailCSPWebViewUrl within three seconds. Otherwise it
     * falls back to the LL_ALERTS_DETAIL_WEBVIEW_URL property, and it returns null when neither is
     * set.
     */
    private suspend fun getAlertsDetailBaseUrl(): String? = withContext(Dispatchers.IO) {
        try {
            // If no matching config arrives in time, timeout raises an error, which the catch
            // block turns into the same property fallback.
            val appConfigUrl = memberManager.appConfig.timeout(3, TimeUnit.SECONDS)
                .filter { !it.endPoints?.alertsDetailCSPWebViewUrl.isNullOrBlank() }
                .map { it.endPoints?.alertsDetailCSPWebViewUrl!! }
                .firstElement()
                .blockingGet()

            if (!appConfigUrl.isNullOrBlank()) {
                AvastLog.app.d("AlertDetailWebViewActivity: Using alerts detail URL from appConfig: $appConfigUrl")
                return@withContext appConfigUrl
            }

            val backupUrl = PropertyManager().getProperty("LL_ALERTS_DETAIL_WEBVIEW_URL")
            if (!backupUrl.isNullOrBlank()) {
                AvastLog.app.w("AlertDetailWebViewActivity: appConfig URL unavailable, using backup URL from properties")
                WeldeRaAnalytics.log("AlertDetailWebView: Using backup URL, reason: appConfig URL not available")
                return@withContext backupUrl
            }

            AvastLog.app.e("AlertDetailWebViewActivity: No URL available in appConfig or properties")
            return@withContext null
        } catch (e: Exception) {
            AvastLog.app.e(e, "AlertDetailWebViewActivity: Error getting alerts detail URL from appConfig")
            // Try to get backup URL on error
            val backupUrl = PropertyManager().getProperty("LL_ALERTS_DETAIL_WEBVIEW_URL")
            if (!backupUrl.isNullOrBlank()) {
                AvastLog.app.w("AlertDetailWebViewActivity: Using backup URL from properties due to exception")
                WeldeRaAnalytics.log("AlertDetailWebView: Using backup URL, reason: Exception - ${e.message}")
                return@withContext backupUrl
            }
            return@withContext null
        }
    }

    /**
     * System back always leaves the screen through super, whatever the WebView history holds.
     * Before that, it asks for all three alert buckets when the alert is not archived and a member
     * is logged in.
     */
    override fun onBackPressed() {
        // The member id is used only to check that someone is logged in; it is not passed to the
        // request.
        val memberId = memberManager.loggedInMember?.memberId
        // Only request alerts if not archived flag.
        if (intent.getBooleanExtra("AlertDetailView.isArchived", false) == false) {
            if (memberId != null) {
                alertManager.requestAlerts(
                    AlertBucket.INBOX,
                    AlertBucket.DISPUTED,
                    AlertBucket.ARCHIVED
                )
            }
        }
        super.onBackPressed()
    }

}
