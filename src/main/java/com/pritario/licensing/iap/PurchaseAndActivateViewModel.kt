/*
 * Runs a purchase through optional sign-in, identity verification, a billing purchase and
 * activation, and exposes a single UI state for whichever step is current. The current step and
 * each step's result are kept in SavedStateHandle, so they survive recreation of the view model.
 * getUIState follows the saved step with flatMapLatest and switches to a per-step flow that turns
 * that step's saved result into a UiState. Callers move the flow forward by storing results
 * through saveCcResponse or onIdvResult and by calling saveStep; getUIState must have been called
 * for uiState to change from Loading.
 */
package com.pritario.licensing.iap

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldera.idppm.enum_.IDPPMStatus
import com.weldera.idppm.model.IDPPMRequestData
import com.weldera.idppm.model.IDPPMResponse
import com.lanretro.symlog.Logger
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The purchase kind and product are fixed for the view model's lifetime and feed every step;
 * hashtags are only forwarded to the activation state.
 */
internal class PurchaseAndActivateViewModel(
    @SuppressLint("StaticFieldLeak") private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val purchase: CCRequest.Purchase,
    private val product: Product,
    private val hashtags: String = ""
) : ViewModel() {

    /**
     * Stored under STEP_KEY; getUIState maps each value to exactly one state flow.
     */
    enum class Step { START, LOGIN, IDV, PURCHASE, ACTIVATE }

    /**
     * Loading covers any step still waiting for a result, and None carries the final result of the
     * whole flow.
     */
    sealed class UiState {
        data object Loading : UiState()
        data class Login(
            val ccRequest: CCRequest
        ) : UiState()
        data class Idv(
            val request: IDPPMRequestData,
        ) : UiState()
        data class Purchase(
            val purchase: CCRequest.Purchase,
            val product: Product
        ) : UiState()
        data class Activate(
            val ccRequest: CCRequest,
            val hashtags: String
        ) : UiState()
        data class None(
            val result: PurchaseAndActivateResult
        ) : UiState()
    }

    /**
     * Emits START until saveStep writes STEP_KEY, and re-emits on every later write.
     */
    private val stepFlow: StateFlow<Step> =
        savedStateHandle.getStateFlow(STEP_KEY, Step.START)
    /**
     * Each of these three flows stays null until its key is written, and the step flows read null
     * as "result not yet available".
     */
    private val idvResponseFlow: StateFlow<IDPPMResponse?> =
        savedStateHandle.getStateFlow(IDV_RESPONSE_KEY, null)
    private val productResultFlow: StateFlow<ProductResult?> =
        savedStateHandle.getStateFlow(PRODUCT_RESULT_KEY, null)
    private val ccResponseFlow: StateFlow<CCResponse?> =
        savedStateHandle.getStateFlow(CC_RESPONSE_KEY, null)

    /**
     * Built on first use by launchPurchaseFlow; NONE skips locking because access comes from
     * viewModelScope coroutines.
     */
    private val billing: Billing by lazy(LazyThreadSafetyMode.NONE) {
        IapServices.billing(context)
    }

    /**
     * Kept so that a repeated getUIState cancels the earlier collection, leaving only one
     * collector writing mutableUiState.
     */
    private var uiJob: Job? = null

    private val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Returns null as soon as the ID token, refresh token or fetched access token is missing or
     * empty, and the caller turns that into a cancelled result.
     */
    private suspend fun getIdvRequest(): IDPPMRequestData? {
        val idToken = IapServices.accountManager().idToken
        if (idToken.isNullOrEmpty()) {
            Logger.debug("licensing", "$this.getIdvRequest: idToken is empty")
            return null
        }
        val refreshToken = IapServices.accountManager().refreshToken
        if (refreshToken.isNullOrEmpty()) {
            Logger.debug("licensing", "$this.getIdvRequest: refreshToken is empty")
            return null
        }
        // The line break only wraps the literal; it is removed from the scope list
        val scopes = """openid email address profile phone idsc_read idsc_write open_web_session
 nms_device_locate norton_aggregator offline_access cloudconnect weldera profile_email user_licensed""".replace("\n", "")
        // Suspends until the access-token flow emits, then uses only its first value.
        val accessToken = getOidcAccessToken(IapServices.accountManager(), scopes).first()
        if (accessToken.isEmpty()) {
            Logger.debug("licensing", "$this.getIdvRequest: accessToken is empty")
            return null
        }
        // The country code is uppercased with Locale.ROOT so the result does not depend on
        // device-locale casing rules, and each call generates a new random UUID.
        return IDPPMRequestData(
            accessToken,
            refreshToken,
            idToken,
            product.sku2,
            null,
            IapServices.regionLocator(context).getCountryCode().uppercase(Locale.ROOT),
            Locale.getDefault().language,
            UUID.randomUUID().toString(),
            product.title2,
            hasIdvProvider(product),
            hasPkcProvider(product)
        )
    }

    /**
     * Null means "skip identity verification": an existing purchase always skips it, as does a
     * product with no IDV pre-purchase step. When IDV is required but no request can be built, the
     * whole flow ends as Canceled instead of continuing.
     */
    private suspend fun getIdvUIState(): UiState? =
        when {
            purchase == CCRequest.Purchase.EXISTING ->
                null
            product.prePurchaseSteps?.idvOrNull == null ->
                null
            else ->
                getIdvRequest()?.let {
                    UiState.Idv(it)
                } ?: UiState.None(
                    PurchaseAndActivateResult.Canceled(
                        purchase
                    )
                )
        }

    /**
     * Null means "skip sign-in". An existing purchase gets a plain login, while a cross-grade asks
     * for account creation only when the account state is not USER. Every other purchase kind
     * always gets account creation. The non-null assertions rely on the first branch having ruled
     * out a missing sign-in step.
     */
    private suspend fun getLoginUIState(): UiState? =
        when {
            product.prePurchaseSteps?.signInOrNull == null ->
                null
            purchase == CCRequest.Purchase.EXISTING ->
                UiState.Login(
                    CCRequest.Login()
                )
            purchase == CCRequest.Purchase.CROSS_GRADE -> {
                if (getLoginState(
                        IapServices.accountManager()
                    ) != LoginState.USER) {
                    UiState.Login(
                        CCRequest.CreateAccount(
                            product.prePurchaseSteps!!.signInOrNull!!.createAccountOption
                        )
                    )
                } else {
                    null
                }
            }
            else ->
                UiState.Login(
                    CCRequest.CreateAccount(
                        product.prePurchaseSteps!!.signInOrNull!!.createAccountOption
                    )
                )
        }

    /**
     * Resets to Loading first, so the UI never shows a state left over from a previous collection.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getUIState() {
        mutableUiState.value = UiState.Loading
        uiJob?.cancel()
        uiJob = viewModelScope.launch {
            // Emits once, choosing the first step that applies. For example, an EXISTING purchase
            // whose product has a sign-in step gives Login(CCRequest.Login()), and a new purchase
            // with only an IDV step gives Idv.
            val startStepFlow: Flow<UiState> = flow {
                emit(
                    getLoginUIState()
                        ?: getIdvUIState()
                        ?: UiState.Purchase(purchase, product)
                )
            }
            // After sign-in, the saved CC response moves the flow on to IDV, or straight to
            // purchase when IDV is skipped.
            val loginStepFlow: Flow<UiState> = ccResponseFlow.map { ccResponse ->
                if (ccResponse == null) {
                    UiState.Loading
                } else {
                    getIdvUIState() ?: UiState.Purchase(purchase, product)
                }
            }
            // Only the two success statuses continue to purchase; a null status waits, and every
            // other status cancels.
            val idvStepFlow: Flow<UiState> = idvResponseFlow.map { idvResponse ->
                when (idvResponse?.status) {
                    null ->
                        UiState.Loading
                    IDPPMStatus.SUCCESS,
                    IDPPMStatus.UPDATE_EMAIL_SUCCESS ->
                        UiState.Purchase(purchase, product)
                    IDPPMStatus.NON_CREDIT,
                    IDPPMStatus.OPEN_DASHBOARD ->
                        UiState.None(PurchaseAndActivateResult.Canceled(purchase))
                    else ->
                        UiState.None(PurchaseAndActivateResult.Canceled(purchase))
                }
            }
            // With no product result yet, the purchase UI is shown; a successful result carries
            // its receipt into activation.
            val purchaseStepFlow: Flow<UiState> = productResultFlow.map { productResult ->
                when (productResult) {
                    null ->
                        UiState.Purchase(purchase, product)
                    is ProductResult.Success ->
                        UiState.Activate(
                            CCRequest.Activate(purchase, productResult.receipt),
                            hashtags
                        )
                    else ->
                        UiState.None(PurchaseAndActivateResult.Canceled(purchase))
                }
            }
            // Needs both a product result and a CC response. For example, a ProductResult and a
            // CCResponse.Success with planId p give None(Success(p)), while any non-success
            // response cancels.
            val activateStepFlow: Flow<UiState> =
                combine(productResultFlow, ccResponseFlow) { productResult, ccResponse ->
                    when {
                        productResult == null || ccResponse == null ->
                            UiState.Loading
                        ccResponse is CCResponse.Success ->
                            UiState.None(PurchaseAndActivateResult.Success(ccResponse.planId))
                        else ->
                            UiState.None(PurchaseAndActivateResult.Canceled(purchase))
                    }
                }
            // Each step switches to the flow that produces the UI state for it
            stepFlow.flatMapLatest { step ->
                when (step) {
                    Step.START ->
                        startStepFlow
                    Step.LOGIN ->
                        loginStepFlow
                    Step.IDV ->
                        idvStepFlow
                    Step.PURCHASE ->
                        purchaseStepFlow
                    Step.ACTIVATE ->
                        activateStepFlow
                }
            }.collect { collectedState ->
                mutableUiState.value = collectedState
            }
        }
    }

    /**
     * Uses the purchase and product passed in, not the constructor values; the outcome is not
     * observed here.
     */
    fun launchPurchaseFlow(activity: Activity, purchase: CCRequest.Purchase, product: Product) {
        viewModelScope.launch {
            billing.requestLaunch(activity, purchase, product)
        }
    }

    /**
     * Writing this key wakes loginStepFlow and activateStepFlow.
     */
    fun saveCcResponse(ccResponse: CCResponse) {
        savedStateHandle[CC_RESPONSE_KEY] = ccResponse
    }

    /**
     * Stores the converted activity result, which idvStepFlow then maps to the next state.
     */
    fun onIdvResult(activityResult: ActivityResult) {
        val response = IapServices.idvResponse(activityResult)
        Logger.info("licensing", "$this.onIdvResult: $purchase $response")
        savedStateHandle[IDV_RESPONSE_KEY] = response
    }

    /**
     * Changing the step makes flatMapLatest drop the previous step's flow and collect the new one.
     */
    fun saveStep(step: Step) {
        savedStateHandle[STEP_KEY] = step
    }

    override fun onCleared() {
        super.onCleared()
        Logger.info(
            "licensing",
            "$this.onCleared"
        )
    }

    /**
     * These keys link the setters above to the getStateFlow reads, so each key must stay the same
     * in both places.
     */
    companion object {
        const val STEP_KEY = "purchase_and_activate_fragment_step"
        const val IDV_RESPONSE_KEY = "purchase_and_activate_fragment_idv_response"
        const val PRODUCT_RESULT_KEY = "purchase_and_activate_fragment_product_result"
        const val CC_RESPONSE_KEY = "purchase_and_activate_fragment_cc_response"
    }
}
