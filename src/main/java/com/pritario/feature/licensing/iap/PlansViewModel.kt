/*
 * Runs an in-app purchase screen as a state machine. The whole state is a Parcelable UIState kept
 * in the SavedStateHandle under KEY_UI_STATE, so uiStateFlow publishes it and it also survives
 * process death. The screen starts as a plans list, a PurchasePlans with no action. Picking a
 * product moves through an optional Login action, an optional Idv action and then a Purchase
 * action, in which a store purchase and a license activation run as viewModelScope jobs. Each
 * onAction method first re-reads the current state and returns with an error log when the state or
 * action is not the one it expects, so out-of-order calls leave the state as it was. The exit
 * methods cancel running coroutines and either go back to a fresh plans list or end in
 * UIState.None carrying the outcome, while the top-level helpers decide which steps an item needs,
 * build the identity-verification request and map replacement-mode integers for tracking.
 */
package com.pritario.feature.licensing.iap

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.avast.android.campaigns.Campaigns
import com.avast.android.campaigns.RequestCampaignFragmentListener
import com.avast.android.campaigns.fragment.purchases.domain.PurchaseListener
import com.avast.android.purchaseflow.tracking.data.GoogleReplacementMode
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.getExitOfferCampaign
import com.pritario.feature.licensing.getOidcAccessToken
import com.pritario.feature.licensing.microsToPrice
import com.pritario.license.provider.LicenseAction
import com.pritario.license.provider.StoreClient
import com.pritario.license.provider.StoreLicenseProvider
import com.pritario.license.provider.model.AuthPage
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.LicenseResult.Failure
import com.pritario.license.provider.model.LicenseResult.Success
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogItem
import com.pritario.license.provider.model.StoreReceipt
import com.pritario.license.provider.model.StoreCatalogResult
import com.pritario.license.provider.model.StorePurchase
import com.pritario.license.provider.model.StorePurchaseResult
import com.weldera.idppm.enum_.IDPPMStatus
import com.weldera.idppm.model.IDPPMRequestData
import com.weldera.idppm.model.IDPPMResponse
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Reads its launch arguments from the SavedStateHandle: license_action, plans_spec,
 * store_catalog_action, products and hashtags are required, and campaign is optional. Every state
 * change is a write to that handle, never a local field.
 */
@SuppressWarnings("TooManyFunctions", "LargeClass", "LongMethod")
class PlansViewModel(
    @SuppressLint("StaticFieldLeak")
    private val context: Context,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val campaigns: Campaigns by lazy { Provider.campaigns }
    /**
     * The !! runs on first use, not at construction, so a missing store license provider fails the
     * first purchase, catalog or activation call.
     */
    private val storeLicenseProvider: StoreLicenseProvider by lazy { Provider.storeLicenseProvider!! }
    /**
     * Because the launch sits inside lazy, it happens only on the first initializeUIState call,
     * however often that is called. It also delays the read of uiStateFlow, which is declared
     * further down, until construction has finished.
     */
    private val initJob by lazy {
        viewModelScope.launch {
            // Only compute the initial state when none was restored from the saved state
            if (uiStateFlow.value is UIState.Loading) {
                savedStateHandle[KEY_UI_STATE] = getInitialUIState()
            }
        }
    }

    /**
     * Read once at construction, where the !! fails if the argument is absent. The value tags
     * analytics events and is copied into every default plans state.
     */
    private val hashtags: String = savedStateHandle["hashtags"]!!
    /**
     * Passed as licenseId in every purchase report and copied into each default plans state.
     */
    private var currentProductSku: String? = null

    /**
     * Can be called on every screen start: only the first call starts the init job, and a state
     * restored from the handle is left as is.
     */
    fun initializeUIState() {
        initJob
    }

    /**
     * The current step of the flow for one selected product, held in PurchasePlans.action and
     * parceled with it. A null action means the plans list is idle and a product may be picked.
     */
    sealed class PurchaseAction(open val product: StoreCatalogItem) : Parcelable {
        /**
         * The sign-in step. requestSuccess turns true through onActionPurchaseLoginPending, and
         * the sign-in outcome arrives through onActionPurchaseLogin.
         */
        @Parcelize
        data class Login(
            override val product: StoreCatalogItem,
            val webLogin: Boolean = true,
            val authPage: AuthPage? = null,
            val requestSuccess: Boolean = false
        ) : PurchaseAction(product)

        /**
         * The identity-verification step. requestData is null when getIdvRequest could not get all
         * three tokens, and requestSuccess turns true through onActionPurchaseIdvPending.
         */
        @Parcelize
        data class Idv(
            override val product: StoreCatalogItem,
            val requestData: IDPPMRequestData? = null,
            val requestSuccess: Boolean = false
        ) : PurchaseAction(product)

        /**
         * The store step. onActionPurchaseStore fills storePurchaseResult, and
         * onActionPurchaseActivate fills activateLicenseResult and the count. Activation is
         * recorded only after a Success store result, and onActionPurchasePlansExit relies on that
         * rule when it casts.
         */
        @Parcelize
        data class Purchase(
            override val product: StoreCatalogItem,
            val storePurchaseResult: StorePurchaseResult? = null,
            val webActivation: Boolean? = null,
            val activateLicenseResult: LicenseResult? = null,
            val activateFailureCount: Int = 0, /* reinitialize counts on success */
            val replacementMode: Int? = null
        ) : PurchaseAction(product)
    }

    /**
     * Loading is what getStateFlow yields when nothing was saved. None is terminal: every onAction
     * method requires PurchasePlans, so once None is written, later actions are logged and
     * ignored.
     */
    sealed class UIState : Parcelable {
        @Parcelize
        data object Loading : UIState()

        @Parcelize
        data class None(val result: LicenseActionResult) : UIState()

        /**
         * The queryProduct fields describe the lookup of a sku that is not in products.
         * queryProductFailureCount grows with each failed lookup and returns to 0 after a
         * successful one.
         */
        @Parcelize
        data class PurchasePlans(
            val action: PurchaseAction? = null,
            val plansSpec: PlansSpec,
            val storeCatalogAction: StoreCatalogAction,
            val products: List<StoreCatalogItem>,
            val campaign: Campaign? = null,
            val hashtags: String = "",
            val currentProductSku: String? = null,
            val queryProductPending: Boolean = false,
            val queryProductFailureLicenseResult: Failure? = null,
            val queryProductFailureCount: Int = 0,
            val freemiumFlowSupported: Boolean = false
        ) : UIState()
    }

    /**
     * Only GET_STORE_LICENSE leads to a plans list. Any other action ends straight in None with an
     * Activate failure whose message names that action. The offer-card and choose-plan events are
     * logged only when the catalog action is Purchase.
     */
    private fun getInitialUIState(): UIState {
        val licenseAction: LicenseAction = savedStateHandle["license_action"]!!
        val uiState = when (licenseAction) {
            LicenseAction.GET_STORE_LICENSE -> {
                getDefaultPurchasePlansUIState().also { purchasePlansUIState ->
                    if (purchasePlansUIState.storeCatalogAction == StoreCatalogAction.Purchase) {
                        with(Provider) {
                            analytics.logOnboardOfferCardsShown(purchasePlansUIState.hashtags)
                            analytics.logChoosePlan(
                                purchasePlansUIState.products.map { it.storeProduct.productId },
                                purchasePlansUIState.hashtags
                            )
                        }
                    }
                }
            }

            else -> UIState.None(LicenseActionResult.Activate(licenseAction, Failure(message = "$licenseAction not supported")))
        }
        LH.lf.d("$this.getInitialUIState: licenseAction=$licenseAction uiState=$uiState")
        return uiState
    }

    /**
     * Each savedStateHandle[KEY_UI_STATE] write in this class emits here. Loading appears only
     * when the key holds nothing.
     */
    val uiStateFlow: StateFlow<UIState> = savedStateHandle.getStateFlow(KEY_UI_STATE, UIState.Loading)

    companion object {
        const val KEY_UI_STATE = "ui_state"
        // Once this key is true, getDefaultPurchasePlansUIState stops forcing PLANS_SPEC4 for a
        // saved campaign.
        const val KEY_CAMPAIGN_ERROR = "campaign_error"
    }

    /**
     * Turns the current plans state into a terminal None and reports the outcome to the listener
     * or to the analytics session. The outcome is picked from the Purchase action's two results.
     */
    fun onActionPurchasePlansExit(purchaseListener: PurchaseListener? = null) {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchasePlansExit: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchasePlansExit: invalid uiState")
            return
        }
        // Cancels every coroutine running in viewModelScope, storePurchaseJob and storeActivateJob
        // included, before the terminal state is written.
        viewModelScope.coroutineContext.cancelChildren()
        // Any other state (no action, Login, Idv, or a Purchase without a Success store result)
        // ends as PurchaseCanceled.
        savedStateHandle[KEY_UI_STATE] = when {
            // Activation succeeded. The cast below holds because activation results are recorded
            // only after a Success store result. Restore logs to the session, and every other
            // catalog action goes through logPurchaseComplete.
            purchasePlans.action is PurchaseAction.Purchase && purchasePlans.action.activateLicenseResult == Success -> {
                val purchases = (purchasePlans.action.storePurchaseResult as StorePurchaseResult.Success).storePurchases
                val purchase = purchases.first()
                if (purchasePlans.storeCatalogAction == StoreCatalogAction.Restore) {
                    Provider.analyticsSession.logRestoreLicenseSuccessful()
                } else {
                    logPurchaseComplete(
                        purchase,
                        purchasePlans.action.product,
                        purchasePlans.action.replacementMode.toTrackingReplacementMode(),
                        purchaseListener
                    )
                }
                UIState.None(
                    LicenseActionResult.PurchaseSuccess(
                        storeCatalogAction = purchasePlans.storeCatalogAction,
                        product = purchasePlans.action.product,
                        storePurchase = purchase
                    )
                )
            }

            // The store purchase succeeded, but activation failed or never ran. A missing
            // activation result is reported as a default Failure().
            purchasePlans.action is PurchaseAction.Purchase && purchasePlans.action.storePurchaseResult is StorePurchaseResult.Success -> {
                val purchases = purchasePlans.action.storePurchaseResult.storePurchases
                val purchase = purchases.first()
                val error = purchasePlans.action.activateLicenseResult ?: Failure()
                if (purchasePlans.storeCatalogAction == StoreCatalogAction.Restore) {
                    Provider.analyticsSession.logRestoreLicenseFailed()
                } else {
                    logPurchaseFailed(
                        purchasePlans.action.product,
                        purchasePlans.action.replacementMode.toTrackingReplacementMode(),
                        error,
                        purchaseListener
                    )
                }
                UIState.None(
                    LicenseActionResult.PurchaseFailed(
                        licenseResult = error,
                        storeCatalogAction = purchasePlans.storeCatalogAction,
                        product = purchasePlans.action.product,
                        storePurchase = purchase
                    )
                )
            }

            else -> UIState.None(LicenseActionResult.PurchaseCanceled(storeCatalogAction = purchasePlans.storeCatalogAction))
        }
        // Runs for all three outcomes, after the new state is saved.
        with(Provider) {
            analyticsSession.logPurchaseScreenClosed(context)
            analytics.flushBurgerEvents()
        }
        LH.lf.d("$this.onActionPurchasePlansExit: new uiState=${uiStateFlow.value}")
    }

    /**
     * Only a Success result closes the screen, and it is stored unchanged in None. A failed redeem
     * leaves the plans list and any running jobs as they are.
     */
    fun onActionRedeem(licenseActionResult: LicenseActionResult) {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionRedeem: uiState=${uiStateFlow.value} result=$licenseActionResult")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionRedeem: invalid uiState")
            return
        }
        if (licenseActionResult.licenseResult !is Success) {
            LH.lf.d("$this.onActionRedeem: result ignored, not a success")
            return
        }
        viewModelScope.coroutineContext.cancelChildren()
        with(Provider) {
            analyticsSession.logPurchaseScreenClosed(context)
            analytics.flushBurgerEvents()
        }
        savedStateHandle[KEY_UI_STATE] = UIState.None(licenseActionResult)
        LH.lf.d("$this.onActionRedeem: new uiState=${uiStateFlow.value}")
    }

    /**
     * Acts only while a campaign is shown.
     */
    fun onActionPurchaseCampaignError(campaignError: RequestCampaignFragmentListener.CampaignError, message: String) {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchaseCampaignError: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchaseCampaignError: invalid uiState")
            return
        }
        if (purchasePlans.campaign == null) {
            LH.lf.e("$this.onActionPurchaseCampaignClose: invalid campaign")
            return
        }
        LH.lf.d("$this.onActionPurchaseCampaignError: $campaignError $message")
        Provider.analytics.logOffersError("$campaignError", hashtags)
        // Kept in the saved state, so later default states, and a restored screen, leave out the
        // campaign layout.
        savedStateHandle[KEY_CAMPAIGN_ERROR] = true
        val plansSpec: PlansSpec = savedStateHandle["plans_spec"]!!
        // Closes the screen when the campaign is an exit overlay or the configured plans_spec is
        // itself PLANS_SPEC4. Otherwise it rebuilds the plans list in the configured spec with the
        // action cleared.
        if (purchasePlans.campaign.exitOverlay || plansSpec == PlansSpec.PLANS_SPEC4) {
            onActionPurchasePlansExit()
        } else {
            savedStateHandle[KEY_UI_STATE] = getDefaultPurchasePlansUIState().copy(plansSpec = plansSpec)
        }
        LH.lf.d("$this.onActionPurchaseCampaignError: new uiState=${uiStateFlow.value}")
    }

    /**
     * Suspends because looking up an exit offer may suspend.
     */
    suspend fun onActionPurchaseCampaignClose() {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchaseCampaignClose: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchaseCampaignClose: invalid uiState")
            return
        }
        if (purchasePlans.campaign == null) {
            LH.lf.e("$this.onActionPurchaseCampaignClose: invalid campaign")
            return
        }
        // Closing an exit overlay never looks for another offer, so that close always ends the
        // screen.
        val exitOfferCampaign = if (purchasePlans.campaign.exitOverlay) null else campaigns.getExitOfferCampaign()
        LH.lf.d("$this.onActionPurchaseCampaignClose: exitOfferCampaign=$exitOfferCampaign")
        if (exitOfferCampaign != null) {
            // Replacing the saved campaign makes the rebuilt default state show the exit offer in
            // PLANS_SPEC4, unless a campaign error was flagged earlier.
            savedStateHandle["campaign"] = exitOfferCampaign
            savedStateHandle[KEY_UI_STATE] = getDefaultPurchasePlansUIState()
        } else {
            onActionPurchasePlansExit()
        }
        LH.lf.d("$this.onActionPurchaseCampaignError: new uiState=${uiStateFlow.value}")
    }

    /**
     * Logs only and never changes state. The first label is the lowercased simple class name of
     * the catalog action, for example "restore" for StoreCatalogAction.Restore.
     */
    fun onActionPurchasePlansShown() {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchasePlansShown: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchasePlansShown: invalid uiState")
            return
        }
        with(Provider) {
            analytics.logPurchaseImpressions(
                purchasePlans.storeCatalogAction.javaClass.simpleName.lowercase(),
                purchasePlans.plansSpec.value,
                hashtags
            )
            // The session's screen-shown event is left out for the campaign layout.
            if (purchasePlans.plansSpec != PlansSpec.PLANS_SPEC4) {
                analyticsSession.logPurchaseScreenShown(
                    context,
                    purchasePlans.plansSpec.value,
                    purchasePlans.plansSpec.screenType,
                    purchasePlans.products.map { it.storeProduct.productId }
                )
            }
            analytics.flushBurgerEvents()
        }
    }

    /**
     * The entry for a sku named by a campaign. A sku already in products goes straight to the
     * product overload, and any other sku is first fetched from the store catalog.
     */
    suspend fun onActionPurchasePlans(sku: String, purchaseListener: PurchaseListener, storeClient: StoreClient) {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchasePlans: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchasePlans: invalid uiState")
            return
        }
        if (purchasePlans.action != null) {
            LH.lf.e("$this.onActionPurchasePlans: invalid action")
            return
        }
        // Called before the lookup, so the listener sees a start even when the sku turns out
        // unknown.
        purchaseListener.onPurchaseStarted(null)
        val product = purchasePlans.products.firstOrNull { it.storeProduct.productId == sku }
        if (product != null) {
            onActionPurchasePlans(product)
            return
        }
        // Marks the lookup pending and clears the last error before suspending. Both this write
        // and the one after the query copy the snapshot taken at entry.
        savedStateHandle[KEY_UI_STATE] = purchasePlans.copy(
            queryProductPending = true,
            queryProductFailureLicenseResult = null
        )
        val result = storeLicenseProvider.getStoreCatalogByProductId(storeClient, sku)
        val success = result is StoreCatalogResult.Success
        // Worked example: entering with a count of 1, a failure stores 2 along with the error, and
        // a success stores 0.
        val failureCount = updateFailureCount(success, purchasePlans.queryProductFailureCount)
        savedStateHandle[KEY_UI_STATE] =
            purchasePlans.copy(
                queryProductPending = false,
                queryProductFailureLicenseResult =
                (result as? StoreCatalogResult.Failure)?.error,
                queryProductFailureCount = failureCount
            )

        // On Success the first catalog entry goes to the product overload. Its guards pass, since
        // the state just written still has a null action.
        when (result) {
            is StoreCatalogResult.Failure -> {
                LH.lf.e("$this.onActionPurchasePlans: sku not found: $sku")
                Provider.analytics.logOffersError("ERROR_CAMPAIGN_SKU_NOT_FOUND", "$hashtags #$sku")
                purchaseListener.onPurchaseError(
                    Provider.createPurchaseInfo(sku, licenseId = currentProductSku),
                    result.error.errorDetails()
                )
            }
            is StoreCatalogResult.Success -> onActionPurchasePlans(result.storeCatalog[0])
        }
        LH.lf.d("$this.onActionPurchasePlans: new uiState=${uiStateFlow.value}")
    }

    /**
     * Logs the start (not for the campaign layout) and the product selection, then picks the first
     * step. A product with an authPage needs login first, and any other product continues as if
     * login had succeeded.
     */
    suspend fun onActionPurchasePlans(product: StoreCatalogItem) {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchasePlans: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchasePlans: invalid uiState")
            return
        }
        if (purchasePlans.action != null) {
            LH.lf.e("$this.onActionPurchasePlans: invalid action")
            return
        }

        if (purchasePlans.plansSpec != PlansSpec.PLANS_SPEC4) {
            if (purchasePlans.storeCatalogAction == StoreCatalogAction.Restore) {
                Provider.analyticsSession.logRestoreLicenseStarted()
            } else {
                Provider.analyticsSession.logPurchaseStart(context, product.storeProduct.productId)
            }
        }
        with(Provider) {
            analytics.logProductSelections(
                purchasePlans.storeCatalogAction.javaClass.simpleName.lowercase(),
                product.storeProduct.productId,
                product.storeProduct.productName ?: "",
                hashtags
            )
        }

        when {
            product.getPurchaseLogin() -> {
                // Restore always opens sign-in rather than sign-up, whatever page the product
                // carries.
                val authPage = if (purchasePlans.storeCatalogAction == StoreCatalogAction.Restore) {
                    AuthPage {
                        startSignIn = true
                        signUp = false
                    }
                } else {
                    product.storeProduct.authPage
                }
                // Built from a fresh default state, so the lookup's pending and failure fields are
                // reset.
                savedStateHandle[KEY_UI_STATE] = getDefaultPurchasePlansUIState().copy(
                    action = PurchaseAction.Login(
                        product = product,
                        webLogin = true,
                        authPage = authPage
                    )
                )
                LH.lf.d("$this.onActionPurchasePlans: new uiState=${uiStateFlow.value}")
            }
            else -> onActionPurchaseLoginInternal(product, purchasePlans, Success)
        }
    }

    /**
     * Records that the login request was sent, leaving the product and auth page unchanged.
     */
    fun onActionPurchaseLoginPending() {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchaseIdvPending: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchaseIdvPending: invalid uiState")
            return
        }
        if (purchasePlans.action as? PurchaseAction.Login == null) {
            LH.lf.e("$this.onActionPurchaseIdvPending: invalid action")
            return
        }
        savedStateHandle[KEY_UI_STATE] = purchasePlans.copy(
            action = purchasePlans.action.copy(
                requestSuccess = true
            )
        )
        LH.lf.d("$this.onActionPurchaseIdvPending: new uiState=${uiStateFlow.value}")
    }

    /**
     * Hands the sign-in outcome on, together with the product held by the Login action.
     */
    suspend fun onActionPurchaseLogin(result: LicenseResult) {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchaseLogin: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchaseLogin: invalid uiState")
            return
        }
        if (purchasePlans.action as? PurchaseAction.Login == null) {
            LH.lf.e("$this.onActionPurchaseLogin: invalid action")
            return
        }
        onActionPurchaseLoginInternal(purchasePlans.action.product, purchasePlans, result)
    }

    /**
     * Routes from a login result. Success for a product that needs IDV leads to Idv, any other
     * Success leads to Purchase, and a failure goes back to the plans list with the action cleared
     * so another product can be picked. Each branch starts from a fresh default state.
     */
    private suspend fun onActionPurchaseLoginInternal(product: StoreCatalogItem, purchasePlans: UIState.PurchasePlans, result: LicenseResult) {
        savedStateHandle[KEY_UI_STATE] = when {
            ((result == Success) && product.getPurchaseIdv(purchasePlans.storeCatalogAction)) -> {
                // Suspends while fetching tokens. A null result is still stored and becomes
                // Idv.requestData.
                val requestData = getIdvRequest(context, product)
                getDefaultPurchasePlansUIState().copy(
                    action = PurchaseAction.Idv(
                        product = product,
                        requestData = requestData
                    )
                )
            }
            (result == Success) -> getDefaultPurchasePlansUIState().copy(
                action = PurchaseAction.Purchase(
                    product = product
                )
            )
            else -> getDefaultPurchasePlansUIState()
        }
        LH.lf.d("$this.onActionPurchaseLoginInternal: new uiState=${uiStateFlow.value}")
    }

    /**
     * Records that the IDV request was sent, leaving the request data unchanged.
     */
    fun onActionPurchaseIdvPending() {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchaseIdvPending: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchaseIdvPending: invalid uiState")
            return
        }
        if (purchasePlans.action as? PurchaseAction.Idv == null) {
            LH.lf.e("$this.onActionPurchaseIdvPending: invalid action")
            return
        }
        savedStateHandle[KEY_UI_STATE] = purchasePlans.copy(
            action = purchasePlans.action.copy(
                requestSuccess = true
            )
        )
        LH.lf.d("$this.onActionPurchaseIdvPending: new uiState=${uiStateFlow.value}")
    }

    /**
     * Maps the IDV outcome. SUCCESS and UPDATE_EMAIL_SUCCESS go on to Purchase, OPEN_DASHBOARD
     * ends as PurchaseSingleton, and a null response or any other status goes back to the plans
     * list.
     */
    fun onActionPurchaseIdv(idpResponse: IDPPMResponse? = null) {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchaseIdv: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchaseIdv: invalid uiState")
            return
        }
        val action = purchasePlans.action as? PurchaseAction.Idv
        if (action == null) {
            LH.lf.e("$this.onActionPurchaseIdv: invalid action")
            return
        }
        savedStateHandle[KEY_UI_STATE] = when (idpResponse?.status) {
            IDPPMStatus.SUCCESS, IDPPMStatus.UPDATE_EMAIL_SUCCESS -> getDefaultPurchasePlansUIState().copy(
                action = PurchaseAction.Purchase(
                    product = action.product
                )
            )
            IDPPMStatus.OPEN_DASHBOARD -> UIState.None(
                LicenseActionResult.PurchaseSingleton(purchasePlans.storeCatalogAction)
            )
            else -> getDefaultPurchasePlansUIState()
        }
        LH.lf.d("$this.onActionPurchaseIdv: new uiState=${uiStateFlow.value}")
    }

    /**
     * Leaves IDV for the plans list, first cancelling every coroutine in viewModelScope.
     */
    fun onActionPurchaseIdvExit() {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchaseIdvExit: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchaseIdvExit: invalid uiState")
            return
        }
        if (purchasePlans.action as? PurchaseAction.Idv == null) {
            LH.lf.e("$this.onActionPurchaseIdvExit: invalid action")
            return
        }
        viewModelScope.coroutineContext.cancelChildren()
        savedStateHandle[KEY_UI_STATE] = getDefaultPurchasePlansUIState()
        LH.lf.d("$this.onActionPurchaseIdvExit: new uiState=${uiStateFlow.value}")
    }

    /**
     * Holds the last store purchase launch. While it is active, further taps are rejected, and
     * once it finishes a retry may start.
     */
    private var storePurchaseJob: Job? = null

    /**
     * Starts the store purchase for the Purchase action. A retry is allowed after a non-Success
     * result, since only a Success store result blocks the launch.
     */
    fun onActionPurchaseStore(storeClient: StoreClient, purchaseListener: PurchaseListener? = null) {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchaseStore: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchaseStore: invalid uiState")
            return
        }
        val action = purchasePlans.action as? PurchaseAction.Purchase
        if (action == null || action.storePurchaseResult is StorePurchaseResult.Success) {
            LH.lf.e("$this.onActionPurchaseStore: invalid action")
            return
        }
        val activeJob = storePurchaseJob
        if (activeJob?.isActive == true) {
            LH.lf.w("$this.onActionPurchaseStore: already active")
            return
        }
        val restore = purchasePlans.storeCatalogAction == StoreCatalogAction.Restore
        // The result is written as a copy of the entry snapshot, with only storePurchaseResult
        // changed.
        storePurchaseJob = viewModelScope.launch {
            val storePurchaseResult = storeLicenseProvider.purchase(storeClient, action.product.storeProduct.productId, action.product.storeProduct.purchaseType, null)
            savedStateHandle[KEY_UI_STATE] = purchasePlans.copy(
                action = action.copy(storePurchaseResult = storePurchaseResult)
            )
        }
    }

    /**
     * Goes back to the plans list from the Purchase step, cancelling running coroutines, so the
     * store result is dropped.
     */
    fun onActionPurchaseExit() {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchaseExit: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchaseExit: invalid uiState")
            return
        }
        if (purchasePlans.action as? PurchaseAction.Purchase == null) {
            LH.lf.e("$this.onActionPurchaseExit: invalid action")
            return
        }
        viewModelScope.coroutineContext.cancelChildren()
        savedStateHandle[KEY_UI_STATE] = getDefaultPurchasePlansUIState()
        LH.lf.d("$this.onActionPurchaseExit: new uiState=${uiStateFlow.value}")
    }

    /**
     * Holds the last activation launch, used the same way as storePurchaseJob.
     */
    private var storeActivateJob: Job? = null

    /**
     * Starts license activation for the first store purchase. It needs a Success store result and
     * no earlier successful activation, and it refuses to overlap a running activation.
     */
    fun onActionPurchaseActivate() {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchaseActivate: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchaseActivate: invalid uiState")
            return
        }
        if (purchasePlans.action as? PurchaseAction.Purchase == null) {
            LH.lf.e("$this.onActionPurchaseActivate: invalid action")
            return
        }
        if (purchasePlans.action.storePurchaseResult !is StorePurchaseResult.Success) {
            LH.lf.e("$this.onActionPurchaseActivate: invalid action")
            return
        }
        if (purchasePlans.action.activateLicenseResult is Success) {
            LH.lf.e("$this.onActionPurchaseActivate: invalid action for retry")
            return
        }
        val activeJob = storeActivateJob
        if (activeJob?.isActive == true) {
            LH.lf.w("$this.onActionPurchaseActivate: already active")
            return
        }
        storeActivateJob = viewModelScope.launch {
            val licenseResult = storeLicenseProvider.getStoreLicense(StoreReceipt {
                storeProduct = purchasePlans.action.product.storeProduct
                storePurchase = purchasePlans.action.storePurchaseResult.storePurchases.first()
            })
            // The overload re-reads the state instead of trusting this snapshot. If the state
            // changed while the call was suspended, for example through an exit, its guards drop
            // the result.
            onActionPurchaseActivate(licenseResult)
        }
    }

    /**
     * Records an activation result. Worked example: with a count of 0, two failures give 1 and
     * then 2, and a later Success resets it to 0.
     */
    fun onActionPurchaseActivate(licenseResult: LicenseResult) {
        val purchasePlans = uiStateFlow.value as? UIState.PurchasePlans
        LH.lf.d("$this.onActionPurchaseActivate: uiState=${uiStateFlow.value}")
        if (purchasePlans == null) {
            LH.lf.e("$this.onActionPurchaseActivate: invalid uiState")
            return
        }
        if (purchasePlans.action as? PurchaseAction.Purchase == null) {
            LH.lf.e("$this.onActionPurchaseActivate: invalid action")
            return
        }
        if (purchasePlans.action.storePurchaseResult !is StorePurchaseResult.Success) {
            LH.lf.e("$this.onActionPurchaseActivate: invalid action")
            return
        }
        if (purchasePlans.action.activateLicenseResult is Success) {
            LH.lf.e("$this.onActionPurchaseActivate: invalid action for retry")
            return
        }
        val failureCount = updateFailureCount(
            licenseResult == Success,
            purchasePlans.action.activateFailureCount
        )
        savedStateHandle[KEY_UI_STATE] = purchasePlans.copy(
            action = purchasePlans.action.copy(
                activateLicenseResult = licenseResult,
                activateFailureCount = failureCount
            )
        )
        LH.lf.d("$this.performStoreActivation: new uiState=${uiStateFlow.value}")
    }

    override fun onCleared() {
        super.onCleared()
        LH.lf.d("$this.onCleared")
    }

    /**
     * Rebuilds the plans list from the launch arguments on every call. The action is therefore
     * null and the lookup fields are at their defaults.
     */
    private fun getDefaultPurchasePlansUIState(): UIState.PurchasePlans {
        val campaign: Campaign? = savedStateHandle["campaign"]
        val campaignError: Boolean? = savedStateHandle[KEY_CAMPAIGN_ERROR]
        val plansSpec: PlansSpec = savedStateHandle["plans_spec"]!!
        // A campaign that has not failed is shown with the campaign layout
        val effectiveSpec = if (campaign != null && campaignError != true) PlansSpec.PLANS_SPEC4 else plansSpec
        val storeCatalogAction: StoreCatalogAction = savedStateHandle["store_catalog_action"]!!
        val products: List<StoreCatalogItem> = savedStateHandle["products"]!!
        // True only when a free license provider exists and the catalog action is Purchase or
        // Renew.
        val freemiumFlowSupported = Provider.freeLicenseProvider != null && (storeCatalogAction is StoreCatalogAction.Purchase || storeCatalogAction is StoreCatalogAction.Renew)

        return UIState.PurchasePlans(
            plansSpec = effectiveSpec,
            storeCatalogAction = storeCatalogAction,
            products = products,
            campaign = campaign,
            hashtags = hashtags,
            currentProductSku = currentProductSku,
            freemiumFlowSupported = freemiumFlowSupported
        )
    }

    /**
     * Reports a failure in one of two ways. With a listener, it passes the raw price in micros and
     * the replacement mode; without one, it sends the session a price converted by microsToPrice.
     */
    private fun logPurchaseFailed(product: StoreCatalogItem, replacementMode: GoogleReplacementMode?, result: LicenseResult, purchaseListener: PurchaseListener?) {
        val error = "purchase error $result"
        if (purchaseListener != null) {
            purchaseListener.onPurchaseError(
                Provider.createPurchaseInfo(
                    productId = product.storeProduct.productId,
                    licenseKey = product.storeProduct.productSku,
                    licenseId = currentProductSku,
                    price = product.storePrice.priceAmountMicros,
                    currency = product.storePrice.priceCurrencyCode,
                    replacementMode = replacementMode ?: GoogleReplacementMode.UNKNOWN
                ),
                error
            )
        } else {
            Provider.analyticsSession.logPurchaseFailed(
                context,
                product.storeProduct.productId,
                product.storePrice.priceAmountMicros.microsToPrice(),
                product.storePrice.priceCurrencyCode,
                error
            )
        }
    }

    /**
     * Reports a success in the same two ways as logPurchaseFailed. The order id serves as the
     * listener's purchase token, and a null order id becomes "" in the session path.
     */
    private fun logPurchaseComplete(
        storePurchase: StorePurchase,
        product: StoreCatalogItem,
        replacementMode: GoogleReplacementMode?,
        purchaseListener: PurchaseListener? = null
    ) {
        if (purchaseListener != null) {
            purchaseListener.onPurchaseSuccessful(
                Provider.createPurchaseInfo(
                    productId = product.storeProduct.productId,
                    licenseKey = product.storeProduct.productSku,
                    licenseId = currentProductSku,
                    price = product.storePrice.priceAmountMicros,
                    currency = product.storePrice.priceCurrencyCode,
                    purchaseToken = storePurchase.orderId,
                    replacementMode = replacementMode ?: GoogleReplacementMode.UNKNOWN
                )
            )
        } else {
            Provider.analyticsSession.logPurchaseComplete(
                context = context,
                productId = product.storeProduct.productId,
                price = product.storePrice.priceAmountMicros.microsToPrice(),
                currency = product.storePrice.priceCurrencyCode,
                orderId = storePurchase.orderId ?: "",
                replacementMode = replacementMode ?: GoogleReplacementMode.UNKNOWN
            )
        }
    }

    /**
     * Worked example: 2 and a failure give 3, while any success gives 0.
     */
    private fun updateFailureCount(isSuccess: Boolean, failureCount: Int) = if (isSuccess) {
        0
    } else {
        failureCount + 1
    }
}

/**
 * True when the product carries an authPage, and that decides whether the login step comes first.
 */
internal fun StoreCatalogItem.getPurchaseLogin(): Boolean {
    return storeProduct.authPage != null
}

/**
 * Restore never needs IDV. Otherwise any non-null deferredIdentityVerification, false included,
 * triggers the IDV step, while isIdvDeferred requires true.
 */
internal fun StoreCatalogItem.getPurchaseIdv(
    action: StoreCatalogAction
): Boolean {
    if (action == StoreCatalogAction.Restore) return false
    return storeProduct.deferredIdentityVerification != null
}

fun StoreCatalogItem.isCreditPlan(): Boolean {
    // A product with no feature list is not a credit plan. With a list, either of the two entries
    // checked below is enough.
    val includedFeatures = storeProduct.includedFeatures ?: return false
    return includedFeatures.contains("itps:c1b") ||
        includedFeatures.contains("itps:c3b")
}

/**
 * Whether the item's [deferredIdentityVerification] flag is set to `true`.
 */
fun StoreCatalogItem.isIdvDeferred(): Boolean {
    // Both null and false give false.
    return storeProduct.deferredIdentityVerification == true
}

/**
 * Get the IDV request data + tokens.
 */
suspend fun getIdvRequest(
    context: Context,
    item: StoreCatalogItem
): IDPPMRequestData? {
    // Check idToken.
    val idToken = Provider.accountManager.getIdToken()
    // Each token is checked in turn, and the first one that is missing or empty ends the call with
    // null.
    if (idToken.isNullOrEmpty()) {
        LH.lf.e("getIdvRequest: idToken is empty")
        return null
    }

    // Check refreshToken.
    val refreshToken = Provider.accountManager.getRefreshToken()
    if (refreshToken.isNullOrEmpty()) {
        LH.lf.e("getIdvRequest: refreshToken is empty")
        return null
    }

    // Check accessToken.
    val scope = ("openid email address profile phone idsc_read idsc_write open_web_session\n" +
        " nms_device_locate norton_aggregator offline_access cloudconnect weldera\n" +
        " profile_email user_licensed").replace("\n", "")
    // Removing the newlines yields one space-separated scope, because every continued piece begins
    // with a space. The first() call suspends until the token flow emits once.
    val accessToken = Provider.accountManager.getOidcAccessToken(scope).first()
    if (accessToken.isEmpty()) {
        LH.lf.e("getIdvRequest: accessToken is empty")
        return null
    }

    // The region is upper-cased, the language comes from the default Locale, and a fresh random
    // UUID traces each request separately.
    val productSku = item.storeProduct.productSku
    val region = Provider.getRegionLocatorCountry(context).uppercase()
    val locale = Locale.getDefault().language
    val flowId = UUID.randomUUID().toString()

    val title = item.storePrice.title
    val isCreditPlan = item.isCreditPlan()
    val isIdvDeferred = item.isIdvDeferred()

    return IDPPMRequestData(
        accessToken = accessToken,
        refreshToken = refreshToken,
        idToken = idToken,
        sku = productSku,
        countryCode = region,
        languageCode = locale,
        traceId = flowId,
        plan = title,
        isCreditPlan = isCreditPlan,
        deferred = isIdvDeferred
    )
}

/**
 * Unlisted values, including null and 4, map to UNKNOWN.
 */
fun Int?.toTrackingReplacementMode(): GoogleReplacementMode {
    return when (this) {
        1 -> GoogleReplacementMode.WITH_TIME_PRORATION
        2 -> GoogleReplacementMode.CHARGE_PRORATED_PRICE
        3 -> GoogleReplacementMode.WITHOUT_PRORATION
        5 -> GoogleReplacementMode.CHARGE_FULL_PRICE
        6 -> GoogleReplacementMode.DEFERRED
        else -> GoogleReplacementMode.UNKNOWN
    }
}
