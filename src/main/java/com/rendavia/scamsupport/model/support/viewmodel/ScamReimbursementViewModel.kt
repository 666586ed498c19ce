/*
 * Builds the reimbursement screen state from a repository-supplied support number and a product
 * feature flag, loaded once in a coroutine started from init. Until that coroutine finishes,
 * uiState is Loading and the exposed number holds its default. Afterward both hold either the
 * fetched values or the default fallback. User taps become events on actionsFlow, and the call
 * event reads whichever number is current at tap time.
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
import com.rendavia.scamsupport.model.support.ScamReimbursementScreenData
import com.rendavia.scamsupport.model.support.ScamSupportDataFactory
import com.rendavia.scamsupport.model.support.ScamSupportProductFeaturesProvider
import com.rendavia.scamsupport.model.support.repository.AppConfigRepository
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ScamReimbursementViewModel(
    private val appConfigRepository: AppConfigRepository,
    private val scamSupportProductFeaturesProvider: ScamSupportProductFeaturesProvider
) : ViewModel() {
    
    val screenTitle: StringDesc = StringDesc.Resource(MR.strings.scamsupport_reimbursement_screen_title)
    
    private val _uiState = MutableStateFlow<ViewState<ScamReimbursementScreenData, String>>(ViewState.Loading())
    val uiState: StateFlow<ViewState<ScamReimbursementScreenData, String>> = _uiState.asStateFlow()
    
    /**
     * Initial and fallback number; onCallUs sends this value if tapped before loading completes or
     * after a failed fetch.
     */
    private val _scamSupportAgentNumber = MutableStateFlow("1-800-555-0199")
    val scamSupportAgentNumber: StateFlow<String> = _scamSupportAgentNumber.asStateFlow()
    
    /**
     * With no replay, an emission made while no collector is active is lost.
     */
    private val _actionsFlow = MutableSharedFlow<ScamReimbursementAction>(extraBufferCapacity = 1)
    val actionsFlow: SharedFlow<ScamReimbursementAction> = _actionsFlow.asSharedFlow()
    
    init {
        loadScamSupportAgentNumber()
    }
    
    private fun loadScamSupportAgentNumber() {
        viewModelScope.launch {
            try {
                val agentNumber = appConfigRepository.getScamSupportAgentNumber()
                // The flag is read before the number is stored. If this read throws after a
                // successful fetch, the fetched number is discarded and the catch shows the
                // default number instead.
                val isScamReimbursement10KAvailable = determineReimbursementAmount()
                
                // Update the phone number state for agent number access
                _scamSupportAgentNumber.value = agentNumber
                
                val data = ScamSupportDataFactory.getScamReimbursementScreenData(agentNumber, isScamReimbursement10KAvailable)
                // Content is set after the number is updated, so a collector reacting to Content
                // reads the matching number.
                _uiState.value = ViewState.Content(data)
            } catch (e: Exception) {
                // Fall back to the default number on error
                _scamSupportAgentNumber.value = "1-800-555-0199"
                // The flag is read again here because the exception may have come from the first
                // flag read as well as from the repository. If it fails again, the feature is treated
                // as unavailable.
                val isScamReimbursement10KAvailable = runCatching { determineReimbursementAmount() }.getOrDefault(false)
                // Both branches end by setting Content, so a failure shows the default number
                // rather than an error state. Example: if the repository throws and the flag read
                // throws again, the screen gets the default number with the flag false.
                val data = ScamSupportDataFactory.getScamReimbursementScreenData("1-800-555-0199", isScamReimbursement10KAvailable)
                _uiState.value = ViewState.Content(data)
            }
        }
    }
    
    /**
     * Despite the name, returns only the true/false feature flag, which callers pass to the data
     * factory rather than an amount.
     */
    private fun determineReimbursementAmount(): Boolean {
        // Check the Scam Reimbursement 10K product feature flag
        return scamSupportProductFeaturesProvider.isScamReimbursement10KAvailable()
    }
    
    fun onCallUs() {
        viewModelScope.launch {
            // Reads the number at tap time instead of capturing it at construction.
            _actionsFlow.emit(ScamReimbursementAction.CallUs(_scamSupportAgentNumber.value))
        }
    }
    
    fun onFinancialProtectionDetails() {
        viewModelScope.launch {
            _actionsFlow.emit(ScamReimbursementAction.NavigateToFinancialProtectionDetails)
        }
    }
    
    fun onDone() {
        viewModelScope.launch {
            _actionsFlow.emit(ScamReimbursementAction.NavigateBack)
        }
    }
    
    companion object {
        /**
         * The two constructor dependencies are not passed here; the factory returns whatever
         * ScamSupportProvider's accessor gives, so that accessor must supply them.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ScamSupportProvider.getInstance().getScamReimbursementViewModel()
            }
        }
    }
}
