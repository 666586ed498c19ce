/*
 * Drives a credit report list and a report download, exposing each as a StateFlow of ViewState
 * that starts at Loading. Creating the view model starts a list load at once. Each later list
 * request cancels the collection held in listJob before launching a new one, so only the newest
 * request writes list state. Both operations resolve a flow type, derive a trace id from the
 * caller's parent id, call the repository and turn each CreditResult into Content, Empty or Error,
 * while download state is tracked separately and is never cancelled.
 */
package com.rendavia.credit.model.report.viewmodel.reportlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.mapper.ReportListMapper
import com.rendavia.credit.model.report.model.DownloadResponse
import com.rendavia.credit.model.report.model.ui.CreditReportUIModel
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorDataFactory
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ReportListViewModel internal constructor(
    private val repository: CreditReportRepository,
    private val idProvider: IdProvider,
    parentTraceId: String?
) : ViewModel() {

    companion object {
        /**
         * The getter builds a new factory on every access, and its initializer takes the instance
         * from the CreditProvider singleton, so the repository, id provider and parent trace id
         * are supplied there.
         */
        val factory: ViewModelProvider.Factory
            get() =
                InitializerViewModelFactoryBuilder().apply {
                    addInitializer(ReportListViewModel::class) {
                        CreditProvider.getInstance().getReportListViewModel()
                    }
                }.build()
    }

    /**
     * Starting at Loading lets observers show progress before the first repository emission
     * arrives.
     */
    private val _creditReportListUIState = MutableStateFlow<ViewState<List<CreditReportUIModel>, ErrorData?>>(ViewState.Loading())
    val creditReportListUIState: StateFlow<ViewState<List<CreditReportUIModel>, ErrorData?>> =
        _creditReportListUIState.asStateFlow()

    private val _downloadReportUIState = MutableStateFlow<ViewState<DownloadResponse, ErrorData?>>(ViewState.Loading())
    val downloadReportUIState: StateFlow<ViewState<DownloadResponse, ErrorData?>> =
        _downloadReportUIState.asStateFlow()

    /**
     * Resolved on the first Success emission, not at construction.
     */
    private val reportListMapper: ReportListMapper by lazy {
        CreditProvider.getInstance().getReportListMapper()
    }

    // Declared before init, which already starts the first load.
    private var listJob: Job? = null

    /**
     * Runs with forceRefresh false.
     */
    init {
        getCreditReportList(parentTraceId = parentTraceId)
    }

    fun refreshCreditReportList(forceRefresh: Boolean, parentTraceId: String? = null) {
        getCreditReportList(forceRefresh, parentTraceId)
    }

    fun getCreditReportList(forceRefresh: Boolean = false, parentTraceId: String?) {
        val traceId = idProvider.getTraceId(parentTraceId)
        // Cancelling first stops an older collection from overwriting state produced by this newer
        // request; on the first call listJob is null and nothing is cancelled.
        listJob?.cancel()
        listJob = viewModelScope.launch {
            // If the flow type cannot be resolved, the error is logged twice and a default
            // ErrorData is published without calling the repository.
            val flowType = try {
                CreditProductFeatureHelper.getFlowType()
            } catch (e: Exception) {
                val msg = "ReportListViewModel: Exception getting flowType - ${e.message}"
                CreditExceptionHandler.logToSumo(msg)
                CreditLoggerHelper.log(LoggerType.ERROR, msg, e)
                _creditReportListUIState.value = ViewState.Error(ErrorData())
                return@launch
            }

            repository.getCreditReportList(flowType, forceRefresh, traceId)
                .onStart {
                    // Runs each time collection starts, so a refresh shows Loading again even
                    // after Content was displayed.
                    _creditReportListUIState.value = ViewState.Loading()
                }
                .onEach { result ->
                    when (result) {
                        is CreditResult.Success -> {
                            val reportList = result.data.map { data ->
                                reportListMapper.mapToCreditReportUIModel(data)
                            }
                            // A Success carrying zero items becomes Empty rather than Content of
                            // an empty list, so the screen can tell "no reports" apart from loaded
                            // reports.
                            _creditReportListUIState.value = if (reportList.isEmpty()) {
                                ViewState.Empty
                            } else {
                                ViewState.Content(reportList)
                            }
                        }

                        is CreditResult.Error -> {
                            val errorData = ErrorDataFactory.createErrorData(result)
                            _creditReportListUIState.value = ViewState.Error(errorData)
                        }
                    }
                }.catch { _ ->
                    _creditReportListUIState.value = ViewState.Error(ErrorData())
                }.launchIn(this)
        }
    }

    fun downloadReport(reportId: String, parentTraceId: String?) {
        val traceId = idProvider.getTraceId(parentTraceId)
        viewModelScope.launch {
            // Loading is set before the flow type lookup, so a repeat download resets any earlier
            // Content or Error.
            _downloadReportUIState.value = ViewState.Loading()
            val flowType = try {
                CreditProductFeatureHelper.getFlowType()
            } catch (e: Exception) {
                val msg = "ReportListViewModel: Exception getting flowType in downloadReport - ${e.message}"
                CreditExceptionHandler.logToSumo(msg)
                CreditLoggerHelper.log(LoggerType.ERROR, msg, e)
                _downloadReportUIState.value = ViewState.Error(ErrorData())
                return@launch
            }

            // A single suspending call rather than a flow, so exactly one result is published per
            // download request.
            when (val result = repository.downloadReport(reportId, flowType, traceId)) {
                is CreditResult.Success -> {
                    _downloadReportUIState.value = ViewState.Content(result.data)
                }

                is CreditResult.Error -> {
                    val errorData = ErrorDataFactory.createErrorData(result)
                    _downloadReportUIState.value = ViewState.Error(errorData)
                }
            }
        }
    }
}
