package com.rendavia.scamsupport.model.support.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.scamsupport.model.ScamSupportProvider
import com.rendavia.scamsupport.model.resources.MR
import com.rendavia.scamsupport.model.support.HowSupportWorksData
import com.rendavia.scamsupport.model.support.ScamSupportDataFactory
import com.rendavia.scamsupport.model.support.ScamSupportHomeScreenData
import com.rendavia.scamsupport.model.support.ScamSupportProductFeaturesProvider
import com.rendavia.scamsupport.model.support.repository.AppConfigRepository
import com.rendavia.scamsupport.model.support.repository.ScamSupportRepository

import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

class ScamSupportViewModel internal constructor(
    private val repository: ScamSupportRepository,
    private val appConfigRepository: AppConfigRepository,
    private val scamSupportProductFeaturesProvider: ScamSupportProductFeaturesProvider,
) : ViewModel() {

    companion object {
        /**
         * The provider supplies the instance, so any creation extras are not used here.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ScamSupportProvider.getInstance().getScamSupportViewModel()
            }
        }
    }

    /**
     * Collectors see Loading until the repository flow emits its first value or fails.
     */
    private val _uiState = MutableStateFlow<ViewState<ScamSupportHomeScreenData, ScamSupportErrorData>>(ViewState.Loading())
    val uiState: StateFlow<ViewState<ScamSupportHomeScreenData, ScamSupportErrorData>> = _uiState.asStateFlow()

    /**
     * With no replay, an action emitted while nothing collects is lost and is never redelivered to
     * a later collector. The single buffer slot lets one emit finish before the collector takes
     * it; a second pending emit suspends until the first is taken.
     */
    private val _actionsFlow = MutableSharedFlow<ScamSupportAction>(replay = 0, extraBufferCapacity = 1)
    val actionsFlow: SharedFlow<ScamSupportAction> = _actionsFlow.asSharedFlow()
    
    // State for scam support agent number
    private val _scamSupportAgentNumber = MutableStateFlow<String?>(null)
    val scamSupportAgentNumber: StateFlow<String?> = _scamSupportAgentNumber.asStateFlow()
    
    // State for How Support Works component data
    private val _howSupportWorksData = MutableStateFlow<HowSupportWorksData?>(null)
    val howSupportWorksData: StateFlow<HowSupportWorksData?> = _howSupportWorksData.asStateFlow()
    
    // Screen title and back-navigation description
    val screenTitle: StringDesc = StringDesc.Resource(MR.strings.scamsupport_screen_title)
    val navigateBackContentDescription: StringDesc = StringDesc.Resource(MR.strings.scamsupport_navigate_back)

    // The state a failed load ends in
    private val serviceUnavailableError = ScamSupportErrorData(screenTitle, StringDesc.Resource(MR.strings.scamsupport_service_unavailable), MR.images.scam_support_expert_help)

    /**
     * The three loads run as separate coroutines, so they may finish in any order.
     */
    init {
        loadData()
        loadScamSupportAgentNumber()
        loadHowSupportWorksData()
    }
    
    /**
     * A null number means either the number has not loaded yet or loading it threw.
     */
    private fun loadScamSupportAgentNumber() {
        viewModelScope.launch {
            try {
                val phoneNumber = appConfigRepository.getScamSupportAgentNumber()
                _scamSupportAgentNumber.value = phoneNumber
            } catch (e: Exception) {
                // On error the number stays null
                _scamSupportAgentNumber.value = null
            }
        }
    }

    /**
     * Both flags are read once per load, so later flag changes apply only on refreshData or retry.
     * Each value the repository flow emits replaces the state with Content, and a failure of the
     * flow with Error.
     */
    private fun loadData() {
        viewModelScope.launch {
            _uiState.value = ViewState.Loading()
            
            // Determine reimbursement amount based on feature flag
            val is10KFlowAvailable = determineReimbursementAmount()
            
            // Determine AI assistant visibility synchronously
            val isAiAssistantAvailable = scamSupportProductFeaturesProvider.isAiAssistantAvailable()
            
            repository.getScamSupportData(is10KFlowAvailable, isAiAssistantAvailable)
                .catch { error ->
                    // An error ends the load with the Error state, so the state does not stay Loading
                    _uiState.value = ViewState.Error(serviceUnavailableError)
                }
                .collect { data ->
                    _uiState.value = ViewState.Content(data)
                }
        }
    }
    
    /**
     * A true result selects the 10K flow in the repository request.
     */
    private fun determineReimbursementAmount(): Boolean {
        // Get the feature availability synchronously
        return scamSupportProductFeaturesProvider.isScamReimbursement10KAvailable()
    }
    
    private fun loadHowSupportWorksData() {
        viewModelScope.launch {
            _howSupportWorksData.value = ScamSupportDataFactory.getHowSupportWorksData()
        }
    }

    fun refreshData() {
        viewModelScope.launch {
            _uiState.value = ViewState.Loading()
            
            // Determine reimbursement amount based on feature flag
            val is10KFlowAvailable = determineReimbursementAmount()
            
            // Determine AI assistant visibility synchronously
            val isAiAssistantAvailable = scamSupportProductFeaturesProvider.isAiAssistantAvailable()
            
            repository.getScamSupportData(is10KFlowAvailable, isAiAssistantAvailable)
                .catch { error ->
                    // An error ends the load with the Error state, so the state does not stay Loading
                    _uiState.value = ViewState.Error(serviceUnavailableError)
                }
                .collect { data ->
                    _uiState.value = ViewState.Content(data)
                }
        }
    }

    /**
     * loadData resets the state to Loading before it requests the data again.
     */
    fun retry() {
        loadData()
    }

    fun onCallAgent() {
        emitAction(ScamSupportAction.CallAgent)
    }

    fun onGetHelp() {
        emitAction(ScamSupportAction.GetHelp)
    }

    fun onHowSupportWorks() {
        emitAction(ScamSupportAction.HowSupportWorks)
    }

    fun onFinancialProtectionDetails() {
        emitAction(ScamSupportAction.FinancialProtectionDetails)
    }

    fun onAskAiAssistant() {
        emitAction(ScamSupportAction.AskAiAssistant)
    }

    /**
     * Launching in viewModelScope lets the non-suspending on* handlers emit. The returned Job lets
     * a caller wait for or cancel the emit.
     */
    private fun emitAction(action: ScamSupportAction): Job {
        return viewModelScope.launch {
            _actionsFlow.emit(action)
        }
    }
}
