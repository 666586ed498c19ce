/*
 * Connects remote config updates to campaign and messaging state, and answers app queries about
 * purchase screens, exit overlays, overlays and notifications. Calling init registers a
 * config-change listener. It also queues a first update from the locally saved config on the
 * executor. Each later config change is saved and, if not empty, passed to the same update path,
 * which hands the bundle's strings to CampaignsUpdater. Readiness checks combine three sources:
 * the active campaign from CampaignsManager, metadata presence from MessagingMetadataRepository
 * and messaging presence from MessagingManager. Fragment creation is forwarded to
 * MessagingScreenFragmentProvider, and async work runs in the injected scope.
 */
package com.avast.android.campaigns.internal

import android.os.Bundle
import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.avast.android.campaigns.ActiveCampaignsListener
import com.avast.android.campaigns.CampaignExitOverlayProvider
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.Campaigns
import com.avast.android.campaigns.IMessagingFragmentErrorListener
import com.avast.android.campaigns.IMessagingFragmentReceiver
import com.avast.android.campaigns.IScreenRequestKeyReceiver
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.RequestCampaignFragmentListener
import com.avast.android.campaigns.ScreenRequestKeyResult
import com.avast.android.campaigns.TypedScreenRequestKeyResult
import com.avast.android.campaigns.campaigns.CampaignsManager
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.config.persistence.RemoteConfigRepository
import com.avast.android.campaigns.internal.core.CampaignsUpdater
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.event.data.EventRepository
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository
import com.avast.android.campaigns.messaging.MessagingManager
import com.avast.android.campaigns.messaging.MessagingSchedulingResult
import com.avast.android.campaigns.messaging.getScheduledTime
import com.avast.android.campaigns.messaging.notification.NotificationStatus
import com.avast.android.campaigns.messaging.notification.Notifications
import com.avast.android.campaigns.model.Campaign
import com.avast.android.campaigns.model.Messaging
import com.avast.android.campaigns.remoteconfig.RemoteConfigParams
import com.avast.android.campaigns.tracking.AdHocTrackingStateHolder
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.tracking.CampaignEvent
import com.avast.android.campaigns.valueproposition.ValuePropositionProvider
import com.avast.android.campaigns.valueproposition.ValuePropositionProviderImpl
import com.avast.android.notifications.api.TrackingNotificationEventListener
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.avast.android.purchaseflow.tracking.data.OriginType
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import com.avast.android.utils.config.ConfigProvider
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Exit overlay checks and requests are implemented directly in this class. Value proposition
 * queries are forwarded to an internal ValuePropositionProviderImpl.
 */
@Singleton
class CampaignsCore @Inject constructor(
    private val campaignsConfig: CampaignsConfig,
    private val campaignsManager: CampaignsManager,
    internal val messagingManager: MessagingManager,
    private val remoteConfigRepository: RemoteConfigRepository,
    internal val messagingMetadataRepository: MessagingMetadataRepository,
    private val dynamicConfigProvider: ConfigProvider<*>,
    private val eventRepository: EventRepository,
    private val notifications: Notifications,
    private val tracker: Tracker<DomainEvent>,
    private val fileCacheMigrationHelper: FileCacheMigrationHelper,
    @Named("COROUTINE_SCOPE") internal val scope: CoroutineScope,
    val showScreenChannel: Channel<TypedScreenRequestKeyResult>,
    private val notificationEventListener: TrackingNotificationEventListener,
    private val executor: Executor,
    private val campaignsUpdater: CampaignsUpdater,
    private val messagingScreenFragmentProvider: MessagingScreenFragmentProvider,
    private val versionEvaluationManager: ApplicationVersionEvaluationManager
) : CampaignExitOverlayProvider, ValuePropositionProvider {

    /**
     * Built from the same messagingManager and campaignsManager instances that the rest of this
     * class reads, so its answers come from the same campaign and messaging state.
     */
    private val valuePropositionProvider: ValuePropositionProviderImpl =
        ValuePropositionProviderImpl(messagingManager, campaignsManager)

        /**
         * Read-through getter, so each access returns campaignsManager's flow. The readers below
         * treat a null set the same as having no matching campaign.
         */
        internal val activeCampaignsFlow: StateFlow<Set<Campaign>?>
        get() = campaignsManager.activeCampaignsFlow

    /**
     * Returns without waiting for the work it queues. The config listener and the notification
     * event listener are in place before the first update runs.
     */
    fun init() {
        dynamicConfigProvider.setConfigChangeListener { bundle -> onConfigChanged(bundle) }
        campaignsConfig.trackingNotificationEventReporter.addListener(notificationEventListener)

        // One executor task keeps this order: the update from the saved config, then migration of
        // the legacy cache, then evaluation of the application version. Each step starts only
        // after the previous one has returned.
        executor.execute {
            LH.ipmDev.d("Initial update - updating campaigns from locally saved remote config, not from fresh config.")
            // A null or empty bundle skips CampaignsUpdater, but expired events are still cleared
            // inside update.
            update(remoteConfigRepository.loadRemoteConfig(), fromLocal = true)
            fileCacheMigrationHelper.migrateLegacyCache()
            versionEvaluationManager.evaluateApplicationVersionUpdate()
        }
    }

    /**
     * Returns the literal "nocampaign" when the category has no active campaign. This is the same
     * fallback string used for missing campaign ids in overlay requests.
     */
    fun getActiveCampaign(campaignCategory: String): String {
        return campaignsManager.getActiveCampaign(campaignCategory)?.campaignId ?: "nocampaign"
    }

    /**
     *
     * Checks whether purchase screen is ready to be displayed. Must be called from background thread.
     *
     * @param campaignCategory campaign category to search campaign for
     * @return true if purchase screen is ready to be displayed
     */
    @WorkerThread
    fun isPurchaseScreenReady(campaignCategory: String): Boolean {
        //1. Find active campaign
        val campaign = campaignsManager.getActiveCampaign(campaignCategory)
        // Returns early, so neither repository is queried when the category has no active
        // campaign.
        if (campaign == null) {
            LH.campaigns.d { "No active campaign found for category: $campaignCategory" }
            return false
        }

        //2. Check whether messaging metadata exist locally
        val messagingMetadataExists = messagingMetadataRepository.existMessagingMetadata(
            campaign.campaignId, campaign.category, campaign.purchaseScreenId
        )

        //3. Check whether messaging is available
        val messagingExists = messagingManager.hasMessaging(
            campaign.campaignId, campaign.category, campaign.purchaseScreenId, "purchase_screen"
        )

        //4. Return true if both messaging metadata and messaging exist
        return if (messagingMetadataExists && messagingExists) {
            // Ready only when both local metadata and the messaging itself exist for the
            // campaign's purchase screen id. Missing either one logs the not-ready message.
            logPurchaseScreenReady(campaign)
            true
        } else {
            logPurchaseScreenNotReady(campaign)
            false
        }
    }

    /**
     *
     * Checks whether purchase screen is ready to be displayed. Supports waiting for timeout
     * until conditions are met.
     *
     * @param campaignCategory campaign category to search campaign for
     * @param waitForTimeoutMs timeout to wait for
     *
     *
     * @return true if purchase screen is ready to be displayed after specified timeout
     */
    suspend fun isPurchaseScreenReady(campaignCategory: String, waitForTimeoutMs: Long): Boolean {
        // Both steps share one time budget. For example, with 5000 ms, a first step that takes
        // 1200 ms leaves 3800 ms for the metadata wait. If the metadata wait runs out of time, its
        // result is null, not false.
        val (campaign, purchaseScreenReady) =
            withSharedTimeoutOrNull<Campaign?, Boolean?>(
                waitForTimeoutMs,
                {
                    // A StateFlow always holds a value, so firstOrNull returns the current
                    // snapshot at once. It does not wait for a matching campaign to appear. The
                    // result is null if the set is null or has no campaign in this category.
                    campaignsManager.activeCampaignsFlow
                        .map { it?.firstOrNull { campaign -> campaign.category == campaignCategory } }
                        .firstOrNull()
                },
                { campaign ->
                    if (campaign == null) {
                        // No campaign means nothing to wait for, so the second step returns
                        // immediately.
                        false
                    } else {
                        // Suspends until the repository reports true. A false emission is skipped
                        // and the wait goes on until true arrives, the flow completes (giving
                        // null) or the shared timeout cancels it (also null).
                        messagingMetadataRepository.existMessagingMetadataFlow(
                            campaign.campaignId,
                            campaign.category,
                            campaign.purchaseScreenId
                        ).filter { it }.firstOrNull()
                    }
                })

        if (campaign == null) {
            LH.campaigns.d { "No active campaign found for category: $campaignCategory" }
            return false
        }
        // Messaging presence is checked once, after the wait, and is not awaited like the
        // metadata.
        val messagingExists = messagingManager.hasMessaging(
            campaign.campaignId, campaign.category, campaign.purchaseScreenId, "purchase_screen"
        )

        // Comparing with true makes a null result from a timed-out metadata wait count as not
        // ready.
        return if (purchaseScreenReady == true && messagingExists) {
            logPurchaseScreenReady(campaign)
            true
        } else {
            logPurchaseScreenNotReady(campaign)
            false
        }
    }

    /**
     * Emits a fresh status whenever the active campaign for the category changes or its metadata
     * presence changes. flatMapLatest drops the metadata flow of the previous campaign when a new
     * one arrives.
     */
    fun getCampaignCategoryStatus(category: String): Flow<Campaigns.CampaignCategoryStatus> {
        return activeCampaignsFlow
            .map { activeCampaigns ->
                activeCampaigns?.find { campaign -> campaign.category == category }
            }
            .flatMapLatest { campaign ->
                if (campaign == null) {
                    // Either no campaign matches the category or the active set is null.
                    flowOf(Campaigns.CampaignCategoryStatus.InActive)
                } else {
                    // hasMessaging is evaluated again on each metadata emission. A change in
                    // messaging alone, with no new metadata emission, produces no new status.
                    messagingMetadataRepository.existMessagingMetadataFlow(
                        campaign.campaignId, campaign.category, campaign.purchaseScreenId
                    ).map { metadataExists ->
                        if (metadataExists && messagingManager.hasMessaging(
                                campaign.campaignId, campaign.category, campaign.purchaseScreenId, "purchase_screen"
                            )
                        ) {
                            Campaigns.CampaignCategoryStatus.Active(isPurchaseScreenReady = true)
                        } else {
                            Campaigns.CampaignCategoryStatus.Active(isPurchaseScreenReady = false)
                        }
                    }
                }
            }
    }

    /**
     * Logged at verbose level, while the not-ready case below is logged at debug level.
     */
    private fun logPurchaseScreenReady(campaign: Campaign) {
        LH.campaigns.v { "Purchase screen ready for campaign: ${campaign.campaignId}, category: ${campaign.category}" }
    }

    private fun logPurchaseScreenNotReady(campaign: Campaign) {
        LH.campaigns.d { "Purchase screen not ready for campaign: ${campaign.campaignId}, category: ${campaign.category}" }
    }

    /**
     * Will perform tasks [withTimeoutOrNull] on the "same clock", i.e. [second] will be cancelled sooner
     * then [first] was done. After that [first] result will be returned in the Pair with null as second
     * parameter. For example:
     *
     * 10 seconds timeout
     * 2 second call to [first]
     * 9 second call to [second]
     * ==> results in Pair(first's result !=null, second's result == null)
     */
    private suspend fun <T1, T2> withSharedTimeoutOrNull(
        timeoutMillis: Long,
        first: suspend () -> T1?,
        second: suspend (t1Result: T1?) -> T2?
    ): Pair<T1?, T2?> {
        // Both results start as null, so a step that times out or never runs leaves null in the
        // returned Pair.
        var firstResult: T1? = null
        var secondResult: T2? = null

        // The clock starts before the first step, so the second step gets only what the first
        // leaves of the budget.
        val startTime = System.currentTimeMillis()
        withTimeoutOrNull(timeoutMillis) {
            firstResult = first()
        }
        // Budget minus elapsed time. For example, 10000 ms total with a first step of 2000 ms
        // leaves 8000 ms for the second.
        val remainingTimeout = timeoutMillis - (System.currentTimeMillis() - startTime)
        // If the first step used the whole budget, the second step is not started at all and its
        // result stays null.
        if (remainingTimeout > 0) {
            withTimeoutOrNull(remainingTimeout) {
                // The second step receives the first result even when that result is null because
                // the first step timed out.
                secondResult = second(firstResult)
            }
        }

        return Pair(firstResult, secondResult)
    }

    /**
     * Forwards the listener unchanged, including null, to CampaignsManager.
     */
    fun setActiveCampaignsListener(listener: ActiveCampaignsListener?) {
        campaignsManager.setActiveCampaignsListener(listener)
    }

    /**
     * Checks whether there is a ready result for Exit Overlay with given campaign category and/or campaign id.
     *
     * @param exitOverlayParams  necessary parameters needed for data evaluation
     *        (filled exit overlay ID is not necessary, if filled, it is ignored).
     *
     * @return true if there is exit overlay to be shown.
     */
    @WorkerThread
    override fun hasActiveExitOverlay(exitOverlayParams: CampaignScreenParameters): Boolean {
        // Invalid params give false without any lookup. The reason for the failure is logged by
        // checkExitOverlayParams.
        return if (!checkExitOverlayParams(exitOverlayParams)) {
            false
        } else { // having checked the requirements, we can go on
            val originType = exitOverlayParams.originType
            val campaignCategory = exitOverlayParams.campaignCategory
            val campaignId = exitOverlayParams.campaignId ?: "nocampaign"
            // The third argument is false only for notification origins. The same flag is named
            // originSupportsInAppScreen in prepareExitOverlayMessaging.
            val exitOverlayMessaging = messagingManager.getExitOverlayForCampaign(
                campaignId, campaignCategory, originType != OriginType.NOTIFICATION
            )
            // Unlike prepareExitOverlayMessaging, this path does not compare the placement with
            // "overlay_exit". It only requires metadata for the messaging id that was found.
            if (exitOverlayMessaging != null) {
                messagingMetadataRepository.existMessagingMetadata(
                    campaignId, campaignCategory, exitOverlayMessaging.messagingId
                )
            } else {
                false
            }
        }
    }

    /**
     * Delivers the fragment corresponding with given key to the callback.
     *
     * @param messagingKey unique key of the messaging
     * @param callback     listener for communication with app
     */
    fun obtainMessagingFragment(messagingKey: MessagingKey, callback: IMessagingFragmentReceiver) {
        // The result is delivered through the callback, not returned.
        messagingScreenFragmentProvider.obtainMessagingFragment(messagingKey, callback)
    }

    /**
     * Returns LiveData with fragment corresponding with given key.
     *
     * @param messagingKey unique key of the messaging
     * @param callback     error listener
     */
    fun obtainMessagingFragment(
        messagingKey: MessagingKey,
        callback: IMessagingFragmentErrorListener
    ): LiveData<Fragment>? {
        // May return null. The provider decides when, and errors go to the given listener.
        return messagingScreenFragmentProvider.obtainMessagingFragment(messagingKey, callback)
    }

    /**
     * Returns fragment corresponding to given key-value pair.
     *
     * @param screenRequestKeyResult          key-value pair return earlier by request metod.
     * @param requestCampaignFragmentListener listener for communication with app
     */
    fun obtainMessagingFragmentValue(
        screenRequestKeyResult: ScreenRequestKeyResult,
        requestCampaignFragmentListener: RequestCampaignFragmentListener
    ) {
        // Takes a key and params pair that a request method returned earlier, such as the result
        // of requestOverlayFragment or requestExitOverlayFragment.
        messagingScreenFragmentProvider.obtainMessagingFragmentValue(
            screenRequestKeyResult,
            requestCampaignFragmentListener
        )
    }

    /*
        Request the purchase screen fragment.
     */
    fun requestPurchaseScreenFragment(
        params: CampaignScreenParameters,
        errorListener: IMessagingFragmentErrorListener?,
        launchedListener: MutableLiveData<Fragment>?,
        originInformation: LicenseInformation?
    ): ScreenRequestKeyResult? {
        // Forwarded unchanged, without the parameter validation that the overlay requests below
        // perform.
        return messagingScreenFragmentProvider.requestPurchaseScreenFragment(
            params, errorListener, launchedListener, originInformation
        )
    }

    /*
       Gets overlay fragment for given set of campaign screen parameters.
    */
    fun requestOverlayFragment(
        params: CampaignScreenParameters,
        errorListener: IMessagingFragmentErrorListener?,
        launchedListener: MutableLiveData<Fragment>?
    ): ScreenRequestKeyResult? {
        // Overlays need a non-blank messagingId in addition to every rule that exit overlays must
        // pass.
        if (!checkOverlayParams(params)) {
            LH.campaigns.e("Overlay params doesn't contain all required params")
            return null
        }
        val campaignCategory = params.campaignCategory ?: "default"
        val campaignId = params.campaignId ?: "nocampaign"
        val overlayId = params.messagingId ?: "purchase_screen"
        // The key identifies the overlay by its messaging id inside the campaign given by id and
        // category. It is returned to the caller on success.
        val key = MessagingKey(overlayId, CampaignKey(campaignId, campaignCategory))
        // A null error listener stays null. Otherwise it is wrapped so that errors are reported
        // together with this key through the tracker.
        val messagingFragmentErrorListener =
            errorListener?.let { it.toTrackingListener(key, tracker) }
        // No origin information is passed. The two string arguments are fixed for every overlay
        // request.
        val packageInstalled = messagingScreenFragmentProvider.requestMessagingFragment(
            params,
            key,
            messagingFragmentErrorListener,
            launchedListener,
            null,
            "overlay",
            "post_purchase_message"
        ).success
        // The key pair is returned only when the provider reports success. Otherwise the caller
        // gets null.
        return if (packageInstalled) {
            ScreenRequestKeyResult(key, params)
        } else {
            null
        }
    }

    /**
     * Requests exit overlay fragment for given set of campaign screen parameters.
     *
     * @param params   set of necessary screen parameters to identify and evaluate overlay id
     * @param receiver listener for communication with app
     *
     * @return pair with
     * 1. unique messaging id
     * 2. campaign parameters from which messaging id is evaluated
     */
    override fun requestExitOverlay(
        params: CampaignScreenParameters,
        receiver: IMessagingFragmentReceiver?
    ): ScreenRequestKeyResult? {
        // The receiver is passed in the error-listener position, with no LiveData and no origin
        // information.
        return requestExitOverlayFragment(
            params, receiver, null, null
        )
    }

    /**
     * Requests exit overlay fragment for given set of campaign screen parameters.
     *
     * @param errorListener     error listener
     * @param launchedListenerRef     reference to registry that holds returned fragment
     * @param params      set of necessary screen parameters to identify and evaluate overlay id
     * @param originInformation optional parameter - contains some info of related originId/product for successful paywall launch
     *
     * @return pair with
     * 1. unique messaging id
     * 2. campaign parameters from which messaging id is evaluated
     */
    @WorkerThread
    fun requestExitOverlayFragment(
        params: CampaignScreenParameters,
        errorListener: IMessagingFragmentErrorListener?,
        launchedListenerRef: MutableLiveData<Fragment>?,
        originInformation: LicenseInformation?
    ): ScreenRequestKeyResult? {
        // Null here means the params were invalid, no exit overlay was found or its placement was
        // wrong. Each case is logged inside the helper.
        val exitOverlayMessagingOrNull = prepareExitOverlayMessaging(params)

        return exitOverlayMessagingOrNull?.let { messaging ->
            val constrainedParams = messaging.copyToParams(params)
            val messagingKey = MessagingKey.create(messaging)
            // The result pair is built right after this call and does not depend on the outcome of
            // the launch.
            messagingScreenFragmentProvider.launchMessagingDeferred(
                messagingKey,
                constrainedParams,
                messaging,
                errorListener,
                launchedListenerRef,
                originInformation
            )
            ScreenRequestKeyResult(messagingKey, constrainedParams)
        }
    }

    /**
     * Applies the same validation and lookup as hasActiveExitOverlay. In addition, it rejects
     * messaging whose placement is not "overlay_exit".
     */
    private fun prepareExitOverlayMessaging(campaignScreenParams: CampaignScreenParameters): Messaging? {
        if (!checkExitOverlayParams(campaignScreenParams)) {
            LH.campaigns.e("Exit overlay params doesn't contain all required params")
            return null
        }

        val originType = campaignScreenParams.originType
        val campaignCategory = campaignScreenParams.campaignCategory ?: "default"
        val campaignId = campaignScreenParams.campaignId ?: "nocampaign"
        val originSupportsInAppScreen = originType != OriginType.NOTIFICATION
        val exitOverlayMessaging = messagingManager.getExitOverlayForCampaign(
            campaignId, campaignCategory, originSupportsInAppScreen
        )

        // No exit overlay configured for this campaign is logged at info level. The checks before
        // and after log at error level.
        if (exitOverlayMessaging == null) {
            LH.campaigns.i("No messaging pojo for exit overlay with campaignId:$campaignId, category:$campaignCategory")
            return null
        }
        if ("overlay_exit" != exitOverlayMessaging.placement) {
            LH.campaigns.e(
                "Exit overlay with campaignId:" + campaignId + ", category:" + campaignCategory + " does not have requested placement " +
                        "overlay_exit" + " but " + exitOverlayMessaging.placement + " instead"
            )
            return null
        }
        return exitOverlayMessaging
    }

    /**
     * Runs requestExitOverlayFragment in the injected scope and reports to requestCallback exactly
     * once, either with the result (possibly null) or with an error.
     */
    fun requestExitOverlayFragmentAsync(
        params: CampaignScreenParameters,
        requestCallback: IScreenRequestKeyReceiver,
        callback: IMessagingFragmentErrorListener?,
        liveData: MutableLiveData<Fragment>?
    ) {
        //will be set to false if request is completed successfully
        val didFail = AtomicBoolean(true)

        // invokeOnCompletion runs whether the job completes, is cancelled or fails. The flag is
        // cleared only after onRequestComplete has returned on the main dispatcher. So a
        // cancellation, or an exception from the request or from the callback, leaves it true and
        // leads to onRequestError.
        scope
            .launch {
                val screenRequestKeyResult = requestExitOverlayFragment(
                    params, callback, liveData, originInformation = null
                )

                //always return to caller in main thread and handle potential null result
                withContext(Dispatchers.Main) {
                    requestCallback.onRequestComplete(screenRequestKeyResult)
                    didFail.set(false)
                }
            }
            .invokeOnCompletion {
                if (didFail.get()) {
                    // The error callback is launched in the same scope, not switched to
                    // Dispatchers.Main here.
                    scope.launch {
                        requestCallback.onRequestError(
                            IllegalStateException("Jobs started at ${this@CampaignsCore} were just cancelled.")
                        )
                    }
                }
            }
    }

    /**
     * Fires notification that has given messagingId.
     *
     * @param messagingKey messaging id
     */
    fun fireNotification(messagingKey: MessagingKey) {
        // Runs asynchronously in the injected scope. A missing messaging, or one whose placement
        // is not "notification", ends the coroutine silently, with no tracking.
        scope.launch {
            val messaging = messagingManager.getMessaging(messagingKey)
            if (messaging == null || "notification" != messaging.placement) {
                return@launch
            }

            // Only the three error statuses below are tracked. Every other status is ignored here.
            when (notifications.fireNotification(messaging)) {
                NotificationStatus.ERROR_SAFEGUARD -> {
                    // Reports the blocked notification as a failed scheduling attempt at the time
                    // scheduled for this messaging, so it is tracked in the same shape as
                    // scheduled messaging.
                    val fakeSchedulingResult = MessagingSchedulingResult.createFailedSafeGuard(
                        getScheduledTime(messaging),
                        messaging
                    )
                    tracker.trackEvent(
                        CampaignEvent.NotificationSafeGuarded(
                            Analytics(),
                            fakeSchedulingResult
                        )
                    )
                }

                NotificationStatus.ERROR_OPT_OUT -> {
                    // Opt-out is recorded as a scheduling that was cancelled at the current time,
                    // wrapped in a one-element list for the complete-scheduling event.
                    val fakeSchedulingResult = listOf(
                        MessagingSchedulingResult.createCanceled(
                            "Opt out, no retries", System.currentTimeMillis(),
                            messaging
                        )
                    )
                    tracker.trackEvent(
                        CampaignEvent.CompleteMessagingScheduled(
                            Analytics(),
                            fakeSchedulingResult
                        )
                    )
                }

                NotificationStatus.ERROR_ACTION_TARGET_NOT_FOUND -> {
                    // A missing action target is tracked like opt-out, as a cancelled scheduling
                    // at the current time with its own reason text.
                    val fakeSchedulingResult = listOf(
                        MessagingSchedulingResult.createCanceled(
                            "Notification messaging target not found",
                            System.currentTimeMillis(),
                            messaging
                        )
                    )
                    tracker.trackEvent(
                        CampaignEvent.CompleteMessagingScheduled(
                            Analytics(),
                            fakeSchedulingResult
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    @WorkerThread
    private fun update(remoteConfig: Bundle?, fromLocal: Boolean) {
        LH.campaigns.d("Update config")
        try {
            eventRepository.clearExpiredEvents()
            if (remoteConfig != null && !remoteConfig.isEmpty) {
                // A missing "ActiveTests" key gives null, a missing "IpmSafeguardPeriod" gives the
                // default refresh safeguard interval and a missing "GenStackMobileReady" gives
                // false.
                campaignsUpdater.update(
                    remoteConfig.getString("Campaigns"),
                    remoteConfig.getString("Messaging"),
                    remoteConfig.getString("ActiveTests", null),
                    remoteConfig.getLong(
                        "IpmSafeguardPeriod",
                        RemoteConfigParams.DEFAULT_IPM_REFRESH_SAFEGUARD_INTERVAL_MILLIS
                    ),
                    fromLocal,
                    remoteConfig.getBoolean("GenStackMobileReady", false)
                )
            }
        } catch (e: SecurityException) {
            // Only a SecurityException is caught. Any other exception from the repository or the
            // updater propagates out of the executor task.
            LH.campaigns.e(e, "Update failed due to security violation.")
        }
    }

    /**
     * Called by the config provider on whichever thread it uses. Only the update itself is moved
     * onto the executor.
     */
    private fun onConfigChanged(remoteConfig: Bundle) {
        // A bundle without "RemoteConfigVersion" logs 0, the Bundle default.
        LH.campaigns.i(
            "New config received, remote config version = " +
                    remoteConfig.getInt("RemoteConfigVersion")
        )
        LH.ipmDev.d("New config received.")

        // persist the new remote config
        remoteConfigRepository.saveRemoteConfig(remoteConfig)

        // The bundle is saved even when empty, but an empty bundle does not start an update.
        if (!remoteConfig.isEmpty) {
            // update may be long-running, so it runs on the executor
            executor.execute {
                update(remoteConfig, fromLocal = false)
            }
        }
        // Set on every config change, empty bundles included. A missing key gives false.
        AdHocTrackingStateHolder.setEnableAdHoc(remoteConfig.getBoolean("EnableBurgerAdHocSubtopic"))
    }

    /**
     * Rules are checked in order, and only the first failure is logged. For example, params with
     * no analytics session and a blank category log only the analytics message. The messages say
     * "Overlay" for both exit overlays and overlays.
     */
    private fun checkExitOverlayParams(campaignScreenParams: CampaignScreenParameters): Boolean {
        return when {
            campaignScreenParams.analyticsSession == null -> {
                LH.campaigns.e("Overlay params missing analytics")
                false
            }
            campaignScreenParams.campaignCategory.isBlank() -> {
                LH.campaigns.e("Overlay params missing campaign category")
                false
            }
            campaignScreenParams.campaignId.isNullOrBlank() -> {
                LH.campaigns.e("Overlay params missing campaign id")
                false
            }
            campaignScreenParams.origin.isNullOrBlank() -> {
                LH.campaigns.e("Overlay params missing origin id")
                false
            }
            // An origin type left as UNDEFINED counts as missing, just like a blank origin id.
            campaignScreenParams.originType == OriginType.UNDEFINED -> {
                LH.campaigns.e("Overlay params missing origin type")
                false
            }
            else -> true
        }
    }

    /**
     * The overlay id is checked first, so params missing both the overlay id and analytics log
     * only the overlay id message.
     */
    private fun checkOverlayParams(campaignScreenParams: CampaignScreenParameters): Boolean {
        if (campaignScreenParams.messagingId.isNullOrBlank()) {
            LH.campaigns.e("Overlay params missing overlay ID")
            return false
        }
        return checkExitOverlayParams(campaignScreenParams)
    }

    /**
     * Forwarded to the internal provider built from the shared managers.
     */
    override fun hasValueProposition(campaignCategory: String): Boolean {
        return valuePropositionProvider.hasValueProposition(campaignCategory)
    }

    /**
     * May return null. The internal provider decides when.
     */
    override fun provideValuePropositionFragment(campaignCategory: String, offerId: String?): Fragment? {
        return valuePropositionProvider.provideValuePropositionFragment(campaignCategory, offerId)
    }
}
