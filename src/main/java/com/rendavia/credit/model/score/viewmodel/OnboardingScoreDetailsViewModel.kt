/*
 * Drives the onboarding credit meter screen through one ViewState stream that starts as Loading
 * and ends as Content, holding the meter info for the fulfilled bureau's provider, or as Error.
 * loadCreditScoreDetails is the entry point. With a refresh call, it fetches next available pull
 * dates, and handleNextPullDateSuccess picks the matching date, decides a refresh type and may
 * refresh before loading. Otherwise it loads at once. loadCreditScoreAndHistoryData combines the
 * score/history, optional report and next-pull flows into the final state, and every data call
 * goes through one CreditScoreDetailHelper built from the constructor's repositories and id
 * provider.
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
import com.rendavia.credit.model.score.helper.CreditScoreDetailHelper
import com.rendavia.credit.model.score.mapper.OnboardMeterInfoMapper
import com.rendavia.credit.model.score.mapper.ScoreDetailsMapper
import com.rendavia.credit.model.score.model.FlowType
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.score.model.ui.OnboardCreditMeterInfo
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class OnboardingScoreDetailsViewModel(
    private val creditScoreRepository: CreditScoreRepository,
    private val creditReportRepository: CreditReportRepository,
    private val scoreDetailsMapper: ScoreDetailsMapper,
    private val idProvider: IdProvider,
    private val onboardMeterInfoMapper: OnboardMeterInfoMapper
) : ViewModel() {
    /**
     * Built once from the same repositories and id provider the view model receives, so every load
     * and refresh below shares this helper's state.
     */
    private val dataHelper = CreditScoreDetailHelper(creditScoreRepository, creditReportRepository, idProvider)

    // Null when the flow type cannot be resolved; the failure is logged.
    private val flowType: FlowType? by lazy {
        // Resolved on first use inside loadCreditScoreAndHistoryData. Because lazy caches the null
        // after a failure, every later load on this instance goes straight to Error without
        // calling getFlowType again.
        runCatching { CreditProductFeatureHelper.getFlowType() }
            .onFailure { e ->
                CreditExceptionHandler.logToSumo("$TAG: Exception getting flowType - ${e.message}")
                CreditLoggerHelper.log(LoggerType.ERROR, "$TAG: Exception getting flowType - ${e.message}", e)
            }
            .getOrNull()
    }
    /**
     * Starts as Loading, and each loadCreditScoreDetails call resets it to Loading before any work
     * begins.
     */
    private val _onboardMeterDetailUiState: MutableStateFlow<ViewState<OnboardCreditMeterInfo, ErrorData>> =
        MutableStateFlow(ViewState.Loading())
    /**
     * Read-only view that the UI collects. Only this class writes the mutable flow.
     */
    val onboardMeterDetailUiState: StateFlow<ViewState<OnboardCreditMeterInfo, ErrorData>> =
        _onboardMeterDetailUiState.asStateFlow()

    companion object {
        private const val TAG = "OnboardingScoreDetailsViewModel"

        // The instance comes from CreditProvider.getInstance(), so its constructor dependencies
        // are wired there rather than here.
        fun getFactory(provider: Provider, traceId: String? = null): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                return@initializer CreditProvider.getInstance()
                    .getOnboardingScoreDetailsViewModel()
            }
        }
    }

    /**
     * shouldMakeRefreshCall chooses between the pull-date/refresh path and a plain load.
     * shouldForceRefresh is passed down to every data call, and pullMetadataCallBack runs only on
     * the refresh path.
     */
    fun loadCreditScoreDetails(
        shouldMakeRefreshCall: Boolean,
        shouldForceRefresh: Boolean,
        pullMetadataCallBack: (() -> Unit)? = null,
        traceId: String? = null
    ) {
        // Set synchronously, before the coroutine starts, so a reload shows Loading at once even
        // if a previous result was on screen.
        _onboardMeterDetailUiState.value = ViewState.Loading()
        // Resolved once so that every call made for this load carries the same trace id.
        val scoreTraceId = dataHelper.getTraceId(traceId)
        viewModelScope.launch {
            try {
                if (shouldMakeRefreshCall) {
                    dataHelper.logDebug(TAG, "Initiating pull score and report flow")

                    // Each emission is handled in turn. On Success, handleNextPullDateSuccess
                    // suspends here while it collects its own refresh flow.
                    dataHelper.getNextAvailablePullDate(traceId = scoreTraceId).collect { result ->
                        when (result) {
                            is CreditResult.Success -> {
                                dataHelper.logInfo(TAG, "Successfully got next pull dates, refreshing scores and reports")
                                handleNextPullDateSuccess(
                                    result.data,
                                    shouldForceRefresh,
                                    scoreTraceId,
                                    pullMetadataCallBack
                                )
                            }

                            is CreditResult.Error -> {
                                dataHelper.logError(TAG, "Failed to get next pull dates", result)
                                // Pull-date failures use the credit-pull error data, not the
                                // generic error data used elsewhere.
                                _onboardMeterDetailUiState.value = ViewState.Error(dataHelper.createCreditPullErrorData())
                            }
                        }
                    }
                } else {
                    dataHelper.logDebug(TAG, "Loading score and history without pull")
                    // This starts its own coroutine, so exceptions raised inside it are not caught
                    // by the try around this call.
                    loadCreditScoreAndHistoryData(
                        shouldForceRefresh = shouldForceRefresh, traceId = scoreTraceId
                    )
                }
            } catch (e: Exception) {
                // Catches exceptions from fetching pull dates and from handleNextPullDateSuccess,
                // but not from loads started in separate coroutines.
                dataHelper.logError(TAG, "Exception in loadCreditScoreDetails - ${e.message}")
                _onboardMeterDetailUiState.value = ViewState.Error(dataHelper.createErrorData())
            }
        }
    }

    private fun loadCreditScoreAndHistoryData(
        shouldForceRefresh: Boolean,
        nextPullDateResponse: Map<Provider, List<NextAvailablePullDate>>? = null,
        traceId: String
    ) {
        // Read once before launching, and reused both to pick the report flow and to decide which
        // report line is logged.
        val isCreditReportAvailable = CreditProductFeatureHelper.isCreditReportAvailable()
        viewModelScope.launch {
            // An unresolved flow type ends the load in Error before any flow is built.
            val currentFlowType = flowType ?: run {
                _onboardMeterDetailUiState.value = ViewState.Error(dataHelper.createErrorData())
                return@launch
            }

            val creditReportFlow = if (isCreditReportAvailable) {
                dataHelper.loadCreditReportAndInsights(shouldForceRefresh, currentFlowType, traceId, TAG)
            } else {
                // When reports are unavailable, a single empty Success stands in so that combine
                // still gets an emission from this slot.
                flowOf(CreditResult.Success(emptyList()))
            }

            // A failure here logs and ends in Error before any score is loaded.
            val requestedBureau = try {
                CreditProductFeatureHelper.getFulfilledBureau()
            } catch (e: Exception) {
                CreditExceptionHandler.logToSumo("$TAG: Exception getting fulfilledBureau in handleNextPullDateSuccess - ${e.message}")
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "$TAG: Exception getting fulfilledBureau in handleNextPullDateSuccess - ${e.message}",
                    e
                )
                _onboardMeterDetailUiState.value = ViewState.Error(dataHelper.createErrorData())
                return@launch
            }

            val requestedProvider = CreditProductFeatureHelper.mapBureauToProvider(requestedBureau)

            // nextPullDateResponse is non-null only on the pull-date path, so the helper can reuse
            // dates already fetched there.
            val nextPullFlow = dataHelper.getNextPullFlow(shouldForceRefresh, nextPullDateResponse, traceId)

            // combine emits only after all three flows have emitted at least once, then again
            // whenever any of them emits, so the UI state may be rewritten several times.
            combine(
                dataHelper.loadCreditScoreAndHistory(currentFlowType, shouldForceRefresh, traceId),
                creditReportFlow,
                nextPullFlow
            ) { scoreAndHistoryResult, creditReportResult, nextPullResult ->
                when {
                    // Checked in order: a score error wins over a next-pull error, and a report
                    // error never leads to Error.
                    scoreAndHistoryResult is CreditResult.Error -> {
                        dataHelper.logError(
                            TAG, "Error loading credit score and history", scoreAndHistoryResult
                        )
                        _onboardMeterDetailUiState.value = ViewState.Error(dataHelper.createErrorData())
                    }

                    nextPullResult is CreditResult.Error -> {
                        dataHelper.logError(TAG, "Error loading nextPullResult", nextPullResult)
                        _onboardMeterDetailUiState.value = ViewState.Error(dataHelper.createErrorData())
                    }

                    // The report result plays no part in what is shown; it only decides which
                    // report line is logged.
                    scoreAndHistoryResult is CreditResult.Success
                            && nextPullResult is CreditResult.Success -> {

                        // Picks the score whose provider matches the fulfilled bureau. If the list
                        // holds only other providers, the throw is caught by the catch operator
                        // below and ends in Error.
                        val creditScoreToShowData = scoreAndHistoryResult.data.firstOrNull { unifiedData ->
                            unifiedData.creditScore.provider == requestedProvider
                        } ?: throw IllegalStateException("No score found for flowType: $flowType")

                        dataHelper.logInfo(TAG, "Successfully fetched credit score and history data")
                        val onboardCreditMeterInfo =
                            onboardMeterInfoMapper.mapToCreditMeterInfo(creditScoreToShowData)
                        _onboardMeterDetailUiState.value = ViewState.Content(onboardCreditMeterInfo)

                        // Only a non-empty Success or an Error produces a log line. An empty
                        // Success is skipped silently.
                        if (isCreditReportAvailable &&
                            creditReportResult is CreditResult.Success && creditReportResult.data.isNotEmpty()
                        ) {
                            dataHelper.logInfo(TAG, "Successfully loaded credit report and insights")
                        } else if (isCreditReportAvailable && creditReportResult is CreditResult.Error) {
                            dataHelper.logError(TAG, "Error loading credit report", creditReportResult)
                        }
                    }

                    else -> {
                        // Reached when neither result is an Error but at least one is not a
                        // Success.
                        dataHelper.logError(TAG, "Unexpected result state")
                        _onboardMeterDetailUiState.value = ViewState.Error(dataHelper.createErrorData())
                    }
                }
            }.catch { e ->
                dataHelper.logError(TAG, "Exception occurred - ${e.message}")
                // catch covers the upstream flows and the combine block, including the throw
                // above.
                _onboardMeterDetailUiState.value = ViewState.Error(dataHelper.createErrorData())
            }.collect {}
        }
    }

    /**
     * Runs inside the caller's coroutine and can end three ways: Error, a plain load when no pull
     * is available, or a refresh followed by a load.
     */
    private suspend fun handleNextPullDateSuccess(
        pullDateResponse: Map<Provider, List<NextAvailablePullDate>>,
        shouldForceRefresh: Boolean,
        traceId: String,
        pullMetadataCallBack: (() -> Unit)? = null
    ) {
        // Same bureau lookup as in loadCreditScoreAndHistoryData. On failure it returns without
        // loading anything.
        val requestedBureau = try {
            CreditProductFeatureHelper.getFulfilledBureau()
        } catch (e: Exception) {
            CreditExceptionHandler.logToSumo("$TAG: Exception getting fulfilledBureau in handleNextPullDateSuccess - ${e.message}")
            CreditLoggerHelper.log(
                LoggerType.ERROR,
                "$TAG: Exception getting fulfilledBureau in handleNextPullDateSuccess - ${e.message}",
                e
            )
            _onboardMeterDetailUiState.value = ViewState.Error(dataHelper.createErrorData())
            return
        }

        val requestedProvider = CreditProductFeatureHelper.mapBureauToProvider(requestedBureau)

        // A missing date for the requested provider uses the credit-pull error data, as a failed
        // pull-date fetch does.
        val matchingPullDate = dataHelper.findNextAvailablePullDate(pullDateResponse, requestedProvider)
            ?: run {
                dataHelper.logError(
                    TAG, "No matching pull date found for provider: $requestedProvider"
                )
                _onboardMeterDetailUiState.value = ViewState.Error(dataHelper.createCreditPullErrorData())
                return
            }

        // A null refresh type means no pull is available. The callback still runs, and existing
        // data is loaded with the fetched dates passed along.
        val refreshType = dataHelper.determineRefreshType(matchingPullDate, requestedProvider)
            ?: run {
                dataHelper.logError(TAG, "No pull available for provider: $requestedProvider")
                pullMetadataCallBack?.invoke()
                loadCreditScoreAndHistoryData(shouldForceRefresh, pullDateResponse, traceId)
                return
            }

        // On Success the load gets no pull-date response, while on Error it gets the dates already
        // fetched. Both outcomes still load data.
        dataHelper.refreshScoreAndReportByEligibility(
            refreshType, CreditProductFeatureHelper.mapBureauToProvider(requestedBureau), traceId
        ).collect { result ->
            when (result) {
                is CreditResult.Success -> {
                    dataHelper.logInfo(TAG, "Successfully refreshed scores and reports")
                    loadCreditScoreAndHistoryData(shouldForceRefresh = shouldForceRefresh, traceId = traceId)
                }

                is CreditResult.Error -> {
                    dataHelper.logError(TAG, "Failed to refresh scores and reports", result)
                    loadCreditScoreAndHistoryData(shouldForceRefresh, pullDateResponse, traceId)
                }
            }
            // Runs after each emission, once the load has been launched. Since that load runs in
            // its own coroutine, the callback may fire before the new state appears.
            pullMetadataCallBack?.invoke()
        }
    }
}
