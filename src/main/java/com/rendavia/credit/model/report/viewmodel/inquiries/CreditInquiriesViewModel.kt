package com.rendavia.credit.model.report.viewmodel.inquiries

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.mapper.CreditInquiryMapper
import com.rendavia.credit.model.report.model.ui.UnifiedCreditInquiryModel
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorDataFactory
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ReportType
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

abstract class CreditInquiriesViewModel(
    private val repository: CreditReportRepository,
    private val idProvider: IdProvider,
) : ViewModel() {
    lateinit var reportType: ReportType

    /**
     * MutableStateFlow representing the internal state of the UI.
     * Holds a [ViewState] of [UnifiedCreditInquiryModel] or [ErrorData].
     *
     * This state is intended to be updated inside the ViewModel
     * and emitted to the UI when new data is available.
     */
    private val _creditInquiriesUIState =
        MutableStateFlow<ViewState<UnifiedCreditInquiryModel, ErrorData>>(
            ViewState.Loading()
        )

    /**
     * Exposed [StateFlow] for observing UI state.
     *
     * UI layers can collect this flow to react to state changes,
     * including [ViewState.Loading], [ViewState.Content],
     * [ViewState.Error], and [ViewState.Empty].
     */
    val creditInquiriesUIState: StateFlow<ViewState<UnifiedCreditInquiryModel, ErrorData>> =
        _creditInquiriesUIState.asStateFlow()

    /**
     * Resolved on first use, which is the first Success containing a report for
     * currentScreenProvider, not at construction.
     */
    private val creditInquiryMapper: CreditInquiryMapper by lazy {
        CreditProvider.getInstance().getCreditInquiryMapper()
    }

    private var inquiriesJob: Job? = null

    /**
     * Forces a refresh of the latest credit inquiries.
     *
     * @param traceId Optional trace identifier to propagate for logging and debugging.
     */
    fun refreshCreditInquiries(traceId: String? = null) {
        getLatestInquiries(forceRefresh = true, traceId)
    }

    /**
     * Retrieves the latest credit inquiries and updates the UI state.
     *
     * Only the report of [currentScreenProvider] is shown.
     *
     * @param forceRefresh Whether to force a refresh of the report.
     * @param parentTraceId Trace identifier for distributed tracing.
     */
    fun getLatestInquiries(forceRefresh: Boolean = false, parentTraceId: String?) {
        // One trace id per call, derived from the parent id, is used for the whole repository
        // request.
        val traceId = idProvider.getTraceId(parentTraceId)

        // Every call cancels the previous collection and starts a new one in viewModelScope; it
        // runs until the next call, until the scope is cleared, or until the flow ends or fails.
        inquiriesJob?.cancel()
        inquiriesJob = viewModelScope.launch {
            // The flow type is resolved before any request; if it throws, the repository is never
            // called and the state goes straight to Error.
            runCatching { CreditProductFeatureHelper.getFlowType() }
                .onSuccess { flowType ->
                    repository.getLatestCreditReport(
                        flowType,
                        forceRefresh,
                        traceId
                    )
                        .onStart { _creditInquiriesUIState.value = ViewState.Loading() }
                        .onEach { result ->
                            when (result) {
                                is CreditResult.Success -> {
                                    // Only the first report from currentScreenProvider is mapped;
                                    // an empty list, or one without that provider, gives Empty,
                                    // not Error.
                                    val unifiedModel = result.data
                                        .firstOrNull { it.provider == currentScreenProvider }
                                        ?.let { creditInquiryMapper.mapToUnifiedInquiryModel(it) }

                                    _creditInquiriesUIState.value = unifiedModel?.let {
                                        ViewState.Content(unifiedModel)
                                    } ?: ViewState.Empty
                                }

                                is CreditResult.Error -> {
                                    // An Error result does not end collection, so a later emission
                                    // from the same flow can still replace it.
                                    _creditInquiriesUIState.value =
                                        ViewState.Error(ErrorDataFactory.createErrorData(result))
                                }
                            }
                        }
                        .catch { error ->
                            CreditExceptionHandler.logToSumo(
                                error.message
                                    ?: "Unexpected result in Credit Inquiries retrieval"
                            )
                            // catch sits after onEach, so it also handles exceptions thrown by the
                            // mapper; collection stops afterwards and the state stays Error.
                            _creditInquiriesUIState.value =
                                ViewState.Error(ErrorData())
                        }
                        .launchIn(this)
                }
                .onFailure { error ->
                    CreditExceptionHandler.logToSumo("CreditInquiriesViewModel: Exception getting flowType - ${error.message}")
                    CreditLoggerHelper.log(
                        LoggerType.ERROR,
                        "CreditInquiriesViewModel: Exception getting flowType - ${error.message}",
                        error
                    )

                    // Default ErrorData, as in the catch branch, since there is no CreditResult to
                    // build it from.
                    _creditInquiriesUIState.value = ViewState.Error(ErrorData())
                }
        }
    }

    /**
     * The [Provider] associated with the current screen.
     *
     * This identifier determines which credit inquiries are
     * shown in the current screen.
     */
    internal abstract val currentScreenProvider: Provider

    companion object {
        /**
         * Factory method to create a ViewModel instance with the required [Provider].
         *
         * @param currentScreenProvider The provider to use for the current screen.
         * @param traceId Optional trace identifier to propagate for logging and debugging.
         */
        fun getFactory(
            currentScreenProvider: Provider,
            traceId: String? = null
        ): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    // The concrete subclass comes from CreditProvider for the given provider;
                    // traceId is captured here and passed on creation.
                    CreditProvider.getInstance().getCreditInquiriesViewModel(
                        currentScreenProvider,
                        traceId
                    )
                }
            }
        }
    }
}
