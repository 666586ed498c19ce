/*
 * Shows a web page where the member edits their primary email, then closes with a result. The page
 * URL is built from the member and app configuration streams and loaded into the web view. A
 * JavaScript bridge, registered before loading, receives the page's completion message. That
 * message triggers a member data reload, and however the reload ends, contact preferences are
 * fetched, the result is set to OK and the screen finishes.
 */
package com.weldera.memberapp.ui.txm

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.ui.settings.WebViewActivity
import com.weldera.memberapp.utility.log.logD
import com.rendavia.weldera.util.urlWithQueryParams
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class UpdatePrimaryEmailWebViewActivity : WebViewActivity() {

    @Inject
    lateinit var securityManager: SecurityManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackArrow()
        setSystemBarBackgroundFlag()
        // Set up front so that leaving by back, or by any path other than navigate, reports
        // cancelled.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun initiateViews() {
        supportActionBar?.setTitle(R.string.update_email_address)
        binding.wvNavRl.visibility = View.GONE
        // Registered before the first load so the page can reach the bridge under the JS_CALLBACK
        // name.
        binding.settingsWv.addJavascriptInterface(
            JSCallback(),
            JS_CALLBACK
        )

        openUpdateEmailUrl()
    }

    private fun openUpdateEmailUrl() {
        binding.webviewPb.visibility = View.VISIBLE
        hideError()
        // combineLatest waits for both streams, then rebuilds and reloads the URL on each later
        // emission from either one. A missing address is sent as an empty email parameter. A null
        // URL makes the !! throw inside the combiner, which reaches the error handler.
        compositeSubscription.add(
            Observables.combineLatest(
                memberManager.activeMember_,
                memberManager.appConfig_) { memberInfo, appConfig ->

                urlWithMemberAppQuery(appConfig.endPoints?.editPrimaryEmailWebViewUrl)
                    ?.urlWithQueryParams(
                        "email" to (memberInfo.primaryEmail?.emailAddress ?: ""))!!
            }
                .subscribeOn(Schedulers.from(threadPool))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.settingsWv.loadUrl(it)
                }, {
                    handlePageLoadError()
                })
        )
    }

    /**
     * Empty, so the inherited loading path does nothing and the URL comes only from
     * openUpdateEmailUrl.
     */
    override fun loadWebView(url: String) { }

    private fun hideError() {
        binding.settingsWv.visibility = View.VISIBLE
        binding.errorLl.visibility = View.GONE
    }

    override fun handlePageLoadError() {
        binding.settingsWv.visibility = View.GONE
        binding.errorLl.visibility = View.VISIBLE
        binding.errorBodyTv.text = Errors.defaultMessage()
        binding.webviewPb.visibility = View.GONE
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    /**
     * Reached from both outcomes of the reload in JSCallback.
     */
    fun navigate() {
        memberManager.fetchAllContactPreferences()
        setResult(Activity.RESULT_OK)
        customFinish()
    }

    // Called from the web page once the primary email has been updated
    inner class JSCallback {
        @JavascriptInterface
        fun postMessage(email: String) {
            logD("Update email callback, parameter returned : $email")

            // Bridge methods run off the main thread, so view changes are posted to the main
            // looper.
            Handler(Looper.getMainLooper()).post {
                binding.webviewPb.visibility = View.VISIBLE
            }
            compositeSubscription.add(
                memberManager.loadMemberData()
                    .subscribeOn(Schedulers.from(threadPool))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        logD("Member info refresh successful after updating primary email")
                        navigate()
                        }, {
                        logD("Member info refresh failed after updating primary email")
                        navigate()
                })
            )
        }
    }

}
