/*
 * Drives the get-help screen. It turns the repository's data stream into UI state and sends
 * one-off navigation events. loadData reads the 10K reimbursement flag once and passes it to the
 * repository, then collects the returned flow. Each emission replaces uiState with Content.
 * Navigation goes through a separate SharedFlow, so it is delivered as an event rather than kept
 * as state.
 */
package com.rendavia.scamsupport.model.support.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.scamsupport.model.ScamSupportProvider
import com.rendavia.scamsupport.model.resources.MR
import com.rendavia.scamsupport.model.support.GetHelpScreenData
import com.rendavia.scamsupport.model.support.ScamSupportProductFeaturesProvider
import com.rendavia.scamsupport.model.support.repository.ScamSupportRepository
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GetHelpViewModel(
    private val repository: ScamSupportRepository,
    private val scamSupportProductFeaturesProvider: ScamSupportProductFeaturesProvider
) : ViewModel() {

    private val _uiState = MutableStateFlow<ViewState<GetHelpScreenData, String>>(ViewState.Loading())
    val uiState: StateFlow<ViewState<GetHelpScreenData, String>> = _uiState.asStateFlow()

    /**
     * With no replay, an emission made while nothing collects is lost. The single extra slot lets
     * one event wait without suspending emit; a second event arriving before that one is taken
     * suspends its launched coroutine until room frees up.
     */
    private val _actionsFlow = MutableSharedFlow<GetHelpAction>(extraBufferCapacity = 1)
    val actionsFlow: SharedFlow<GetHelpAction> = _actionsFlow.asSharedFlow()
    
    // Cached screen title
    val screenTitle: StringDesc = StringDesc.Resource(MR.strings.scamsupport_get_help_screen_title)

    init {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            // Resets to Loading in case loadData runs again after content was already shown.
            _uiState.value = ViewState.Loading()
            val isReimbursement10KAvailable = determineReimbursementAmount()
            // The flag is read only once, before collecting, so a later change in availability is
            // not picked up by this collection. The collection keeps running until viewModelScope
            // is cancelled.
            repository.getGetHelpScreenData(isReimbursement10KAvailable).collect { result ->
                _uiState.value = ViewState.Content(result)
            }
        }
    }

    private fun determineReimbursementAmount(): Boolean {
        return scamSupportProductFeaturesProvider.isScamReimbursement10KAvailable()
    }

    fun onGetStartedRecovery() {
        viewModelScope.launch {
            _actionsFlow.emit(GetHelpAction.NavigateToRecovery)
        }
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ScamSupportProvider.getInstance().getGetHelpViewModel()
            }
        }
    }
}
