/*
 * Works out which upgrade step the paywall shows by combining the subscription state from Provider
 * with two values kept in SavedStateHandle: the user setup stage and the CC response. Nothing is
 * collected until getUIState is called, and uiState stays Loading until then. updateUserSetup and
 * updateCcResponse write to the same SavedStateHandle keys that feed the running combine, so each
 * write produces a new uiState.
 */
package com.pritario.feature.licensing.paywall

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.Subscription
import com.pritario.licensing.iap.CCResponse
import com.lanretro.symlog.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * View model for [PmvUpgradeFragment].
 */
class PmvUpgradeViewModel(
    @SuppressLint("StaticFieldLeak") private val context: Context,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Related state of the upgrade.
     */
    sealed class UiState {
        /**
         * State not determined yet.
         */
        data object Loading : UiState()

        /**
         * No upgrade step is needed.
         * @param userSetupResult Result of the user setup.
         */
        data class None(val userSetupResult: UserSetupResult) : UiState()

        /**
         * Current user needs a PMV upgrade.
         */
        data object PmvUpgrade : UiState()

        /**
         * Onboarding has to be resumed.
         */
        data object ResumeOnboarding : UiState()
    }

    /**
     * Class that hosts constants.
     */
    companion object {
        /**
         * Key for [userSetupFlow].
         */
        const val USER_SETUP_KEY = "pmv_upgrade_fragment_user_setup"

        /**
         * Key for [ccResponseFlow].
         */
        const val CC_RESPONSE_KEY = "pmv_upgrade_fragment_cc_response"
    }

    /**
     * Keeps the current collection so a repeated getUIState call can cancel it first, which leaves
     * a single collector writing mutableUiState.
     */
    private var uiStateJob: Job? = null
    /**
     * Defaults to READY when nothing is saved, so a new view model decides from the subscription
     * alone.
     */
    private val userSetupFlow =
        savedStateHandle.getStateFlow(USER_SETUP_KEY, UserSetup.READY)
    /**
     * Stays null until updateCcResponse stores a response, and in the PENDING stage null means the
     * response is still awaited.
     */
    private val ccResponseFlow =
        savedStateHandle.getStateFlow<CCResponse?>(CC_RESPONSE_KEY, null)
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)

    /**
     * The related state of the upgrade.
     */
    val uiState = mutableUiState.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        Logger.d("licensing", "$this.onCleared")
    }

    /**
     * Starts collecting [uiState].
     */
    fun getUIState() {
        // Resetting to Loading first stops observers from showing the previous result before the
        // new combine emits.
        mutableUiState.value = UiState.Loading
        uiStateJob?.cancel()
        uiStateJob = viewModelScope.launch {
            combine(
                Provider.getSubscriptionFlow(context),
                userSetupFlow,
                ccResponseFlow
            ) { subscription: Subscription.State, userSetup: UserSetup, ccResponse: CCResponse? ->
                Logger.i("licensing", "${this@PmvUpgradeViewModel}.getUIState: userSetup=$userSetup")
                when (userSetup) {
                    // Only READY consults the subscription's upgrade flags, and PmvUpgrade is
                    // checked before ResumeOnboarding, so it wins when both apply.
                    UserSetup.READY ->
                        if (subscription.isPmvUpgrade()) {
                            UiState.PmvUpgrade
                        } else if (subscription.shouldResumeOnboarding()) {
                            UiState.ResumeOnboarding
                        } else {
                            UiState.None(UserSetupResult(!subscription.hasUserSetup()))
                        }

                    // For example, PENDING with a null ccResponse gives Loading; after
                    // updateCcResponse the combine emits again, and a subscription without user
                    // setup gives None(UserSetupResult(true)).
                    UserSetup.PENDING ->
                        if (ccResponse == null) {
                            // waiting for response
                            UiState.Loading
                        } else {
                            // PMV upgrade required result from the response is ignored
                            UiState.None(UserSetupResult(!subscription.hasUserSetup()))
                        }

                    UserSetup.COMPLETE ->
                        UiState.None(UserSetupResult(!subscription.hasUserSetup()))
                }
            }.collect { uiState ->
                mutableUiState.value = uiState
            }
        }
    }

    /**
     * Updates [ccResponseFlow].
     *
     * @param ccResponse New value.
     */
    fun updateCcResponse(ccResponse: CCResponse) {
        // The response is written to SavedStateHandle rather than a private flow because
        // ccResponseFlow reads this same key and passes the value to the running combine.
        savedStateHandle[CC_RESPONSE_KEY] = ccResponse
    }

    /**
     * Updates [userSetupFlow].
     *
     * @param userSetup New value.
     */
    fun updateUserSetup(userSetup: UserSetup) {
        Logger.i("licensing", "$this.updateUserSetup: $userSetup")
        savedStateHandle[USER_SETUP_KEY] = userSetup
    }
}
