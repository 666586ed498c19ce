/*
 * Loads the credit report list through the repository and publishes each outcome as a fresh
 * CreditReportListState on a StateFlow for the UI to observe. getCreditReportList first reads the
 * feature flow type, then collects the repository flow, turning success into a report list and
 * errors into an ErrorResponse. Exceptions thrown in either stage become an error state with the
 * list major code and the unknown minor code. Only one request is collected at a time, because
 * each call cancels the previous job before starting. resetState returns the screen to the idle
 * default between requests.
 */
package com.rendavia.credit.model.report.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorResponse
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CreditReportListViewModel(private val repository: CreditReportRepository) : ViewModel() {

    /**
     * Every update assigns a whole new state, so reports and an error are never set together, and
     * isLoading is cleared on each outcome.
     */
    private val _creditReportListState: MutableStateFlow<CreditReportListState> = MutableStateFlow(
        CreditReportListState()
    )
    val creditReportListState: StateFlow<CreditReportListState> = _creditReportListState.asStateFlow()

    /**
     * Holds the current request so that the next call can cancel it; it stays null until the first
     * request.
     */
    private var creditReportListJob: Job? = null

    fun resetState() {
        _creditReportListState.value = CreditReportListState()
    }

    fun getCreditReportList(
        forceRefresh: Boolean = false,
        traceId: String = ""
    ) {
        // Cancelling the earlier job also stops its flow collection, because launchIn below starts
        // collection as a child of that job, so stale results cannot overwrite the newer state.
        creditReportListJob?.cancel()
        _creditReportListState.value = CreditReportListState(isLoading = true)
        creditReportListJob = viewModelScope.launch {
            // Any exception from reading flowType is caught here; in that case the repository is
            // never called, and onFailure publishes the error state instead.
            runCatching {
                CreditProductFeatureHelper.flowType
            }.onSuccess { flowType ->
                repository.getCreditReportList(
                    flowType,
                    forceRefresh,
                    traceId
                ).onEach { result ->
                    when (result) {
                        is CreditResult.Success -> _creditReportListState.value = CreditReportListState(
                            isLoading = false,
                            creditReports = result.data
                        )

                        is CreditResult.Error -> {
                            val errResp: ErrorResponse = CreditExceptionHandler.getErrorResponse(result)
                            _creditReportListState.value = CreditReportListState(
                                isLoading = false,
                                errorResponse = errResp
                            )
                        }
                    }
                }.catch {
                    // catch handles exceptions thrown upstream, including any from the onEach
                    // mapping, and the flow then completes with no further emissions.
                    CreditExceptionHandler.logToSumo("Unexpected result in Credit Report List retrieval : ${it.message}")
                    _creditReportListState.value = CreditReportListState(
                        isLoading = false,
                        errorResponse = ErrorResponse(
                            majorErrorCode = MajorErrorCode.CREDIT_REPORT_LIST.code,
                            minorErrorCode = MinorErrorCode.UNKNOWN.code,
                            message = "Unexpected result state in Credit Report List retrieval : ${it.message}"
                        )
                    )
                }.launchIn(this)
            }.onFailure { ex ->
                CreditExceptionHandler.logToSumo("CreditReportListViewModel: Exception getting flowType - ${ex.message}")
                CreditLoggerHelper.log(LoggerType.ERROR, "CreditReportListViewModel: Exception getting flowType - ${ex.message}", ex)
                _creditReportListState.value = CreditReportListState(
                    isLoading = false,
                    errorResponse = ErrorResponse(
                        majorErrorCode = MajorErrorCode.CREDIT_REPORT_LIST.code,
                        minorErrorCode = MinorErrorCode.UNKNOWN.code,
                        message = ex.message ?: "Unknown error"
                    )
                )
            }
        }
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The factory takes its instance from the CreditProvider singleton rather than
                // calling the constructor, so the repository is supplied there.
                CreditProvider.getInstance().getCreditReportListViewModel()
            }
        }
    }

}
