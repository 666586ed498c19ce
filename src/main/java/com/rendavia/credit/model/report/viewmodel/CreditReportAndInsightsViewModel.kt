/*
 * Exposes two independent requests to the UI as StateFlows: fetching the credit report and
 * insights, and downloading a report. Each public call first sets its state to loading and reads
 * the flow type from CreditProductFeatureHelper. It then passes that flow type to
 * CreditReportRepository and replaces the state with a new object holding either the data or an
 * ErrorResponse. Report fetches keep a Job handle, so a new request cancels the previous one.
 * Downloads keep no handle, so overlapping downloads can each write the download state.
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CreditReportAndInsightsViewModel(
    private val repository: CreditReportRepository
) : ViewModel() {
    /**
     * Starts idle, with isLoading false and no data or error, so the UI shows nothing pending
     * before the first request.
     */
    private val _creditReportState = MutableStateFlow(CreditReportAndInsightsState(isLoading = false))
    val creditReportState = _creditReportState.asStateFlow()

    private val _downloadResponseState = MutableStateFlow(DownloadResponseState())
    val downloadResponseState = _downloadResponseState.asStateFlow()

    /**
     * Coroutine of the most recent report request; it stays null until getLatestReportAndInsights
     * is first called.
     */
    private var reportJob: Job? = null

    companion object {
        /**
         * Creation is delegated to the CreditProvider singleton, which supplies the repository, so
         * callers never construct this class with their own repository.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                CreditProvider.getInstance().getCreditReportAndInsightsViewModel()
            }
        }
    }

    fun getLatestReportAndInsights(
        forceRefresh: Boolean = false,
        traceId: String = ""
    ) {
        // Cancelling first stops an older request's collection from overwriting the state after
        // this newer request has begun.
        reportJob?.cancel()
        // Replacing the whole state drops any previous report or error while the new request
        // loads.
        _creditReportState.value = CreditReportAndInsightsState(isLoading = true)
        reportJob = viewModelScope.launch {
            // Only the flow type read is guarded here. The repository flow is collected in a child
            // coroutine started by launchIn(this), so cancelling reportJob also cancels that
            // collection.
            runCatching {
                CreditProductFeatureHelper.flowType
            }.onSuccess { flowType ->
                repository.getCreditReportAndInsights(
                    flowType,
                    forceRefresh,
                    traceId
                ).onEach { result ->
                    when (result) {
                        is CreditResult.Success -> {
                            // Each Success emission replaces the whole state, so a later emission
                            // from the flow overwrites an earlier one.
                            _creditReportState.value = CreditReportAndInsightsState(
                                isLoading = false,
                                reportAndInsights = result.data
                            )
                        }

                        is CreditResult.Error -> {
                            // CreditExceptionHandler turns the error result into the ErrorResponse
                            // shown to the UI.
                            val errorResponse = CreditExceptionHandler.getErrorResponse(result)

                            _creditReportState.value = CreditReportAndInsightsState(
                                isLoading = false,
                                errorResponse = errorResponse
                            )
                        }
                    }
                }.catch { exception ->
                    CreditExceptionHandler.logToSumo(
                        exception.message ?: "Unexpected result in Credit Report And Insights retrieval"
                    )
                    // Reached when the repository flow or the onEach block above throws. The error
                    // uses major code CREDIT_REPORT_AND_INSIGHTS and minor code UNKNOWN, and its
                    // message is prefixed with "Unexpected error: ".
                    _creditReportState.value = CreditReportAndInsightsState(
                        isLoading = false,
                        errorResponse = ErrorResponse(
                            MajorErrorCode.CREDIT_REPORT_AND_INSIGHTS.code,
                            MinorErrorCode.UNKNOWN.code,
                            "Unexpected error: ${exception.message}"
                        )
                    )
                }.launchIn(this)
            }.onFailure { exception ->
                CreditExceptionHandler.logToSumo(
                    "CreditReportAndInsightsViewModel: Exception getting flowType - ${exception.message}"
                )
                // A failed flow type read is recorded in two places: sent to Sumo and written to
                // the local logger with the throwable.
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "CreditReportAndInsightsViewModel: Exception getting flowType - ${exception.message}",
                    exception
                )

                // No repository call is made on this path. The state goes straight to an error,
                // and its message falls back to "Unknown error" when the exception has none.
                _creditReportState.value = CreditReportAndInsightsState(
                    isLoading = false,
                    errorResponse = ErrorResponse(
                        MajorErrorCode.CREDIT_REPORT_AND_INSIGHTS.code,
                        MinorErrorCode.UNKNOWN.code,
                        exception.message ?: "Unknown error"
                    )
                )
            }
        }
    }

    /**
     * Does not cancel reportJob, so a request still in flight can later replace this idle state
     * when it emits.
     */
    fun resetState() {
        _creditReportState.value = CreditReportAndInsightsState(isLoading = false)
    }

    /**
     * Writes only downloadResponseState. No Job is kept, so calling again does not cancel an
     * earlier download.
     */
    fun downloadReport(reportId: String, traceId: String = "") {
        _downloadResponseState.value = DownloadResponseState(isLoading = true)

        viewModelScope.launch {
            // Only the flow type read is inside runCatching; the repository call runs afterwards
            // in onSuccess.
            runCatching {
                CreditProductFeatureHelper.flowType
            }.onSuccess { flowType ->
                when (val result = repository.downloadReport(reportId, flowType, traceId)) {
                    is CreditResult.Success -> {
                        // downloadReport is a single suspend call, so there is exactly one result
                        // per download, unlike the report flow.
                        _downloadResponseState.value = DownloadResponseState(
                            isLoading = false,
                            downloadResponse = result.data
                        )
                    }

                    is CreditResult.Error -> {
                        val errorResponse = CreditExceptionHandler.getErrorResponse(result)
                        // Unlike the success branch, isLoading is not passed here and is left to
                        // the DownloadResponseState default.
                        _downloadResponseState.value = DownloadResponseState(
                            errorResponse = errorResponse
                        )
                    }
                }
            }.onFailure { exception ->
                CreditExceptionHandler.logToSumo(
                    "CreditReportAndInsightsViewModel: Exception getting flowType - ${exception.message}"
                )
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "CreditReportAndInsightsViewModel: Exception getting flowType - ${exception.message}",
                    exception
                )

                // Uses the same codes as the report path, with "Unknown error" when the exception
                // message is null.
                _downloadResponseState.value = DownloadResponseState(
                    isLoading = false,
                    errorResponse = ErrorResponse(
                        MajorErrorCode.CREDIT_REPORT_AND_INSIGHTS.code,
                        MinorErrorCode.UNKNOWN.code,
                        exception.message ?: "Unknown error"
                    )
                )
            }
        }
    }
}
