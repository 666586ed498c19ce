/*
 * Loads credit report data from the repository and exposes the utilization summary for one
 * provider to the UI as a StateFlow of view states. A load starts once at construction and again
 * on each refreshData call. Each load computes a trace id, sets Loading, cancels any earlier load
 * and launches a coroutine in viewModelScope. That coroutine resolves the flow type, collects the
 * repository flow, keeps only entries for currentScreenProvider and maps them with
 * CreditUtilizationMapper. Success becomes Content or Empty, failures become Error, and the
 * companion factory builds instances through CreditProvider.
 */
package com.rendavia.credit.model.report.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.mapper.CreditUtilizationMapper
import com.rendavia.credit.model.report.model.ui.CreditAccountUtilizationSummary
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorDataFactory
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Base ViewModel for Credit Utilization screens
 * @param repository implementation of Credit Report Repository
 * @param currentScreenProvider which [Provider] the UI wants to get the data from
 * @param creditUtilizationMapper maps report data to the utilization UI model
 * @param idProvider provides the trace id for the requests
 * @param requestId optional request id used to obtain the trace id of the initial load
 */
public abstract class CreditReportUtilizationViewModel(
    private val repository: CreditReportRepository,
    protected val currentScreenProvider: Provider,
    private val creditUtilizationMapper: CreditUtilizationMapper = CreditUtilizationMapper(),
    private val idProvider: IdProvider,
    requestId: String?
): ViewModel() {
    /**
     * Private writable state that only fetchLatestCreditUtilization updates; it starts in Loading,
     * so the UI shows loading before the first coroutine runs.
     */
    private val _creditUtilizationUiState: MutableStateFlow<ViewState<CreditAccountUtilizationSummary, ErrorData>> =
        MutableStateFlow(ViewState.Loading())

    /**
     * Recommended to use this state in the UI
     * The ViewModel can be created with [CreditReportUtilizationViewModel.Companion.getFactory]:
     * ``` kotlin
     * val viewModel: CreditReportUtilizationViewModel = viewModel(factory = CreditReportUtilizationViewModel.getFactory(provider))
     * ```
     */
    public val creditUtilizationUiState: StateFlow<ViewState<CreditAccountUtilizationSummary, ErrorData>> =
        _creditUtilizationUiState.asStateFlow()

    /**
     * Holds the coroutine of the most recent load, so a new load can cancel the one still running.
     */
    private var fetchJob: Job? = null

    init {
        // The first load runs during construction without forcing a refresh, using the requestId
        // given to the constructor.
        fetchLatestCreditUtilization(requestId = requestId)
    }

    /**
     * Reloads Credit Utilization data, forcing a refresh in the repository
     */
    public fun refreshData(requestId: String? = null) {
        // Passes true so the repository is asked for fresh data rather than what it may already
        // hold.
        fetchLatestCreditUtilization(true, requestId)
    }

    private fun fetchLatestCreditUtilization(
        shouldForceRefresh: Boolean = false,
        requestId: String?
    ) {
        // The trace id is obtained once per load, before the coroutine starts, and the same id is
        // passed to the repository call.
        val traceId = idProvider.getTraceId(requestId)
        _creditUtilizationUiState.value = ViewState.Loading()
        // Cancelling the earlier job stops its collection too, because that collection is launched
        // inside the job; otherwise a slower older load could overwrite the state of this newer
        // one.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // If the flow type cannot be resolved, the error is logged to both sinks and the state
            // becomes Error with default ErrorData, and the repository is never called.
            val flowType = try {
                CreditProductFeatureHelper.getFlowType()
            } catch (e: Exception) {
                CreditExceptionHandler.logToSumo("CreditReportUtilizationViewModel: Exception getting flowType - ${e.message}")
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "CreditReportUtilizationViewModel: Exception getting flowType - ${e.message}",
                    e
                )
                _creditUtilizationUiState.value = ViewState.Error(ErrorData())
                return@launch
            }
            repository.getCreditReportAndInsights(flowType, shouldForceRefresh, traceId)
                .onEach { result ->
                    when (result) {
                        is CreditResult.Success -> {
                            // Keeps only entries whose report provider matches this screen; for
                            // example, with results for providers A and B on a B screen, only the
                            // B entry remains.
                            val dataFiltered = result.data
                                .filter { it.report.provider == currentScreenProvider }
                            val creditAccountsUtilizationSummary = dataFiltered.map {
                                creditUtilizationMapper.mapToUnifiedUtilizationModel(
                                    it.report,
                                    it.utilizationSummary,
                                    currentScreenProvider
                                )
                            }
                            // No matching entry gives Empty; with one or more matches only the
                            // first mapped summary is shown, so a second match for the same
                            // provider is dropped.
                            _creditUtilizationUiState.value = if (creditAccountsUtilizationSummary.isEmpty()) {
                                ViewState.Empty
                            } else {
                                ViewState.Content(creditAccountsUtilizationSummary.first())
                            }
                        }
                        is CreditResult.Error -> {
                            CreditExceptionHandler.getErrorResponse(result)
                            val errorData: ErrorData =
                                ErrorDataFactory.createErrorData(result)
                            // Repository errors become an Error state built from the result by
                            // ErrorDataFactory, and later emissions from the flow can still
                            // replace it.
                            _creditUtilizationUiState.value = ViewState.Error(errorData)
                        }
                    }
                }
                .catch { e ->
                    CreditExceptionHandler.logToSumo(e.message ?: "Unexpected result in Credit Utilization retrieval")
                    // Exceptions thrown upstream or inside onEach end the collection, and the
                    // state becomes Error with default ErrorData.
                    _creditUtilizationUiState.value = ViewState.Error(ErrorData())
                }
                .launchIn(this)
        }
    }

    public companion object {
        /**
         * Factory for creation of Compose ViewModelProvider with the default generation of dependencies
         * @param currentScreenProvider [Provider] which the UI wants to show data from
         * @return [ViewModelProvider.Factory] pre-configured
         */
        public fun getFactory(currentScreenProvider: Provider, requestId: String? = null): ViewModelProvider.Factory {
            // The class is abstract, so the initializer obtains a concrete instance from the
            // CreditProvider singleton, passing the screen's provider and optional requestId.
            return viewModelFactory {
                initializer {
                    CreditProvider.getInstance().getCreditUtilizationViewModel(
                        currentScreenProvider,
                        requestId,
                    )
                }
            }
        }
    }
}
