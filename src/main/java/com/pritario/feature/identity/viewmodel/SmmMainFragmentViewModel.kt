/*
 * Holds the UI state for the main screen. On creation it first publishes an Initial state. It asks
 * the manager to check onboarding only while the manager's onboarded value is still null. It then
 * merges the feature flow with the onboarded flow and publishes a Content state for each combined
 * pair. A null onboarded value counts as not onboarded, and _isInitialized turns true after the
 * first Content state. setOnboardingStatus hands the call to the manager on the io context.
 */
package com.pritario.feature.identity.viewmodel

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.pritario.feature.identity.data.SmmManager
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.util.ViewState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import org.koin.core.component.inject

internal class SmmMainFragmentViewModel(
    application: Application,
) : AndroidViewModel(application), ItpsSdkKoinComponent {

    private val smmManager: SmmManager by inject()
    private val _mainUiStateFlow: MutableStateFlow<SmmMainFragmentUiState> =
        MutableStateFlow(SmmMainFragmentUiState())

    val mainUiStateFlow: StateFlow<SmmMainFragmentUiState> = this._mainUiStateFlow.asStateFlow()

    private val coroutineContextProvider: ICoroutineContextProvider by inject()

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val _isInitialized = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            _mainUiStateFlow.value = SmmMainFragmentUiState(viewState = ViewState.Initial)
            // Skips the check when a value is already known, so a recreated ViewModel reuses the
            // existing value.
            if (smmManager.onboarded.value == null) {
                smmManager.checkOnboarding()
            }

            // combine emits only after both flows have produced a value, and collectLatest cancels
            // handling of an older pair when a newer one arrives.
            smmManager.getSmmFeature().combine(smmManager.onboarded) { features, isOnboarded ->
                features to isOnboarded
            }.collectLatest {
                // isPrimaryNotAvailable is true only for an exact NOT_AVAILABLE status; a missing
                // socialMediaMonitoring entry gives false.
                _mainUiStateFlow.value = SmmMainFragmentUiState(
                    viewState = ViewState.Content,
                    isOnboarded = it.second ?: false,
                    isPrimaryNotAvailable = it.first.socialMediaMonitoring?.featureStatus == FeatureStatus.NOT_AVAILABLE,
                )
                _isInitialized.value = true
            }
        }
    }

    fun setOnboardingStatus() {
        // This scope is not tied to the ViewModel, so the call keeps running after the ViewModel
        // is cleared.
        CoroutineScope(coroutineContextProvider.io).launch {
            smmManager.setOnboardingStatus()
        }
    }
}
