/*
 * Builds the state for a screen that offers ways to redeem or restore a subscription, exposed as a
 * StateFlow that starts at Loading. getUIState launches one coroutine in viewModelScope that reads
 * the effective onboarding options. From there it either settles on NoOptions, or reads the active
 * state once, may fetch a restore catalog from the store and publishes Redeem. The store client
 * and the options are created lazily from the context on first use. A separate method logs clicks
 * on restore options against the screen name kept in SavedStateHandle.
 */
package com.pritario.feature.licensing.paywall

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.OnboardOptions
import com.pritario.feature.licensing.PlansLayout
import com.pritario.feature.licensing.Provider
import com.pritario.license.provider.StoreClient
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogItem
import com.pritario.license.provider.model.StoreCatalogResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class RedeemSubscriptionViewModel(
    @SuppressLint("StaticFieldLeak") private val context: Context,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val storeClient: StoreClient by lazy { Provider.getStoreClient(context) }
    private val effectiveOnboardOptions: OnboardOptions by lazy {
        Provider.getEffectiveOnboardOptions(context)
    }
    /**
     * Holds the loading coroutine, so that a repeated call can cancel the earlier one before
     * starting another.
     */
    private var uiStateJob: Job? = null

    sealed class UIState {
        data object Loading : UIState()
        data object NoOptions : UIState()
        data class Redeem(
            val plansLayout: PlansLayout,
            val productKey: Boolean,
            val walletKey: Boolean,
            val partnerCode: Boolean,
            val serviceProvider: Boolean,
            val account: Boolean,
            val store: Boolean,
            val products: List<StoreCatalogItem>? = null
        ) : UIState()
    }

    private val _uiStateFlow = MutableStateFlow<UIState>(UIState.Loading)
    val uiStateFlow: StateFlow<UIState> = _uiStateFlow.asStateFlow()

    fun getUIState() {
        // Loading is both the initial value and the only state in which work starts; once the job
        // has published NoOptions or Redeem, later calls return here without fetching again.
        if (_uiStateFlow.value !is UIState.Loading) {
            LH.lf.d("$this.getUIState not reloading")
            return
        }
        _uiStateFlow.value = UIState.Loading

        uiStateJob?.cancel()
        uiStateJob = viewModelScope.launch {
            val storeLicenseProvider = Provider.storeLicenseProvider
            // With every option off the screen has nothing to offer, so the job stops before
            // reading the active state or contacting the store.
            if (
                effectiveOnboardOptions.productKey.not() &&
                effectiveOnboardOptions.walletKey.not() &&
                effectiveOnboardOptions.partnerCode.not() &&
                effectiveOnboardOptions.serviceProvider.not() &&
                effectiveOnboardOptions.signIn.not() &&
                effectiveOnboardOptions.purchase.not()
            ) {
                _uiStateFlow.value = UIState.NoOptions
                return@launch
            }
            // first() takes a single snapshot, suspending until a value is available; later
            // changes to the active state do not update this screen.
            val activeState =
                Provider.getActiveStateFlow(context).first()
            // Restorable products are only looked up when purchase is offered and the user
            // has no sos, provisional or paid (non-freemium) subscription
            val products =
                if (effectiveOnboardOptions.purchase &&
                    activeState.sos().not() &&
                    activeState.provisional().not() &&
                    (activeState.subscribed().not() || activeState.freemium())
                ) {
                    // A null provider or any result other than Success leaves products null, so
                    // Redeem is still published, only without a restore list.
                    val restorePurchaseResult = storeLicenseProvider
                        ?.getStoreCatalog(storeClient, StoreCatalogAction.Restore)
                    if (restorePurchaseResult is StoreCatalogResult.Success) {
                        restorePurchaseResult.storeCatalog
                    } else {
                        null
                    }
                } else {
                    null
                }

            // Arguments are positional: signIn fills account and purchase fills store.
            _uiStateFlow.value = UIState.Redeem(
                PlansLayout(),
                effectiveOnboardOptions.productKey,
                effectiveOnboardOptions.walletKey,
                effectiveOnboardOptions.partnerCode,
                effectiveOnboardOptions.serviceProvider,
                effectiveOnboardOptions.signIn,
                effectiveOnboardOptions.purchase,
                products
            )
        }
    }

    fun trackRestoreOptionClick(elementName: String) {
        // Logging is skipped entirely when the screen name is missing or empty.
        savedStateHandle.get<String>("arg_screen_name")
            ?.let {
                if (it.isNotEmpty()) {
                    Provider.analytics.logClick(
                        elementName,
                        it,
                        "restore_options"
                    )
                }
            }
    }
}
