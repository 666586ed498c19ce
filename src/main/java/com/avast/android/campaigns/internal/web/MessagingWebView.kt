/*
 * A WebView subclass that shows HTML campaign messaging. Each constructor calls setup, which
 * injects dependencies, sets up the WebView settings and starts a coroutine that builds the
 * WebViewClient on the injected dispatcher and installs it on the main thread. createLoadContent
 * waits for that coroutine before handing the view to HtmlContentLoader, so content never loads
 * before the client exists. Page callbacks from the client pass through an inner adapter, which
 * forwards them to the registered listener and updates the public state.
 */
package com.avast.android.campaigns.internal.web

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.webkit.WebViewAssetLoader
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.config.ResolvedScreenTheme
import com.avast.android.campaigns.fragment.html.ui.HtmlMessagingFragment
import com.avast.android.campaigns.internal.FileCache
import com.avast.android.campaigns.internal.InternalPageListener
import com.avast.android.campaigns.internal.di.ComponentHolder
import com.avast.android.campaigns.internal.measurement.CampaignMeasurementManager
import com.avast.android.campaigns.internal.web.actions.PageAction
import com.avast.android.campaigns.internal.web.content.loader.ContentLoaderInfo
import com.avast.android.campaigns.internal.web.content.loader.HtmlContentLoader
import com.avast.android.campaigns.offers.data.SubscriptionOffersProvider
import com.avast.android.campaigns.util.Result
import com.avast.android.purchaseflow.tracking.data.ShownThemeConfiguration
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.StringFormat

@SuppressLint("ViewConstructor")
class MessagingWebView : WebView {
    /**
     * Setup reads this right after injection. If the provider subcomponent is null, nothing is
     * injected, and this read throws UninitializedPropertyAccessException.
     */
    @Inject
    @Named("COROUTINE_DEFAULT_DISPATCHER")
    internal lateinit var dispatcher: CoroutineDispatcher

    @Inject
    internal lateinit var webViewFactory: BaseCampaignsWebViewClientFactory

    @Inject
    internal lateinit var campaignMeasurementManager: CampaignMeasurementManager

    @Inject
    internal lateinit var subscriptionOffersProvider: SubscriptionOffersProvider

    @Inject
    internal lateinit var stringFormat: StringFormat

    /**
     * Only the inner adapter writes this. It becomes Loading on page start, Finished on page
     * finish and Error on page error, and it never returns to Initialized.
     */
    var state: State = State.Initialized
        private set

    /**
     * Every constructor calls setup, which assigns this, so createLoadContent can always join it.
     */
    private lateinit var initJob: Job
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Holds the client after its first creation, so getBaseCampaignsWebViewClient builds it only
     * once.
     */
    private var campaignsWebViewClient: BaseCampaignsWebViewClient? = null

    /**
     * When this is null, the client's callbacks still update state but reach no outside listener.
     */
    internal var internalPageListener: InternalPageListener? = null

    sealed class State {
        data object Initialized : State()
        data object Loading : State()
        data object Finished : State()
        data class Error(val message: String) : State()
    }

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    ) {
        setup()
    }

    private fun injectSelf() {
        ComponentHolder.providerSubcomponent?.inject(this)
    }

    /**
     * Initialize the webView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setup() {
        // Must run first, because the coroutine launched below reads the injected dispatcher and
        // factory.
        injectSelf()
        this.isVerticalScrollBarEnabled = true
        this.isHorizontalScrollBarEnabled = true
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        with(settings) {
            setSupportZoom(false)
            setSupportMultipleWindows(false)
            javaScriptEnabled = true
            // use cached resources when available, even if expired
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            // disable access to the filesystem
            @Suppress("DEPRECATION")
            allowFileAccess = false
            //avoid accessing content provider for security
            allowContentAccess = false
        }

        // The client is built on the injected dispatcher, but it is set on the view on Main, where
        // WebView calls belong. The adapter is attached instead of the outer listener, so a
        // listener registered later still gets every callback.
        initJob = scope.launch(dispatcher) {
            val client = getBaseCampaignsWebViewClient()
            withContext(Dispatchers.Main) {
                webViewClient = client
                client.internalPageListener = WebViewClientToPageListener()
            }
        }
    }

    suspend fun createLoadContent(
        messagingKey: MessagingKey,
        contentLoaderInfo: ContentLoaderInfo,
        resolvedTheme: ResolvedScreenTheme,
        shownTheme: ShownTheme,
        fragment: HtmlMessagingFragment,
    ): Result<Int, String> {
        // The join suspends until the client is installed. Without it the loader could start
        // before webViewClient is set, and the first page events would be lost.
        return withContext(Dispatchers.IO) {
            initJob.join()

            val htmlErrorOrNull = HtmlContentLoader(
                fragment,
                messagingKey,
                this@MessagingWebView,
                contentLoaderInfo,
                resolvedTheme,
                shownTheme,
                campaignMeasurementManager,
                subscriptionOffersProvider,
                stringFormat,
            ).load()

            htmlErrorOrNull.publishResult()
        }
    }

    /**
     * Replacing or clearing the listener affects only later callbacks, because the adapter reads
     * this field each time.
     */
    fun registerPageListener(internalPageListener: InternalPageListener?) {
        this.internalPageListener = internalPageListener
    }

    /**
     * Lazily creates the WebViewClient through the injected factory, serving the campaigns cache directory.
     */
    private fun getBaseCampaignsWebViewClient(): BaseCampaignsWebViewClient {
        var client = campaignsWebViewClient
        if (client == null) {
            // Requests under the /campaigns_cache/ path are served from the FileCache directory.
            // This lets pages use cached files even though file access is turned off in setup.
            client = webViewFactory.create(
                WebViewAssetLoader.Builder()
                    .addPathHandler(
                        "/campaigns_cache/",
                        WebViewAssetLoader.InternalStoragePathHandler(
                            context,
                            FileCache.getCacheDir(context),
                        ),
                    ).build(),
            ).also {
                campaignsWebViewClient = it
            }
        }
        return client
    }

    /**
     * Each callback forwards first and then updates state. A listener that reads state during the
     * callback therefore sees the value from before the event.
     */
    private inner class WebViewClientToPageListener : InternalPageListener {
        override fun onPageStarted() {
            internalPageListener?.onPageStarted()
            state = State.Loading
        }

        override fun onPageFinished() {
            internalPageListener?.onPageFinished()
            state = State.Finished
        }

        override fun onPageAction(pageAction: PageAction) {
            internalPageListener?.onPageAction(pageAction)
        }

        override fun onPageError(msg: String?) {
            internalPageListener?.onPageError(msg)
            // A null message becomes fixed fallback text, so Error always holds a non-null
            // message.
            state = State.Error(msg ?: "Unknown WebView client error")
        }
    }

    companion object {
        /**
         * The view is built on Main, because a WebView must be created on the UI thread. The
         * listener is registered before the instance is returned, so no callback arrives before
         * it.
         */
        suspend fun createNewInstance(context: Context, listener: InternalPageListener?): MessagingWebView =
            withContext(Dispatchers.Main) {
                MessagingWebView(context).apply {
                    registerPageListener(listener)
                }
            }

        /**
         * Parcelable, so the shown theme can travel in a Bundle or saved state.
         */
        @Parcelize
        enum class ShownTheme : Parcelable {
            DARK,
            LIGHT,
            NOT_SUPPORTED,
            ;

            /**
             * The when is exhaustive with no else branch, so a new constant fails to compile until
             * it is mapped here.
             */
            fun toTrackingData(): ShownThemeConfiguration =
                when (this) {
                    DARK -> ShownThemeConfiguration.DARK
                    LIGHT -> ShownThemeConfiguration.LIGHT
                    NOT_SUPPORTED -> ShownThemeConfiguration.NOT_SUPPORTED
                }
        }
    }
}
