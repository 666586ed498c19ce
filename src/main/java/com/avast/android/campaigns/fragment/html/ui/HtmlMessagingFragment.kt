/*
 * Shows an HTML messaging screen in a MessagingWebView and turns the page's actions into
 * purchases, link launches, closing and tracking calls on HtmlCampaignViewModel. createNewInstance
 * builds the fragment and stores its arguments and metadata. loadWebViewContent runs a loading
 * operation and also hands it to the view model so it can be run again on reload. A successful
 * load reaches finishFragmentInit through onContentLoaded, and addWebViewToLayout attaches the web
 * view once both the views and the web view exist; if either is missing it sets a flag and retries
 * later. Listeners come from the host activity, the parent fragment or explicit register calls,
 * and all view-model work goes through withViewModelCreated, which waits for the CREATED lifecycle
 * state.
 */
package com.avast.android.campaigns.fragment.html.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.webkit.WebViewCompat
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.CampaignsImpl
import com.avast.android.campaigns.IActionCallback
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.OnCloseListener
import com.avast.android.campaigns.PageListener
import com.avast.android.campaigns.R
import com.avast.android.campaigns.config.RequestedScreenTheme
import com.avast.android.campaigns.config.ResolvedScreenThemeSource
import com.avast.android.campaigns.events.PurchaseSuccessfulEvent
import com.avast.android.campaigns.fragment.base.ui.BaseCampaignFragment
import com.avast.android.campaigns.fragment.base.viewModel.TrackingCampaignViewModel
import com.avast.android.campaigns.fragment.html.ui.components.toolbar.ToolbarConfigurationProvider
import com.avast.android.campaigns.fragment.html.ui.components.toolbar.ToolbarFragment
import com.avast.android.campaigns.fragment.html.ui.components.toolbar.ToolbarFragmentHost
import com.avast.android.campaigns.fragment.html.ui.components.toolbar.ToolbarHelper
import com.avast.android.campaigns.fragment.html.ui.extensions.createIntentWithCampaignScreenParametersExtra
import com.avast.android.campaigns.fragment.html.ui.mapper.toTrackingData
import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel
import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModelFactory
import com.avast.android.campaigns.fragment.purchases.domain.PurchaseListener
import com.avast.android.campaigns.fragment.purchases.domain.PurchaseProvider
import com.avast.android.campaigns.fragment.purchases.domain.RedeemLicenseListener
import com.avast.android.campaigns.fragment.purchases.model.PurchaseDetail
import com.avast.android.campaigns.fragment.purchases.model.PurchaseInfo
import com.avast.android.campaigns.fragment.purchases.presentation.PurchaseFragment
import com.avast.android.campaigns.fragment.purchases.presentation.PurchaseFragmentHost
import com.avast.android.campaigns.internal.InternalPageListener
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.di.ComponentHolder
import com.avast.android.campaigns.internal.http.metadata.messaging.domain.MessagingMetadata
import com.avast.android.campaigns.internal.web.MessagingWebView
import com.avast.android.campaigns.internal.web.MessagingWebView.Companion.ShownTheme
import com.avast.android.campaigns.internal.web.actions.ActionClose
import com.avast.android.campaigns.internal.web.actions.ActionPageSubview
import com.avast.android.campaigns.internal.web.actions.PageAction
import com.avast.android.campaigns.internal.web.actions.PageActionClose
import com.avast.android.campaigns.internal.web.actions.PageActionContentReady
import com.avast.android.campaigns.internal.web.actions.PageActionEvent
import com.avast.android.campaigns.internal.web.actions.PageActionLink
import com.avast.android.campaigns.internal.web.actions.PageActionPurchase
import com.avast.android.campaigns.internal.web.actions.PageActionRedeem
import com.avast.android.campaigns.internal.web.actions.PageActionSubview
import com.avast.android.campaigns.internal.web.actions.PageActionUnknown
import com.avast.android.campaigns.internal.web.actions.section
import com.avast.android.campaigns.internal.web.content.loader.ContentLoaderInfo
import com.avast.android.campaigns.model.options.MessagingOptions
import com.avast.android.campaigns.util.Result
import com.avast.android.campaigns.util.ResultOk
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenType
import com.avast.android.purchaseflow.tracking.data.ScreenTheme
import com.avast.android.utils.android.IntentUtils
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives page callbacks from the web view (InternalPageListener) and purchase results from the
 * purchase provider (PurchaseListener). A host activity or parent fragment can register its
 * listeners and providers through PurchaseFragment and ToolbarFragment.
 */
class HtmlMessagingFragment : BaseCampaignFragment<HtmlCampaignViewModel>(),
    InternalPageListener, PurchaseListener, PurchaseFragment, ToolbarFragment {

    /**
     * Created lazily on first access, so the factory reads arguments and campaignPojo as they are
     * at that moment. requireNotNull throws if ComponentHolder.component is not set yet. The view
     * model gets screenThemeData as a LiveData source, which the resolvedScreenThemeSource setter
     * feeds.
     */
    public override val viewModel: HtmlCampaignViewModel by viewModels {
        val htmlCampaignViewModelFactory = requireNotNull(ComponentHolder.component)
            .provideHtmlCampaignViewModelFactory()
        HtmlCampaignViewModelFactory(
            factory = htmlCampaignViewModelFactory,
            screenThemeData = screenThemeData,
            campaignPojo = campaignPojo,
            parameterProvider = HtmlMessagingTrackerParameters(this@HtmlMessagingFragment),
            webViewReloader = requireNotNull(ComponentHolder.component).provideWebViewReloader(),
            owner = this@HtmlMessagingFragment,
            bundle = arguments
        )
    }

    override val contentLayoutId = R.layout.campaigns_html_page

    /**
     * Saved under SKU_BUNDLE and restored in onViewStateRestored. A missing entry becomes an empty
     * list.
     */
    override var visibleOffersSkuList: ArrayList<String> = ArrayList()
        internal set

    /**
     * Written only by state restoration here. It is read when resolvedScreenThemeSource is
     * assigned, to fill the shown part of the ScreenTheme.
     */
    var shownTheme: ShownTheme = ShownTheme.NOT_SUPPORTED
        private set

    /**
     * Receives a new value each time resolvedScreenThemeSource is assigned. postValue delivers it
     * asynchronously on the main thread.
     */
    private val screenThemeData = MutableLiveData<ScreenTheme?>()

    /**
     * Null until finishFragmentInit installs a loaded web view. A reload replaces it and removes
     * the old one from the frame first.
     */
    private var webView: MessagingWebView? = null

    /**
     * The listener slots below are set by the register methods, either explicitly or from the
     * parent fragment. unregisterListeners empties them on detach, and every call through them is
     * null-safe, so an empty slot just drops the event.
     */
    private var registeredPurchaseListener: PurchaseListener? = null

    private var registeredPageListener: PageListener? = null

    private var registeredToolbarConfigurationProvider: ToolbarConfigurationProvider? = null

    /**
     * purchaseSku does nothing beyond tracking while this is null.
     */
    private var registeredPurchaseProvider: PurchaseProvider? = null

    private var registeredRedeemLicenseListener: RedeemLicenseListener? = null

    /**
     * Set from arguments or saved state, by setCurrentSchemaId, and by each notifyPurchaseStarted.
     * It is saved under "current_schema_id".
     */
    var registeredCurrentSchemaId: LicenseInformation? = null

    /**
     * Used to track whether the initial call of page listener's onPageStarted/onPageFinished/onPageError has occurred.
     * Initial call must not be triggered before the listeners are registered.
     */
    private var initialPageListenerTriggered = false

    /**
     * Not part of the saved state, so a recreated fragment instance can report content-ready once
     * more.
     */
    private var contentReadyTracked = false

    /**
     * Restored from saved state only while still null. It is read when resolvedScreenThemeSource
     * is assigned.
     */
    internal var remoteTheme: RequestedScreenTheme? = null

    /**
     * Comes from the metadata's contentIdentifier or from the "screen_id" argument, and is saved
     * only when non-empty.
     */
    var screenId: String? = null
        private set

    var ipmTest: String? = null
        private set

    /**
     * While true, onViewCreated asks the view model to reload content into this fragment even if
     * no web view is attached.
     */
    internal var isReloadingNeeded = true

    /**
     * The ScreenTheme is built from shownTheme and remoteTheme as they are at assignment time. A
     * later change to either is posted only when this property is assigned again. With no web view
     * yet, null is posted even for a non-null source.
     */
    internal var resolvedScreenThemeSource: ResolvedScreenThemeSource? = null
        set(value) {
            field = value

            screenThemeData.postValue(
                if (value != null && webView != null) {
                    ScreenTheme(
                        shownThemeConfiguration = shownTheme.toTrackingData(),
                        configurationSource = value.toTrackingData(),
                        requestedThemeConfiguration = remoteTheme?.toTrackingData()
                    )
                } else {
                    null
                }
            )
        }

    /**
     * Holds the version name of the system WebView package that was current when the last web view
     * was installed, or "Unknown". It is saved and restored across recreation.
     */
    var webViewVersion = WEBVIEW_VERSION_UNKNOWN
        private set

    /**
     * Set when the web view could not be added to the layout yet; it is added as soon as it is ready.
     */
    private var isAddingWebViewToLayoutNeeded = false
    /**
     * Bound in bindViews. The frame and the progress bar must both be non-null before the web view
     * can be attached.
     */
    private var htmlPageFrame: FrameLayout? = null
    private var progressBar: ProgressBar? = null
    private var toolbar: Toolbar? = null
    /**
     * Cleared for reloads in finishFragmentInit, so markUserImpression is issued only for a web
     * view from an initial load.
     */
    private var isAllowedToTrackImpression: Boolean = false

    /**
     * Merges into any existing arguments Bundle instead of replacing it. The options and the
     * schema id are written only when non-null, so missing values leave no key behind.
     */
    private fun addFragmentArguments(
        screenParameters: CampaignScreenParameters,
        messagingOptions: MessagingOptions?,
        currentSchemaId: LicenseInformation?
    ) {
        val arguments = arguments ?: Bundle()
        IntentUtils.wrapPutParcelableExtra(
            arguments,
            "com.avast.android.campaigns.screen_parameters",
            screenParameters
        )
        currentSchemaId?.let {
            IntentUtils.wrapPutParcelableExtra(arguments, ARG_CURRENT_SCHEMA_ID, it)
        }
        messagingOptions?.let {
            IntentUtils.wrapPutParcelableExtra(arguments, "messaging_options", it)
        }

        this.arguments = arguments
    }

    /**
     * The order matters: the base requirement check can stop setup, listeners are registered
     * before the toolbar is configured, and a reload or a deferred attach runs only after the
     * views exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (checkRequirementsOrFinish()) return

        registerListenersForActivity()
        registerListenersForParentFragment()

        // Only on recreation: the replay flag comes back, and Campaigns must be initialized or the
        // host activity is finished.
        savedInstanceState?.let {
            initialPageListenerTriggered =
                it.getBoolean(INITIAL_PAGE_LISTENER_TRIGGER)

            // Any exception thrown by the initialization check also finishes the activity instead
            // of continuing with a broken setup.
            try {
                if (!CampaignsImpl.isInitialized()) {
                    LH.campaigns.e("Campaigns not initialized. Finishing activity.")
                    activity?.finish()
                    return
                }
            } catch (e: Exception) {
                LH.campaigns.e(e, "Failed to initialize WebView. Finishing activity.")
                activity?.finish()
                return
            }
        }

        setupToolbar()

        // The Pair's true marks this as a reload, unlike the false used by loadWebViewContent. A
        // web view that is still attached to an old view hierarchy also forces a reload.
        if (isReloadingNeeded || isCurrentWebViewAddedToLayout()) {
            withViewModelCreated { reload(this@HtmlMessagingFragment to true) }
        }

        // Completes an attach that was deferred because the views were not bound earlier.
        if (isAddingWebViewToLayoutNeeded) {
            addWebViewToLayout()
        }
    }

    /**
     * False when there is no web view or it has no parent.
     */
    private fun isCurrentWebViewAddedToLayout() = webView?.let { it.parent != null } ?: false

    /**
     * Replays the web view's current state to a page listener that was registered after loading
     * began. It runs at most until the flag becomes true, and the flag is set only when a listener
     * actually received a notification.
     */
    private fun triggerPageListenersIfNeeded() {
        if (initialPageListenerTriggered) return

        when (val state = webView?.state) {
            is MessagingWebView.State.Error -> notifyPageError(state.message)
            MessagingWebView.State.Finished -> notifyPageFinished()
            MessagingWebView.State.Initialized -> {} // Initial state, nothing to notify yet.
            MessagingWebView.State.Loading -> notifyPageStarted()
            null -> {} // No web view yet.
        }
    }

    /**
     * Each onStart/onStop pair produces one screen-open and one screen-close tracking call.
     */
    override fun onStart() {
        super.onStart()
        trackPurchaseScreenOpen()
    }

    override fun onStop() {
        trackPurchaseScreenClose()
        super.onStop()
    }

    /**
     * Parent fragment listeners are registered before the replay, so a parent PageListener can
     * receive the current page state.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerListenersForParentFragment()
        triggerPageListenersIfNeeded()
    }

    /**
     * Empties the slots that registerListenersForParentFragment fills only when empty, so the next
     * parent to attach can supply its own.
     */
    override fun onDetach() {
        super.onDetach()
        unregisterListeners()
    }

    /**
     * The saved-state key is read first, then the argument key ARG_CURRENT_SCHEMA_ID overrides it
     * when present. screenId and ipmTest fall back to their current values, so metadata set in
     * createNewInstance survives when the keys are absent.
     */
    override fun initStateImpl(args: Bundle) {
        registeredCurrentSchemaId =
            IntentUtils.unwrapGetParcelableExtra(
                args, "current_schema_id", LicenseInformation::class.java
            )
        screenId = args.getString("screen_id", screenId)
        ipmTest = args.getString("ipm_test", ipmTest)

        IntentUtils.unwrapGetParcelableExtra(args, ARG_CURRENT_SCHEMA_ID, LicenseInformation::class.java)?.let { currentSchemaId ->
            setCurrentSchemaId(currentSchemaId)
        }
    }

    /**
     * Empty screenId and ipmTest values are not written, which makes initStateImpl keep whatever
     * value the instance already has.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        registeredCurrentSchemaId?.let {
            outState.putParcelable("current_schema_id", it)
        }
        screenId?.takeIf { it.isNotEmpty() }?.let {
            outState.putString("screen_id", it)
        }
        ipmTest?.takeIf { it.isNotEmpty() }?.let {
            outState.putString("ipm_test", it)
        }

        resolvedScreenThemeSource?.let {
            IntentUtils.wrapPutParcelableExtra(outState, RESOLVED_SCREEN_THEME_SOURCE_BUNDLE, it)
        }

        remoteTheme?.let {
            IntentUtils.wrapPutParcelableExtra(outState, REQUESTED_SCREEN_THEME_BUNDLE, it)
        }

        // Written even when empty, so restoration always finds a list.
        outState.putStringArrayList(SKU_BUNDLE, visibleOffersSkuList)

        IntentUtils.wrapPutParcelableExtra(outState, SHOWN_THEME_BUNDLE, shownTheme)
        outState.putBoolean(INITIAL_PAGE_LISTENER_TRIGGER, initialPageListenerTriggered)
        outState.putString(RESOLVED_WEBVIEW_VERSION, webViewVersion)
    }

    /**
     * Theme values are taken from the bundle only if still null, so values already set on this
     * instance win. Assigning resolvedScreenThemeSource here runs its setter and posts a
     * ScreenTheme, or null while no web view exists.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            IntentUtils.unwrapGetParcelableExtra(
                it,
                RESOLVED_SCREEN_THEME_SOURCE_BUNDLE,
                ResolvedScreenThemeSource::class.java
            )?.let { resolvedScreenThemeSourceFromBundle ->
                if (resolvedScreenThemeSource == null) {
                    resolvedScreenThemeSource = resolvedScreenThemeSourceFromBundle
                }
            }

            IntentUtils.unwrapGetParcelableExtra(
                it,
                REQUESTED_SCREEN_THEME_BUNDLE,
                RequestedScreenTheme::class.java
            )?.let { requestedScreenTheme ->
                if (remoteTheme == null) {
                    remoteTheme = requestedScreenTheme
                }
            }

            // A missing entry yields an empty list rather than null.
            visibleOffersSkuList = savedInstanceState.getStringArrayList(SKU_BUNDLE) ?: ArrayList()

            // A missing theme falls back to NOT_SUPPORTED, and a missing version falls back to
            // "Unknown".
            shownTheme = IntentUtils.unwrapGetParcelableExtra(it, SHOWN_THEME_BUNDLE, ShownTheme::class.java) ?: ShownTheme.NOT_SUPPORTED
            webViewVersion = it.getString(RESOLVED_WEBVIEW_VERSION, WEBVIEW_VERSION_UNKNOWN)
        }
    }

    /**
     * The results stay null if the layout lacks these ids. setupToolbar and addWebViewToLayout
     * check for null before using them.
     */
    override fun bindViews(view: View) {
        progressBar = view.findViewById(R.id.html_page_progress_bar)
        htmlPageFrame = view.findViewById(R.id.html_page_frame)
        toolbar = view.findViewById(R.id.toolbar)
    }

    /**
     * The view model keeps the lambda so a later reload can rerun the same load for another
     * fragment instance. The capture is launched as a coroutine and does not delay the initial
     * load, which runs directly with false meaning not a reload.
     */
    suspend fun loadWebViewContent(
        messagingKey: MessagingKey,
        contentLoaderInfo: ContentLoaderInfo,
        contextProvider: Provider<Context>,
        messagingOptions: MessagingOptions?,
        htmlMessagingFragmentData: RequestedScreenTheme
    ): Result<Int, String> {
        val loadingOperation: suspend (Pair<HtmlMessagingFragment, Boolean>) -> Result<Int, String> = {
            loadWebViewOperation(contextProvider, messagingOptions, htmlMessagingFragmentData, messagingKey, contentLoaderInfo, it)
        }
        withViewModelCreated { captureLoadingOperation(this, loadingOperation) }

        // Initial load, not a reload.
        return loadingOperation(this to false)
    }

    /**
     * Finishes the initialization of the given fragment with the web view when the content was loaded successfully.
     */
    suspend fun onContentLoaded(result: Result<Int, String>, reloadingFragment: HtmlMessagingFragment, newWebViewCreated: Boolean, webView: MessagingWebView): Result<Int, String> {
        if (result is ResultOk) {
            reloadingFragment.finishFragmentInit(webView, newWebViewCreated)
        }

        return result
    }

    /**
     * Switches to the main thread because it changes the view hierarchy. An immediate attach
     * happens only if an earlier attach was deferred; otherwise the attach waits for
     * onPageFinished.
     */
    private suspend fun finishFragmentInit(
        messagingWebView: MessagingWebView,
        isReloading: Boolean
    ) {
        withContext(Dispatchers.Main) {
            // Remove old web view
            if (isCurrentWebViewAddedToLayout()) {
                htmlPageFrame!!.removeView(this@HtmlMessagingFragment.webView)
            }

            // Setup new web view
            isAllowedToTrackImpression = !isReloading
            this@HtmlMessagingFragment.webView = messagingWebView
            // getCurrentWebViewPackage can return null, for example when no WebView provider is
            // found, and the version then becomes "Unknown".
            webViewVersion = WebViewCompat.getCurrentWebViewPackage(
                messagingWebView.context.applicationContext
            )?.versionName ?: WEBVIEW_VERSION_UNKNOWN
            if (isAddingWebViewToLayoutNeeded) {
                isAddingWebViewToLayoutNeeded = false
                addWebViewToLayout()
            }
        }
    }

    private fun setMessagingMetadata(metadata: MessagingMetadata) {
        screenId = metadata.contentIdentifier
        ipmTest = metadata.ipmTest
    }

    /**
     * Tracking is launched asynchronously, while the provider call runs synchronously. Any
     * exception from the provider is logged and passed to the page listener as an error message
     * with the stack trace.
     */
    private fun purchaseSku(sku: String, section: String?) {
        try {
            LH.campaigns.i("Purchase started for SKU $sku.")
            withViewModelCreated { trackPurchaseSkuStart(sku, section) }
            registeredPurchaseProvider?.purchaseSku(sku, this)
        } catch (e: Exception) {
            LH.campaigns.e(e, "An error occurred when purchasing SKU $sku.")

            notifyPageError(
                """
            An error occurred when purchasing SKU $sku.
            Exception message: ${e.message}
            Stack trace: ${e.stackTraceToString()}
            """.trimIndent()
            )
        }
    }

    override fun registerPurchaseProvider(purchaseProvider: PurchaseProvider?) {
        registeredPurchaseProvider = purchaseProvider
    }

    override fun registerPageListener(pageListener: PageListener?) {
        registeredPageListener = pageListener
    }

    override fun registerPurchaseListener(purchaseListener: PurchaseListener?) {
        registeredPurchaseListener = purchaseListener
    }

    override fun registerOnCloseListener(onCloseListener: OnCloseListener?) {
        registeredOnCloseListener = onCloseListener
    }

    /**
     * Reconfigures the toolbar right away so the new provider takes effect. Before the views are
     * bound this does nothing.
     */
    override fun registerToolbarConfigurationProvider(toolbarConfigurationProvider: ToolbarConfigurationProvider?) {
        registeredToolbarConfigurationProvider = toolbarConfigurationProvider
        setupToolbar()
    }

    override fun registerRedeemLicenseListener(redeemLicenseListener: RedeemLicenseListener?) {
        registeredRedeemLicenseListener = redeemLicenseListener
    }

    /**
     * Maps the placement string to a purchase screen type id. For example, "overlay_exit" gives
     * the exit overlay id, and any unlisted placement gives UNDEFINED.
     */
    override val screenType: Int
        get() = when (baseCampaignFragmentState.placement) {
            "overlay" -> PurchaseScreenType.PURCHASE_SCREEN_OVERLAY.getId()
            "purchase_screen" -> PurchaseScreenType.PURCHASE_SCREEN_IAB.getId()
            "post_purchase_upsell" -> PurchaseScreenType.PURCHASE_SCREEN_POST_PURCHASE_UPSELL.getId()
            "overlay_exit" -> PurchaseScreenType.PURCHASE_SCREEN_EXIT_OVERLAY.getId()
            "post_purchase_message" -> PurchaseScreenType.PURCHASE_SCREEN_POST_PURCHASE_MESSAGE.getId()
            else -> PurchaseScreenType.UNDEFINED.getId()
        }

    /**
     * Broadcasts a PurchaseSuccessfulEvent for this messaging key, queues success tracking, then
     * forwards the purchase info to the registered purchase listener.
     */
    override fun onPurchaseSuccessful(purchaseInfo: PurchaseInfo) {
        LH.campaigns.i("Purchase successful: $purchaseInfo")
        LH.ipmDev.i("Purchased SKU ${purchaseInfo.sku}")

        CampaignsImpl.reportApplicationEvent(PurchaseSuccessfulEvent(baseCampaignFragmentState.messagingKey))

        withViewModelCreated { reportPurchaseSuccess(this, purchaseInfo) }
        notifyPurchaseSuccessful(purchaseInfo)
    }

    /**
     * Queues error tracking and forwards the purchase info and message unchanged.
     */
    override fun onPurchaseError(purchaseInfo: PurchaseInfo, message: String?) {
        LH.campaigns.e("Purchase error occurred. Purchase info: $purchaseInfo, message: $message")
        LH.ipmDev.e("Purchase error occurred. SKU: ${purchaseInfo.sku}, message: $message")

        withViewModelCreated { reportPurchaseError(this, purchaseInfo, message) }
        notifyPurchaseError(purchaseInfo, message)
    }

    /**
     * notifyPurchaseStarted also records the license information as the current schema id.
     */
    override fun onPurchaseStarted(licenseInformation: LicenseInformation?) {
        LH.campaigns.i("Purchase started. License information: $licenseInformation")
        notifyPurchaseStarted(licenseInformation)
    }

    /**
     * Only tracked; no listener is told about the exit.
     */
    override fun onPurchaseExit() {
        LH.campaigns.i("Purchase exited.")
        withViewModelCreated { reportPurchaseExit(this) }
    }

    override fun onPageStarted() {
        notifyPageStarted()
    }

    /**
     * Attaches the finished page. If the views are not bound yet, the attach is deferred to
     * onViewCreated.
     */
    override fun onPageFinished() {
        notifyPageFinished()

        addWebViewToLayout()
    }

    /**
     * Attaches only when the frame, the progress bar and the web view exist and the web view has
     * no parent. Otherwise it sets the flag so onViewCreated or finishFragmentInit retry. On
     * success the spinner is hidden and an impression is marked, unless this web view came from a
     * reload.
     */
    private fun addWebViewToLayout() {
        if (htmlPageFrame != null && progressBar != null && webView != null && webView!!.parent == null) {
            htmlPageFrame!!.addView(webView)
            progressBar!!.visibility = View.GONE

            if (isAllowedToTrackImpression) {
                withViewModelCreated { markUserImpression(this) }
            }
            isAddingWebViewToLayoutNeeded = false
        } else {
            isAddingWebViewToLayoutNeeded = true
        }
    }

    /**
     * Dispatches each page action type to its handler. The when covers every PageAction subtype
     * handled here, and unknown formats are only logged.
     */
    override fun onPageAction(pageAction: PageAction) {
        LH.campaigns.v("Page action invoked: $pageAction")
        LH.ipmDev.v("Page action invoked: $pageAction")

        when (pageAction) {
            is PageActionClose -> {
                // The close action is tracked before closeScreen, which then marks the user close
                // and invokes the close listener or the fallback.
                trackPurchaseScreenClose(pageAction.actionClose)
                closeScreen()
            }
            is PageActionLink -> {
                val action = pageAction.action

                (activity as? IActionCallback)?.onActionClick(action)

                // Tracks the link action and moves the view model to USER_ACTION_STARTED before
                // the intent is launched.
                withViewModelCreated {
                    this@HtmlMessagingFragment.trackPageAction(pageAction)
                    updateState(TrackingCampaignViewModel.State.USER_ACTION_STARTED)
                }

                // Starts the intent only if some activity can handle it, which avoids an
                // ActivityNotFoundException; otherwise it only logs.
                val intent = action.createIntentWithCampaignScreenParametersExtra(
                    requireContext(),
                    baseCampaignFragmentState.messagingKey,
                    baseCampaignFragmentState.toCampaignScreenParameters()
                )
                if (com.avast.android.campaigns.internal.util.IntentUtils.checkCanHandle(intent, requireContext())) {
                    startActivity(intent)
                } else {
                    LH.campaigns.e("No activity found for action: $action")
                }
            }
            is PageActionPurchase -> {
                // PurchaseV1 carries only a SKU, while PurchaseV2 carries a full offer whose SKU
                // is used.
                val sku = when (pageAction) {
                    is PageActionPurchase.PurchaseV1 -> {
                        LH.ipmDev.v("Currently being purchased item has no offer details.")
                        pageAction.offerSku
                    }
                    is PageActionPurchase.PurchaseV2 -> {
                        LH.ipmDev.v("Currently being purchased item's offer: ${pageAction.offer.toStringWithSerialNames()}")
                        pageAction.offer.sku
                    }
                }

                // An empty SKU stops the purchase before any tracking or provider call.
                if (sku.isEmpty()) {
                    LH.campaigns.w("Purchase page action cannot perform the purchase because the SKU is not set!")
                    return
                }

                purchaseSku(sku, pageAction.section)
            }
            is PageActionEvent -> trackPageAction(pageAction)
            is PageActionSubview -> trackSubviewAction(pageAction.actionPageSubview)
            is PageActionContentReady -> trackContentReady()
            is PageActionRedeem -> registeredRedeemLicenseListener?.shouldRedeemLicense()
            is PageActionUnknown -> {
                // Unsupported page action format.
                LH.campaigns.w("This page action is unknown.")
            }
        }
    }

    /**
     * Both the toolbar close button and the page close action end up here.
     */
    private fun closeScreen() {
        withViewModelCreated { markUserClose(this) }
        callOnCloseOrFallback()
    }

    // Tracks the content ready event only once.
    private fun trackContentReady(): Job = withViewModelCreated {
        // The flag is checked and set inside the coroutine, which runs on lifecycleScope's main
        // dispatcher. Repeated content-ready actions are therefore reported once.
        if (!contentReadyTracked) {
            contentReadyTracked = true
            this.trackContentReady()
        }
    }

    /**
     * Tracking is guarded by isInitialized, while the listener is notified either way.
     */
    override fun onPageError(message: String?) {
        trackPageError(message)
        notifyPageError(message)
    }

    /**
     * Each notify method updates the replay flag before calling the listener, so a delivered event
     * stops a later replay.
     */
    private fun notifyPageError(message: String?) {
        checkPageListenerTrigger()

        registeredPageListener?.onPageError(message)
    }

    private fun notifyPageFinished() {
        checkPageListenerTrigger()

        registeredPageListener?.onPageFinished()
    }

    private fun notifyPageStarted() {
        checkPageListenerTrigger()

        registeredPageListener?.onPageStarted()
    }

    /**
     * Overwrites the current schema id even when the license information is null.
     */
    override fun notifyPurchaseStarted(licenseInformation: LicenseInformation?) {
        registeredCurrentSchemaId = licenseInformation
        registeredPurchaseListener?.onPurchaseStarted(licenseInformation)
    }

    override fun notifyPurchaseError(purchaseInfo: PurchaseInfo, message: String?) {
        registeredPurchaseListener?.onPurchaseError(purchaseInfo, message)
    }

    override fun notifyPurchaseSuccessful(purchaseInfo: PurchaseInfo) {
        registeredPurchaseListener?.onPurchaseSuccessful(purchaseInfo)
    }

    override fun onPurchaseStoreProviderTransactionSuccessful(transactionId: String?) {
        // Nothing to do here.
    }

    private fun trackSubviewAction(action: ActionPageSubview) {
        withViewModelCreated { this.trackSubviewAction(action) }
    }

    /**
     * Stops early when the base state is not initialized yet, because the tracking parameters are
     * not available.
     */
    private fun trackPageError(message: String?) {
        if (!isInitialized) {
            LH.campaigns.e(
                "trackPageError() called before initialization of params"
            )
            return
        }

        withViewModelCreated { this.trackPageError(message) }
    }

    private fun trackPurchaseScreenOpen() {
        withViewModelCreated { this.trackPurchaseScreenOpen() }
    }

    private fun trackPurchaseScreenClose(action: ActionClose? = null) {
        withViewModelCreated { this.trackPurchaseScreenClose(action) }
    }

    private fun trackPageAction(action: PageAction) {
        withViewModelCreated { this.trackPageAction(action) }
    }

    /**
     * Set to false whenever no listener is registered. If a page event fires while no listener
     * exists, the next triggerPageListenersIfNeeded call replays the web view's current state to a
     * listener registered later.
     */
    private fun checkPageListenerTrigger() {
        initialPageListenerTriggered = registeredPageListener != null
    }

    /**
     * Also called by initStateImpl when the argument key is present.
     */
    override fun setCurrentSchemaId(currentSchemaId: LicenseInformation?) {
        registeredCurrentSchemaId = currentSchemaId
    }

    /**
     * Runs the action on the view model once the fragment's lifecycle has reached at least the CREATED state.
     */
    private fun withViewModelCreated(action: suspend HtmlCampaignViewModel.() -> Unit): Job =
        lifecycleScope.launch {
            // whenCreated suspends until the lifecycle is at least CREATED. If the lifecycle is
            // destroyed first, lifecycleScope is cancelled and the action never runs. Callers get
            // back the Job, not the result.
            lifecycle.whenCreated {
                viewModel.action()
            }
        }

    /**
     * Activities that do not implement the host interfaces are skipped. PurchaseDetail pairs the
     * analytics session with the campaign key, and this fragment is passed both as the purchase
     * fragment and as its listener.
     */
    private fun registerListenersForActivity() {
        val activity = activity
        (activity as? PurchaseFragmentHost)?.registerPurchaseFragment(
            PurchaseDetail(
                baseCampaignFragmentState.analyticsSession,
                baseCampaignFragmentState.messagingKey.campaignKey
            ),
            this,
            this
        )
        (activity as? ToolbarFragmentHost)?.registerToolbarFragment(this)
    }

    /**
     * Fills only empty slots, so listeners registered explicitly by a host are not replaced by the
     * parent fragment's.
     */
    private fun registerListenersForParentFragment() {
        if (parentFragment is PurchaseProvider && registeredPurchaseProvider == null) {
            registerPurchaseProvider(parentFragment as PurchaseProvider)
        }
        if (parentFragment is PageListener && registeredPageListener == null) {
            registerPageListener(parentFragment as PageListener)
        }
        if (parentFragment is ToolbarConfigurationProvider && registeredToolbarConfigurationProvider == null) {
            registerToolbarConfigurationProvider(parentFragment as ToolbarConfigurationProvider)
        }
        if (parentFragment is OnCloseListener && registeredOnCloseListener == null) {
            registerOnCloseListener(parentFragment as OnCloseListener)
        }
        if (parentFragment is RedeemLicenseListener && registeredRedeemLicenseListener == null) {
            registerRedeemLicenseListener(parentFragment as RedeemLicenseListener)
        }
    }

    /**
     * Clearing the toolbar provider also reruns setupToolbar without a provider.
     */
    private fun unregisterListeners() {
        registerPurchaseProvider(null)
        registerPageListener(null)
        registerToolbarConfigurationProvider(null)
        registerOnCloseListener(null)
        registerRedeemLicenseListener(null)
    }

    /**
     * Returns early while the views are not bound. The toolbar's close callback goes through
     * closeScreen, so it is tracked like a page close.
     */
    private fun setupToolbar() {
        // Views are not bound yet.
        val toolbar = toolbar ?: return
        ToolbarHelper.setupToolbar(
            toolbar,
            baseCampaignFragmentState,
            registeredToolbarConfigurationProvider
        ) {
            closeScreen()
        }
    }

    companion object {

        /**
         * The argument key is different from the "current_schema_id" key used for saved state, and
         * initStateImpl reads both.
         */
        private const val ARG_CURRENT_SCHEMA_ID = "key_current_schema_id"

        private const val RESOLVED_SCREEN_THEME_SOURCE_BUNDLE = "com.avast.android.campaigns.htmlfragment.resolved_screen_theme_source"

        private const val REQUESTED_SCREEN_THEME_BUNDLE = "com.avast.android.campaigns.htmlfragment.requested_screen_theme"

        private const val INITIAL_PAGE_LISTENER_TRIGGER = "com.avast.android.campaigns.htmlfragment.page_listener_trigger"

        private const val RESOLVED_WEBVIEW_VERSION = "com.avast.android.campaigns.htmlfragment.webview_version"

        /**
         * Used when the WebView package cannot be resolved or when no version was saved.
         */
        private const val WEBVIEW_VERSION_UNKNOWN = "Unknown"

        private const val SKU_BUNDLE = "visible_offers_list_bundle_key"

        private const val SHOWN_THEME_BUNDLE = "com.avast.android.campaigns.shown_theme_bundle_key"

        /**
         * The fragment is constructed on the main dispatcher. The apply block runs after
         * withContext returns, in the caller's context, so the arguments and metadata are set
         * before the fragment is attached anywhere.
         */
        @JvmStatic
        suspend fun createNewInstance(
            htmlMetadata: MessagingMetadata,
            screenParameters: CampaignScreenParameters,
            messagingOptions: MessagingOptions?,
            currentSchemaId: LicenseInformation?
        ): HtmlMessagingFragment =
            withContext(Dispatchers.Main) {
                HtmlMessagingFragment()
            }.apply {
                addFragmentArguments(screenParameters, messagingOptions, currentSchemaId)
                setMessagingMetadata(htmlMetadata)
            }

    }

}
