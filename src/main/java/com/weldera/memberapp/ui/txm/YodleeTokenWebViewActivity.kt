/*
 * Hosts a FastLink page inside the inherited web view and reports how it ended as the activity
 * result. When the views are set up, it asks TxmManager for a one-time token, builds a form body
 * from that token and the intent extras, and posts the body to the returned FastLink URL. The
 * custom WebViewClient keeps navigation on that URL's host inside the view, sends other links to
 * the browser, and switches between the web view, progress bar and error layout. The page calls
 * back through the JavaScript interface, which gets this activity as its listener. Only
 * handleSuccess sets RESULT_OK, after asking TxmManager to refresh its data.
 */
package com.weldera.memberapp.ui.txm

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.TokenResponse
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.ui.extension.country
import com.weldera.memberapp.ui.settings.WebViewActivity
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers

import java.net.URLEncoder
import java.util.Locale

import javax.inject.Inject

open class YodleeTokenWebViewActivity : WebViewActivity(), IYodleeWebViewListener {

    @Inject
    lateinit var securityManager: SecurityManager

    @Inject
    lateinit var txmManager: TxmManager

    /**
     * Form body for the FastLink post. It is assigned in the combiner in fetchOneTimeToken before
     * the subscriber reads it, so it is never read uninitialised on that path.
     */
    private lateinit var postData: String

    /**
     * Host of the last FastLink URL that was posted. It stays null until a token arrives, and
     * while it is null every overridden navigation opens in the browser.
     */
    private var fastLinkHost: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets cancel as the default result, so leaving by back or any path other than
        // handleSuccess reports RESULT_CANCELED.
        setResult(RESULT_CANCELED)
        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.ic_clear)
        }
    }

    override fun initiateViews() {
        super.initiateViews()
        binding.settingsWv.webViewClient = yodleeClient
        // Registered before the page loads so the FastLink script can find the object under
        // YODLEEJS_INTERFACE and report success, cancel or error to this activity.
        binding.settingsWv.addJavascriptInterface(JSInterfaceHandler(this, fromOnboarding, fromOnboardingDormant), YODLEEJS_INTERFACE)
        loadWebViewWithToken()
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AvastLog.app.d("${javaClass.simpleName}: Redirection back from Yodlee WebView")
    }

    override fun onResume() {
        super.onResume()
        // After recreation, loadWebViewWithToken skips the fetch and shows the error layout. The
        // fetch is retried here, the flag is cleared, and fetchOneTimeToken hides the error again.
        if (stateRecreated && securityManager.getHasToken()) {
            stateRecreated = false
            fetchOneTimeToken()
        }
    }

    override fun loadWebView(url: String) {
        // Intentionally empty: the page is loaded through loadWebViewWithToken()
    }

    override fun openInBrowser(url: String?) {
        openBrowser(url)
    }

    override fun handleError() {
        val sourceModule = intent?.getStringExtra(FM_ACTIVATION_SOURCE)
        sourceModule?.let { module ->
            WeldeRaAnalytics.log("Fastlink${module}ErrorHandler")
        }
        // JavaScript interface callbacks arrive off the main thread, so the view changes are
        // posted to the UI thread.
        runOnUiThread {
            handlePageLoadError()
        }
    }

    override fun handleCancel() {
        val sourceModule = intent?.getStringExtra(FM_ACTIVATION_SOURCE)
        sourceModule?.let { module ->
            WeldeRaAnalytics.log("Fastlink${module}ErrorHandler")
        }
        setResult(RESULT_CANCELED)
        AnalyticsTracker.trackEventGA(this, "Financial Monitoring", "Tap", "FL4 Screen - Cross X CTA")
        customFinish()
    }

    override fun handleSuccess() {
        val sourceModule = intent?.getStringExtra(FM_ACTIVATION_SOURCE)
        sourceModule?.let { module ->
            WeldeRaAnalytics.log("Fastlink${module}SuccessHandler")
        }

        // Each fetch below uses the same logged-in member id and product features, so FastLink
        // changes show up once this screen closes.
        val memberManager = memberManager

        txmManager.fetchInstitutions(memberManager.loggedInMemberId, memberManager.productFeatures_)
        txmManager.fetchRecentTransactions(memberManager.loggedInMemberId, memberManager.productFeatures_)
        txmManager.fetchLast30DaysTransactionsCount(memberManager.loggedInMemberId, memberManager.productFeatures_)
        txmManager.getRecurringTxsFromApi(country().code)

        setResult(RESULT_OK)
        customFinish()
    }

    protected var yodleeClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            AvastLog.app.d("$TAG: Redirect url - $url")
            // Only pages on the FastLink host stay inside this web view; any other destination
            // opens in the browser.
            val host = request.url.host
            if (host == null || !host.equals(fastLinkHost, ignoreCase = true)) {
                openInBrowser(url)
                return true
            }
            // Returning true means the web view does not navigate on its own. Allowed URLs are
            // loaded explicitly here.
            view.loadUrl(url)
            return true
        }

        // Errors are only handled for hosts matching the page currently loaded in the web view
        private fun shouldIgnoreError(uri: Uri): Boolean {
            // True means the error is ignored. Only request hosts that end with the loaded page's
            // host, such as a subdomain of it, reach the error screen.
            var checkHost = true

            val requestHost = uri.host?.lowercase(Locale.ROOT)
            if (requestHost != null) {
                val webUrl = Uri.parse(binding.settingsWv.url).host.toString()

                if (requestHost.endsWith(webUrl)) {
                    checkHost = false
                }
            }

            return checkHost
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            val errorDescription = "error: ${error.description}"
            remoteLog(errorDescription, request.url.toString())

            val uri = request.url
            val shouldIgnoreError = shouldIgnoreError(uri)
            if (!shouldIgnoreError) {
                handlePageLoadError()
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val errorMsg = "primary error: ${error.primaryError} certificate: ${error.certificate}"
            remoteLog("SSL error: $errorMsg", error.url)

            // The decision to proceed or cancel is left to the inherited handleSSLError.
            handleSSLError(handler, error)
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            // Keeps a half-rendered page hidden behind the progress bar until onPageFinished shows
            // it again.
            view.visibility = View.INVISIBLE
            binding.webviewPb.visibility = View.VISIBLE
            remoteLog("initiated", url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            view.visibility = View.VISIBLE
            binding.webviewPb.visibility = View.GONE
            updateBrowserHistoryButtons()
        }
    }

    private fun fetchOneTimeToken() {
        binding.webviewPb.visibility = View.VISIBLE
        hideError()

        // combineLatest waits until both the token and the product features have emitted. The
        // features value only gates the post and is not used otherwise, and each later emission
        // from either source posts the page again.
        compositeSubscription.add(
            Observables.combineLatest(
                txmManager.getYodleeToken(),
                memberManager.productFeatures_
            ) { tokenResponse: TokenResponse, _: ProductFeatures ->
                val extraPostData = getExtraPostData(
                    tokenResponse.configName,
                    intent.getStringExtra(EXTRA_YODLEE_ACCOUNT_ID),
                    intent.getStringExtra(EXTRA_YODLEE_PROVIDER_ID),
                    intent.getBooleanExtra(EXTRA_MANAGE_CONSENT, false),
                    tokenResponse.obAppName
                ).build().query

                // Uri query returns the decoded form, so URLEncoder gives extraParams its single
                // layer of encoding. For example, configName "cfg" becomes
                // extraParams=intentUrl%3Dweldera%253A... inside the post body, next to
                // accessToken=Bearer plus the token.
                postData = Uri.Builder()
                    .appendQueryParameter("accessToken", "Bearer ${tokenResponse.accessToken}")
                    .appendQueryParameter("extraParams", URLEncoder.encode(extraPostData, UTF8))
                    .build().query!!

                tokenResponse.fastLinkUrl!!
            }
                .subscribeOn(Schedulers.from(threadPool))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Stored before posting so that shouldOverrideUrlLoading already compares
                        // redirects against this host.
                        fastLinkHost = Uri.parse(it).host
                        binding.settingsWv.postUrl(it, postData.toByteArray(Charsets.UTF_8))
                    },
                    {
                        // Any failure from the token or features stream replaces the page with the
                        // error layout.
                        handlePageLoadError()
                    }
                )
        )
    }

    protected fun loadWebViewWithToken() {
        // Requires a stored auth token. After state recreation this branch is skipped and onResume
        // does the fetch instead.
        if (securityManager.getHasToken() && !stateRecreated) {
            fetchOneTimeToken()
        } else {
            AvastLog.app.e("${javaClass.simpleName}: Auth token is null, we cannot fetch the one time token")
            handlePageLoadError()
        }
    }

    private fun hideError() {
        binding.settingsWv.visibility = View.VISIBLE
        binding.errorLl.visibility = View.GONE
    }

    override fun handlePageLoadError() {
        binding.settingsWv.visibility = View.GONE
        binding.errorLl.visibility = View.VISIBLE
        // Always shows the default message; the cause of the error is not shown.
        binding.errorBodyTv.text = Errors.defaultMessage()
        binding.webviewPb.visibility = View.GONE
    }

    // Builds the extra parameters passed to FastLink (flow selection, account and provider ids)
    open fun getExtraPostData(configName: String?, accountId: String?, providerId: String?, manageConsent: Boolean, obAppName: String?): Uri.Builder {
        // Example: accountId "12", manageConsent false and no provider or app name give intentUrl,
        // configName=cfg, flow=edit and providerAccountId=12.
        val extraPostData = Uri.Builder()
            .appendQueryParameter("intentUrl", "weldera://monitoring/financial-accounts/continue")
            .appendQueryParameter("configName", configName)

        if (accountId != null) {
            AvastLog.app.d("$TAG: providerAccountId is available, launching edit flow")
            if (manageConsent) {
                extraPostData.appendQueryParameter("flow", "manageConsent")
            } else {
                extraPostData.appendQueryParameter("flow", "edit")
            }
            extraPostData
                .appendQueryParameter("providerAccountId", accountId)
        } else if (manageConsent) {
            extraPostData.appendQueryParameter("flow", "manageConsent")
        }

        if (obAppName != null && obAppName.isNotEmpty()) {
            extraPostData.appendQueryParameter("obAppName", obAppName)
        }

        // This appends flow=add after any flow value added above, so a builder given both ids
        // holds two flow entries.
        if (providerId != null) {
            AvastLog.app.d("$TAG: providerId is available, launching add flow")
            extraPostData
                .appendQueryParameter("flow", "add")
                .appendQueryParameter("providerId", providerId)
        }

        return extraPostData
    }

    companion object {
        private const val TAG = "YodleeFL4"
        private const val UTF8 = "UTF-8"
        /**
         * These public keys are the intent extras that callers set to choose the edit,
         * manage-consent or add flow.
         */
        const val EXTRA_MANAGE_CONSENT = "yodlee_manage_consent"
        const val EXTRA_YODLEE_ACCOUNT_ID = "yodlee_account_id"
        const val EXTRA_YODLEE_PROVIDER_ID = "yodlee_provider_id"
        private const val YODLEEJS_INTERFACE = "YWebViewHandler"
        /**
         * Optional extra naming the calling module. Its value is put into the analytics event
         * names logged in the handlers.
         */
        private const val FM_ACTIVATION_SOURCE = "fm_activation_source"
    }
}
