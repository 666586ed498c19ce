/*
 * Runs one license operation behind a web-view screen as a small state machine, stored in the
 * SavedStateHandle under KEY_UI_STATE so it survives process recreation and is watched through
 * uiStateFlow. The starting state comes from the "license_action" argument: supported actions
 * start as Activate, and any other action goes straight to None with a failure. onActionActivate
 * runs the matching provider call in viewModelScope and stores its result, still inside Activate.
 * onActionExit cancels that work and moves to None, keeping any result already received or else a
 * Canceled failure.
 */
package com.pritario.feature.licensing.iap

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritario.consent.toJson
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.getAccepted
import com.pritario.license.provider.LicenseAction
import com.pritario.license.provider.model.AuthPage
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.StoreReceipt
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class LicenseWebViewViewModel(
    @SuppressLint("StaticFieldLeak") private val context: Context,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    companion object {
        /**
         * Writing to this key both saves the state and emits it to uiStateFlow.
         */
        const val KEY_UI_STATE = "ui_state"
    }

    /**
     * Parcelable so SavedStateHandle can persist it; an Activate whose licenseResult is null means
     * no result has arrived yet.
     */
    sealed class UIState : Parcelable {
        /** Starting activation [licenseAction] result=[licenseResult] */
        @Parcelize
        data class Activate(
            val licenseAction: LicenseAction,
            val licenseResult: LicenseResult? = null
        ) : UIState()

        /** Finished with [result] */
        @Parcelize
        data class None(
            val result: LicenseActionResult
        ) : UIState()
    }

    /**
     * Tracks the running provider call so that a second onActionActivate is ignored while the
     * first is active.
     */
    private var webActivateJob: Job? = null
    /**
     * getInitialUIState is evaluated on every construction, but its value is used only when
     * nothing is stored under KEY_UI_STATE yet; a restored state takes precedence.
     */
    val uiStateFlow: StateFlow<UIState> =
        savedStateHandle.getStateFlow(KEY_UI_STATE, getInitialUIState())

    private fun getInitialUIState(): UIState {
        // The "license_action" entry must be present in the saved state; the !! throws and
        // construction fails without it.
        val licenseAction = savedStateHandle.get<LicenseAction>("license_action")!!
        // Nine actions start as Activate; any other action finishes at once with Failure("<action>
        // not supported") and no provider is called.
        val uiState = when (licenseAction) {
            LicenseAction.GET_STORE_LICENSE,
            LicenseAction.REGISTER_LICENSE,
            LicenseAction.GET_REGISTERED_LICENSE,
            LicenseAction.LOGIN,
            LicenseAction.ADD_DEVICE,
            LicenseAction.REACTIVATE_PARTNER_LICENSE,
            LicenseAction.GET_CC_KEY_LICENSE,
            LicenseAction.GET_PRODUCT_KEY_LICENSE,
            LicenseAction.GET_PARTNER_CODE_LICENSE -> UIState.Activate(licenseAction)
            else -> UIState.None(
                LicenseActionResult.Activate(
                    licenseAction, LicenseResult.Failure(
                        message = "$licenseAction not supported"
                    )
                )
            )
        }
        LH.lf.d("${this}.getInitialUIState: licenseAction=$licenseAction uiState=$uiState")
        return uiState
    }

    fun onActionActivate() {
        val uiState = uiStateFlow.value as? UIState.Activate
        LH.lf.d("${this}.onActionActivate: uiState=${uiStateFlow.value}")
        if (uiState == null) {
            LH.lf.e("${this}.onActionActivate: invalid uiState")
            return
        }
        // Stops repeated triggers from starting concurrent provider calls for the same action.
        if (webActivateJob?.isActive == true) {
            LH.lf.w("${this}.onActionActivate: already active")
            return
        }
        webActivateJob = viewModelScope.launch {
            // Each handled branch keeps the Activate state and fills in licenseResult; only
            // onActionExit moves these actions to None.
            val newUIState: UIState = when (uiState.licenseAction) {
                LicenseAction.GET_STORE_LICENSE -> {
                    // license store receipt
                    val storeReceipt = savedStateHandle.get<StoreReceipt>("store_receipt")!!
                    // Requires both a "store_receipt" entry and a non-null storeLicenseProvider,
                    // otherwise the !! throws inside the launched coroutine.
                    uiState.copy(
                        licenseResult = Provider.storeLicenseProvider!!.getStoreLicense(
                            storeReceipt = storeReceipt
                        )
                    )
                }
                LicenseAction.GET_CC_KEY_LICENSE -> uiState.copy(
                    licenseResult = Provider.webLicenseProvider!!.getCCKeyLicense(
                        ccKey = savedStateHandle.get<String>("cc_key")!!
                    )
                )
                LicenseAction.GET_PRODUCT_KEY_LICENSE -> uiState.copy(
                    licenseResult = Provider.webLicenseProvider!!.getProductKeyLicense()
                )
                LicenseAction.GET_PARTNER_CODE_LICENSE -> uiState.copy(
                    licenseResult = Provider.webLicenseProvider!!.getPartnerCodeLicense()
                )
                LicenseAction.REACTIVATE_PARTNER_LICENSE -> uiState.copy(
                    licenseResult = Provider.webLicenseProvider!!.reactivatePartnerLicense()
                )
                LicenseAction.GET_REGISTERED_LICENSE -> uiState.copy(
                    licenseResult = Provider.webLicenseProvider!!.getRegisteredLicense()
                )
                LicenseAction.REGISTER_LICENSE -> uiState.copy(
                    licenseResult = Provider.webLicenseProvider!!.registerLicense()
                )
                // Unlike "cc_key", "auth_page" is read without !!, so login receives null when the
                // entry is absent.
                LicenseAction.LOGIN -> {
                    uiState.copy(
                        licenseResult = Provider.webLicenseProvider!!.login(
                            authPage = savedStateHandle.get<AuthPage>("auth_page")
                        )
                    )
                }
                LicenseAction.ADD_DEVICE ->
                    uiState.copy(
                        licenseResult = Provider.webLicenseProvider!!.addDevice()
                    )
                else -> {
                    // Reached only when an Activate state holds an action outside the nine handled
                    // above, and it ends the flow with the same failure that getInitialUIState
                    // builds.
                    LH.lf.e("${this@LicenseWebViewViewModel}.onActionActivate: invalid licenseAction=${uiState.licenseAction}")
                    UIState.None(
                        LicenseActionResult.Activate(
                            uiState.licenseAction,
                            LicenseResult.Failure(
                                message = "${uiState.licenseAction} not supported"
                            )
                        )
                    )
                }
            }
            // Runs only after the provider call returns, replacing the captured state with the
            // copy that carries the result.
            savedStateHandle[KEY_UI_STATE] = newUIState
            LH.lf.d("${this@LicenseWebViewViewModel}.onActionActivate: new uiState=${uiStateFlow.value}")
        }
    }

    fun onActionExit() {
        val uiState = uiStateFlow.value as? UIState.Activate
        LH.lf.d("${this}.onActionExit: uiState=${uiStateFlow.value}")
        if (uiState == null) {
            LH.lf.e("${this}.onActionExit: invalid uiState")
            return
        }
        // Cancels every coroutine in viewModelScope, including webActivateJob, so a pending
        // activation is stopped before None is written.
        viewModelScope.coroutineContext.cancelChildren()
        // For example, an exit after getRegisteredLicense has returned keeps that result, while an
        // exit before any result gives Failure(Canceled).
        savedStateHandle[KEY_UI_STATE] = UIState.None(
            LicenseActionResult.Activate(
                uiState.licenseAction,
                uiState.licenseResult ?: LicenseResult.Failure(
                    LicenseResult.Failure.Canceled
                )
            )
        )
        LH.lf.d("${this}.onActionExit: new uiState=${uiStateFlow.value}")
    }

    /**
     * The framework cancels viewModelScope when the ViewModel is cleared, which also ends any
     * running activation.
     */
    override fun onCleared() {
        super.onCleared()
        LH.lf.d("${this}.onCleared")
    }
}
