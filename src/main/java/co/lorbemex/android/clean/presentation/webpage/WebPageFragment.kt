/*
 * Shows a web page in a WebView with a progress bar and an error text, as the view half of
 * WebPageContract. onCreate builds WebPagePresenter from this view, a local repository, a FAQ flag
 * from the arguments, the use-case handler and a GetCompany use case. onResume calls start on it.
 * The view references exist only between onCreateView and onDestroyView. Every update uses safe
 * calls, so a call that arrives outside that window does nothing.
 */
package co.lorbemex.android.clean.presentation.webpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.internal.Injection

/**
 * Shows the company's FAQ page in a web view. WebPagePresenter picks the URL; this view only shows
 * the splash, the progress, the page or an error.
 */
class WebPageFragment : BaseFragment(), WebPageContract.View {

    private var presenter: WebPagePresenter? = null
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var errorText: TextView? = null
    private var pageLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an attached context no presenter is made, and onResume then does nothing because
        // presenter stays null.
        val context = context ?: return
        // A missing arguments bundle or key reads as false for the FAQ flag.
        presenter = WebPagePresenter(
            this,
            ujetContext,
            Injection.provideLocalRepository(context),
            arguments?.getBoolean(ARG_FAQ_TYPE, false) ?: false,
            Injection.provideUseCaseHandler(),
            GetCompany(Injection.provideCompanyRepository(context))
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.ujet_fragment_faq, container, false)
        webView = view.findViewById(R.id.web_view)
        progressBar = view.findViewById(R.id.progress_bar)
        errorText = view.findViewById(R.id.message)
        // The progress bar is hidden when the WebView reports the page finished, which ends the
        // spinner that loadUrl shows.
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                hideProgress()
            }
        }
        setGreetingTitle()
        return view
    }

    override fun onResume() {
        super.onResume()
        // start runs on every resume, not only once; isPageLoaded tells whether loadUrl already
        // ran.
        presenter?.start()
    }

    override fun onDestroyView() {
        // Clearing the references drops the destroyed layout while the fragment lives on; later
        // view calls then find null and do nothing.
        webView = null
        progressBar = null
        errorText = null
        super.onDestroyView()
    }

    /**
     * Splash and loading both map onto the same progress bar.
     */
    override fun showSplash() = showLoading()

    override fun hideSplash() = hideLoading()

    /**
     * Every errorCode gives the same generic request error and hides the page.
     */
    override fun showErrorCode(errorCode: Int) {
        webView?.visibility = View.GONE
        errorText?.visibility = View.VISIBLE
        errorText?.text = getString(R.string.ujet_error_request)
    }

    override fun showLoading() = showProgress()

    override fun hideLoading() = hideProgress()

    override fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    override fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun showPage() {
        hideProgress()
        // The page stays hidden while the error text is visible, so a later showPage can't cover
        // the error.
        if (errorText?.visibility != View.VISIBLE) webView?.visibility = View.VISIBLE
    }

    override fun showOffline() {
        // Offline reuses the error view with code 0, so it shows the same message.
        showErrorCode(0)
    }

    override fun loadUrl(url: String?) {
        // A null or empty URL leaves the views and pageLoaded unchanged.
        if (url.isNullOrEmpty()) return
        errorText?.visibility = View.GONE
        showProgress()
        webView?.loadUrl(url)
        // pageLoaded turns true when a load starts, not when it finishes, and nothing here sets it
        // back to false.
        pageLoaded = true
    }

    override fun isPageLoaded(): Boolean = pageLoaded

    companion object {
        private const val ARG_FAQ_TYPE = "faq_type"

        @JvmStatic
        fun getFragmentTag(): String = "WebPageFragment"
    }
}
