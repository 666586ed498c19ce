/*
 * Runs a MoneyTree account flow (add, update or delete) inside the inherited settings WebView.
 * makeIntent packs the account id, group and event into the intent. If the user holds a token,
 * initiateViews installs a custom WebViewClient, hides the navigation bar and asks TxmManager for
 * the flow URL on the io scheduler, loading it on the ui scheduler. The client keeps every
 * navigation inside this WebView, covers each page with a progress bar until it finishes, and
 * closes the screen on a "weldera" scheme URL.
 */
package com.weldera.memberapp.ui.txm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rendavia.weldera.util.i18n.Language
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.ui.settings.WebViewActivity
import com.pritario.feature.identity.util.ISchedulerProvider
import javax.inject.Inject

class MoneyTreeWebViewActivity : WebViewActivity() {

    /**
     * Each extra is read lazily and forced non-null, so a missing extra throws only on first
     * access: accountId and event in every branch of displayMoneyTreeWebView, accountGroup only in
     * the update and delete branches.
     */
    private val accountId: String by lazy { intent?.getStringExtra(MoneyTreeWebViewActivity.Companion.ACCOUNT_ID)!! }
    private val accountGroup: String by lazy { intent?.getStringExtra(MoneyTreeWebViewActivity.Companion.ACCOUNT_GROUP)!! }
    private val event: String by lazy { intent?.getStringExtra(MoneyTreeWebViewActivity.Companion.EVENT)!! }

    @Inject
    lateinit var txmManager: TxmManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var securityManager: SecurityManager

    override fun loadWebView(url: String) {
        // The URL is fetched and loaded by displayMoneyTreeWebView instead
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result starts as cancelled, so leaving by back or up reports RESULT_CANCELED unless
        // a later setResult replaces it.
        setResult(Activity.RESULT_CANCELED)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.ic_clear)
        }

    }

    override fun initiateViews() {
        super.initiateViews()

        // Without a token, no client is installed and no URL is requested.
        if (securityManager.getHasToken()) {

            binding.settingsWv.webViewClient = moneyTreeClient
            binding.settingsWv.webChromeClient = WebChromeClient()

            binding.wvNavRl.visibility = View.GONE
            displayMoneyTreeWebView()
        }
    }

    override fun onResume() {
        super.onResume()
        // After a recreation, a token lost in the meantime closes the screen instead of leaving
        // the flow open.
        if (stateRecreated && !securityManager.getHasToken()) {
            finish()
        }
    }

    private var moneyTreeClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, webResourceRequest: WebResourceRequest): Boolean {
            val url = webResourceRequest.url.toString()
            remoteLog("redirect", url)
            // A "weldera" scheme URL marks the end of the MoneyTree flow and closes the screen.
            // Every other URL is loaded in this same WebView, so the method always returns true.
            if (Uri.parse(url).scheme == "weldera") {
                customFinish()
                return true
            } else {
                view.loadUrl(url)
            }
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // The page stays invisible and the progress bar visible from start until
            // onPageFinished reverses both, so a redirect chain shows only the spinner.
            view.visibility = View.INVISIBLE
            binding.webviewPb.visibility = View.VISIBLE
            remoteLog("initiated", url)
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            view.visibility = View.VISIBLE
            binding.webviewPb.visibility = View.GONE
            // This still runs even though initiateViews hides the navigation bar.
            updateBrowserHistoryButtons()
        }
    }

    private fun displayMoneyTreeWebView() {
        // An event other than the three constants matches no branch, so nothing loads. Each
        // request is kept in the inherited compositeSubscription, and any error goes to
        // handlePageLoadError.
        when (event) {
            ADD_EVENT -> {
                compositeSubscription.add(
                    txmManager.getMoneyTreeUrl(accountId, Language.code)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                            { url ->
                                binding.settingsWv.loadUrl(url)
                            }, {
                                handlePageLoadError()
                            }
                        )
                )
            }
            // Update passes null as the third argument where delete passes the event string;
            // otherwise the two requests are identical.
            UPDATE_EVENT -> {
                compositeSubscription.add(
                    txmManager.getMoneyTreeUpdateDeleteUrl(accountId, accountGroup, null, Language.code)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                            { url ->
                                binding.settingsWv.loadUrl(url)
                            }, {
                                handlePageLoadError()
                            }
                        )
                )
            }
            DELETE_EVENT -> {

                compositeSubscription.add(
                    txmManager.getMoneyTreeUpdateDeleteUrl(accountId, accountGroup, event, Language.code)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                            { url ->
                                binding.settingsWv.loadUrl(url)
                            }, {
                                handlePageLoadError()
                            }
                        )
                )
            }
        }
    }

    companion object {

        const val ACCOUNT_ID = "ACCOUNT_ID"
        const val ACCOUNT_GROUP = "ACCOUNT_GROUP"
        const val EVENT = "EVENT"

        const val DELETE_EVENT = "delete"
        const val UPDATE_EVENT = "update"
        const val ADD_EVENT = "add"

        /**
         * Pass one of ADD_EVENT, UPDATE_EVENT or DELETE_EVENT as event. All three extras must be
         * non-null, or the lazy reads above will throw.
         */
        fun makeIntent(context: Context, accountId: String, accountGroup: String, event: String): Intent {
            return Intent(context, MoneyTreeWebViewActivity::class.java).putExtra(ACCOUNT_ID, accountId)
                .putExtra(ACCOUNT_GROUP, accountGroup)
                .putExtra(EVENT, event)
        }
    }

}
