/*
 * Shows the terms and conditions in a WebView and, depending on where it was opened from, lets the
 * member accept them. onCreate reads the source extra, sets up the WebView, views and listeners,
 * then calls loadTermsAndConditions, which fetches the terms through MemberManager and loads HTML
 * built for that source. Page script reports the consent checkbox state through FcraObserver,
 * which stores it in termsAccepted and enables the accept button. The accept button then sends
 * that state and the fetched version back through MemberManager and finishes with RESULT_OK on
 * success. Links go to the dialer, an email app, an external browser or the same WebView.
 */
package com.weldera.memberapp.ui.termsconditions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible

import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.customview.showErrorAlert
import com.weldera.memberapp.ui.extension.composeEmail
import com.weldera.memberapp.ui.extension.dialTel
import com.weldera.memberapp.ui.extension.openExternalUrl
import com.weldera.memberapp.ui.extension.resolveColor
import com.weldera.memberapp.ui.extension.setOnSafeClickListener
import com.weldera.memberapp.utility.ConnectivityUtil
import com.pritario.weldera.util.isMailto
import com.pritario.weldera.util.isTel

import com.weldera.memberapp.databinding.ActivityTermsConditionsBinding as ActivityTermsBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.ExecutorService

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import model.TermsResponse

import rx.BaseSubscriber
import rx.ErrorFormatter

import com.weldera.memberapp.R as ThemeR

/**
 * This activity shows the terms and conditions of the app.
 */
class TermsConditionsActivity : BaseActivity() {
    /**
     * Injected [MemberManager].
     */
    @Inject
    lateinit var memberManager: MemberManager

    /**
     * Injected [java.util.concurrent.Executor] thread pool.
     */
    @Inject
    lateinit var threadPool: ExecutorService
    /**
     * Inflated on first access, which is setContentView in onCreate. The NONE mode takes no lock,
     * so the binding must only be touched from the main thread.
     */
    private val binding: ActivityTermsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTermsBinding.inflate(layoutInflater)
    }
    /**
     * Set from the fetched response in onNext and read by the accept handler, so accepting only
     * works after a load has succeeded.
     */
    private lateinit var version: String
    /**
     * Defaults to entry until onCreate reads the intent extra.
     */
    private var source: String = SOURCE_ENTRY

    // indicates if the user has checked the T&C consent box
    private var termsAccepted: Boolean? = null

    /**
     * When opened from the more tab or from activation, the back press is passed on to the
     * dispatcher. Otherwise the back press is swallowed and this callback is registered again.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // remove() runs first on every press, whatever the source.
            override fun handleOnBackPressed() {
                remove()
                if (isMoreTabSource || isActivateSource) {
                    onBackPressedDispatcher.p()
                } else {
                    onBackPressedDispatcher.h(this)
                }
            }
        }

    override fun setupDependencies() {
        App.get(this).appComponent.inject(this)
    }

    /**
     * Called from onCreate after the WebView client is set, and before the terms are loaded.
     */
    override fun initiateViews() {
        // Set logo content description
        binding.logo.contentDescription = LOGO_CONTENT_DESC

        // Show a back arrow instead of the logo
        if (isMoreTabSource || isActivateSource) {
            // Activate keeps the accept button, while more tab hides it and the bottom bar as
            // well.
            setBackArrow()
            binding.logo.visibility = View.GONE
        }

        // hide the accept button from more tab view
        if (isMoreTabSource) {
            binding.acceptButton.visibility = View.GONE
            binding.bottomBar.visibility = View.GONE
        }

        setSystemBarBackgroundFlag()

        // From activate, accepting only returns RESULT_OK to the caller without any server call.
        // Every other source submits the stored version and consent state.
        binding.acceptButton.setOnSafeClickListener {
            if (isActivateSource) {
                setResult(Activity.RESULT_OK)
                customFinish()
                return@setOnSafeClickListener
            }

            binding.progressBar.visibility = View.VISIBLE
            // Disabled while the request runs so a second tap cannot send it again. It is enabled
            // again only when the error alert is dismissed.
            binding.acceptButton.isEnabled = false
            // termsAccepted is passed as it stands, so it is null if the page never reported the
            // checkbox.
            memberManager.acceptTermsAndConditions(version, termsAccepted).subscribe(
                object : BaseSubscriber<Boolean>() {
                    override fun handleError(e: Throwable?) {
                        onFailure(ErrorFormatter.format(e))
                    }

                    override fun onFailure(formattedErrorMessage: String) {
                        binding.progressBar.visibility = View.GONE
                        // Error code "9000" closes the screen without showing an error
                        if (errorCode.isNotEmpty() && errorCode == "9000") {
                            customFinish()
                        } else {
                            showErrorAlert(
                                this@TermsConditionsActivity,
                                ErrorFormatter.messageForCode("TC1001"),
                                R.string.ok,
                                null
                            ) { _, _ ->
                                binding.acceptButton.isEnabled = true
                            }
                        }
                    }

                    override fun onNext(t: Boolean) {
                        binding.progressBar.visibility = View.GONE
                        // RESULT_OK is set only when the call reports true.
                        if (t) {
                            setResult(Activity.RESULT_OK)
                            customFinish()
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        compositeSubscription.b(d)
                    }
                }
            )
        }

        binding.backButton.setOnClickListener {
            goBackOnClick()
        }
        binding.forwardButton.setOnClickListener {
            goForwardOnClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extra falls back to entry, the same as the field default.
        source = intent.getStringExtra(EXTRA_SOURCE) ?: SOURCE_ENTRY

        with(binding.webView.settings) {
            defaultTextEncodingName = "UTF-8"
            // JavaScript is needed so the page can call the interface added at the end of
            // onCreate.
            javaScriptEnabled = true
        }

        onBackPressedDispatcher.i(this, backPressedCallback)
        binding.webView.webViewClient = webViewClient
        initiateViews()
        loadTermsAndConditions()

        binding.swipeRefreshLayout.setColorSchemeColors(
            this.resolveColor(ThemeR.attr.colorSecondary),
            this.resolveColor(ThemeR.attr.colorPrimary),
            this.resolveColor(ThemeR.attr.colorTertiary)
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadTermsOnRefresh()
        }
        // Exposes FcraObserver to page script as MemberappFcraObserver, so the page can call
        // MemberappFcraObserver.postMessage(true).
        binding.webView.addJavascriptInterface(FcraObserver(), "MemberappFcraObserver")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow shown by setBackArrow is sent through the same dispatcher path as the
        // back key.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.p()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Resets both spinners and swaps the WebView content for the error text.
     * loadTermsAndConditions swaps them back on the next attempt.
     */
    private fun showError(error: String) {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.progressBar.visibility = View.GONE

        // hide the webview and show error instead.
        binding.content.visibility = View.GONE
        binding.error.visibility = View.VISIBLE
        binding.error.text = error
    }

    private fun loadTermsAndConditions() {
        // Offline, the error text is shown and nothing is fetched. The user can retry later by
        // pulling to refresh.
        if (!ConnectivityUtil.isNetworkAvailable(this)) {
            val errorMsg = getString(R.string.t_c_error_text)
            showError(errorMsg)
            return
        }
        // Undo any earlier showError so a retry shows the content area again.
        binding.content.isVisible = true
        binding.error.isVisible = false
        binding.progressBar.isVisible = true

        // Filled in by onSubscribe, so onNext can cancel its own subscription.
        var disposable: Disposable? = null
        memberManager.memberSubject
            .w2 {
                memberManager.fetchTermsAndConditions()
            }.m6(Schedulers.f())
            .x4(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseSubscriber<TermsResponse>() {
                    override fun handleError(e: Throwable?) {
                        onFailure(ErrorFormatter.format(e))
                    }

                    override fun onFailure(formattedErrorMessage: String) {
                        binding.progressBar.isVisible = false
                        showError(errorMessage)
                    }

                    override fun onNext(t: TermsResponse) {
                        // only the first response is used
                        disposable?.dispose()
                        // The accepted flag comes from the current member's account, and is false
                        // when there is no member or account.
                        val accepted = memberManager.memberSubject.Q8()?.account?.isTermsAccepted ?: false
                        t.termsAccepted = accepted
                        binding.progressBar.isVisible = false
                        binding.swipeRefreshLayout.isRefreshing = false
                        version = t.version!!

                        val html =
                            when {
                                // Entry source: when a PIN is enabled and present it is appended
                                // to the content, and the accept button waits for the page to
                                // report consent. Otherwise the button is enabled at once.
                                isEntrySource -> {
                                    val securityPin = t.securityPin
                                    val pin: String? =
                                        if (t.isSecurityPinEnabled && !securityPin.isNullOrEmpty()) {
                                            (t.content + t.securityPin)
                                        } else {
                                            // accept button is enabled when there is no security pin.
                                            binding.acceptButton.isEnabled = true
                                            t.content
                                        }
                                    // Gives "value" when the security PIN is enabled and "none"
                                    // otherwise. For example, isSecurityPinEnabled = false gives
                                    // "none".
                                    val showSecurityPin = "value".takeUnless { !t.isSecurityPinEnabled } ?: "none"
                                    getString(R.string.t_c_template, pin, showSecurityPin)
                                }

                                isActivateSource -> {
                                    // Activate fills the template with the PIN only and always
                                    // passes "value".
                                    getString(R.string.t_c_template, t.securityPin, "value")
                                }

                                else -> {
                                    // More tab, or any source string that matches none of the
                                    // constants, shows the raw content without the template.
                                    t.content
                                }
                            }
                        binding.webView.loadData(html!!, "text/html", "UTF-8")

                        if (!isMoreTabSource) {
                            // Pull to refresh stays on only when the fetched content is null or
                            // blank. For example, content "" enables it and "<p>Terms</p>"
                            // disables it.
                            binding.swipeRefreshLayout.isEnabled = t.content.isNullOrBlank()
                        } else {
                            binding.swipeRefreshLayout.isEnabled = false
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                        compositeSubscription.b(d)
                    }
                }
            )
    }

    private var webViewClient: WebViewClient =
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Always returns true, so the WebView never handles a URL by itself. tel and
                // mailto links are handed off in every source.
                if (url.isTel()) {
                    dialTel(url)
                } else if (url.isMailto()) {
                    composeEmail(url)
                } else {
                    if (isMoreTabSource) {
                        openExternalUrl(url)
                    } else {
                        // The history buttons are updated here and again in onPageFinished, since
                        // the back and forward state changes once the page loads.
                        view.loadUrl(url)
                        updateBrowserHistoryButtons()
                    }
                }
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                // A null request becomes an empty URL string and goes through the same branches.
                return shouldOverrideUrlLoading(view, request?.url?.toString() ?: "")
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                super.onPageFinished(view, url)
                updateBrowserHistoryButtons()
            }
        }

    private val isEntrySource: Boolean
        get() = source == SOURCE_ENTRY

    private val isMoreTabSource: Boolean
        get() = source == SOURCE_MORE_TAB

    private val isActivateSource: Boolean
        get() = source == SOURCE_ACTIVATE

    /**
     * Tints each history button with colorPrimary when the WebView can move that way, and with
     * colorDisabled when it cannot.
     */
    private fun updateBrowserHistoryButtons() {
        val disabledColor = this.resolveColor(ThemeR.attr.colorDisabled)
        val enabledColor = this.resolveColor(ThemeR.attr.colorPrimary)

        binding.backButton.setColorFilter(
            if (binding.webView.canGoBack()) {
                enabledColor
            } else {
                disabledColor
            }
        )
        binding.forwardButton.setColorFilter(
            if (binding.webView.canGoForward()) {
                enabledColor
            } else {
                disabledColor
            }
        )
    }

    // Go backward in browser history.
    private fun goBackOnClick() {
        val webView = binding.webView
        // Both history buttons ignore taps when there is no history in that direction, since the
        // tint alone does not block a click.
        if (webView.canGoBack()) {
            webView.goBack()
        }
    }

    // Go forward in browser history.
    private fun goForwardOnClick() {
        val webView = binding.webView
        if (webView.canGoForward()) {
            webView.goForward()
        }
    }

    // Reload Terms & Conditions
    private fun reloadTermsOnRefresh() {
        // Refresh repeats the full load, including the connectivity check.
        loadTermsAndConditions()
    }

    /**
     * Receives the consent checkbox state from page script. The stored value feeds the accept
     * request and also enables or disables the accept button.
     */
    inner class FcraObserver {
        private fun updateState(acceptedState: Boolean) {
            termsAccepted = acceptedState
            binding.acceptButton.isEnabled = acceptedState
        }

        @JavascriptInterface
        fun postMessage(acceptedState: Boolean) {
            // Methods marked JavascriptInterface are called on a WebView thread, not the main
            // thread, so the state and view update is posted to the UI thread.
            runOnUiThread {
                updateState(acceptedState)
            }
        }
    }

    companion object {
        /**
         * Key for the source extra. Its value should be one of the three source constants below.
         */
        const val EXTRA_SOURCE = "TermsConditionsActivity.extra_source"
        const val SOURCE_ACTIVATE = "activate"
        const val SOURCE_MORE_TAB = "more_tab"
        const val SOURCE_ENTRY = "entry"

        /**
         * Create an intent to launch the [TermsConditionsActivity].
         *
         * @param context context to be used to create the intent
         * @param source source of where the terms and conditions will be viewed. Use the constants defined in this class
         * @return intent
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            source: String
        ): Intent {
            // Create the intent.
            val intent = Intent(context, TermsConditionsActivity::class.java)
            // Any other string makes all three source checks false: no back arrow, accept button
            // shown and sending to the server, and raw content loaded.
            intent.putExtra(EXTRA_SOURCE, source)
            return intent
        }
    }
}
