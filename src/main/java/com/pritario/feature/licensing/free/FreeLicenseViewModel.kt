/*
 * Runs the free-license activation screen as a small state machine whose state lives in the
 * SavedStateHandle under KEY_UI_STATE, so it survives process recreation and uiStateFlow re-emits
 * every write. The starting state comes from the "license_action" argument: GET_FREE_LICENSE gives
 * ActivateLicense, and any other action gives None with a failure. Each UI event handler first
 * reads the current state and does nothing unless it is ActivateLicense. It then writes the next
 * state. None is the end state and holds the final LicenseActionResult.
 */
package com.pritario.feature.licensing.free

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.iap.LicenseActionResult
import com.pritario.feature.licensing.prompt.ErrorAction
import com.pritario.license.provider.LicenseAction
import com.pritario.license.provider.model.LicenseResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class FreeLicenseViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        const val KEY_UI_STATE = "ui_state"
    }

    /**
     * States are stored in SavedStateHandle, which is why they must be Parcelable.
     */
    sealed class UIState : Parcelable {
        @Parcelize
        data class None(val result: LicenseActionResult) : UIState()

        @Parcelize
        data class ActivateLicense(
            val licenseAction: LicenseAction,
            val licenseResult: LicenseResult? = null,
            val errorActionRequested: Boolean = false
        ) : UIState()
    }

    /**
     * getInitialUIState() runs on every construction, so "license_action" must always be present.
     * Its result is used only when nothing is stored under KEY_UI_STATE yet; otherwise the saved
     * state is restored.
     */
    val uiStateFlow: StateFlow<UIState> = savedStateHandle.getStateFlow(KEY_UI_STATE, getInitialUIState())

    /**
     * Holds the in-flight activation so a repeated tap does not start a second getFreeLicense
     * call.
     */
    private var activateJob: Job? = null

    private fun getInitialUIState(): UIState {
        // Throws if the argument is missing.
        val licenseAction = savedStateHandle.get<LicenseAction>("license_action")!!
        val uiState = when (licenseAction) {
            LicenseAction.GET_FREE_LICENSE -> UIState.ActivateLicense(licenseAction = licenseAction)
            else -> UIState.None(LicenseActionResult.Activate(licenseAction = licenseAction, licenseResult = LicenseResult.Failure(message = "$licenseAction not supported")))
        }
        LH.lf.d("$this.getInitialUIState: licenseAction=${licenseAction} uiState=${uiState}")
        return uiState
    }

    fun onActionActivateLicense() {
        val state = uiStateFlow.value as? UIState.ActivateLicense
        LH.lf.d("$this.onActionActivateLicense: uiState=${uiStateFlow.value}")

        if (state == null) {
            LH.lf.e("$this.onActionActivateLicense: invalid uiState")
            return
        } else if (activateJob?.isActive == true) {
            LH.lf.w("$this.onActionActivateLicense: already active")
            return
        }

        // On success or failure, the state stays ActivateLicense with licenseResult filled in, so
        // the screen can show the outcome. Only an unsupported action moves straight to None.
        activateJob = viewModelScope.launch {
            val newState = when (state.licenseAction)
            {
                LicenseAction.GET_FREE_LICENSE -> {
                    // Throws if freeLicenseProvider has not been set.
                    val result = Provider.freeLicenseProvider!!.getFreeLicense()
                    UIState.ActivateLicense(licenseAction = state.licenseAction, licenseResult = result)
                }
                else -> {
                    LH.lf.e("${this@FreeLicenseViewModel}onActionActivateLicense: invalid licenseAction=${state.licenseAction}")
                    UIState.None(LicenseActionResult.Activate(licenseAction = state.licenseAction, licenseResult = LicenseResult.Failure(message = "${state.licenseAction} not supported")))
                }
            }
            savedStateHandle[KEY_UI_STATE] = newState
            LH.lf.d("$this.onActionActivateLicense: new uiState=${uiStateFlow.value}")
        }
    }

    fun onActionActivateLicenseExit() {
        val state = uiStateFlow.value as? UIState.ActivateLicense
        LH.lf.d("$this.onActionActivateLicenseExit: uiState=${uiStateFlow.value}")

        if (state == null) {
            LH.lf.e("$this.onActionActivateLicenseExit: invalid uiState")
            return
        }

        // Cancels a pending activation so it cannot finish later and overwrite the None state
        // written below.
        viewModelScope.coroutineContext.cancelChildren()

        // A result that has already arrived is passed on as is. If licenseResult is still null
        // because the user left mid-request, the exit is reported as a Canceled failure.
        savedStateHandle[KEY_UI_STATE] = UIState.None(
            LicenseActionResult.Activate(
                licenseAction = state.licenseAction,
                licenseResult = state.licenseResult
                    ?: LicenseResult.Failure(type = LicenseResult.Failure.Canceled)
            )
        )

        LH.lf.d("$this.onActionActivateLicenseExit: new uiState=${uiStateFlow.value}")
    }

    fun onErrorScreenAction(result: ErrorAction) {
        val state = uiStateFlow.value as? UIState.ActivateLicense
        LH.lf.d("$this.onErrorScreenAction: uiState=${uiStateFlow.value}")

        if (state == null) {
            LH.lf.e("$this.onErrorScreenAction: invalid uiState")
            return
        }

        // Same reason as in onActionActivateLicenseExit: a running activation must not overwrite
        // the state chosen here.
        viewModelScope.coroutineContext.cancelChildren()

        when (result) {
            // retry
            ErrorAction.BUTTON1 -> {
                // Resets to ActivateLicense with no result and no error flag, so a fresh
                // onActionActivateLicense call can run again.
                savedStateHandle[KEY_UI_STATE] = UIState.ActivateLicense(licenseAction = LicenseAction.GET_FREE_LICENSE)
            }
            // cancel
            ErrorAction.BUTTON2, ErrorAction.CANCEL -> {
                savedStateHandle[KEY_UI_STATE] = UIState.None(
                    LicenseActionResult.Activate(
                        licenseAction = LicenseAction.GET_FREE_LICENSE,
                        licenseResult = LicenseResult.Failure(type = LicenseResult.Failure.Canceled)
                    )
                )
            }
        }

        LH.lf.d("$this.onErrorScreenAction: new uiState=${uiStateFlow.value}")
    }

    fun onLicenseActionErrorPending() {
        val state = uiStateFlow.value as? UIState.ActivateLicense
        LH.lf.d("$this.onLicenseActionErrorPending: uiState=${uiStateFlow.value}")

        if (state == null) {
            LH.lf.e("$this.onLicenseActionErrorPending: invalid uiState")
            return
        }

        // copy keeps the action and any result and only sets the flag, so that a recreated screen
        // knows the error action was already requested.
        savedStateHandle[KEY_UI_STATE] = state.copy(errorActionRequested = true)

        LH.lf.d("$this.onLicenseActionErrorPending: new uiState=${uiStateFlow.value}")
    }

    override fun onCleared() {
        super.onCleared()
        LH.lf.d("$this.onCleared")
    }
}
