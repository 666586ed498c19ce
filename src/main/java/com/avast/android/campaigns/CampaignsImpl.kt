/*
 * Exposes the Campaigns API as a singleton that passes nearly every call to a CampaignsCore and
 * passes event reporting to an EventReporter, both taken from the dependency component that init
 * builds. init must run first: it stores the tracking funnel, builds the component, stores the
 * core under the write lock, stores the reporter, wires the offer and history providers when both
 * are given, then calls the core's own init. Any exception in those steps is logged and makes init
 * return false. Later reads of the core go through the lock. Screen requests come in three forms:
 * listener callbacks, LiveData, and key results.
 */
package com.avast.android.campaigns

import android.os.Looper
import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.events.AppEvent
import com.avast.android.campaigns.internal.CampaignsCore
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.di.CampaignsComponentInitializer
import com.avast.android.campaigns.internal.di.ComponentFactoryDelegate
import com.avast.android.campaigns.internal.di.ComponentHolder
import com.avast.android.campaigns.internal.event.reporter.EventReporter
import com.avast.android.campaigns.model.toCampaignKey
import com.avast.android.campaigns.offers.data.SubscriptionOffersProvider
import com.avast.android.campaigns.purchases.data.PurchaseHistoryProvider
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel
import com.avast.android.utils.config.ConfigProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

object CampaignsImpl : Campaigns {

    /**
     * getCampaignsCore takes the shared read lock and setCampaignsCore the exclusive write lock,
     * so readers do not block one another and a reassignment from init waits until they finish.
     */
    private val campaignCoreLock = ReentrantReadWriteLock()

    // do not access here, always use getCampaignsCore and setCampaignsCore methods
    private lateinit var campaignsCoreUnLocked: CampaignsCore

    /**
     * Assigned in init only after the core is stored. The reporting methods use it without a
     * check, so calling them before that point throws Kotlin's uninitialized-property exception.
     */
    private lateinit var eventReporter: EventReporter

    /**
     * Assigned first in init, so it is already set even when building the component fails
     * afterwards. getPurchaseTrackingFunnel returns it without taking the lock.
     */
    private lateinit var trackingFunnel: PurchaseTrackingFunnel

    /**
     * If no core was ever stored, this lateinit read throws rather than returning null. Every
     * core-backed method below therefore fails the same way before init.
     */
    private fun getCampaignsCore(): CampaignsCore = campaignCoreLock.read {
        campaignsCoreUnLocked
    }

    private fun setCampaignsCore(core: CampaignsCore) = campaignCoreLock.write {
        campaignsCoreUnLocked = core
    }

    @JvmStatic
    fun getInstance(): Campaigns {
        LH.campaigns.d("getInstance")

        return this
    }

    override fun <T> init(
        campaignsConfig: CampaignsConfig,
        configProvider: ConfigProvider<T>
    ): Boolean {
        LH.campaigns.d("init")
        return init(campaignsConfig, configProvider, null)
    }

    internal fun <T> init(
        campaignsConfig: CampaignsConfig,
        configProvider: ConfigProvider<T>,
        delegate: ComponentFactoryDelegate?
    ): Boolean {
        LH.campaigns.d("initializeCampaignCore")

        // Catches exceptions from component creation, provider wiring or core.init. Fields
        // assigned before the throw keep their values even though the method then returns false.
        val result = runCatching {
            trackingFunnel = campaignsConfig.trackingFunnel
            val component = CampaignsComponentInitializer.initCampaignsComponent(campaignsConfig, configProvider, delegate)
            setCampaignsCore(component.provideCampaignsCore())
            eventReporter = component.provideCampaignEventReporter()

            // Providers are wired only when both are non-null. When either one is missing nothing
            // is wired here, and the caller can supply both later through setProviders.
            if (campaignsConfig.subscriptionOffersProvider != null && campaignsConfig.purchaseHistoryProvider != null) {
                setProviders(campaignsConfig.subscriptionOffersProvider, campaignsConfig.purchaseHistoryProvider)
            }
            // The core's own init runs last, after the reporter and providers are in place. It
            // reads back through the lock rather than using the component directly.
            getCampaignsCore().init()
        }

        result.onFailure {
            LH.campaigns.e("Failed to initialize CampaignsCore", it)
        }

        return result.isSuccess
    }

    override fun getPurchaseTrackingFunnel(): PurchaseTrackingFunnel = trackingFunnel

    /**
     * Reads the backing field directly, without the lock. It turns true as soon as
     * setCampaignsCore has run, even if core.init threw afterwards and init returned false.
     */
    override fun isInitialized(): Boolean = this::campaignsCoreUnLocked.isInitialized

    override fun getActiveCampaign(campaignCategory: String): String {
        return getCampaignsCore().getActiveCampaign(campaignCategory)
    }

    override fun getActiveCampaignsFlow(): Flow<Set<CampaignKey>> {
        // Each emission becomes a set of keys. A null list gives an empty set, and entries that
        // map to the same CampaignKey collapse into one element.
        return getCampaignsCore().activeCampaignsFlow
            .map { campaigns -> campaigns.orEmpty().map { it.toCampaignKey() }.toSet() }
    }

    override fun getCampaignCategoryStatus(category: String): Flow<Campaigns.CampaignCategoryStatus> {
        return getCampaignsCore().getCampaignCategoryStatus(category)
    }

    @WorkerThread
    @Deprecated(
        message = "Please use suspendable version of this function",
        replaceWith = ReplaceWith("isPurchaseScreenReady(campaignCategory, timeoutMillis)")
    )
    override fun isPurchaseScreenReady(campaignCategory: String): Boolean {
        // Compares the calling thread with the main looper's thread and throws RuntimeException on
        // a match, enforcing the @WorkerThread contract of this blocking variant at run time.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw RuntimeException("isPurchaseReady running on main thread")
        }
        return getCampaignsCore().isPurchaseScreenReady(campaignCategory)
    }

    override suspend fun isPurchaseScreenReady(campaignCategory: String, timeoutMillis: Long): Boolean {
        return getCampaignsCore().isPurchaseScreenReady(campaignCategory, timeoutMillis)
    }

    @WorkerThread
    override fun hasActiveExitOverlay(exitOverlayParams: CampaignScreenParameters): Boolean {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw RuntimeException("hasActiveExitOverlay running on main thread")
        }
        return getCampaignsCore().hasActiveExitOverlay(exitOverlayParams)
    }

    override fun hasValueProposition(campaignCategory: String): Boolean {
        return getCampaignsCore().hasValueProposition(campaignCategory)
    }

    override fun provideValuePropositionFragment(campaignCategory: String, provider: String?): Fragment? {
        return getCampaignsCore().provideValuePropositionFragment(campaignCategory, provider)
    }

    override fun reportApplicationEvent(appEvent: AppEvent) {
        eventReporter.reportApplicationEvent(appEvent)
    }

    /**
     * Same path as reportApplicationEvent but passes evaluate = false to the reporter. It is
     * internal and does not override anything from Campaigns.
     */
    internal fun reportApplicationEventNoEval(appEvent: AppEvent) {
        eventReporter.reportApplicationEvent(
            appEvent = appEvent,
            evaluate = false
        )
    }

    override fun reportApplicationEventIfNotExists(appEvent: AppEvent) {
        eventReporter.reportApplicationEventIfNotExists(appEvent)
    }

    override fun reportApplicationEventIfDiffers(appEvent: AppEvent) {
        eventReporter.reportApplicationEventIfDiffers(appEvent)
    }

    override fun reportApplicationEvents(appEvents: List<AppEvent>) {
        eventReporter.reportApplicationEvents(appEvents)
    }

    override fun registerActiveCampaignsListener(listener: ActiveCampaignsListener) {
        getCampaignsCore().setActiveCampaignsListener(listener)
    }

    /**
     * Unregistering passes null to the same setter that registration uses, so there is no
     * per-listener removal.
     */
    override fun unregisterActiveCampaignsListener() {
        getCampaignsCore().setActiveCampaignsListener(null)
    }

    override fun obtainMessagingFragment(
        messagingKey: MessagingKey,
        callback: IMessagingFragmentReceiver
    ) {
        getCampaignsCore().obtainMessagingFragment(messagingKey, callback)
    }

    override fun obtainMessagingFragment(
        messagingKey: MessagingKey,
        callback: IMessagingFragmentErrorListener
    ): LiveData<Fragment>? {
        return getCampaignsCore().obtainMessagingFragment(messagingKey, callback)
    }

    override fun requestPurchaseScreenFragment(
        params: CampaignScreenParameters,
        information: LicenseInformation?,
        requestCampaignFragmentListener: RequestCampaignFragmentListener
    ) {
        requestCampaignFragment(
            params,
            requestCampaignFragmentListener,
            ScreenType.PURCHASE_SCREEN,
            information
        )
    }

    override fun requestExitOverlayFragment(
        params: CampaignScreenParameters,
        information: LicenseInformation?,
        requestCampaignFragmentListener: RequestCampaignFragmentListener
    ) {
        // Calling from the main thread throws IllegalStateException here, whereas
        // isPurchaseScreenReady and hasActiveExitOverlay throw a plain RuntimeException.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw java.lang.IllegalStateException("requestExitOverlay running on main thread.")
        }
        return requestCampaignFragment(
            params,
            requestCampaignFragmentListener,
            ScreenType.EXIT_OVERLAY,
            information
        )
    }

    override fun requestOverlayFragment(
        params: CampaignScreenParameters,
        requestCampaignFragmentListener: RequestCampaignFragmentListener
    ) {
        requestCampaignFragment(
            params,
            requestCampaignFragmentListener,
            ScreenType.OVERLAY
        )
    }

    /**
     * Picks the core request that matches the screen type, passing a null LiveData and an error
     * lambda. A non-null result is handed to obtainMessagingFragmentValue, which delivers the
     * fragment to the listener. A null result is reported as
     * ERROR_CAMPAIGN_SCREEN_RESULT_NOT_FOUND.
     */
    private fun requestCampaignFragment(
        parameters: CampaignScreenParameters,
        listener: RequestCampaignFragmentListener,
        type: ScreenType,
        information: LicenseInformation? = null
    ) {
        // The Int code the core passes is ignored, so every load failure reaches the listener as
        // ERROR_CAMPAIGN_LOAD_FAILED with a fixed message.
        val errorCallback: (Int) -> Unit = {
            listener.onError(
                RequestCampaignFragmentListener.CampaignError.ERROR_CAMPAIGN_LOAD_FAILED,
                "ERROR_CAMPAIGN_LOAD_FAILED"
            )
        }
        val result = when (type) {
            ScreenType.PURCHASE_SCREEN -> getCampaignsCore().requestPurchaseScreenFragment(
                parameters,
                { errorCallback(it) },
                null,
                information
            )
            ScreenType.EXIT_OVERLAY -> getCampaignsCore().requestExitOverlayFragment(
                parameters,
                { errorCallback(it) },
                null,
                information
            )
            ScreenType.OVERLAY -> getCampaignsCore().requestOverlayFragment(
                parameters,
                { errorCallback(it) },
                null
            )
            else -> throw java.lang.IllegalStateException("Unsupported screen type $type")
        }
        if (result != null) {
            getCampaignsCore().obtainMessagingFragmentValue(result, listener)
        } else {
            listener.onError(
                RequestCampaignFragmentListener.CampaignError.ERROR_CAMPAIGN_SCREEN_RESULT_NOT_FOUND,
                "Campaign screen result not found"
            )
        }
    }

    override fun requestPurchaseScreen(
        params: CampaignScreenParameters,
        receiver: IMessagingFragmentReceiver?
    ): ScreenRequestKeyResult? {
        return getCampaignsCore().requestPurchaseScreenFragment(params, receiver, null, null)
    }

    override fun requestPurchaseScreen(
        params: CampaignScreenParameters,
        listener: IMessagingFragmentErrorListener?
    ): ScreenRequestLiveResult? {
        // A fresh LiveData is handed to the core to fill. It is wrapped and returned only when the
        // core returns a non-null result; otherwise the caller gets null and the LiveData is
        // dropped.
        val data = MutableLiveData<Fragment>()
        val result = getCampaignsCore().requestPurchaseScreenFragment(params, listener, data, null)
        return result?.let { ScreenRequestLiveResult(data) }
    }

    override fun requestOverlay(
        params: CampaignScreenParameters,
        receiver: IMessagingFragmentReceiver?
    ): ScreenRequestKeyResult? {
        return getCampaignsCore().requestOverlayFragment(params, receiver, null)
    }

    override fun requestOverlay(
        params: CampaignScreenParameters,
        listener: IMessagingFragmentErrorListener?
    ): ScreenRequestLiveResult? {
        val data = MutableLiveData<Fragment>()
        val result = getCampaignsCore().requestOverlayFragment(params, listener, data)
        return result?.let { ScreenRequestLiveResult(data) }
    }

    override fun requestExitOverlay(
        params: CampaignScreenParameters,
        receiver: IMessagingFragmentReceiver?
    ): ScreenRequestKeyResult? {
        // The key-result and LiveData exit-overlay variants both reject the main thread. The two
        // requestCallback variants below have no such check.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw IllegalStateException("requestExitOverlay running on main thread.")
        }
        return getCampaignsCore().requestExitOverlayFragment(params, receiver, null, null)
    }

    override fun requestExitOverlay(
        params: CampaignScreenParameters,
        callback: IMessagingFragmentErrorListener
    ): ScreenRequestLiveResult? {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw IllegalStateException("requestExitOverlay running on main thread.")
        }
        val data = MutableLiveData<Fragment>()
        val result = getCampaignsCore().requestExitOverlayFragment(params, callback, data, null)
        return result?.let { ScreenRequestLiveResult(data) }
    }

    override fun requestExitOverlay(
        params: CampaignScreenParameters,
        requestCallback: IScreenRequestKeyReceiver,
        receiver: IMessagingFragmentReceiver?
    ) {
        // The outcome arrives through requestCallback rather than as a return value, and this
        // method makes no thread check before calling the core.
        getCampaignsCore().requestExitOverlayFragmentAsync(params, requestCallback, receiver, null)
    }

    override fun requestExitOverlay(
        params: CampaignScreenParameters,
        requestCallback: IScreenRequestKeyReceiver,
        listener: IMessagingFragmentErrorListener?
    ): LiveData<Fragment> {
        // The LiveData is returned whether or not a screen is later found. It stays empty unless
        // the core posts a fragment into it.
        val data = MutableLiveData<Fragment>()
        getCampaignsCore().requestExitOverlayFragmentAsync(
            params,
            requestCallback,
            listener,
            data
        )
        return data
    }

    override val showScreenChannel: Channel<TypedScreenRequestKeyResult>
        get() = getCampaignsCore().showScreenChannel

    /**
     * Each access wraps the same core channel with receiveAsFlow, so every element goes to just
     * one receiver, whether that is a collector of this flow or a direct receiver on
     * showScreenChannel.
     */
    override val showScreen: Flow<TypedScreenRequestKeyResult>
        get() = getCampaignsCore().showScreenChannel.receiveAsFlow()

    override fun setProviders(subscriptionOffersProvider: SubscriptionOffersProvider, purchaseHistoryProvider: PurchaseHistoryProvider) {
        // When ComponentHolder.component is null, for example before init has built it, the call
        // does nothing and reports no error.
        ComponentHolder.component?.let {
            CampaignsComponentInitializer.initCampaignsProviderSubcomponent(it, subscriptionOffersProvider, purchaseHistoryProvider)
        }
    }

    fun fireNotification(messagingKey: MessagingKey) {
        getCampaignsCore().fireNotification(messagingKey)
    }

    /**
     * Library version split into its numeric components.
     * Format: major.minor.patch, any suffix after '-' is ignored.
     *
     * @return List of components ([Int, Int, Int] = major.minor.patch), empty if the version can't be parsed
     */
    @JvmStatic
    fun libraryVersion(): ArrayList<Int> = runCatching {
        // The part before '-' is split on dots and parsed, so "28.2.0-alpha1" becomes "28.2.0" and
        // then [28, 2, 0]. A non-numeric part makes toInt throw, and getOrElse then returns an
        // empty list.
        val version: String = "28.2.0-alpha1"
        version.substringBefore('-')
            .split('.')
            .map { it.toInt() }
            .toCollection(arrayListOf())
    }.getOrElse { arrayListOf() }
}
