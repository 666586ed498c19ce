/*
 * Loads the financial protection details for a screen and exposes them as observable state. On
 * creation it starts two independent coroutines in viewModelScope. One asks the features provider
 * whether the 10K reimbursement is available and builds the screen data from that flag. The other
 * fetches a legal URL from the app config repository. Each result lands in its own StateFlow, so
 * the UI collects the two separately and either may arrive first.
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
import com.rendavia.scamsupport.model.support.FinancialProtectionDetailsData
import com.rendavia.scamsupport.model.support.ScamSupportDataFactory
import com.rendavia.scamsupport.model.support.ScamSupportProductFeaturesProvider
import com.rendavia.scamsupport.model.support.repository.AppConfigRepository
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the Financial Protection Details screen.
 * Handles the business logic for providing financial protection information to the UI.
 */
class FinancialProtectionDetailViewModel(
    private val scamSupportProductFeaturesProvider: ScamSupportProductFeaturesProvider,
    private val appConfigRepository: AppConfigRepository
) : ViewModel() {

    /**
     * Starts as Loading and is replaced by Content once loadData finishes; nothing in this class
     * sets another state.
     */
    private val _uiState = MutableStateFlow<ViewState<FinancialProtectionDetailsData, String>>(ViewState.Loading())
    val uiState: StateFlow<ViewState<FinancialProtectionDetailsData, String>> = _uiState.asStateFlow()

    // WeldeRa legal URL state
    private val _weldeRaLegalUrl = MutableStateFlow<String?>(null)
    /**
     * Stays null until the repository call succeeds, and is set to null again if it throws, so the
     * UI must handle null.
     */
    val weldeRaLegalUrl: StateFlow<String?> = _weldeRaLegalUrl.asStateFlow()

    // Cached screen title
    val screenTitle: StringDesc = StringDesc.Resource(MR.strings.scamsupport_financial_protection_screen_title)

    /**
     * Both loaders run without awaiting each other, so adding a dependency between them would need
     * explicit sequencing.
     */
    init {
        loadData()
        loadWeldeRaLegalUrl()
    }

    private fun loadData() {
        viewModelScope.launch {
            val isReimbursement10KAvailable = determineReimbursementAmount()
            // The 10K availability flag is passed as isBestPlan. For example, true selects the
            // best-plan variant of the factory data and false the other one.
            val data = ScamSupportDataFactory.getFinancialProtectionDetailsData(
                isBestPlan = isReimbursement10KAvailable
            )
            _uiState.value = ViewState.Content(data)
        }
    }

    private fun loadWeldeRaLegalUrl() {
        viewModelScope.launch {
            try {
                // The catch below swallows any exception from this call, so a failing lookup never
                // reaches uiState.
                val legalUrl = appConfigRepository.getWeldeRaLegalUrl()
                _weldeRaLegalUrl.value = legalUrl
            } catch (e: Exception) {
                // On failure, leave the URL unset instead of failing the UI
                _weldeRaLegalUrl.value = null
            }
        }
    }

    private fun determineReimbursementAmount(): Boolean {
        return scamSupportProductFeaturesProvider.isScamReimbursement10KAvailable()
    }

    companion object {
        /**
         * The initializer does not construct this class. It returns whatever
         * ScamSupportProvider.getInstance() supplies, so dependencies are wired there.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ScamSupportProvider.getInstance().getScamSupportDetailViewModel()
            }
        }
    }
}
