/*
 * Decides which paywall screen a user with an expired, canceled or grace-period license sees, and
 * publishes it as a StateFlow. getUIState starts a single collection that combines the active
 * license state with the last license action result held in SavedStateHandle, and picks a flow of
 * UIState for each pair. onLicenseActionResult writes that saved result, which feeds a new pair
 * into the same choice. Store plans come from the store catalog. An empty catalog or a missing
 * store provider falls back to the web provider, and a missing web provider ends setup with
 * success = false.
 */
package com.pritario.feature.licensing.paywall

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritario.appsdk.combineFlatMapLatest
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.PlansLayout
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.iap.Campaign
import com.pritario.feature.licensing.iap.LicenseActionResult
import com.pritario.license.provider.StoreLicenseProvider
import com.pritario.license.provider.WebLicenseProvider
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

internal class ExpiredViewModel(
    @SuppressLint("StaticFieldLeak")
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    internal val plansLayout: PlansLayout = PlansLayout(),
    internal val campaign: Campaign? = null,
) : ViewModel() {

  /**
   * Screens the paywall can show. Loading is the initial value and the only state in which
   * getUIState will start a load.
   */
  sealed class UIState {
    data object Loading : UIState()

    /**
     * Same as user setup None state - used when licenseState doesn't require the expired paywall
     */
    data class None(val userSetupResult: UserSetupResult) : UIState()

    data object Reactivate : UIState()

    /**
     * restoreOffers stays null in the first emission and is set only when the Restore catalog has
     * entries. account is filled from onboardOptions.signIn.
     */
    data class ChoosePlan(
        val storeCatalogAction: StoreCatalogAction,
        val plansLayout: PlansLayout,
        val campaign: Campaign? = null,
        val restoreOffers: StoreCatalogResult.Success? = null,
        val productKey: Boolean,
        val partnerCode: Boolean,
        val walletKey: Boolean,
        val serviceProvider: Boolean,
        val account: Boolean,
        val freemiumFlowEnabled : Boolean
    ) : UIState()

    /**
     * Parameter order differs from ChoosePlan (walletKey before partnerCode), so positional calls
     * must follow this declaration. account is filled from signIn.
     */
    data class RefreshSubscription(
        val productKey: Boolean,
        val walletKey: Boolean,
        val partnerCode: Boolean,
        val serviceProvider: Boolean,
        val account: Boolean
    ) : UIState()
  }

  /** Effective onboardOptions, resolved lazily on first use */
  private val onboardOptions by lazy { Provider.getEffectiveOnboardOptions(context) }

  /**
   * Kept in SavedStateHandle so a purchase result survives recreation. It is null until
   * onLicenseActionResult is called.
   */
  private val licenseActionResultFlow: StateFlow<LicenseActionResult?> =
      savedStateHandle.getStateFlow(KEY_LICENSE_ACTION_RESULT, null)

  private var uiStateJob: Job? = null
  private val _uiStateFlow: MutableStateFlow<UIState> = MutableStateFlow(UIState.Loading)
  val uiStateFlow: StateFlow<UIState> = _uiStateFlow.asStateFlow()

  fun getUIState() {
    if (uiStateFlow.value is UIState.Loading) {
      _uiStateFlow.value = UIState.Loading
      // Cancels any earlier collection so that two collectors never write _uiStateFlow at once.
      // This matters when getUIState is called again before the first emission.
      uiStateJob?.cancel()
      uiStateJob =
          viewModelScope.launch {
            combineFlatMapLatest(Provider.getActiveStateFlow(context), licenseActionResultFlow) { activeState, licenseActionResult ->
                  return@combineFlatMapLatest when {
                    // Branch order is significant: a license that is not expired, canceled or in
                    // grace always ends with success, whatever action result is stored.
                    !activeState.expiredOrCanceledOrGrace() -> {
                      flowOf(UIState.None(UserSetupResult(success = true)))
                    }
                    // After a purchase in a campaign with an exit overlay, finish with the purchase result.
                    licenseActionResult is LicenseActionResult.Purchase &&
                        campaign?.exitOverlay == true -> {
                      flowOf(
                          UIState.None(
                              UserSetupResult(
                                  success =
                                      licenseActionResult.licenseResult == LicenseResult.Success)))
                    }
                    activeState.sos() || activeState.provisional() -> {
                      flowOf(UIState.Reactivate)
                    }
                    // When onboarding disallows purchase, the store is skipped entirely.
                    !onboardOptions.purchase -> getUIState(Provider.webLicenseProvider)
                    else -> {
                      // Without a store provider this uses the web path. An expired license asks
                      // the store for Renew, while canceled or grace asks for Purchase.
                      Provider.storeLicenseProvider?.let {
                        getUIState(
                            it,
                            if (activeState.expired()) StoreCatalogAction.Renew
                            else StoreCatalogAction.Purchase)
                      } ?: getUIState(
                          Provider.webLicenseProvider
                      ) 
                    }
                  }
                }
                .collectLatest { uiState -> _uiStateFlow.value = uiState }
          }
    } else {
      // Once any non-Loading state has been emitted, later calls only log. The running collection
      // keeps updating the state.
      LH.lf.d("$this.getUIState not reloading")
    }
  }

  fun onLicenseActionResult(licenseActionResult: LicenseActionResult) {
    // getStateFlow emits this value, so the combine above re-evaluates with it.
    savedStateHandle[KEY_LICENSE_ACTION_RESULT] = licenseActionResult
  }

  private suspend fun getUIState(
      provider: StoreLicenseProvider,
      storeCatalogAction: StoreCatalogAction,
  ): Flow<UIState> {
    val storeClient = Provider.getStoreClient(context)
    val result = provider.getStoreCatalog(storeClient, storeCatalogAction)

    // If the store catalog is empty, fall back to the web license flow
    if (result is StoreCatalogResult.Success && result.storeCatalog.isEmpty())
        // Only a successful but empty catalog falls back. A failed catalog result still produces
        // ChoosePlan.
        return getUIState(Provider.webLicenseProvider)

    // check if freemium flow is enabled
    val freeLicenseProvider = Provider.freeLicenseProvider
    // freemiumFlowEnabled is true whenever a free license provider exists.
    val freemiumFlowEnabled = freeLicenseProvider != null

    // The plans show at once. The Restore catalog is fetched afterwards, and a second ChoosePlan
    // replaces the first only if restore offers exist.
    return flow {
      // Emit the plan choice immediately, without restore offers
      emit(
          UIState.ChoosePlan(
              storeCatalogAction,
              plansLayout,
              campaign,
              restoreOffers = null,
              onboardOptions.productKey,
              onboardOptions.partnerCode,
              onboardOptions.walletKey,
              onboardOptions.serviceProvider,
              onboardOptions.signIn,
              freemiumFlowEnabled))

      // Update the UIState with restore offers if they exist
      val restoreResult = provider.getStoreCatalog(storeClient, StoreCatalogAction.Restore)
      if (restoreResult is StoreCatalogResult.Success && restoreResult.storeCatalog.isNotEmpty()) {
        emit(
            UIState.ChoosePlan(
                storeCatalogAction,
                plansLayout,
                campaign,
                restoreOffers = restoreResult,
                onboardOptions.productKey,
                onboardOptions.partnerCode,
                onboardOptions.walletKey,
                onboardOptions.serviceProvider,
                onboardOptions.signIn,
                freemiumFlowEnabled))
      }
    }
  }

  /**
   * Non-null gives RefreshSubscription. Null gives None with success = false, for example when
   * purchase is off and no web provider exists.
   */
  private fun getUIState(provider: WebLicenseProvider?): Flow<UIState> =
      if (provider != null)
          flowOf(
              UIState.RefreshSubscription(
                  onboardOptions.productKey,
                  onboardOptions.walletKey,
                  onboardOptions.partnerCode,
                  onboardOptions.serviceProvider,
                  onboardOptions.signIn))
      else flowOf(UIState.None(UserSetupResult(success = false)))

  override fun onCleared() {
    super.onCleared()
    LH.lf.d("$this.onCleared")
  }

  companion object {
    /**
     * SavedStateHandle key for the last license action result.
     */
    const val KEY_LICENSE_ACTION_RESULT = "expired_fragment_license_action_result"
  }
}
