/*
 * Drives a license-update screen whose state lives in the SavedStateHandle under one key and is
 * read back as a StateFlow that starts at Loading. initializeUIState starts a collector that turns
 * the provider's pending-update flag into UpdateRequired or UpdateNotRequired. onActionUpdate runs
 * one update attempt at a time and stores its result and retry count. onActionExit turns the
 * current state into None, which carries a UserSetupResult.
 */
package com.pritario.feature.licensing.paywall

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.license.provider.model.LicenseResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

internal class UpdateLicenseViewModel(
    @SuppressLint("StaticFieldLeak")
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The states are Parcelable so the SavedStateHandle can persist them.
     */
    sealed class UIState : Parcelable {
        @Parcelize
        object Loading : UIState()

        @Parcelize
        data class None(
            val userSetupResult: UserSetupResult,
        ) : UIState()

        @Parcelize
        object UpdateNotRequired : UIState()

        @Parcelize
        data class UpdateRequired(
            val licenseResult: LicenseResult? = null,
            val retryCount: Int = 0,
        ) : UIState()
    }

    /**
     * Checked by onActionUpdate so that taps during a running attempt are ignored.
     */
    private var activateJob: Job? = null

    // Started once on first access; maps the pending-update flag of the subscription to the UI state.
    private val initJob: Job by lazy {
        viewModelScope.launch {
            Provider.getActiveStateFlow(context)
                .map { it.updatePending() }
                .distinctUntilChanged()
                .collect { isUpdatePending ->
                    val uiState = when (isUpdatePending) {
                        // A fresh instance is used, so each change of the flag resets the stored
                        // result and retry count.
                        true -> UIState.UpdateRequired()
                        else -> UIState.UpdateNotRequired
                    }

                    LH.lf.d("${this@UpdateLicenseViewModel}.initJob: uiState=$uiState")
                    savedStateHandle[KEY_UI_STATE] = uiState
                }
        }
    }

    val uiStateFlow: StateFlow<UIState> = savedStateHandle.getStateFlow(KEY_UI_STATE, UIState.Loading)

    fun initializeUIState() {
        // Reading the lazy property launches the collector; later calls reuse the same job.
        initJob
    }

    fun onActionUpdate() {
        // Any other state gives null here, so the action is ignored.
        val uiState = uiStateFlow.value as? UIState.UpdateRequired

        LH.lf.d("$this.onActionActivateLicense: uiState=${uiStateFlow.value}")
        if (uiState == null) {
            LH.lf.e("$this.onActionActivateLicense: invalid uiState")
            return
        } else if (activateJob?.isActive == true) {
            LH.lf.w("$this.onActionActivateLicense: already active")
            return
        }

        activateJob = viewModelScope.launch {
            val licenseResult = Provider.updateLicenseProvider!!.updateLicense()

            // The count starts from the state captured at tap time: from 2, a failed result gives
            // 3, and Success resets it to 0.
            savedStateHandle[KEY_UI_STATE] = UIState.UpdateRequired(
                licenseResult = licenseResult,
                retryCount = when (licenseResult) {
                    LicenseResult.Success -> 0
                    else -> uiState.retryCount + 1
                },
            )

            LH.lf.d("$this.onActionActivateLicense: new uiState=${uiStateFlow.value}")
        }
    }

    fun onActionExit() {
        val uiState = uiStateFlow.value

        LH.lf.d("$this.onActionActivateLicenseExit: uiState=$uiState")
        when (uiState) {
            // Exiting before the flag is known gives a false result.
            UIState.Loading -> {
                savedStateHandle[KEY_UI_STATE] = UIState.None(UserSetupResult(false))
            }
            is UIState.None -> {
                LH.lf.e("$this.onActionActivateLicenseExit: invalid uiState")
            }
            // No update needed counts as a successful setup.
            UIState.UpdateNotRequired -> {
                savedStateHandle[KEY_UI_STATE] = UIState.None(UserSetupResult(true))
            }
            is UIState.UpdateRequired -> {
                // Cancels every coroutine in the scope, including the collector and any running
                // attempt, so none can overwrite None afterwards.
                viewModelScope.coroutineContext.cancelChildren()
                savedStateHandle[KEY_UI_STATE] = UIState.None(
                    UserSetupResult(
                        uiState.licenseResult == LicenseResult.Success,
                    ),
                )
            }
        }

        LH.lf.d("$this.onActionActivateLicenseExit: new uiState=${uiStateFlow.value}")
    }

    override fun onCleared() {
        super.onCleared()

        LH.lf.d("$this.onCleared")
    }

    companion object {
        const val KEY_UI_STATE = "ui_state"
    }
}
