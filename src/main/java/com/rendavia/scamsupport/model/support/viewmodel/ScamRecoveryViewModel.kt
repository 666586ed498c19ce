/*
 * Supplies the recovery screen with fixed content and a one-shot navigation event. The state is
 * filled synchronously during construction from ScamSupportDataFactory. The single user action
 * goes out through a shared flow, which the UI collects and acts on. Nothing changes after
 * construction apart from those emitted events.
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
import com.rendavia.scamsupport.model.support.ScamRecoveryScreenData
import com.rendavia.scamsupport.model.support.ScamSupportDataFactory
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ScamRecoveryViewModel : ViewModel() {
    
    val screenTitle: StringDesc = StringDesc.Resource(MR.strings.scamsupport_recovery_screen_title)
    
    /**
     * Starts as Loading, but init replaces it with Content before the constructor returns, so any
     * collector reads Content.
     */
    private val _uiState = MutableStateFlow<ViewState<ScamRecoveryScreenData, String>>(ViewState.Loading())
    val uiState: StateFlow<ViewState<ScamRecoveryScreenData, String>> = _uiState.asStateFlow()
    
    /**
     * There is no replay, so an event emitted while nothing collects is dropped. The one extra
     * buffer slot lets emit return without waiting on a slow collector while that slot is free.
     */
    private val _actionsFlow = MutableSharedFlow<ScamRecoveryAction>(extraBufferCapacity = 1)
    val actionsFlow: SharedFlow<ScamRecoveryAction> = _actionsFlow.asSharedFlow()
    
    init {
        loadData()
    }
    
    private fun loadData() {
        val data = ScamSupportDataFactory.getScamRecoveryScreenData()
        _uiState.value = ViewState.Content(data)
    }
    
    fun onStartMyClaim() {
        viewModelScope.launch {
            _actionsFlow.emit(ScamRecoveryAction.NavigateToReimbursement)
        }
    }
    
    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ScamSupportProvider.getInstance().getScamRecoveryViewModel()
            }
        }
    }
}
