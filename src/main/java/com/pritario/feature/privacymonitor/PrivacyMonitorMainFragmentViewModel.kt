/*
 * Keeps the privacy monitor main screen's UI state up to date by combining the account's logged-in
 * flow with the repository's privacy monitor state flow in viewModelScope. It also lets the screen
 * dismiss the intro notification. The exposed state stays null until both flows have emitted at
 * least once, because combine waits for a first value from each.
 */
package com.pritario.feature.privacymonitor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PrivacyMonitorMainFragmentViewModel(application: Application) :
    AndroidViewModel(application) {
    private val feature: PrivacyMonitorFeature by lazy {
        Provider.instance.getPrivacyMonitorFeature(application.applicationContext)!!
    }
    /**
     * Resolved only on the first call to cancelIntroNotification, not when the ViewModel is
     * constructed.
     */
    private val notification: PrivacyMonitorNotification by lazy {
        Provider.instance.getPrivacyMonitorNotification(application.applicationContext)!!
    }

    /**
     * Null means no combined state has arrived yet, so observers can tell loading apart from a
     * real state.
     */
    private val _mainUiStateFlow: MutableStateFlow<PrivacyMonitorMainUiState?> =
        MutableStateFlow(null)
    val mainUiStateFlow: StateFlow<PrivacyMonitorMainUiState?> = _mainUiStateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            val isLoggedInFlow = Provider.instance.accountManager.isUserLoggedInFlow()
            val privacyMonitorStateFlow =
                Provider.instance.getRepository(application.applicationContext)
                    .getPrivacyMonitorStateFlow(
                        syncOnFirstTime = true,
                        requestById = REQUEST_BY_ID_MAIN_FRAGMENT
                    )

            // Any new value from either flow rebuilds the whole state. For example, a logged-out
            // user with a removal request available gives signInRequired=true and
            // showAgreementFlow=true.
            combine(isLoggedInFlow, privacyMonitorStateFlow) { isLoggedIn, state ->
                PrivacyMonitorMainUiState(
                    signInRequired = !isLoggedIn,
                    showAgreementFlow = state.isRemovalRequestAvailable
                )
            }.collect {
                // Collection runs until viewModelScope is cancelled, which happens when the
                // ViewModel is cleared.
                _mainUiStateFlow.value = it
            }
        }
    }

    fun cancelIntroNotification() {
        notification.cancel(PrivacyMonitorNotification.NOTIFY_ID_PRIVACY_MONITOR_INTRO)
    }

    companion object {
        /**
         * Sent to the repository to identify this screen as the requester of the state flow.
         */
        private const val REQUEST_BY_ID_MAIN_FRAGMENT = "pma_main"
    }
}
