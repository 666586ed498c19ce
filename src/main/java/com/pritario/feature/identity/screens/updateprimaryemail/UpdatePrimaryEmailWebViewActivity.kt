/*
 * Opens the page for changing the member's primary email inside a WebView and reports back when
 * the page signals the change. onCreate sets the result to cancelled first, then initiateViews
 * registers a JavaScript bridge and openUpdateEmailUrl loads the page. The URL is built from the
 * logged-in member and app config streams on the io scheduler and loaded on the ui scheduler. An
 * error swaps the WebView for an error view. When the page calls postMessage, member data is
 * reloaded and the activity finishes with RESULT_OK.
 */
package com.pritario.feature.identity.screens.updateprimaryemail

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.extension.thisOrEmpty
import com.pritario.feature.identity.extension.urlWithQueryParams
import com.pritario.feature.identity.util.Errors
import com.pritario.feature.identity.util.ISchedulerProvider
import com.rendavia.weldera.util.Either
import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.weldera.core.api.models.MemberInfo
import com.lanretro.symlog.SymLog
import io.reactivex.rxjava3.kotlin.Observables
import org.koin.android.ext.android.inject

class UpdatePrimaryEmailWebViewActivity : WebViewActivity() {
    /**
     * The bridge object is exposed to the page's JavaScript under this name, and the page calls
     * postMessage through it.
     */
    private val JS_CALLBACK = "MemberappNortonEmailUpdateObserver"
    private val memberManager: MemberManager by inject()
    private val schedulerProvider: ISchedulerProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemBarBackgroundFlag()
        // Cancelled is set up front so that leaving any way other than the bridge callback reports
        // cancellation. Only navigate replaces it with RESULT_OK.
        setResult(RESULT_CANCELED)
        initiateViews()
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun initiateViews() {
        supportActionBar?.setTitle(R.string.ll_update_email_address)

        binding.llWvNavRl.visibility = View.GONE
        binding.llSettingsWv.addJavascriptInterface(
            JSCallback(),
            JS_CALLBACK
        )
        openUpdateEmailUrl()
    }

    private fun openUpdateEmailUrl() {
        binding.llWebviewPb.visibility = View.VISIBLE
        hideError()

        // combineLatest emits a URL once both streams have emitted and again whenever either
        // emits, so a later member or config update reloads the page. For a Right member result
        // the primary email is added as the "email" parameter, or empty if absent. Otherwise only
        // the base URL is used. A null endPoints or edit URL throws inside the combiner and ends
        // in handlePageLoadError.
        val urlObservable = Observables.combineLatest(memberManager.loggedInMember_, memberManager.appConfig) { response, config: AppConfig ->
            when (response) {
                is Either.Right -> {
                    config.endPoints!!.run {
                        urlWithMemberAppQuery(editPrimaryEmailWebViewUrl!!).urlWithQueryParams(
                            "email" to ((response.value as MemberInfo).primaryEmail?.emailAddress).thisOrEmpty()
                        )
                    }
                }
                else -> {
                    config.endPoints!!.run {
                        urlWithMemberAppQuery(editPrimaryEmailWebViewUrl!!)
                    }
                }
            }
        }

        val d =  urlObservable.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                binding.llSettingsWv.loadUrl(it)
            },{
                handlePageLoadError()
            })

        // The disposable is kept in compositeSubscription alongside the activity's other
        // subscriptions.
        compositeSubscription.add(d)
    }
    private fun hideError() {
        binding.llSettingsWv.visibility = View.VISIBLE
        binding.llError.visibility = View.GONE
    }

    /**
     * Also hides the progress bar that openUpdateEmailUrl showed. hideError brings back the
     * WebView but does not touch the bar.
     */
    override fun handlePageLoadError() {
        binding.llSettingsWv.visibility = View.GONE
        binding.llError.visibility = View.VISIBLE
        binding.llErrorBodyTv.setText(Errors.defaultMessage())
        binding.llWebviewPb.visibility = View.GONE
    }

    inner class JSCallback {
        @JavascriptInterface
        fun postMessage(email: String?) {
            SymLog.d("UpdatePrimaryEmail", "Update email callback, parameter returned : $email")
            Handler(Looper.getMainLooper()).post {
                binding.llWebviewPb.visibility = View.VISIBLE
            }
            memberManager.loadMemberData()
            navigate()
        }
    }

    private fun navigate() {
        setResult(RESULT_OK)
        finish()
    }
}
