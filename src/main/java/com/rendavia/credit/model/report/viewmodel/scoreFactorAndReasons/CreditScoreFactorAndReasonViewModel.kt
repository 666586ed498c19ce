/*
 * Loads either credit score reasons or credit score factors and publishes them as one observable
 * view state. A refresh call derives a trace id and picks a path from the flow type, which is read
 * once when the object is built. Each path sets Loading, then collects a repository flow in
 * viewModelScope. Each path maps every Success through a mapper that receives the subclass's
 * screen provider, and maps every Error to error data. Both paths write to the same single state
 * holder, so whichever emission arrives last is what observers see.
 */
package com.rendavia.credit.model.report.viewmodel.scoreFactorAndReasons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.mapper.ScoreFactorRatingMapper
import com.rendavia.credit.model.report.mapper.ScoreReasonMapper
import com.rendavia.credit.model.report.model.ui.ScoreFactorAndReasonUiState
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.score.model.FlowType
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorDataFactory
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.utils.ViewState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Subclasses supply only the screen provider; fetching, routing and state handling all live here.
 */
abstract class CreditScoreFactorAndReasonViewModel(
    private val scoreRepository: CreditScoreRepository,
    private val reportRepository: CreditReportRepository,
    private val idProvider: IdProvider
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before any refresh is called; only this
     * class can write it.
     */
    private val _creditScoreFactorAndReasonUiState: MutableStateFlow<ViewState<ScoreFactorAndReasonUiState, ErrorData>> =
        MutableStateFlow(ViewState.Loading())
    val creditScoreFactorAndReasonUiState: StateFlow<ViewState<ScoreFactorAndReasonUiState, ErrorData>> =
        _creditScoreFactorAndReasonUiState.asStateFlow()

    /**
     * Read once when the object is built. If the helper throws, the value stays null for this
     * instance's life, and every later fetch ends in Error without touching a repository.
     */
    val flowType: FlowType? =
        runCatching { CreditProductFeatureHelper.getFlowType() }.getOrNull()

    /**
     * Triggers a refresh of the credit score factor or reason data, depending on the flow type.
     *
     * @param forceRefresh Whether to bypass the cache.
     * @param requestId Optional id from which the trace id is derived.
     */
    fun refreshCreditScoreFactorAndReason(forceRefresh: Boolean, requestId: String? = null) {
        getCreditScoreFactorAndReason(forceRefresh, requestId)
    }

    /**
     * Entry point for fetching data, routing the request based on the configured [FlowType].
     *
     * If the flow type is CA TransUnion, fetches Score Reasons.
     * Otherwise, fetches Score Factors.
     */
    internal fun getCreditScoreFactorAndReason(
        forceRefresh: Boolean = false,
        requestId: String?
    ) {
        // The trace id is passed down to the repository call, so one refresh can be followed
        // across requests.
        val traceId = idProvider.getTraceId(requestId)

        // Only CA_TRANSUNION takes the reasons path; any other value, and null, takes the factors
        // path.
        if (flowType == FlowType.CA_TRANSUNION) getCreditScoreReason(forceRefresh, traceId)
        else getCreditScoreFactor(forceRefresh, traceId)
    }

    private fun getCreditScoreFactor(forceRefresh: Boolean, traceId: String) {
        // Set before the null check, so a retry after an error first shows Loading again.
        _creditScoreFactorAndReasonUiState.value =
            ViewState.Loading()

        // flowType is a non-open val, so this check smart-casts it to non-null for the repository
        // call below.
        if (flowType == null) {
            _creditScoreFactorAndReasonUiState.value = ViewState.Error(ErrorData())
            return
        }

        // launchIn(this) makes the collection a child of this coroutine, so it is cancelled with
        // viewModelScope. Every call starts another collector, and nothing here stops one started
        // earlier.
        viewModelScope.launch {
            reportRepository.getCreditReportAndInsights(flowType, forceRefresh, traceId)
                .onEach { result ->
                    when (result) {
                        is CreditResult.Success -> {
                            // The mapper gets the subclass's provider, so the same report data can
                            // be rated differently per screen.
                            val scoreFactorRating =
                                ScoreFactorRatingMapper.getScoreFactorRating(
                                    result.data,
                                    getCurrentScreenProvider()
                                )
                            // A successful result that maps to zero ratings shows Empty rather
                            // than Content with an empty list.
                            _creditScoreFactorAndReasonUiState.value =
                                if (scoreFactorRating.isEmpty()) {
                                    ViewState.Empty
                                } else {
                                    ViewState.Content(
                                        ScoreFactorAndReasonUiState(scoreFactorRatingList = scoreFactorRating)
                                    )
                                }
                        }

                        is CreditResult.Error -> {
                            // The Error result is handed to the factory so its details can shape
                            // the error data.
                            val errorData = ErrorDataFactory.createErrorData(result)
                            _creditScoreFactorAndReasonUiState.value = ViewState.Error(errorData)
                        }
                    }
                }.catch { e ->
                    CreditExceptionHandler.logToSumo(
                        e.message ?: "Unexpected result state in Credit Score Factor retrieval"
                    )
                    // The catch handles exceptions thrown by the repository flow or inside onEach,
                    // such as a mapper failure. It logs the message and falls back to default
                    // error data, and collection then ends.
                    _creditScoreFactorAndReasonUiState.value = ViewState.Error(ErrorData())
                }
                .launchIn(this)
        }
    }

    private fun getCreditScoreReason(forceRefresh: Boolean, traceId: String) {
        _creditScoreFactorAndReasonUiState.value =
            ViewState.Loading()

        if (flowType == null) {
            _creditScoreFactorAndReasonUiState.value = ViewState.Error(ErrorData())
            return
        }

        viewModelScope.launch {
            // Unlike the factors path, reasons come from the latest credit score, not from the
            // report and insights.
            scoreRepository.getLatestCreditScore(flowType, forceRefresh, traceId)
                .onEach { result ->
                    when (result) {
                        is CreditResult.Success -> {
                            val scoreReason = ScoreReasonMapper.getScoreReason(
                                result.data, getCurrentScreenProvider()
                            )
                            // Only scoreReasonList is filled; scoreFactorRatingList keeps its
                            // constructor default.
                            _creditScoreFactorAndReasonUiState.value =
                                if (scoreReason.isEmpty()) ViewState.Empty
                                else ViewState.Content(
                                    ScoreFactorAndReasonUiState(
                                        scoreReasonList = scoreReason
                                    )
                                )
                        }

                        is CreditResult.Error -> {
                            val errorData = ErrorDataFactory.createErrorData(result)
                            _creditScoreFactorAndReasonUiState.value = ViewState.Error(errorData)
                        }
                    }
                }.catch { e ->
                    CreditExceptionHandler.logToSumo(
                        e.message ?: "Unexpected result in Credit Score Reasons retrieval"
                    )
                    _creditScoreFactorAndReasonUiState.value = ViewState.Error(ErrorData())
                }
                .launchIn(this)
        }

    }

    /**
     * Called on each Success emission, not once, so a subclass may return a different provider
     * over time.
     */
    internal abstract fun getCurrentScreenProvider(): Provider

    companion object {
        /**
         * The factory does not construct the class directly. It asks the CreditProvider singleton
         * for an instance built with the given provider and requestId.
         */
        fun getFactory(provider: Provider, requestId: String? = null): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    CreditProvider.getInstance()
                        .getCreditScoreFactorAndReasonsViewModel(provider, requestId)
                }
            }
    }
}
