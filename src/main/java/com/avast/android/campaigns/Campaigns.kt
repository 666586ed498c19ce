package com.avast.android.campaigns

import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.events.AppEvent
import com.avast.android.campaigns.offers.data.SubscriptionOffersProvider
import com.avast.android.campaigns.purchases.data.PurchaseHistoryProvider
import com.avast.android.campaigns.valueproposition.ValuePropositionProvider
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel
import com.avast.android.utils.config.ConfigProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/**
 * Base class of the Campaigns library. It is used for initialization and for obtaining a message to show.
 */
interface Campaigns :
    CampaignExitOverlayProvider,
    ValuePropositionProvider {

    /**
     * Triggers initialization of the Campaigns library.
     *
     * @param config       Your configuration, that will be used to set up Campaigns library.
     * @param configProvider Config provider implementation you wish to use.
     * @return If initialization is successful, this method returns true. If for some reason, it is not possible to
     * initialize Campaigns successfully, this method returns false.
     */
    fun <T> init(config: CampaignsConfig, configProvider: ConfigProvider<T>): Boolean

    /**
     * Sets the providers used by the library.
     *
     * @param subscriptionOffersProvider     The [SubscriptionOffersProvider] component.
     * @param purchaseHistoryProvider        The [PurchaseHistoryProvider] component.
     */
    fun setProviders(
        subscriptionOffersProvider: SubscriptionOffersProvider,
        purchaseHistoryProvider: PurchaseHistoryProvider
    )

    /**
     * Callback form of the overload below. It returns nothing, so the only way the caller gets the
     * fragment is through receiver.
     */
    fun obtainMessagingFragment(key: MessagingKey, receiver: IMessagingFragmentReceiver)

    /**
     * Returns a LiveData of the fragment, or null when there is none; callers must check for null
     * before observing. Unlike the requestExitOverlay variants, the error listener is required
     * here.
     */
    fun obtainMessagingFragment(
        key: MessagingKey,
        errorListener: IMessagingFragmentErrorListener
    ): LiveData<Fragment>?

    /**
     * Requests exit overlay that is suitable for given [CampaignScreenParameters].
     *
     * @param parameters Campaign screen parameters.
     * @param keyReceiver Receiver invoked with key request result.
     * @param errorListener Optional receiver of error if the request fails.
     * @return A live data of a fragment.
     */
    fun requestExitOverlay(
        parameters: CampaignScreenParameters,
        keyReceiver: IScreenRequestKeyReceiver,
        errorListener: IMessagingFragmentErrorListener? = null
    ): LiveData<Fragment>

    /**
     * Requests exit overlay that is suitable for given [CampaignScreenParameters].
     *
     * @param parameters Campaign screen parameters.
     * @param keyReceiver Key receiver invoked with key request result.
     * @param fragmentReceiver Optional receiver for a fragment request result.
     *
     * @see IMessagingFragmentReceiver.onFragmentRetrieved
     */
    fun requestExitOverlay(
        parameters: CampaignScreenParameters,
        keyReceiver: IScreenRequestKeyReceiver,
        fragmentReceiver: IMessagingFragmentReceiver? = null
    )

    /**
     * Supports new screen API.
     *
     * @param parameters Campaign screen parameters.
     * @param errorListener Receiver of error if any occur while request.
     * @return A live data of a screen request key and maybe error.
     */
    @WorkerThread
    fun requestExitOverlay(
        parameters: CampaignScreenParameters,
        errorListener: IMessagingFragmentErrorListener
    ): ScreenRequestLiveResult?

    /**
     * Supports new screen API.
     *
     * @param parameters Campaign screen parameters.
     * @param errorListener Optional receiver of errors.
     * @return A [ScreenRequestLiveResult] of the request.
     */
    fun requestOverlay(parameters: CampaignScreenParameters,
                       errorListener: IMessagingFragmentErrorListener?): ScreenRequestLiveResult?

    fun requestOverlay(parameters: CampaignScreenParameters,
                       receiver: IMessagingFragmentReceiver? = null): ScreenRequestKeyResult?

    fun requestPurchaseScreen(parameters: CampaignScreenParameters,
                              errorListener: IMessagingFragmentErrorListener? = null): ScreenRequestLiveResult?

    fun requestPurchaseScreen(parameters: CampaignScreenParameters,
                              receiver: IMessagingFragmentReceiver? = null): ScreenRequestKeyResult?

    /**
     * Suitable for Java users this API creates transparent fragment and handle it's creation and signals it returning, so that
     * no memory leak can occur.
     */
    fun requestOverlayFragment(parameters: CampaignScreenParameters, fragmentListener: RequestCampaignFragmentListener)

    /**
     * Java-friendly counterpart of requestPurchaseScreen, like requestOverlayFragment: results
     * come through fragmentListener instead of a return value. licenseInformation may be null.
     */
    fun requestPurchaseScreenFragment(parameters: CampaignScreenParameters,
                                      licenseInformation: LicenseInformation?,
                                      fragmentListener: RequestCampaignFragmentListener)

    /**
     * Suitable for Java users this API creates transparent fragment and handle it's creation and signals it returning, so that
     * no memory leak can occur.
     *
     * @param licenseInformation Can be null.
     */
    fun requestExitOverlayFragment(parameters: CampaignScreenParameters,
                                   licenseInformation: LicenseInformation?,
                                   fragmentListener: RequestCampaignFragmentListener)

    /**
     * Reports without any check. reportApplicationEventIfDiffers and
     * reportApplicationEventIfNotExists first compare against the stored value, and
     * reportApplicationEvents takes a list at once.
     */
    fun reportApplicationEvent(appEvent: AppEvent)

    /**
     * Same as reportApplicationEvent but checks if value is different before triggering.
     *
     * @param appEvent The event to report.
     */
    fun reportApplicationEventIfDiffers(appEvent: AppEvent)

    /**
     * Same as reportApplicationEvent but checks if value is stored already, then ignores and does not report it.
     *
     * @param appEvent The event to report.
     */
    fun reportApplicationEventIfNotExists(appEvent: AppEvent)

    /**
     * Same as reportApplicationEvent, but reports more events at once.
     */
    fun reportApplicationEvents(appEvents: List<AppEvent>)

    /**
     * Listen to updates of a given campaign category.
     * @param campaignCategory Category name.
     * @return Returns [Flow] of [CampaignCategoryStatus].
     */
    fun getCampaignCategoryStatus(campaignCategory: String): Flow<CampaignCategoryStatus>

    /**
     * This method decides whether Campaigns library is ready to send a screen request for a specific category.
     *
     * @param campaignCategory The category.
     * @param timeoutMillis The timeout for suspend method in milliseconds.
     * @return True if [requestOverlay] would success in a normal request.
     */
    suspend fun isPurchaseScreenReady(campaignCategory: String, timeoutMillis: Long = 2000L): Boolean

    /**
     * This method decides whether Campaigns library is ready to send a screen request for a specific category.
     * Blocking method.
     *
     * @param campaignCategory The category.
     * @return True if [requestOverlay] would success in a normal request.
     */
    @Deprecated(
        message = "Please use suspendable version of this function",
        replaceWith = ReplaceWith("isPurchaseScreenReady(campaignCategory, timeoutMillis)")
    )
    /**
     * Blocking and deprecated in favour of the suspend overload, which is bounded by timeoutMillis
     * (2000 ms by default). This one takes no timeout, so it must not run on the main thread.
     */
    @WorkerThread
    fun isPurchaseScreenReady(campaignCategory: String): Boolean

    /**
     * Returns flow which emits event with a screen to show.
     */
    val showScreen: Flow<TypedScreenRequestKeyResult>

    /**
     * Returns [Channel] which sends event with a screen to show.
     */
    val showScreenChannel: Channel<TypedScreenRequestKeyResult>

    /**
     * Replaces registerActiveCampaignsListener, which is deprecated in its favour. Each emission
     * is a Set, so one emission never holds the same CampaignKey twice.
     */
    fun getActiveCampaignsFlow(): Flow<Set<CampaignKey>>

    /**
     * Returns currently active campaign id for specified product.
     *
     * @param product Identification of the product, that we want to get the campaign id for.
     */
    fun getActiveCampaign(product: String): String

    /**
     * Registers the listener to be notified about all active campaigns.
     */
    @Deprecated("Use getActiveCampaignsFlow() instead.")
    fun registerActiveCampaignsListener(listener: ActiveCampaignsListener)

    /**
     * Unregisters the listener about the updates from all active campaigns.
     */
    fun unregisterActiveCampaignsListener()

    /**
     * Returns a non-null funnel, so callers need no null check.
     */
    fun getPurchaseTrackingFunnel(): PurchaseTrackingFunnel

    /**
     * Returns indication if Campaigns library was initialized.
     */
    fun isInitialized(): Boolean

    /**
     *  Status of the given campaign category – either active or inactive.
     */
    sealed class CampaignCategoryStatus {
        /**
         *  Represents the given category being currently active
         *  @param isPurchaseScreenReady whether a purchase screen is currently ready
         */
        data class Active(val isPurchaseScreenReady: Boolean) : CampaignCategoryStatus()

        /**
         *  Represents the given category being currently inactive.
         */
        data object InActive : CampaignCategoryStatus()
    }
}
