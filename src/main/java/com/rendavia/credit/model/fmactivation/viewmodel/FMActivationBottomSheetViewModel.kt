package com.rendavia.credit.model.fmactivation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.fmactivation.model.FMActivationContent
import com.rendavia.credit.model.fmactivation.repository.TransactionProviderRepository
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for the FM Activation Bottom Sheet.
 *
 * This ViewModel manages the state and data loading for the FM activation bottom sheet,
 * delegating actual data loading and flag updates to the repository.
 */
class FMActivationBottomSheetViewModel(
    private val transactionProviderRepository: TransactionProviderRepository,
    private val idProvider: IdProvider
) : ViewModel() {

    /**
     * Internal mutable state flow for FM activation view state.
     * Encapsulates the current state of the FM activation content.
     */
    private val _viewState: MutableStateFlow<ViewState<FMActivationContent, String>> =
        MutableStateFlow<ViewState<FMActivationContent, String>>(ViewState.Loading())

    /**
     * Public read-only state flow for UI observation.
     * UI components should observe this for state updates.
     */
    val viewState: StateFlow<ViewState<FMActivationContent, String>> =
        _viewState.asStateFlow()

    /**
     * Loads FM activation data, using the repository's cached view state when available
     * and otherwise collecting fresh state from the repository.
     *
     * @param headerAccountsFound Header text when accounts are found
     * @param subHeaderAccountsFound Subheader text when accounts are found
     * @param headerNoAccounts Header text when no accounts are found
     * @param subHeaderNoAccounts Subheader text when no accounts are found
     * @param sourceTraceId Optional source trace ID used to resolve the trace ID
     */
    fun loadFMActivationData(
        headerAccountsFound: String,
        subHeaderAccountsFound: String,
        headerNoAccounts: String,
        subHeaderNoAccounts: String,
        sourceTraceId: String? = null
    ) {
        // Only the accounts-found texts go to the cache lookup; the no-accounts texts are used
        // only on the fresh-fetch path below.
        val cachedViewState = transactionProviderRepository.getCachedViewState(
            headerAccountsFound = headerAccountsFound,
            subHeaderAccountsFound = subHeaderAccountsFound
        )
        if (cachedViewState != null) {
            CreditLoggerHelper.log(
                LoggerType.DEBUG,
                "FMActivationViewModel: Using pre-fetched cached data, showing immediately"
            )
            _viewState.value = cachedViewState
            // A cache hit skips trace ID resolution and the network fetch entirely.
            return
        }

        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "FMActivationViewModel: No cached data available, fetching fresh"
        )

        // Resolved once before launching, so every emission of this fetch shares the same trace
        // ID.
        val traceId = idProvider.getTraceId(sourceTraceId)
        // Each call without a cache hit starts another collector. Overlapping calls both write to
        // _viewState, so the latest emission from either wins. Collection stops when
        // viewModelScope is cancelled.
        viewModelScope.launch {
            transactionProviderRepository.getFMActivationState(
                headerAccountsFound = headerAccountsFound,
                subHeaderAccountsFound = subHeaderAccountsFound,
                headerNoAccounts = headerNoAccounts,
                subHeaderNoAccounts = subHeaderNoAccounts,
                traceId = traceId
            ).collect { state ->
                _viewState.value = state
            }
        }
    }

    /**
     * Marks that the FM activation dialog was shown.
     */
    fun markFmActivationLastShown() {
        // Fire-and-forget: the caller is not told the outcome, and viewState is left unchanged
        // either way.
        viewModelScope.launch {
            // A failed update is logged instead of propagating, so it cannot fail viewModelScope
            // or surface to the UI.
            runCatching {
                transactionProviderRepository.updateFmActivationLastShown()
            }.onFailure { e ->
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "FMActivationViewModel: Failed to update FM activation flag - ${e.message}"
                )
            }
        }
    }

    companion object {
        /**
         * Factory for creating FMActivationBottomSheetViewModel instances.
         */
        val factory: ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    // The instance comes from CreditProvider, which supplies the repository and
                    // IdProvider, rather than being constructed here.
                    CreditProvider.getInstance().getFMActivationViewModel()
                }
            }
    }
}
