/*
 * A ViewModel for an account login screen that returns the outcome of a license action. Its state
 * is a sealed UIState kept in the SavedStateHandle under KEY_UI_STATE and exposed as a StateFlow,
 * so writing to the handle is how every action publishes a new state. The first state comes from
 * the "license_action" argument. The login actions and the activate action each start a coroutine
 * that calls the registered license provider and writes back an updated Login state. onActionExit
 * turns the screen into a None state that carries the final result.
 */
package com.pritario.feature.licensing.login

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
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class LoginViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    companion object {
        const val KEY_UI_STATE = "ui_state"
    }

    /**
     * Login is the interactive state. None holds the LicenseActionResult that ends the screen.
     * Both are Parcelable because the SavedStateHandle must be able to persist them.
     */
    sealed class UIState : Parcelable {
        @Parcelize
        data class Login(
                val licenseAction: LicenseAction,
                val licenseResult: LicenseResult? = null,
                val products: List<RegisteredLicense>? = null,
                val createAccountUrl: String? = null,
                val resetPasswordUrl: String? = null,
                val socialLogins: Set<RegisteredLicenseProvider.SocialLoginType>
        ) : UIState()

        @Parcelize
        data class None(val result: LicenseActionResult) : UIState()
    }

    /**
     * This getter builds a new state on every read. It needs the "license_action" argument, and
     * the `!!` throws if that argument is absent. For example, GET_REGISTERED_LICENSE gives a
     * Login state filled with the provider's account URLs and social login types. Any other action
     * gives None with a Failure whose message is "<action> not supported".
     */
    private val initialUIState: UIState get() {
        val licenseAction = savedStateHandle.get<LicenseAction>("license_action")!!
        val uiState = when (licenseAction) {
            LicenseAction.REGISTER_LICENSE,
            LicenseAction.GET_REGISTERED_LICENSE -> {
                val registeredLicenseProvider = Provider.registeredLicenseProvider!!
                UIState.Login(
                        licenseAction = licenseAction,
                        createAccountUrl = registeredLicenseProvider.getUrl(RegisteredLicenseProvider.Url.ACCOUNT_CREATE),
                        resetPasswordUrl = registeredLicenseProvider.getUrl(RegisteredLicenseProvider.Url.ACCOUNT_RESET),
                        socialLogins = registeredLicenseProvider.socialLoginTypes
                )
            }
            else -> {
                val result = LicenseActionResult.Activate(
                        licenseAction = licenseAction,
                        licenseResult = LicenseResult.Failure(message = "$licenseAction not supported")
                )
                UIState.None(result)
            }
        }
        LH.lf.d("$this.getInitialUIState: licenseAction=$licenseAction uiState=$uiState")
        return uiState
    }

    /**
     * The initialUIState getter runs here during construction. The handle uses that value only
     * when it holds nothing under KEY_UI_STATE yet, so a restored state wins over it.
     */
    val uiStateFlow: StateFlow<UIState> = savedStateHandle.getStateFlow(KEY_UI_STATE, initialUIState)

    /**
     * This job is kept only so handleLoginAction can ignore new login requests while one is still
     * running.
     */
    private var loginJob: Job? = null

    /**
     * All three login entry points share this method and differ only in the provider call they
     * pass in. It does nothing unless the current state is Login and no login job is active.
     */
    private fun handleLoginAction(action: String, accountResult: suspend (RegisteredLicenseProvider) -> RegisteredLicenseResult) {
        val uiState = uiStateFlow.value as? UIState.Login
        LH.lf.d("$this.$action: uiState=${uiStateFlow.value}")
        uiState ?: let {
            LH.lf.e("$this.$action: invalid uiState")
            return
        }
        if (loginJob?.isActive == true) {
            LH.lf.w("$this.$action: already active")
            return
        }
        // This clears the previous result before the request starts, so an old error is not shown
        // while the request runs.
        savedStateHandle[KEY_UI_STATE] = uiState.copy(licenseResult = null)
        loginJob = viewModelScope.launch {
            val registeredLicenseProvider = Provider.registeredLicenseProvider!!
            // Both outcomes switch licenseAction to LOGIN. A Failure stores its error in
            // licenseResult, and a Success stores the returned products list.
            val newUIState = when (val registeredLicenseResult = accountResult(registeredLicenseProvider)) {
                is RegisteredLicenseResult.Failure -> uiState.copy(licenseAction = LicenseAction.LOGIN, licenseResult = registeredLicenseResult.error)
                is RegisteredLicenseResult.Success -> uiState.copy(licenseAction = LicenseAction.LOGIN, products = registeredLicenseResult.products)
            }
            savedStateHandle[KEY_UI_STATE] = newUIState
            LH.lf.d("$this.$action: new uiState=${uiStateFlow.value}")
        }
    }

    fun onActionLogin(userName: String, password: String) {
        handleLoginAction("onActionLogin") {
            it.getAccountRegisteredLicenseResult(userName, password)
        }
    }

    fun onActionLoginWithFacebook() {
        handleLoginAction("onActionLoginWithFacebook") {
            it.getAccountRegisteredLicenseResult(type = RegisteredLicenseProvider.SocialLoginType.FACEBOOK)
        }
    }

    fun onActionLoginWithGoogle() {
        handleLoginAction("onActionLoginWithGoogle") {
            it.getAccountRegisteredLicenseResult(type = RegisteredLicenseProvider.SocialLoginType.GOOGLE)
        }
    }

    private var activateJob: Job? = null

    /**
     * The activeness guard here checks only activateJob, not loginJob.
     */
    fun onActionActivate(registeredLicense: RegisteredLicense) {
        val uiState = uiStateFlow.value as? UIState.Login
        LH.lf.d("$this.onActionActivate: uiState=${uiStateFlow.value}")
        uiState ?: let {
            LH.lf.e("$this.onActionActivate: invalid uiState")
            return
        }
        if (activateJob?.isActive == true) {
            LH.lf.w("$this.onActionActivate: already active")
            return
        }
        // This cancels every coroutine in viewModelScope, including a running login job, so that
        // job cannot write its state after the activation result.
        viewModelScope.coroutineContext.cancelChildren()
        activateJob = viewModelScope.launch {
            val registeredLicenseProvider = Provider.registeredLicenseProvider!!
            // Whatever getRegisteredLicense returns becomes the licenseResult, and the action
            // becomes REGISTER_LICENSE.
            val newUIState = uiState.copy(licenseAction = LicenseAction.REGISTER_LICENSE, licenseResult = registeredLicenseProvider.getRegisteredLicense(registeredLicense))
            savedStateHandle[KEY_UI_STATE] = newUIState
            LH.lf.d("$this.onActionActivate: new uiState=${uiStateFlow.value}")
        }
    }

    fun onActionExit() {
        val uiState = uiStateFlow.value as? UIState.Login
        LH.lf.d("$this.onActionExit: uiState=${uiStateFlow.value}")
        uiState ?: let {
            LH.lf.e("$this.onActionExit: invalid uiState")
            return
        }
        // Running jobs are cancelled first so a late result cannot overwrite the None state
        // written below.
        viewModelScope.coroutineContext.cancelChildren()
        // If no result exists yet, exiting counts as a Canceled failure. For example, a user who
        // leaves before logging in gets Activate(action, Failure(Canceled)).
        val result = uiState.licenseResult ?: LicenseResult.Failure(type = LicenseResult.Failure.Canceled)
        val activateResult = LicenseActionResult.Activate(licenseAction = uiState.licenseAction, licenseResult = result)
        savedStateHandle[KEY_UI_STATE] = UIState.None(activateResult)
        LH.lf.d("$this.onActionExit: uiState=${uiStateFlow.value}")
    }

    override fun onCleared() {
        super.onCleared()
        LH.lf.d("$this.onCleared")
    }

    /**
     * All the tracking methods report under the fixed screen name "L3_account-login". The progress
     * and invalid-email methods log screen views under names with suffixes added to it.
     */
    fun trackClick(elementName: String) {
        Provider.analytics.logClick(elementName = elementName, screenName = "L3_account-login")
    }

    fun trackScreenView(){
        Provider.analytics.logScreenView(screenName = "L3_account-login")
    }

    fun trackProgressState() {
        Provider.analytics.logScreenView(screenName = "L3_account-login_progress")
    }

    fun trackInvalidEmailState() {
        Provider.analytics.logScreenView(screenName = "L3_account-login_invalid-email")
    }
}
