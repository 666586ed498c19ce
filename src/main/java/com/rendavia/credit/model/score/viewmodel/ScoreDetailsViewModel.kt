/*
 * Builds the state of a credit score details screen. It loads a score with its history, the next
 * available pull dates and, optionally, a credit report and insights, then publishes the result as
 * one ViewState through a StateFlow. The refreshData and pullScoreAndReport entry points both go
 * through loadCreditScoreDetails, which first resets the state to Loading. The pull path fetches
 * pull dates, asks the helper whether a refresh is eligible, runs it, and then reloads the data.
 * The load step combines three flows, picks the score that matches the subclass's filterProvider,
 * and can add a score delta to the meter info.
 */
package com.rendavia.credit.model.score.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.helper.CreditScoreDetailHelper
import com.rendavia.credit.model.score.mapper.ScoreDetailsMapper
import com.rendavia.credit.model.score.model.FlowType
import com.rendavia.credit.model.score.model.ui.CreditMeterInfo
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.score.model.ui.ScoreDetailsUiModel
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.model.utils.CodTimeoutGate
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorDataFactory
import com.rendavia.credit.model.utils.getPlanMessage
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState

import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Prefix for every log message written here, also passed to the helper as logPrefix for report
 * loading.
 */
private const val TAG = "ScoreDetailsViewModel"

/**
 * Abstract ViewModel for managing credit score details state.
 * Handles credit score fetching and UI state management.
 */
abstract class ScoreDetailsViewModel(
    private val creditScoreRepository: CreditScoreRepository,
    private val creditReportRepository: CreditReportRepository,
    private val scoreDetailsMapper: ScoreDetailsMapper,
    private val idProvider: IdProvider,
    extra: String?
) : ViewModel() {
    companion object {
        fun getFactory(
            provider: Provider,
            isCalledThroughDeepLink: Boolean = false,
            traceId: String? = null
        ): ViewModelProvider.Factory {
            // Construction is delegated to CreditProvider.getInstance(). The provider, deep-link flag
            // and trace id are captured when the factory is created.
            return viewModelFactory {
                // The initializer runs only when the ViewModelProvider has no existing instance
                // for its owner, so the captured arguments apply to the first creation only.
                initializer {
                    CreditProvider.getInstance().getScoreDetailsViewModel(
                        provider,
                        isCalledThroughDeepLink,
                        traceId
                    )
                }
            }
        }
    }

    /**
     * Supplied by subclasses. It selects which provider's score is shown and is also used to match
     * pull dates, decide score delta support and build the plan message.
     */
    internal abstract val filterProvider: Provider

    /**
     * When score history fails with this server error code, the screen shows Content with the plan
     * message instead of an Error state.
     */
    private val NO_SCORE_SERVER_ERROR_CODE = "CSR-API-4004"

    // Data loading helper
    protected val dataHelper = CreditScoreDetailHelper(
        creditScoreRepository,
        creditReportRepository,
        idProvider
    )

    /**
     * Starts as Loading so collectors see a loading state before the first load finishes. Only
     * this class writes to it, and every load path ends by overwriting it with Content or Error.
     */
    private val _scoreDetailsUiState = MutableStateFlow<ViewState<ScoreDetailsUiModel, ErrorData>>(
        ViewState.Loading()
    )
    /**
     * Read-only view for the UI. Each new load replaces the value rather than queuing it.
     */
    val scoreDetailsUiState: StateFlow<ViewState<ScoreDetailsUiModel, ErrorData>> =
        _scoreDetailsUiState.asStateFlow()

    /**
     * Never pulls a new score or report and passes no callback. A deep link only turns on forced
     * refresh for the fetches.
     */
    fun refreshData(isCalledThroughDeepLink: Boolean, traceId: String? = null) {
        loadCreditScoreDetails(
            shouldForceRefresh = isCalledThroughDeepLink,
            pullScoreAndReport = false,
            pullMetadataCallBack = null,
            traceId = traceId
        )
    }

    /**
     * Always forces a refresh and takes the pull-date path. The callback is invoked only once an
     * eligibility refresh has actually run, so it is never called when pull dates fail, no
     * provider match exists or no refresh type is found.
     */
    fun pullScoreAndReport(callBack: ((Boolean) -> Unit)? = null, traceId: String? = null) {
        loadCreditScoreDetails(
            shouldForceRefresh = true,
            pullScoreAndReport = true,
            pullMetadataCallBack = callBack,
            traceId = traceId
        )
    }

    fun loadCreditScoreDetails(
        shouldForceRefresh: Boolean = false,
        pullScoreAndReport: Boolean = false,
        pullMetadataCallBack: ((Boolean) -> Unit)? = null,
        traceId: String? = null
    ) {
        // Set synchronously before launching, so a collector sees Loading even if the coroutine
        // starts later.
        _scoreDetailsUiState.value = ViewState.Loading()

        // Resolved once so every request made by this load shares the same trace id.
        val effectiveTraceId = dataHelper.getTraceId(traceId)

        // This try covers only this coroutine. loadCreditScoreAndHistoryData launches a separate
        // coroutine in viewModelScope, so its failures are handled by its own runCatching and
        // catch, not here.
        viewModelScope.launch {
            try {
                if (pullScoreAndReport) {
                    dataHelper.logDebug(TAG, "Initiating pull score and report flow")
                    // Every emission of this flow is handled. A second Success would start a
                    // second refresh and load.
                    dataHelper.getNextAvailablePullDate(
                        traceId = effectiveTraceId
                    ).collect { result ->
                        when (result) {
                            is CreditResult.Success -> {
                                dataHelper.logInfo(
                                    TAG,
                                    "Successfully got next pull dates, refreshing scores and reports"
                                )
                                // Always passes true for pullScoreAndReport from here, so the
                                // refresh branch is taken whenever a refresh type is found.
                                handleNextPullDateSuccess(
                                    result.data,
                                    pullScoreAndReport,
                                    shouldForceRefresh,
                                    pullMetadataCallBack,
                                    effectiveTraceId
                                )
                            }

                            is CreditResult.Error -> {
                                dataHelper.logError(TAG, "Failed to get next pull dates", result)
                                // Uses the pull-specific error data, which differs from the
                                // generic createErrorData used by the load paths.
                                _scoreDetailsUiState.value =
                                    ViewState.Error(dataHelper.createCreditPullErrorData())
                            }
                        }
                    }
                } else {
                    // The plain refresh path never loads the report and passes no preloaded dates,
                    // so next pull dates are fetched again.
                    loadCreditScoreAndHistoryData(
                        shouldForceRefresh = shouldForceRefresh,
                        loadReport = false,
                        nextPullDateResponse = null,
                        traceId = effectiveTraceId
                    )
                }
            } catch (e: Exception) {
                dataHelper.logError(TAG, "Exception in loadCreditScoreDetails - ${e.message}")
                // Any exception thrown while collecting the pull-date flow or inside
                // handleNextPullDateSuccess ends here as a generic error.
                _scoreDetailsUiState.value = ViewState.Error(dataHelper.createErrorData())
            }
        }
    }

    /**
     * Returns right after launching its own coroutine, so callers do not wait for the data.
     * Several calls can run at once, and whichever writes last sets the state.
     */
    private fun loadCreditScoreAndHistoryData(
        shouldForceRefresh: Boolean,
        loadReport: Boolean = false,
        nextPullDateResponse: Map<Provider, List<NextAvailablePullDate>>? = null,
        traceId: String
    ) {
        viewModelScope.launch {
            // Determine flow type
            val flowType = runCatching { CreditProductFeatureHelper.flowType }.getOrElse { e ->
                CreditExceptionHandler.logToSumo(
                    "$TAG: Exception getting flowType - ${e.message}",
                )

                // The same failure is reported to two sinks, the Sumo handler and the logger,
                // before the error state is set.
                CreditLoggerHelper.log(
                    LoggerType.ERROR, "$TAG: Exception getting flowType - ${e.message}",
                    e
                )

                _scoreDetailsUiState.value =
                    ViewState.Error(dataHelper.createErrorData())
                // Stops before any flow is built, so no network call is made without a flow type.
                return@launch
            }

            // Load next pull dates (always needed)
            val nextPullFlow = dataHelper.getNextPullFlow(
                refresh = shouldForceRefresh,
                preLoadedNextAvailablePullDate = nextPullDateResponse,
                traceId = traceId
            )

            // Load report data (conditional based on loadReport flag)
            val reportFlow = if (loadReport) {
                // Only runs when loadReport is true, which happens only after a refresh whose
                // result data is true.
                dataHelper.loadCreditReportAndInsights(
                    refresh = shouldForceRefresh,
                    flowType = flowType,
                    traceId = traceId,
                    logPrefix = TAG
                )
            } else {
                // A ready-made empty Success keeps combine at three inputs, so a report that is
                // not needed can neither delay nor fail the result.
                flowOf(CreditResult.Success(emptyList()))
            }

            // Combine all independent flows - emits once ALL are ready
            val historyFlow = dataHelper.loadCreditScoreAndHistory(
                flowType = flowType,
                isGoalCalculatorFlow = shouldForceRefresh,
                traceId = traceId
            )
            // combine emits only after all three flows have emitted once, then again on every
            // later emission. Each run overwrites the state. The empty collect at the end is what
            // drives the flow.
            combine(historyFlow, reportFlow, nextPullFlow) { history, report, nextPull ->
                // Handle history result
                when (history) {
                    is CreditResult.Success -> {

                        // A pull-date error is checked before a report error, so when both fail
                        // only the pull-date error is logged.
                        when {
                            nextPull is CreditResult.Error -> {
                                dataHelper.logError(
                                    TAG,
                                    "Error loading nextPullResult",
                                    nextPull
                                )
                                _scoreDetailsUiState.value =
                                    ViewState.Error(dataHelper.createErrorData())
                                return@combine
                            }

                            // A report error matters only when the report was requested. The
                            // placeholder flow never produces one.
                            loadReport && report is CreditResult.Error -> {
                                dataHelper.logError(TAG, "Error loading credit report", report)
                                _scoreDetailsUiState.value =
                                    ViewState.Error(dataHelper.createErrorData())
                                return@combine
                            }
                        }


                        // Now safely extract the data after the check
                        val nextPullDates = (nextPull as? CreditResult.Success)?.data
                        val scoreList = (history as? CreditResult.Success)?.data
                        // Guards the casts below. If either list is missing, the screen shows a
                        // generic error rather than partial content.
                        if (scoreList == null || nextPullDates == null) {
                            dataHelper.logError(TAG, "Unexpected result state")
                            _scoreDetailsUiState.value =
                                ViewState.Error(dataHelper.createErrorData())

                            return@combine
                        }

                        // If several entries share the provider, only the first is used.
                        val creditScoreResponse =
                            scoreList.firstOrNull { it.creditScore.provider == filterProvider }

                        if (creditScoreResponse != null) {
                            dataHelper.logInfo(TAG, "Successfully fetched credit score and history data")

                            // The mapper receives the pull dates for all providers together with
                            // both the plan-derived provider and the screen's own provider.
                            val scoreDetailsInfo = scoreDetailsMapper.mapToScoreDetails(
                                creditScoreResponse,
                                nextPullDates,
                                CreditProductFeatureHelper.getProviderFromPlanTypeAndFulfillmentMode(
                                    filterProvider
                                ),
                                filterProvider
                            )

                            val creditMeterInfo =
                                creditScoreRepository.getCreditMeterInfo(creditScoreResponse)
                            // Suspends inside the combine lambda until the delta flow completes,
                            // so the Content state below is written only after any delta has been
                            // applied.
                            val updatedMeterInfo = applyScoreDeltaIfSupported(
                                flowType = flowType,
                                creditMeterInfo = creditMeterInfo,
                                shouldForceRefresh = shouldForceRefresh,
                                traceId = traceId
                            )
                            // Content always carries pull info and meter info together. The report
                            // data is not part of this model.
                            _scoreDetailsUiState.value = ViewState.Content(
                                ScoreDetailsUiModel(
                                    creditPullInfo = scoreDetailsInfo,
                                    creditMeterInfo = updatedMeterInfo,
                                )
                            )
                        } else {
                            // A successful history with no score for this provider produces the
                            // same no-score Content as the CSR-API-4004 error: null pull and meter
                            // info plus the plan message.
                            _scoreDetailsUiState.value =
                                ViewState.Content(
                                    ScoreDetailsUiModel(
                                        null, null,
                                        getPlanMessage(filterProvider)
                                    )
                                )
                        }

                        // Only logs. A report that succeeded but is empty is neither logged nor
                        // treated as an error.
                        if (loadReport && report is CreditResult.Success && report.data.isNotEmpty()) {
                            dataHelper.logInfo(TAG, "Successfully loaded credit report and insights")
                        }
                    }

                    is CreditResult.Error -> {
                        dataHelper.logError(TAG, "Error loading credit score and history", history)

                        // Compared against the no-score code. Any other code, including a null
                        // one, leads to the generic error.
                        val errorCode = history.errorResponse.serverErrorCode
                        // If history fails, show the no-score message or an error
                        if (errorCode == NO_SCORE_SERVER_ERROR_CODE) {
                            _scoreDetailsUiState.value =
                                ViewState.Content(
                                    ScoreDetailsUiModel(
                                        null, null,
                                        getPlanMessage(filterProvider)
                                    )
                                )
                        } else {
                            _scoreDetailsUiState.value =
                                ViewState.Error(dataHelper.createErrorData())
                        }
                    }
                }
            }.catch { e ->
                // Catch all other exceptions including programming errors
                dataHelper.logError(TAG, "Exception occurred - ${e.message}")
                // Catches exceptions from the three upstream flows and from the combine lambda.
                // After this the flow completes, and later emissions are not handled.
                _scoreDetailsUiState.value = ViewState.Error(dataHelper.createErrorData())
            }.collect { }
        }
    }

    /**
     * Runs inside the collect of the pull-date flow, so that collection waits while this function
     * collects the refresh flow.
     */
    private suspend fun handleNextPullDateSuccess(
        nextPullDateResponse: Map<Provider, List<NextAvailablePullDate>>,
        pullScoreAndReport: Boolean,
        shouldForceRefresh: Boolean,
        pullMetadataCallBack: ((Boolean) -> Unit)? = null,
        traceId: String
    ) {
        // Find matching provider data
        val providerData = dataHelper.findNextAvailablePullDate(
            nextPullDateResponse,
            filterProvider
        )

        // Without pull dates for this provider, no refresh or load is attempted and the pull error
        // is shown.
        if (providerData == null) {
            dataHelper.logError(TAG, "No matching pull date found for provider: ${filterProvider}")
            _scoreDetailsUiState.value =
                ViewState.Error(dataHelper.createCreditPullErrorData())
            return
        }

        // Determine if refresh is needed
        val pullType = dataHelper.determineRefreshType(
            providerData,
            filterProvider
        )

        // A null refresh type means the helper found nothing eligible. The dates already fetched
        // are passed down so the load skips a second pull-date request.
        if (pullType == null || !pullScoreAndReport) {
            // No refresh needed, just load data with existing dates
            loadCreditScoreAndHistoryData(
                shouldForceRefresh = shouldForceRefresh,
                loadReport = false,
                nextPullDateResponse = nextPullDateResponse,  // Use in-memory data
                traceId = traceId
            )
        } else {
            // Refresh needed
            dataHelper.refreshScoreAndReportByEligibility(
                refreshType = pullType,
                screenProvider = filterProvider,
                traceId = traceId
            ).collect { result ->
                when (result) {
                    is CreditResult.Success -> {
                        dataHelper.logInfo(TAG, "Successfully refreshed scores and reports")
                        // The callback reports success before the reload starts, so it reflects
                        // only the refresh and not whether the data later loads.
                        pullMetadataCallBack?.invoke(true)
                        // Clears the shared gateway timeout flag that a previous timed-out refresh
                        // may have set.
                        CodTimeoutGate.clearGatewayTimeout()

                        // The boolean result decides whether the reload also fetches the credit
                        // report and insights. Pull dates are reloaded in both cases because the
                        // refresh may have changed them.
                        if (result.data) {
                            loadCreditScoreAndHistoryData(
                                shouldForceRefresh = shouldForceRefresh,
                                loadReport = true,
                                nextPullDateResponse = null,  // Fetch new pull dates after refresh
                                traceId = traceId
                            )
                        } else {
                            loadCreditScoreAndHistoryData(
                                shouldForceRefresh = shouldForceRefresh,
                                loadReport = false,
                                nextPullDateResponse = null,  // Fetch new pull dates after refresh
                                traceId = traceId
                            )
                        }
                    }

                    is CreditResult.Error -> {
                        dataHelper.logError(TAG, "Failed to refresh scores and reports", result)
                        // The callback reports failure for every error type, timeouts included.
                        pullMetadataCallBack?.invoke(false)

                        when (result) {
                            is CreditResult.Error.TimeOutError -> {
                                // A timeout sets the shared gateway flag and builds its error data
                                // from the result itself. All other errors show the generic pull
                                // error.
                                CodTimeoutGate.setGatewayTimeout()
                                _scoreDetailsUiState.value =
                                    ViewState.Error(ErrorDataFactory.createErrorData(result))
                            }

                            else -> {
                                _scoreDetailsUiState.value =
                                    ViewState.Error(dataHelper.createCreditPullErrorData())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies score delta to CreditMeterInfo if supported.
     * Score delta is only applied for the TU and EXP providers
     * in the Equifax flow.
     */
    private suspend fun applyScoreDeltaIfSupported(
        flowType: FlowType,
        creditMeterInfo: CreditMeterInfo,
        shouldForceRefresh: Boolean,
        traceId: String
    ): CreditMeterInfo {
        // Check if score delta is supported for this flow and provider
        val isEquifaxFlow = flowType == FlowType.EQUIFAX

        // Any other combination, such as a non-Equifax flow or a provider other than TU and EXP,
        // returns the meter info it was given unchanged.
        if (isEquifaxFlow && (filterProvider == Provider.TU || filterProvider == Provider.EXP)) {
            // Mutated from the collect lambda. If the flow emits several times, the last Success
            // that has a delta for this provider wins.
            var updatedMeterInfo = creditMeterInfo
            try {
                creditReportRepository.getScoreDelta(
                    type = flowType,
                    forceReload = shouldForceRefresh,
                    token = traceId
                ).collect { result ->
                    when (result) {
                        is CreditResult.Success -> {
                            // Each entry pairs a provider with its delta. Only the first pair for
                            // the screen's provider is used.
                            val scoreDateDelta = result.data.firstOrNull { it.first == filterProvider }
                            // Find the provider-specific delta
                            val providerScoreDelta = scoreDateDelta?.second

                            // Update the meter info with the provider's delta and its date label
                            if (providerScoreDelta != null) {
                                // copy keeps every other meter field and replaces only the delta
                                // and the "from" label, which is built from the delta's
                                // generatedDate converted to Long.
                                updatedMeterInfo = creditMeterInfo.copy(
                                    scoreDelta = providerScoreDelta,
                                    fromMessage = StringDesc.ResourceFormatted(
                                        MR.strings.score_from_date,
                                        DateFormatter.toLocalizedDateString(
                                            providerScoreDelta.generatedDate.toLong()
                                        )
                                    )
                                )
                            }
                        }

                        else -> {
                            // A failed delta result is only logged. The meter info keeps its
                            // earlier value, so the score still shows without a delta.
                            dataHelper.logError(
                                TAG,
                                "applyScoreDeltaIfSupported failed $result"
                            )
                        }
                    }
                }

                return updatedMeterInfo
            } catch (e: Exception) {
                dataHelper.logError(
                    TAG,
                    "Exception in applyScoreDeltaIfSupported - ${e.message}"
                )
                // An exception while collecting falls back to the input meter info, discarding any
                // delta applied before the failure.
                return creditMeterInfo
            }
        }

        // Not supported for this flow/provider combination
        return creditMeterInfo
    }
}
