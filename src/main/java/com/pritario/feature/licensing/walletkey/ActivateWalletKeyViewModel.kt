/*
 * Drives a wallet-key activation screen through a UI state stored in the SavedStateHandle, so the
 * state survives process recreation. The screen sits in the Wallet state while it looks up
 * products for a code and activates one of them. Exit switches it to None, which carries the final
 * action result. Every action first checks that the current state is Wallet, so once None is
 * reached all three actions return without doing anything.
 */
package com.pritario.feature.licensing.walletkey

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.iap.LicenseActionResult
import com.pritario.license.provider.LicenseAction
import com.pritario.license.provider.RegisteredLicenseProvider
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.RegisteredLicense
import com.pritario.license.provider.model.RegisteredLicenseResult
import com.pritario.license.provider.model.WalletKeyDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class ActivateWalletKeyViewModel(private val savedStateHandle: SavedStateHandle): ViewModel() {
    companion object {
        /**
         * Saved-state key holding the current UIState; each transition is written here, and
         * uiStateFlow emits it.
         */
        const val KEY_UI_STATE = "ui_state"
    }

    /**
     * Parcelable so the state can be stored in the SavedStateHandle; Wallet is the working state
     * and None is terminal.
     */
    @Parcelize
    sealed class UIState: Parcelable {

        @Parcelize
        // Wallet-key activation state: fetched products, activation result and help URLs
        data class Wallet(
            val licenseAction: LicenseAction = LicenseAction.GET_WALLET_KEY_LICENSE,
            val licenseResult: LicenseResult? = null,
            val products: List<RegisteredLicense>? = null,
            val activationHelpUrl: String? = null,
            val keyOverusedUrl: String? = null,
        ) : UIState()

        @Parcelize
        data class None(
            val result: LicenseActionResult
        ) : UIState()
    }

    /**
     * getInitialUIState() runs on every construction, but its result is used only when no state
     * was saved under the key.
     */
    val uiStateFlow: StateFlow<UIState> = savedStateHandle.getStateFlow<UIState>(KEY_UI_STATE, getInitialUIState())
    /**
     * These job references serve only the duplicate-call checks; cancellation goes through the
     * scope's children.
     */
    private var registeredLicenseJob: Job? = null
    private var activateJob: Job? = null

    /**
     * If Provider.registeredLicenseProvider is null, both URLs stay null and the screen starts
     * without them.
     */
    private fun getInitialUIState(): UIState {
        val registeredLicenseProvider = Provider.registeredLicenseProvider
        val uiState = UIState.Wallet(
            activationHelpUrl = registeredLicenseProvider?.getUrl(RegisteredLicenseProvider.Url.WALLET_KEY_ACTIVATION),
            keyOverusedUrl = registeredLicenseProvider?.getUrl(RegisteredLicenseProvider.Url.WALLET_KEY_OVERUSED)
        )
        LH.lf.d("$this.getInitialUIState: uiState=$uiState")
        return uiState
    }

    /**
     * Requires Provider.registeredLicenseProvider to be set, or the launched coroutine throws on
     * the non-null assertion.
     */
    fun onActionGetWallet(code: String, details: WalletKeyDetails? = null) {
        val uiState = uiStateFlow.value as? UIState.Wallet
        LH.lf.d("$this.onActionGetWallet: uiState=${uiStateFlow.value}")
        if (uiState == null) {
            LH.lf.e("$this.onActionGetWallet: invalid uiState")
            return
        }
        if (registeredLicenseJob?.isActive == true) {
            LH.lf.w("$this.onActionGetWallet: already active")
            return
        }
        // Cancels every coroutine in the scope, so a running activation is stopped before the
        // lookup starts.
        viewModelScope.coroutineContext.cancelChildren()
        registeredLicenseJob = viewModelScope.launch {
            val result = Provider.registeredLicenseProvider!!.getWalletRegisteredLicenseResult(
                code,
                details
            )
            // URLs come from the snapshot taken when the method was called, so they carry over
            // into the new state.
            val activationHelpUrl = uiState.activationHelpUrl
            val keyOverusedUrl = uiState.keyOverusedUrl
            // Success yields a Wallet with products and no licenseResult; Failure yields one with
            // the error and no products, so earlier results are dropped.
            val newUiState = when (result) {
                is RegisteredLicenseResult.Success -> {
                    UIState.Wallet(
                        products = result.products,
                        activationHelpUrl = activationHelpUrl,
                        keyOverusedUrl = keyOverusedUrl
                    )
                }

                is RegisteredLicenseResult.Failure -> {
                    UIState.Wallet(
                        licenseResult = result.error,
                        activationHelpUrl = activationHelpUrl,
                        keyOverusedUrl = keyOverusedUrl
                    )
                }
            }
            savedStateHandle[KEY_UI_STATE] = newUiState
        }
        LH.lf.d("$this.onActionGetWallet: uiState=${uiStateFlow.value}")
    }

    fun onActionActivate(registeredLicense: RegisteredLicense) {
        val uiState = uiStateFlow.value as? UIState.Wallet
        LH.lf.d("$this.onActionActivate: uiState=${uiStateFlow.value}")
        if (uiState == null) {
            LH.lf.e("$this.onActionActivate: invalid uiState")
            return
        }
        // Repeated activate calls are ignored while one is running, but a wallet lookup started
        // now would cancel it.
        if (activateJob?.isActive == true) {
            LH.lf.w("$this.onActionActivate: already active")
            return
        }
        viewModelScope.coroutineContext.cancelChildren()
        activateJob = viewModelScope.launch {
            val result = Provider.registeredLicenseProvider!!.getRegisteredLicense(registeredLicense)
            // copy keeps the snapshot's products and URLs and only replaces licenseResult.
            savedStateHandle[KEY_UI_STATE] = uiState.copy(licenseResult = result)
            LH.lf.d("$this.onActionActivate: new uiState=${uiStateFlow.value}")
        }
    }

    fun onActionExit() {
        val uiState = uiStateFlow.value as? UIState.Wallet
        LH.lf.d("$this.onActionExit: uiState=${uiStateFlow.value}")
        if (uiState == null) {
            LH.lf.e("$this.onActionExit: invalid uiState")
            return
        }
        viewModelScope.coroutineContext.cancelChildren()
        // Leaving with no recorded result reports a Canceled failure instead.
        val result = uiState.licenseResult ?: LicenseResult.Failure(LicenseResult.Failure.Canceled)
        // After this write the state is no longer Wallet, so later actions all hit their
        // invalid-state return.
        savedStateHandle[KEY_UI_STATE] = UIState.None(LicenseActionResult.Activate(uiState.licenseAction, result))
        LH.lf.d("$this.onActionExit: uiState=${uiStateFlow.value}")
    }

    override fun onCleared() {
        super.onCleared()
        LH.lf.d("$this.onCleared")
    }
}
