/*
 * Drives a paywall screen as a small step machine whose step and latest LicenseActionResult are
 * kept in SavedStateHandle, so both survive process recreation. getUIState collects the step flow
 * and, through flatMapLatest, switches to a flow for that step, publishing every UIState it yields
 * into uiStateFlow. START fetches the store catalog, PLANS and FREE react to results written by
 * onLicenseActionResult, and CANCEL emits a None state. updateStep clears the stored result when
 * entering PLANS or FREE, so an older result is not replayed into the new step. uiStateFlow stays
 * Loading until getUIState is called.
 */
package com.pritario.feature.licensing.paywall

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.iap.Campaign
import com.pritario.feature.licensing.iap.LicenseActionResult
import com.pritario.license.provider.StoreClient
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogResult
import com.pritario.licensing.analytics.Analytics

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class GetPlansViewModel(
    @SuppressLint("StaticFieldLeak")
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    internal val initialStoreCatalogAction: StoreCatalogAction,
    internal val hashtags: String = ""
): ViewModel() {

    /**
     * None carries a UserSetupResult only when the caller asked for one through saved state;
     * otherwise it holds null.
     */
    internal sealed class UIState {
        data class None(val userSetupResult: UserSetupResult?) : UIState()
        data object Loading: UIState()
        data class Plans(val storeCatalogAction: StoreCatalogAction, val success: StoreCatalogResult.Success): UIState()
        data object Freemium : UIState()
        data class Error(val storeCatalogAction: StoreCatalogAction, val failure: StoreCatalogResult.Failure) : UIState()
    }

    internal enum class Step {
        START,
        PLANS,
        FREE,
        CANCEL
    }

    private var uiStateJob: Job? = null
    /**
     * Falls back to START when no step has been saved yet.
     */
    private val stepFlow = savedStateHandle.getStateFlow(KEY_STEP, Step.START)
    private val licenseActionResultStateFlow = savedStateHandle
        .getStateFlow<LicenseActionResult?>(KEY_LICENSE_ACTION_RESULT, null)

    /**
     * Read once at construction; a non-null campaign lets START show plans even when the catalog
     * is empty.
     */
    private val campaign = savedStateHandle.get<Campaign?>("campaign")

    internal val _uiStateFlow = MutableStateFlow<UIState>(UIState.Loading)
    val uiStateFlow = _uiStateFlow.asStateFlow()

    fun getUIState() {
        _uiStateFlow.value = UIState.Loading
        // Cancelling the earlier collection keeps two collectors from writing to _uiStateFlow at
        // once after repeated calls.
        uiStateJob?.cancel()
        uiStateJob = viewModelScope.launch {
            val storeClient = Provider.getStoreClient(context)
            // Cold flow, so every return to START makes flatMapLatest collect it again and fetch
            // the catalog anew.
            val startStepFlow = flow { emit(toUIState(initialStoreCatalogAction, storeClient)) }
            // A null result maps to Loading; because updateStep(PLANS) clears the result, this
            // step shows Loading until onLicenseActionResult stores one.
            val plansStepFlow = licenseActionResultStateFlow
                .map { it?.toUIState() ?: UIState.Loading }
                .map { uiState ->
                    if (uiState is UIState.Plans &&
                        uiState.storeCatalogAction == StoreCatalogAction.Purchase &&
                        uiState.success.storeCatalog.size > 1
                    ) {
                        Provider.analytics.logOnboardMultiProductReceived()
                    }
                    uiState
                }
                .map { uiState ->
                    if (uiState is UIState.Error) {
                        logOffersError(Provider.analytics, uiState, hashtags)
                    }
                    uiState
                }
            // A stored result becomes None whose setup flag is true only for
            // LicenseResult.Success; no result yet means Loading.
            val freemiumStepFlow = licenseActionResultStateFlow
                .map {
                    val licenseActionResult = it
                    if (licenseActionResult != null)
                        UIState.None(
                            getUserSetupResult(
                                licenseResult = licenseActionResult.licenseResult == LicenseResult.Success
                            )
                        )
                    else UIState.Loading
                }
            val cancelStepFlow = flow { emit(UIState.None(getUserSetupResult(false))) }

            // flatMapLatest cancels the previous step's inner flow as soon as the step changes, so
            // only the current step can publish.
            stepFlow
                .flatMapLatest { step ->
                    LH.lf.d("${this@GetPlansViewModel}.getUIState: step=$step")
                    when (step) {
                        Step.START -> startStepFlow
                        Step.PLANS -> plansStepFlow
                        Step.FREE -> freemiumStepFlow
                        Step.CANCEL -> cancelStepFlow
                    }
                }
                .collect {
                    _uiStateFlow.value = it
                }
        }
    }

    fun onLicenseActionResult(licenseActionResult: LicenseActionResult) {
        // The write re-emits through licenseActionResultStateFlow, which feeds the PLANS and FREE
        // flows.
        savedStateHandle[KEY_LICENSE_ACTION_RESULT] = licenseActionResult
    }

    fun updateStep(step: Step) {
        if (step == Step.PLANS || step == Step.FREE) {
            // Clearing here stops a result from an earlier step from being mapped right away by
            // the step being entered.
            savedStateHandle[KEY_LICENSE_ACTION_RESULT] = null
        }
        savedStateHandle[KEY_STEP] = step
    }

    override fun onCleared() {
        super.onCleared()
        LH.lf.d("$this.onCleared")
    }

    // A user setup result is only reported when the caller asked for it through the saved state
    internal fun getUserSetupResult(licenseResult: Boolean): UserSetupResult? {
        // A missing flag counts as false, so getUserSetupResult then returns null.
        val isUserSetupResultNeeded = savedStateHandle.get<Boolean>("set_user_setup_result") ?: false
        return if (isUserSetupResultNeeded) UserSetupResult(licenseResult) else null
    }

    internal suspend fun toUIState(
        storeCatalogAction: StoreCatalogAction,
        storeClient: StoreClient
    ): UIState = when (val storeCatalogResult =
        Provider.storeLicenseProvider?.getStoreCatalog(storeClient, storeCatalogAction)) {
        is StoreCatalogResult.Success -> {
            // An empty catalog with no campaign ends the flow as None(false); a null
            // storeLicenseProvider yields a null result and falls to the else branch, also
            // None(false).
            if (storeCatalogResult.storeCatalog.isNotEmpty() || (campaign != null)) {
                UIState.Plans(storeCatalogAction, storeCatalogResult)
            } else {
                UIState.None(getUserSetupResult(false))
            }
        }

        is StoreCatalogResult.Failure -> UIState.Error(storeCatalogAction, storeCatalogResult)
        else -> UIState.None(getUserSetupResult(false))
    }

    internal fun LicenseActionResult.toUIState():UIState {
        // Freemium is offered only when a free provider exists and the screen was opened for
        // Purchase; for example a failed Purchase under those conditions gives Freemium, while a
        // successful Purchase gives None(true).
        val isFreemiumAvailable = Provider.freeLicenseProvider != null &&
                initialStoreCatalogAction == StoreCatalogAction.Purchase
        return if (licenseResult == LicenseResult.Success || !isFreemiumAvailable) {
            if (this is LicenseActionResult.Purchase) {
                UIState.None(getUserSetupResult(licenseResult = (licenseResult == LicenseResult.Success)))
            } else {
                UIState.None(getUserSetupResult(licenseResult = false))
            }
        } else {
            UIState.Freemium
        }
    }

    internal fun logOffersError(analytics: Analytics, e: UIState.Error, hashtags: String) {
        // Network failures report the HTTP status as text, for example "503"; Billing failures
        // report the enum name; every other type reports an empty code.
        val errorCode = when (val error = e.failure.error.type) {
            is LicenseResult.Failure.Network -> error.httpStatusCode.toString()
            is LicenseResult.Failure.Billing -> error.billingError.name
            else -> ""
        }
        val actionHashtag = "#${e.storeCatalogAction.javaClass.simpleName}"
        val failureType = e.failure.error.type.javaClass.simpleName + "Error"
        val failureHashtag = "#$failureType"
        // The tag string joins the caller's hashtags with the action and failure class names, for
        // example "#onboard #Purchase #NetworkError"; empty hashtags leave a leading space.
        analytics.logOffersError(
            errorCode,
            "$hashtags $actionHashtag $failureHashtag"
        )
    }

    companion object {
        const val KEY_STEP: String = "get_plans_fragment_step"
        const val KEY_LICENSE_ACTION_RESULT: String = "license_action_result"
    }
}
