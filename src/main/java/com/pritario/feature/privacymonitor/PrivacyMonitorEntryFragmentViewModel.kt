/*
 * Turns the feature's setup status and the repository's privacy monitor state into one UI state
 * for the entry screen. Both sources are created lazily, the first time the coroutine launched in
 * init reads them, and are merged with combine. combine emits only after each source has produced
 * a value, and then again whenever either one changes. Each result replaces the whole UI state,
 * and collection runs in viewModelScope, so it stops when the view model is cleared.
 */
package com.pritario.feature.privacymonitor

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.pritario.appsdk.FeatureStatus
import com.pritario.feature.privacymonitor.model.PrivacyMonitorState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class PrivacyMonitorEntryFragmentViewModel(application: Application) :
    AndroidViewModel(application) {

    companion object {
        private const val REQUEST_BY_ID_ENTRY_FRAGMENT = "pma_entry"
    }

    /**
     * The repository call asks for a sync only when at least a day has passed, tagging the request
     * with this screen's identifier.
     */
    private val privacyMonitorStateFlow: Flow<PrivacyMonitorState> by lazy {
        Provider.instance.getRepository(application.applicationContext)
            .getPrivacyMonitorStateFlow(
                syncAfterAtLeastOneDay = true,
                requestById = REQUEST_BY_ID_ENTRY_FRAGMENT
            )
    }

    private val _pmUiStateFlow =
        MutableStateFlow(PrivacyMonitorEntryFragmentUiState())
    val pmUiStateFlow: StateFlow<PrivacyMonitorEntryFragmentUiState> = _pmUiStateFlow.asStateFlow()

    private val feature: PrivacyMonitorFeature by lazy {
        // The !! throws if the provider returns null; the first read happens inside the coroutine
        // launched in init, not in the constructor.
        Provider.instance.getPrivacyMonitorFeature(application)!!
    }

    init {
        viewModelScope.launch {
            // At most one flag is true, since each needs a distinct setup value or entitlement.
            // With setup DONE, entitled true and no removal available, all three are false.
            combine(feature.setupFlow, privacyMonitorStateFlow) { setup, state ->
                PrivacyMonitorEntryFragmentUiState(
                    setupRequired = setup == FeatureStatus.Setup.REQUIRED,
                    yourResultsAreReady = setup == FeatureStatus.Setup.DONE && !state.isPMAEntitled,
                    timeToSubmitRequest = setup == FeatureStatus.Setup.DONE && state.isPMAEntitled && state.isRemovalRequestAvailable
                )
            }.collect {
                _pmUiStateFlow.value = it
            }
        }
    }
}
