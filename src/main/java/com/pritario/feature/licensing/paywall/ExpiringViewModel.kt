/*
 * Works out which expiring-subscription view to show and publishes it through uiStateFlow, which
 * starts as Loading. getUIState launches a coroutine in viewModelScope that collects the active
 * license state from Provider. It maps each emission to one UIState, and the refresh and renew
 * variants copy the sign-in options, which are read once. Nothing other than Loading is published
 * until getUIState has been called.
 */
package com.pritario.feature.licensing.paywall

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.OnboardOptions
import com.pritario.feature.licensing.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ExpiringViewModel(context: Context) : ViewModel() {
  /**
   * The suppression silences lint about a Context kept in a field, and the reference lives as long
   * as this ViewModel.
   */
  @SuppressLint("StaticFieldLeak")
  internal val context = context

  /**
   * Computed on first access only, so every later emission reuses the same options.
   */
  internal val onboardOptions: OnboardOptions by lazy {
    Provider.getEffectiveOnboardOptions(context)
  }

  /**
   * Setting of the UI state does NOT trigger a reload.
   * This is a normal situation when we navigate to a different fragment but then return to reuse current (last) state.
   */
  sealed class UIState {
    data object Loading : UIState()
    data class None(
      val userSetupResult: UserSetupResult
    ) : UIState()

    data class RefreshSubscription(
      val productKey : Boolean,
      val walletKey: Boolean,
      val partnerCode: Boolean,
      val serviceProvider: Boolean,
      val account: Boolean,
    ) : UIState()

    data class RenewSubscription(
      val manageSubscriptionUrl : String,
      val productKey : Boolean,
      val walletKey: Boolean,
      val partnerCode: Boolean,
      val serviceProvider: Boolean,
      val account: Boolean,
    ) : UIState()
  }

  private val _uiStateFlow = MutableStateFlow<UIState>(UIState.Loading)
  val uiStateFlow: StateFlow<UIState> = _uiStateFlow.asStateFlow()

  private var uiStateJob: Job? = null
  /**
   * Starts collection only while the state is still Loading, so once a result is shown, repeated
   * calls keep it.
   */
  fun getUIState() {
    if (_uiStateFlow.value !is UIState.Loading) {
      LH.lf.d("$this.getUIState not reloading")
      return
    }
    _uiStateFlow.value = UIState.Loading
    // Cancels any earlier collector so only one coroutine writes to the state flow.
    uiStateJob?.cancel()
    uiStateJob = viewModelScope.launch {
      // Collection runs until viewModelScope is cancelled, and each new license state replaces the
      // published one.
      Provider.getActiveStateFlow(context).collect {
        // If the license is not subscribed, the state is None. If it is subscribed with store
        // billing and a store provider, the state is RenewSubscription with the manage URL.
        // Otherwise it is RefreshSubscription; for example, subscribed with storeBilling false
        // gives RefreshSubscription.
        _uiStateFlow.value = if (!it.subscribed()) {
          UIState.None(UserSetupResult(false))
        } else if (it.storeBilling && Provider.storeLicenseProvider != null) {
          val storeClient = Provider.getStoreClient(context)
          UIState.RenewSubscription(
            manageSubscriptionUrl = Provider.storeLicenseProvider?.getManageSubscriptionUrl(storeClient)!!,
            productKey = onboardOptions.productKey,
            walletKey = onboardOptions.walletKey,
            partnerCode = onboardOptions.partnerCode,
            serviceProvider = onboardOptions.serviceProvider,
            account = onboardOptions.signIn,
          )
        } else {
          UIState.RefreshSubscription(
            productKey = onboardOptions.productKey,
            walletKey = onboardOptions.walletKey,
            partnerCode = onboardOptions.partnerCode,
            serviceProvider = onboardOptions.serviceProvider,
            account = onboardOptions.signIn,
          )
        }
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    LH.lf.d("$this.onCleared")
  }

}
