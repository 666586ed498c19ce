package com.weldera.memberapp.ui.settings

import android.view.View
import com.rendavia.weldera.util.urlWithQueryParams
import com.weldera.memberapp.App
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.utility.AvastLog
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Pages open only with a one-time SSO token. Subclasses supply the destination and decide what to
 * load once the token arrives.
 */
abstract class SsoTokenWebViewActivity : WebViewActivity() {
    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var securityManager: SecurityManager

    override fun setupDependencies() {
        App[this].memberComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // After recreation the fetch waits until onResume. The flag is cleared first, so each
        // recreation triggers only one fetch, and only when an auth token exists.
        if ((stateRecreated) && (securityManager.getHasToken())) {
            stateRecreated = false
            fetchOneTimeToken()
        }
    }

    /**
     * Intentionally a no-op; loading goes through loadWebViewWithToken and onTokenReceived.
     */
    override fun loadWebView(url: String) {
        // We currently do not load WebView with a given URL
    }

    /**
     * Null unless a subclass supplies an account id for ssoToken.
     */
    protected open fun accountId(): String? = null

    private fun fetchOneTimeToken() {
        // The spinner shows and any earlier error view hides before each request.
        binding.webviewPb.visibility = View.VISIBLE
        hideError()
        memberManager.ssoToken(destination)
            .observeOn(schedulerProvider.ui())
            .subscribe(object : CustomApiObserver<String>() {
                // HTTP errors and exceptions both end in the same generic error view.
                override fun onHttpError(formattedErrorMessage: String) {
                    handlePageLoadError()
                }

                override fun onException(e: Throwable?) {
                    handlePageLoadError()
                }

                override fun onSubscribe(d: Disposable) {
                    // Added to compositeSubscription with the activity's other subscriptions.
                    compositeSubscription.add(d)
                }

                override fun onNext(oneTimeToken: String) {
                    onTokenReceived(oneTimeToken)
                }
            })
    }

    abstract val destination: String

    protected fun loadWebViewWithToken() {
        // A recreated activity is refused here, because onResume does that fetch.
        if ((securityManager.getHasToken()) && (!stateRecreated)) {
            fetchOneTimeToken()
        } else {
            AvastLog.app.e("${javaClass.simpleName}: Auth token is null, we cannot fetch the one time token")
            handlePageLoadError()
        }
    }

    abstract fun onTokenReceived(oneTimeToken: String)

    /**
     * Appends the custom query entries, followed by the SSO token, to the member app URL.
     */
    internal fun urlWithSsoQuery(
        url: String?,
        ssoToken: String,
        customQueryEntries: Map<String, String>? = null
    ): String = url
        .urlWithMemberAppQuery()
        .urlWithQueryParams(
            *(customQueryEntries?.toList()?.toTypedArray() ?: emptyArray()),
            "token" to ssoToken
        )

    /**
     * The error view replaces both the spinner and the WebView, showing the default message.
     */
    override fun handlePageLoadError() {
        binding.webviewPb.visibility = View.GONE
        binding.settingsWv.visibility = View.GONE
        binding.errorLl.visibility = View.VISIBLE
        binding.errorBodyTv.text = Errors.defaultMessage()
    }

    private fun hideError() {
        binding.settingsWv.visibility = View.VISIBLE
        binding.errorLl.visibility = View.GONE
    }
}
