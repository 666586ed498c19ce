/*
 * Hosts campaign messaging content in a MessagingWebView inside a fragment. A fragment is built by
 * createNewInstance, which stores its screen arguments and tracking metadata. loadWebViewContent
 * then resolves the screen theme, loads the page and, on success, stores the web view on the main
 * thread. The web view joins the frame layout only when the view exists, a web view is set and
 * isReady is true. Page actions and purchase results go to the host activity, the purchase
 * provider, the listeners and the view model. View model calls are always deferred through
 * withViewModelCreated, and schema, screen, test and theme values survive instance-state saving.
 */
package com.avast.android.campaigns.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import com.avast.android.campaigns.ActionListener
import com.avast.android.campaigns.CampaignHost
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.CampaignState
import com.avast.android.campaigns.Campaigns
import com.avast.android.campaigns.Logger
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.PageListener
import com.avast.android.campaigns.PurchaseInfo
import com.avast.android.campaigns.PurchaseListener
import com.avast.android.campaigns.PurchaseProvider
import com.avast.android.campaigns.R
import com.avast.android.campaigns.config.RequestedScreenTheme
import com.avast.android.campaigns.config.ResolvedScreenThemeSource
import com.avast.android.campaigns.config.ScreenThemeResolver
import com.avast.android.campaigns.internal.MessagingWebViewListener
import com.avast.android.campaigns.internal.di.ComponentHolder
import com.avast.android.campaigns.internal.web.MessagingWebView
import com.avast.android.campaigns.internal.web.content.loader.LoadInfo
import com.avast.android.campaigns.model.options.MessagingOptions
import com.avast.android.campaigns.util.LoadResult
import com.avast.android.campaigns.util.LoadSuccess
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenType
import com.avast.android.purchaseflow.tracking.data.ScreenTheme
import com.avast.android.utils.android.BundleUtils
import events.PurchaseTrackingEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messaging.MessagingMetadata
import pageaction.BackAction
import pageaction.OpenAction
import pageaction.PageAction
import pageaction.PurchaseAction
import pageaction.PurchaseEvent
import pageaction.TrackEventAction
import pageaction.UnknownAction

class HtmlMessagingFragment :
    BaseCampaignFragment<MessagingViewModel>(),
    MessagingWebViewListener,
    PurchaseListener,
    MessagingScreenListener {

    /**
     * The view model is created lazily on first access. The Triple lambda is handed to the factory
     * rather than evaluated here, so when it is invoked it reads whatever currentSchemaId,
     * screenId and ipmTest hold at that moment.
     */
    private val viewModel: MessagingViewModel by viewModels {
        MessagingViewModelFactory(
            requireNotNull(ComponentHolder.component).campaignViewModelFactory(),
            themeLiveData,
            campaign,
            { Triple(currentSchemaId, screenId, ipmTest) },
            this,
            arguments,
        )
    }

    override fun getViewModel(): MessagingViewModel = viewModel

    private var campaignHost: CampaignHost? = null
    private var purchaseProvider: PurchaseProvider? = null
    private var purchaseListener: PurchaseListener? = null
    private var pageListener: PageListener? = null
    /**
     * Set by onPageLoaded, or in onActivityCreated after an empty web view is recreated from saved
     * state. finishFragmentInit and onViewStateRestored attach the web view only when this is
     * true.
     */
    private var isReady: Boolean = false
    /**
     * Stops addWebViewToLayout from adding the same view twice; Android throws if a view that
     * already has a parent is added again.
     */
    private var webViewAddedToLayout: Boolean = false
    private var currentSchemaId: String? = null
    private var screenId: String? = null
    private var ipmTest: String? = null

    private var resolvedThemeSource: ResolvedScreenThemeSource? = null
    private var requestedTheme: RequestedScreenTheme? = null

    override val contentLayoutId: Int = R.layout.html_messaging

    private var frameLayout: FrameLayout? = null
    private var progressBar: ProgressBar? = null
    private var webView: MessagingWebView? = null

    /**
     * Passed to the view model factory and fed only by postScreenTheme. It receives null while
     * either the resolved theme source or the web view is missing.
     */
    private val themeLiveData = MutableLiveData<ScreenTheme?>()

    override fun onContentViewCreated(view: View) {
        progressBar = view.findViewById(R.id.html_page_progress_bar)
        frameLayout = view.findViewById(R.id.html_page_frame)
    }

    /**
     * The schema id falls back to null, but a value under SCHEMA_ID_KEY, written by
     * setScreenArguments, overrides it. Screen id and ipm test fall back to their current values,
     * so those set by onTrackingEvent in createNewInstance survive when the bundle lacks them.
     */
    override fun onArgumentsRead(args: Bundle) {
        currentSchemaId = args.getString("current_schema_id", null)
        screenId = args.getString("screen_id", screenId)
        ipmTest = args.getString("ipm_test", ipmTest)
        args.getString(SCHEMA_ID_KEY)?.let { setSchemaId(it) }
    }

    /**
     * Null until a web view has been stored, either by finishFragmentInit or by restoration.
     */
    override val visibleOfferSkus: List<String>?
        get() = webView?.getVisibleOffersSkuList()

    override fun setPurchaseProvider(purchaseProvider: PurchaseProvider?) {
        this.purchaseProvider = purchaseProvider
    }

    override fun setPageListener(pageListener: PageListener?) {
        this.pageListener = pageListener
    }

    override fun setSchemaId(schemaId: String?) {
        currentSchemaId = schemaId
    }

    /**
     * When checkRequirements() returns true, the rest is skipped. With saved state, an empty
     * MessagingWebView is created here and isReady is set. onViewStateRestored, which the fragment
     * lifecycle runs after this method, then restores its content and attaches it. Any failure, or
     * an uninitialized Campaigns instance, finishes the activity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (checkRequirements()) return
        val campaignCallback = activity as? BaseCampaignFragment.CampaignCallback
        if (campaignCallback != null) {
            val state = CampaignState(getAnalyticsTrackingSession(), getMessagingKey().campaignKey)
            campaignCallback.onEvent(state, this, this)
        }
        attachParentListeners()

        if (savedInstanceState != null) {
            try {
                if (Campaigns.instance.isInitialized()) {
                    val view = MessagingWebView(requireContext())
                    webView = view
                    view.setPageListener(this)
                    view.setCampaignHost(campaignHost)
                    isReady = true
                } else {
                    Logger.info("Campaigns not initialized. Finishing activity.")
                    activity?.finish()
                }
            } catch (e: Exception) {
                Logger.error(e, "Failed to initialize WebView. Finishing activity.")
                activity?.finish()
            }
        }
    }

    /**
     * Called again from onActivityCreated; attachParentListeners fills only empty slots, so a
     * second call replaces nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CampaignHost)
            campaignHost = context
        attachParentListeners()
    }

    /**
     * Clears only the purchase provider and page listener; purchaseListener and campaignHost keep
     * their references.
     */
    override fun onDetach() {
        super.onDetach()
        detachListeners()
    }

    /**
     * Paired with trackPurchaseScreenClose in onStop, so each visible stretch is tracked as one
     * open and one close.
     */
    override fun onResume() {
        super.onResume()
        trackPurchaseScreenOpen()
    }

    private fun detachListeners() {
        setPurchaseProvider(null)
        setPageListener(null)
    }

    /**
     * Empty strings are skipped, so only non-empty ids are written. The web view appends its own
     * state to the same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        currentSchemaId?.let {
            if (it.isNotEmpty()) outState.putString("current_schema_id", it)
        }

        screenId?.let {
            if (it.isNotEmpty()) outState.putString("screen_id", it)
        }

        ipmTest?.let {
            if (it.isNotEmpty()) outState.putString("ipm_test", it)
        }

        resolvedThemeSource?.let {
            BundleUtils.put(outState, RESOLVED_SCREEN_THEME_SOURCE_KEY, it)
        }
        requestedTheme?.let {
            BundleUtils.put(outState, REQUESTED_SCREEN_THEME_KEY, it)
        }

        webView?.saveState(outState)
    }

    override fun onStop() {
        trackPurchaseScreenClose()
        super.onStop()
    }

    /**
     * A saved theme source is applied only if this instance has none yet. It is posted before
     * requestedTheme is restored, so the ScreenTheme built then uses whatever requestedTheme held
     * at that point.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            BundleUtils.get(savedInstanceState, RESOLVED_SCREEN_THEME_SOURCE_KEY, ResolvedScreenThemeSource::class.java)
                ?.takeUnless { this@HtmlMessagingFragment.resolvedThemeSource != null }
                ?.let { postScreenTheme(it) }

            BundleUtils.get(savedInstanceState, REQUESTED_SCREEN_THEME_KEY, RequestedScreenTheme::class.java)
                ?.takeUnless { this@HtmlMessagingFragment.requestedTheme != null }
                ?.let { requestedTheme = it }
            // Works on the web view recreated in onActivityCreated; without saved state, webView
            // may still be null here.
            webView?.restoreState(savedInstanceState)
        }
        if (isReady) {
            addWebViewToLayout()
        }
    }

    override fun onPurchaseExit() {
        withViewModelCreated { onPurchaseExit() }
    }

    /**
     * Listeners are told first, then the view is attached. If the view is not created yet,
     * onViewStateRestored or finishFragmentInit attaches it later because isReady stays true.
     */
    override fun onPageLoaded() {
        notifyPageLoaded()
        isReady = true
        addWebViewToLayout()
    }

    override fun onPageClosed() {
        notifyPageClosed()
    }

    override fun onPageError(error: String?) {
        trackPageError(error)
        notifyPageError(error)
    }

    /**
     * Every action is tracked before it is handled. For BackAction the view model is notified
     * before back is pressed. For OpenAction an activity implementing ActionListener sees the
     * action before the intent starts. UnknownAction is only logged.
     */
    override fun onPageAction(action: PageAction) {
        trackPageAction(action)
        when (action) {
            BackAction -> {
                withViewModelCreated { onPageActionClosed() }
                activity?.onBackPressed()
            }

            is OpenAction -> {
                val campaignAction = action.action()
                (activity as? ActionListener)?.onAction(campaignAction)
                withViewModelCreated { onPageActionOpen() }
                startActivity(createActionIntent(campaignAction))
            }

            is PurchaseAction -> {
                // An Offer yields its offer's sku, while Sku carries it directly. An empty result
                // is logged and no purchase starts.
                val sku = when (action) {
                    is PurchaseAction.Offer -> action.offer().sku()
                    is PurchaseAction.Sku -> action.sku()
                }
                if (sku.isEmpty()) {
                    Logger.warning("Sku not set!")
                } else {
                    purchaseSku(sku)
                }
            }

            is TrackEventAction -> {
                trackPurchaseEvent(action.event())
            }

            is UnknownAction ->
                Logger.warning("Unknown web action: ${action.name()}")
        }
    }

    /**
     * Maps the placement string to a tracking id; for example "overlay_exit" gives the
     * exit-overlay id, and any unlisted placement gives UNDEFINED.
     */
    override fun getPurchaseScreenType(): Int {
        return when (getPlacement()) {
            "purchase_screen" -> PurchaseScreenType.PURCHASE_SCREEN_IAB.id
            "overlay" -> PurchaseScreenType.PURCHASE_SCREEN_OVERLAY.id
            "overlay_exit" -> PurchaseScreenType.PURCHASE_SCREEN_EXIT_OVERLAY.id
            else -> PurchaseScreenType.UNDEFINED.id
        }
    }

    override fun onPurchaseStarted(sku: String?) {}

    /**
     * The view model call is queued through withViewModelCreated, while the listener is called
     * directly.
     */
    override fun onPurchaseSuccessful(purchaseInfo: PurchaseInfo) {
        withViewModelCreated { onPurchaseSuccessful(purchaseInfo) }
        forwardPurchaseSuccess(purchaseInfo)
    }

    override fun forwardPurchaseSuccess(purchaseInfo: PurchaseInfo) {
        purchaseListener?.onPurchaseSuccessful(purchaseInfo)
    }

    override fun onPurchaseError(purchaseInfo: PurchaseInfo, error: String?) {
        withViewModelCreated { onPurchaseError(purchaseInfo, error) }
        forwardPurchaseError(purchaseInfo, error)
    }

    override fun forwardPurchaseError(purchaseInfo: PurchaseInfo, error: String?) {
        purchaseListener?.onPurchaseError(purchaseInfo, error)
    }

    override fun setPurchaseListener(purchaseListener: PurchaseListener?) {
        this.purchaseListener = purchaseListener
    }

    override fun onSchemaIdChanged(schemaId: String?) {
        setCurrentSchemaId(schemaId)
    }

    /**
     * Each change is passed on to purchaseListener, including null.
     */
    override fun setCurrentSchemaId(currentSchemaId: String?) {
        this.currentSchemaId = currentSchemaId
        purchaseListener?.onSchemaIdChanged(currentSchemaId)
    }

    /**
     * These values feed the view model's Triple and are written out in onSaveInstanceState.
     */
    override fun onTrackingEvent(metadata: MessagingMetadata) {
        screenId = metadata.screenId()
        ipmTest = metadata.ipmTest()
    }

    /**
     * Reuses the existing arguments bundle when present, so earlier entries are kept. The schema
     * id is written only when non-null, so a null never clears a stored one.
     */
    private fun setScreenArguments(
        screenParams: CampaignScreenParameters,
        messagingOptions: MessagingOptions?,
        currentSchemaId: String?,
    ) {
        val bundle = arguments ?: Bundle()
        BundleUtils.put(bundle, "com.avast.android.campaigns.screen_parameters", screenParams)
        if (currentSchemaId != null) {
            bundle.putString(SCHEMA_ID_KEY, currentSchemaId)
        }
        messagingOptions?.let {
            BundleUtils.put(bundle, "messaging_options", it)
        }
        arguments = bundle
    }

    /**
     * Builds a new web view with this fragment as its listener. The theme is resolved from the
     * arguments, the options' requested theme and the application theme. The theme source is
     * posted before requestedTheme is stored, and while webView is still unset the LiveData
     * receives null. The load result is returned unchanged; only a LoadSuccess installs the web
     * view.
     */
    suspend fun loadWebViewContent(
        key: MessagingKey,
        info: LoadInfo,
        context: Context,
        messagingOptions: MessagingOptions?,
        applicationTheme: RequestedScreenTheme,
    ): LoadResult<Int, String> {
        val webView = MessagingWebView.create(
            context,
            this,
            campaignHost,
        )
        val requestedTheme = messagingOptions?.screenTheme()
        val (screenThemeSource, resolveScreenTheme) = ScreenThemeResolver.resolve(
            context,
            arguments,
            requestedTheme,
            applicationTheme,
        )
        postScreenTheme(screenThemeSource)
        this.requestedTheme = requestedTheme

        val result = webView.loadContent(key, info, resolveScreenTheme)
        return onContentLoaded(result, webView)
    }

    /**
     * Records the source, then builds the tracking theme from the shown web view theme. Example: a
     * source with no webView yet posts null; once both exist, a ScreenTheme with the shown,
     * resolved and requested values is posted. postValue is used, so this may be called off the
     * main thread.
     */
    private fun postScreenTheme(resolvedScreenThemeSource: ResolvedScreenThemeSource?) {
        resolvedThemeSource = resolvedScreenThemeSource
        val source = if (resolvedThemeSource == null || webView == null) {
            null
        } else ScreenTheme(
            webView!!.shownTheme.toTrackingData(),
            resolvedThemeSource!!.toTrackingData(),
            this.requestedTheme?.toTrackingData(),
        )
        themeLiveData.postValue(source)
    }

    private fun notifyPageLoaded() {
        pageListener?.onPageLoaded()
    }

    private fun notifyPageClosed() {
        pageListener?.onPageClosed()
    }

    private fun notifyPageError(error: String?) {
        pageListener?.onPageError(error)
    }

    /**
     * All three of frame, progress bar and web view must exist. Otherwise the call returns without
     * setting the flag, so a later call can still attach.
     */
    private fun addWebViewToLayout() {
        if (webViewAddedToLayout) {
            return
        }
        if (frameLayout != null && progressBar != null && webView != null) {
            frameLayout?.addView(webView)
            progressBar?.visibility = View.GONE
            webViewAddedToLayout = true
            withViewModelCreated { addWebViewToLayout() }
        }
    }

    /**
     * The LoadResult is returned as is whatever its type; the web view is installed only on
     * success.
     */
    private suspend fun onContentLoaded(
        result: LoadResult<Int, String>,
        webView: MessagingWebView,
    ) = result.also {
        if (it is LoadSuccess) {
            finishFragmentInit(webView)
        }
    }

    /**
     * The web view field and layout are touched on the main thread. If restoration already created
     * a web view, that one is kept and the freshly loaded messagingWebView is not used.
     */
    private suspend fun finishFragmentInit(messagingWebView: MessagingWebView) {
        withContext(Dispatchers.Main) {
            if (webView == null) {
                webView = messagingWebView
            } else {
                Logger.info("WebView already initialized")
            }
            if (isReady) {
                addWebViewToLayout()
            }
        }
    }

    /**
     * An exception thrown while starting the purchase is reported to the page listener as a page
     * error; it is not tracked.
     */
    private fun purchaseSku(sku: String) {
        try {
            withViewModelCreated { purchaseSku(sku) }
            purchaseProvider?.purchase(sku, this)
        } catch (e: Exception) {
            notifyPageError(e.message)
        }
    }

    /**
     * Fills a slot only when the parent fragment implements the interface and the slot is still
     * null, so a provider or listener set explicitly is never overwritten.
     */
    private fun attachParentListeners() {
        val parentFragment = parentFragment
        if (parentFragment is PurchaseProvider && this.purchaseProvider == null) {
            setPurchaseProvider(parentFragment)
        }
        val parent = parentFragment
        if (parent is PageListener && this.pageListener == null) {
            setPageListener(parent)
        }
    }

    private fun trackPageAction(pageAction: PageAction) {
        withViewModelCreated { trackPageAction(pageAction) }
    }

    /**
     * Returns without tracking while areParamsInitialized() is false.
     */
    private fun trackPageError(error: String?) {
        if (!areParamsInitialized()) {
            Logger.info("trackPageError() called before initialization of params")
            return
        }
        withViewModelCreated { trackPageError(error) }
    }

    /**
     * Goes straight to the injected analytics rather than through the view model, so it is not
     * deferred by lifecycle.
     */
    private fun trackPurchaseEvent(purchaseEvent: PurchaseEvent) {
        injectionHolder().analytics().track(PurchaseTrackingEvent(purchaseEvent.category(), purchaseEvent.action(), purchaseEvent.label()))
    }

    private fun trackPurchaseScreenOpen() {
        withViewModelCreated { trackPurchaseScreenOpen() }
    }

    private fun trackPurchaseScreenClose() {
        withViewModelCreated { trackPurchaseScreenClose() }
    }

    // Runs the action on the view model once the lifecycle has reached at least CREATED.
    private fun withViewModelCreated(action: MessagingViewModel.() -> Unit) {
        // The coroutine runs in lifecycleScope, so this returns before the action runs. If the
        // lifecycle is destroyed first, the action is dropped.
        lifecycleScope.launch {
            lifecycle.whenCreated {
                action(viewModel)
            }
        }
    }

    companion object {

        /**
         * Argument key written by setScreenArguments and read back in onArgumentsRead.
         */
        private const val SCHEMA_ID_KEY = "key_current_schema_id"
        private const val RESOLVED_SCREEN_THEME_SOURCE_KEY = "com.avast.android.campaigns.htmlfragment.resolved_screen_theme_source"
        private const val REQUESTED_SCREEN_THEME_KEY = "com.avast.android.campaigns.htmlfragment.requested_screen_theme"

        /**
         * Only the constructor call is moved to the main thread. Arguments and tracking metadata
         * are then set in the caller's context, before the fragment is attached.
         */
        @JvmStatic
        suspend fun createNewInstance(
            metadata: MessagingMetadata,
            screenParams: CampaignScreenParameters,
            options: MessagingOptions?,
            currentSchemaId: String?,
        ): HtmlMessagingFragment {
            return withContext(Dispatchers.Main) {
                HtmlMessagingFragment()
            }.also {
                it.setScreenArguments(screenParams, options, currentSchemaId)
                it.onTrackingEvent(metadata)
            }
        }
    }
}
