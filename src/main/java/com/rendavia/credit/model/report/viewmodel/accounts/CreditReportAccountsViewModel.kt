/*
 * Loads the latest credit report for one bureau provider and exposes its accounts to the UI as a
 * ViewState stream. Creation starts a non-forced load and refreshCreditReportAccounts starts a
 * forced one. Both go through getCreditReportAccounts into handleRepositoryDataFlow, which turns
 * each repository result into Content, Empty or Error. The collection Job kept in accountsJob is
 * the shared state that lets only the newest load write to the stream.
 */
package com.rendavia.credit.model.report.viewmodel.accounts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.mapper.CreditReportAccountMapper
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorDataFactory
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState

import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Suppress("SwallowedException", "TooGenericExceptionCaught")
abstract class CreditReportAccountsViewModel(
    private val repository: CreditReportRepository,
    private val reportAccountMapper: CreditReportAccountMapper,
    private val idProvider: IdProvider,
    protected val currentScreenProvider: Provider,
    traceId: String?,
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a loading state before the first repository result;
     * only this class writes it, and callers get the read-only view below.
     */
    private val _creditReportAccountsUiState = MutableStateFlow<ViewState<CreditReportAccountsUiData, ErrorData>>(ViewState.Loading())
    val creditReportAccountsUiState = _creditReportAccountsUiState.asStateFlow()

    // Declared before init, which already starts the first collection.
    private var accountsJob: Job? = null

    companion object {
        /**
         * Builds a factory whose initializer asks the CreditProvider singleton for the view model
         * instead of calling a constructor, passing the screen provider and optional trace id
         * through unchanged.
         */
        fun getFactory(
            currentScreenProvider: Provider,
            traceId: String? = null,
        ): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    CreditProvider.getInstance().getCreditReportAccountsViewModel(
                        currentScreenProvider,
                        traceId,
                    )
                }
            }
        }
    }

    /**
     * Runs the first, non-forced load as soon as the view model is created, so no separate start
     * call is needed.
     */
    init {
        getCreditReportAccounts(forceRefresh = false, traceId = traceId)
    }

    fun refreshCreditReportAccounts(traceId: String? = null) {
        getCreditReportAccounts(forceRefresh = true, traceId = traceId)
    }

    private fun getCreditReportAccounts(forceRefresh: Boolean, traceId: String?) {
        // The caller's trace id, possibly null, goes through idProvider to get the non-null id
        // used in the log line and the repository call.
        val newTraceId = idProvider.getTraceId(traceId)
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "CreditReportAccountsViewModel: getCreditReportAccounts called with forceRefresh: $forceRefresh, traceId: $newTraceId",
        )

        // handleRepositoryDataFlow is not a suspend function; the launch only runs it inside
        // viewModelScope, where its collection is also launched.
        viewModelScope.launch {
            handleRepositoryDataFlow(forceRefresh, newTraceId)
        }
    }

    private fun handleRepositoryDataFlow(forceRefresh: Boolean, traceId: String) {
        CreditLoggerHelper.log(LoggerType.DEBUG, "CreditReportAccountsViewModel: Fetching data from repository")
        // Cancelling before resetting to Loading keeps an older collection from writing a stale
        // result over the new request; a refresh also hides shown content until the new result
        // arrives.
        accountsJob?.cancel()
        _creditReportAccountsUiState.value = ViewState.Loading()

        // Reading flowType is guarded: if it throws, the failure branch below sets Error and the
        // repository is never called.
        runCatching { CreditProductFeatureHelper.flowType }
            .onSuccess { flowType ->
                accountsJob = repository.getLatestCreditReport(flowType, forceRefresh, traceId)
                    .onEach { result ->
                        when (result) {
                            is CreditResult.Success -> {
                                // Only the entry for this screen's provider is used; if the report
                                // has none, mappedAccounts stays null and the state becomes Empty.
                                val providerData = result.data.firstOrNull { it.provider == currentScreenProvider }
                                val mappedAccounts = providerData?.let {
                                    reportAccountMapper.mapToCreditReportAccountUiModel(it.accounts, currentScreenProvider)
                                }

                                // generatedDate holds epoch milliseconds as text
                                val lastUpdatedString = providerData?.generatedDate?.let {
                                    // Text that is not a number makes toLong throw inside onEach,
                                    // which the catch below turns into Error; a missing date or a
                                    // null from the formatter falls back to the generic label with
                                    // an empty date.
                                    DateFormatter.toLocalizedDateString(it.toLong())?.let { date ->
                                        if (currentScreenProvider == Provider.CATU) {
                                            StringDesc.ResourceFormatted(MR.strings.credit_catu_report_update, date)
                                        } else {
                                            StringDesc.ResourceFormatted(MR.strings.credit_latest_as_of, date)
                                        }
                                    }
                                } ?: StringDesc.ResourceFormatted(MR.strings.credit_latest_as_of, "")

                                if (mappedAccounts != null) {
                                    // filterState is not passed, so every Success rebuilds the
                                    // data with its default filter and drops any filter the user
                                    // had chosen; available filters come from the primary bureau,
                                    // not from currentScreenProvider.
                                    val uiData = CreditReportAccountsUiData(
                                        allAccounts = mappedAccounts,
                                        availableFilters = FilterAccountState.getAvailableFilters(
                                            CreditProductFeatureHelper.getPrimaryBureauProvider(),
                                        ),
                                        latestAsOfText = lastUpdatedString,
                                        reportGeneratedDate = providerData?.generatedDate,
                                    )
                                    // An entry with zero accounts shows Empty, and the built
                                    // uiData, including its date text, is discarded.
                                    _creditReportAccountsUiState.value =
                                        if (mappedAccounts.isEmpty()) ViewState.Empty else ViewState.Content(uiData)
                                } else {
                                    _creditReportAccountsUiState.value = ViewState.Empty
                                }
                            }
                            is CreditResult.Error -> {
                                val errorResponse = CreditExceptionHandler.getErrorResponse(result)
                                CreditLoggerHelper.log(LoggerType.ERROR, "CreditReportAccountsViewModel: Error fetching accounts $errorResponse")
                                val errorData = ErrorDataFactory.createErrorData(result)
                                _creditReportAccountsUiState.value = ViewState.Error(errorData)
                            }
                        }
                    }.catch { exception ->
                        CreditExceptionHandler.logToSumo(exception.message ?: "Unexpected result in Credit Report Accounts retrieval")
                        // catch sees exceptions from the repository flow and from the onEach block
                        // above it; after it runs the flow completes, so no more updates arrive
                        // until a new load.
                        _creditReportAccountsUiState.value = ViewState.Error(ErrorData())
                    }.launchIn(viewModelScope)
            }
            .onFailure { exception ->
                CreditExceptionHandler.logToSumo("CreditReportAccountsViewModel: Exception getting flowType - ${exception.message}")
                CreditLoggerHelper.log(LoggerType.ERROR, "CreditReportAccountsViewModel: Exception getting flowType - ${exception.message}", exception)
                _creditReportAccountsUiState.value = ViewState.Error(ErrorData())
            }
    }

    fun updateFilterState(newFilter: FilterAccountState) {
        CreditLoggerHelper.log(LoggerType.DEBUG, "CreditReportAccountsViewModel: updateFilterState called with newFilter: $newFilter")
        // Filters only apply to Content; while Loading, Empty or Error the call is ignored, so a
        // filter picked before data arrives is lost.
        when (val currentState = _creditReportAccountsUiState.value) {
            is ViewState.Content -> {
                val enrichedUiData = currentState.content.copy(
                    filterState = newFilter,
                )
                _creditReportAccountsUiState.value = ViewState.Content(enrichedUiData)
            }
            else -> {
                // Do nothing
            }
        }
    }
}
