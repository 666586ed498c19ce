package com.rendavia.credit.model.score.repository

import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.mapper.CreditScoreMapper
import com.rendavia.credit.model.score.mapper.DashboardMapper
import com.rendavia.credit.model.score.model.FlowType
import com.rendavia.credit.model.score.model.ui.CreditMeterInfo
import com.rendavia.credit.model.score.repository.datasource.CreditScoreNetworkDataSource
import com.rendavia.credit.model.score.repository.datasource.LocalScoreDataSource
import com.rendavia.credit.model.score.strategy.CreditScoreStrategy
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorResponse
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ScoreDelta
import com.rendavia.credit.template.engine.model.ScoreHistory
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreAndHistory
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreModel
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import com.rendavia.itps.kmp.core.logging.LoggerType

import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Implementation of the CreditScoreRepository interface, responsible for coordinating
 * between remote and local data sources to manage credit score data.
 * Delegates data fetching to appropriate strategies, handles caching via LocalScoreDataSource, and maps data to UI models.
 */
class DefaultCreditScoreRepository(
    networkDataSource: CreditScoreNetworkDataSource,
    private val localScoreDataSource: LocalScoreDataSource,
    private val creditScoreMapper: CreditScoreMapper,
    private val dashboardMapper: DashboardMapper
) : CreditScoreRepository {

    /**
     * Keyed by flow type, so each type holds at most one strategy.
     */
    private val strategies: MutableMap<FlowType, CreditScoreStrategy> = mutableMapOf()

    /**
     * Only these three flow types are wired at construction. Any other FlowType fails lookups
     * until registerStrategy is called for it.
     */
    init {
        registerStrategy(FlowType.EQUIFAX, networkDataSource.equifaxStrategy)
        registerStrategy(FlowType.CA_TRANSUNION, networkDataSource.transUnionStrategy)
        registerStrategy(FlowType.EXPERIAN, networkDataSource.experianStrategy)
    }

    /**
     * Registers a credit score strategy for a specific flow type.
     * @param flowType The flow type (EQUIFAX, CA_TRANSUNION, EXPERIAN).
     * @param strategy The credit score strategy for the flow type.
     */
    override fun registerStrategy(flowType: FlowType, strategy: CreditScoreStrategy) {
        // Registering the same flow type again replaces the earlier strategy.
        strategies[flowType] = strategy
    }

    /**
     * Retrieves the latest credit score as a CreditResult.
     * @param type The flow type (Equifax, Experian, TransUnion) to fetch data for.
     * @param forceRefresh Whether to bypass cache and fetch fresh data.
     * @param traceId A unique identifier for tracing the request.
     * @param ignoreTTL Whether to ignore cache TTL.
     * @return A CreditResult containing the latest credit scores or an error response.
     */
    private suspend fun getLatestCreditScoreAsCreditResult(
        type: FlowType,
        forceRefresh: Boolean,
        ignoreTTL: Boolean,
        traceId: String
    ): CreditResult<List<UnifiedCreditScoreModel>> {
        CreditLoggerHelper.log(
            loggerType = LoggerType.DEBUG,
            message = "DefaultCreditScoreRepository: Fetching latest credit score for flowType: $type, forceRefresh: $forceRefresh, ignoreTTL: $ignoreTTL"
        )
        return try {
            // This `return` exits the whole function from inside the try. A flow type with no
            // registered strategy gives a NotFoundError instead of throwing.
            val strategy = getStrategyOrNull(type) ?: return CreditResult.Error.NotFoundError(
                response = ErrorResponse(
                    majorErrorCode = MajorErrorCode.CREDIT_LATEST_SCORE.code,
                    minorErrorCode = MinorErrorCode.STRATEGY_NOT_FOUND.code,
                    message = "${MinorErrorCode.STRATEGY_NOT_FOUND.message}: $type"
                )
            )
            // The key includes the flow type, so each provider's latest scores are cached under
            // their own entry. The "LatestScores:" prefix keeps them apart from the
            // "ScoreHistory:" entries.
            val scores = localScoreDataSource.getOrFetchLatestScores("LatestScores:flowType=$type", forceRefresh, ignoreTTL) {
                strategy.getLatestCreditScore(traceId)
            }
            CreditResult.Success(scores)
        } catch (throwable: Throwable) {
            // Any throwable from the cache or strategy becomes an error result tagged
            // CREDIT_LATEST_SCORE, so callers get a CreditResult instead of an exception.
            CreditExceptionHandler.getCreditSdkErrorResponse(throwable, MajorErrorCode.CREDIT_LATEST_SCORE)
        }
    }

    /**
     * Retrieves the latest credit score wrapped in a Flow.
     * @param flowType The flow type (Equifax, Experian, TransUnion) to fetch data for.
     * @param forceRefresh Whether to bypass cache and fetch fresh data.
     * @param traceId A unique identifier for tracing the request.
     * @param ignoreTTL Whether to ignore cache TTL.
     * @return A Flow emitting a CreditResult containing credit scores or an error response.
     */
    override fun getLatestCreditScore(
        flowType: FlowType,
        forceRefresh: Boolean,
        traceId: String,
        ignoreTTL: Boolean
    ): Flow<CreditResult<List<UnifiedCreditScoreModel>>> = flow {
        // The inner call already converts throwables to results. This catch covers anything else
        // thrown upstream; exceptions thrown by the collector are not caught by Flow.catch.
        emit(getLatestCreditScoreAsCreditResult(flowType, forceRefresh, ignoreTTL, traceId))
    }.catch { t ->
        emit(CreditExceptionHandler.getCreditSdkErrorResponse(t, MajorErrorCode.CREDIT_LATEST_SCORE))
    }

    /**
     * Retrieves the credit score history as a CreditResult.
     * @param type The flow type (Equifax, Experian, TransUnion) to fetch history for.
     * @param forceRefresh Whether to bypass cache and fetch fresh data.
     * @param traceId A unique identifier for tracing the request.
     * @param ignoreTTL Whether to ignore cache TTL.
     * @return A CreditResult containing credit score history or an error response.
     */
    private suspend fun getCreditScoreHistoryAsCreditResult(
        type: FlowType,
        forceRefresh: Boolean,
        traceId: String,
        ignoreTTL: Boolean
    ): CreditResult<List<ScoreHistory>> {
        CreditLoggerHelper.log(
            loggerType = LoggerType.DEBUG,
            message = "DefaultCreditScoreRepository: Fetching credit score history for flowType: $type,forceRefresh: $forceRefresh, ignoreTTL: $ignoreTTL"
        )
        return try {
            val strategy = getStrategyOrNull(type) ?: return CreditResult.Error.NotFoundError(
                response = ErrorResponse(
                    majorErrorCode = MajorErrorCode.CREDIT_SCORE_HISTORY.code,
                    minorErrorCode = MinorErrorCode.STRATEGY_NOT_FOUND.code,
                    message = "${MinorErrorCode.STRATEGY_NOT_FOUND.message}: $type"
                )
            )
            // Uses the same per-flow-type keying as the latest scores, with a distinct prefix so
            // history and latest entries never share a key.
            val history = localScoreDataSource.getOrFetchScoreHistory("ScoreHistory:flowType=$type", forceRefresh, ignoreTTL) {
                strategy.getScoreHistory(traceId)
            }
            CreditResult.Success(history)
        } catch (throwable: Throwable) {
            // The same conversion applies for history, tagged CREDIT_SCORE_HISTORY.
            CreditExceptionHandler.getCreditSdkErrorResponse(throwable, MajorErrorCode.CREDIT_SCORE_HISTORY)
        }
    }

    /**
     * Retrieves the credit score history wrapped in a Flow.
     * @param flowType The flow type (Equifax, Experian, TransUnion) to fetch history for.
     * @param forceRefresh Whether to bypass cache and fetch fresh data.
     * @param traceId A unique identifier for tracing the request.
     * @param ignoreTTL Whether to ignore cache TTL.
     * @return A Flow emitting a CreditResult containing credit score history or an error response.
     */
    override fun getCreditScoreHistory(
        flowType: FlowType,
        forceRefresh: Boolean,
        traceId: String,
        ignoreTTL: Boolean
    ): Flow<CreditResult<List<ScoreHistory>>> = flow {
        // This public history call returns the plotting-filtered history, not the raw list from
        // getCreditScoreHistoryAsCreditResult.
        emit(getScoreHistoryForPlotting(flowType, forceRefresh, traceId, ignoreTTL))
    }.catch { t ->
        emit(CreditExceptionHandler.getCreditSdkErrorResponse(t, MajorErrorCode.CREDIT_SCORE_HISTORY))
    }

    /**
     * Retrieves matching score histories for plotting purposes.
     * @param type The flow type (Equifax, Experian, TransUnion) to fetch history for.
     * @param forceRefresh Whether to bypass cache and fetch fresh data.
     * @param traceId A unique identifier for tracing the request.
     * @param ignoreTTL Whether to ignore cache TTL.
     * @return A CreditResult containing matching score histories or an error response.
     */
    private suspend fun getScoreHistoryForPlotting(
        type: FlowType,
        forceRefresh: Boolean,
        traceId: String,
        ignoreTTL: Boolean
    ): CreditResult<List<ScoreHistory>> {
        // Logs in addition to the log in getCreditScoreHistoryAsCreditResult, so a single public
        // history request writes two debug lines.
        CreditLoggerHelper.log(
            loggerType = LoggerType.DEBUG,
            message = "DefaultCreditScoreRepository: Fetching credit score history for provider: $type, forceRefresh: $forceRefresh, ignoreTTL: $ignoreTTL"
        )
        return try {
            when (val historyResult = getCreditScoreHistoryAsCreditResult(type, forceRefresh, traceId, ignoreTTL)) {
                is CreditResult.Success -> {
                    // Mapping runs inside this try, so a mapper exception is reported as a
                    // CREDIT_SCORE_HISTORY error rather than escaping.
                    val matchingHistory = creditScoreMapper.getMatchingHistoriesForPlotting(historyResult.data)
                    CreditResult.Success(matchingHistory)
                }
                is CreditResult.Error -> historyResult
            }
        } catch (throwable: Throwable) {
            CreditExceptionHandler.getCreditSdkErrorResponse(throwable, MajorErrorCode.CREDIT_SCORE_HISTORY)
        }
    }

    /**
     * Retrieves the latest credit score and its history as a CreditResult.
     * Combines latest score with history, handling cases where history fetch fails.
     * @param type The flow type (Equifax, Experian, TransUnion) to fetch data for.
     * @param forceRefresh Whether to bypass cache and fetch fresh data.
     * @param traceId A unique identifier for tracing the request.
     * @param ignoreTTL Whether to ignore cache TTL.
     * @return A CreditResult containing the latest score and history or an error response.
     */
    private suspend fun getCreditScoreAndHistoryAsCreditResult(
        type: FlowType,
        forceRefresh: Boolean,
        traceId: String,
        ignoreTTL: Boolean
    ): CreditResult<List<UnifiedCreditScoreAndHistory>> {
        CreditLoggerHelper.log(
            loggerType = LoggerType.DEBUG,
            message = "DefaultCreditScoreRepository: Fetching credit score and history for flowType: $type, forceRefresh: $forceRefresh, ignoreTTL: $ignoreTTL"
        )
        return try {
            // The latest score and history are fetched one after the other, not concurrently. Both
            // use the same forceRefresh and ignoreTTL.
            val latestResult = getLatestCreditScoreAsCreditResult(type, forceRefresh, ignoreTTL, traceId)

            // History is fetched even when the latest score failed
            val historyResult = getCreditScoreHistoryAsCreditResult(type, forceRefresh, traceId, ignoreTTL)

            when {
                // A latest-score error takes precedence, so any history result fetched above is
                // discarded.
                latestResult is CreditResult.Error -> latestResult
                // A history failure is not surfaced. The score is still returned, paired with an
                // empty history, and the history error details are dropped.
                latestResult is CreditResult.Success && historyResult is CreditResult.Error -> {
                    val history = emptyList<ScoreHistory>()
                    val scoreAndHistory = creditScoreMapper.generateUnifiedScoreAndHistory(
                        latestResult.data,
                        history
                    )
                    CreditResult.Success(scoreAndHistory)
                }
                latestResult is CreditResult.Success && historyResult is CreditResult.Success -> {
                    val combinedResult = creditScoreMapper.generateUnifiedScoreAndHistory(
                        latestResult.data,
                        historyResult.data
                    )
                    CreditResult.Success(combinedResult)
                }
                else -> {
                    // Reached only if CreditResult gains a subtype other than Success and Error,
                    // since the two branches above cover both for a successful latest score.
                    CreditResult.Error.UnknownError(
                        response = ErrorResponse(
                            majorErrorCode = MajorErrorCode.CREDIT_SCORE_AND_HISTORY.code,
                            minorErrorCode = MinorErrorCode.UNKNOWN.code,
                            message = "Unexpected result state in credit score and history retrieval"
                        )
                    )
                }
            }
        } catch (throwable: Throwable) {
            CreditExceptionHandler.getCreditSdkErrorResponse(throwable, MajorErrorCode.CREDIT_SCORE_AND_HISTORY)
        }
    }

    /**
     * Retrieves the latest credit score and its history wrapped in a Flow.
     * @param flowType The flow type (Equifax, Experian, TransUnion) to fetch data for.
     * @param forceRefresh Whether to bypass cache and fetch fresh data.
     * @param traceId A unique identifier for tracing the request.
     * @param ignoreTTL Whether to ignore cache TTL.
     * @return A Flow emitting a CreditResult containing the latest score and history or an error response.
     */
    override fun getCreditScoreAndHistory(
        flowType: FlowType,
        forceRefresh: Boolean,
        traceId: String,
        ignoreTTL: Boolean
    ): Flow<CreditResult<List<UnifiedCreditScoreAndHistory>>> = flow {
        emit(getCreditScoreAndHistoryAsCreditResult(flowType, forceRefresh, traceId, ignoreTTL))
    }.catch { t ->
        emit(CreditExceptionHandler.getCreditSdkErrorResponse(t, MajorErrorCode.CREDIT_SCORE_AND_HISTORY))
    }

    /**
     * Looks up the registered credit score strategy.
     * @param type The flow type (Equifax, Experian, TransUnion) to look up.
     * @return The credit score strategy for the flow type or null if not found.
     */
    private fun getStrategyOrNull(type: FlowType): CreditScoreStrategy? = strategies[type]

    /**
     * Retrieves the meter information for a given credit score and history.
     * @param scoreAndHistory The unified credit score and history model.
     * @return A CreditMeterInfo object containing meter-related data for the UI.
     */
    override fun getCreditMeterInfo(scoreAndHistory: UnifiedCreditScoreAndHistory): CreditMeterInfo {
        // Built purely from the score and delta, with no data-source access, so it can be called
        // repeatedly on the same model.
        return CreditMeterInfo(
            score = scoreAndHistory.creditScore.currentScore,
            currentScoreRange = scoreAndHistory.creditScore.currentRange,
            scoreRange = scoreAndHistory.creditScore.overallRange,
            creditScoreColor = dashboardMapper.mapToUiMeterColor(
                currentRange = scoreAndHistory.creditScore.currentRange,
                isOnboardMeter = false
            ),
            rating = scoreAndHistory.creditScore.currentRange.rating,
            fromMessage = scoreAndHistory.scoreDelta?.generatedDate?.toLong()?.let { date ->
                DateFormatter.toLocalizedDateString(date)?.let { formattedDate ->
                    StringDesc.ResourceFormatted(MR.strings.score_from_date, formattedDate)
                }
            },
            diffState = dashboardMapper.mapToScoreDiffState(scoreAndHistory.scoreDelta),
            scoreDelta = scoreAndHistory.scoreDelta
        )
    }

    /**
     * Retrieves score differences as a Flow, extracting provider and delta information.
     * @param flowType The flow type (Equifax, Experian, TransUnion) to fetch data for.
     * @param forceRefresh Whether to bypass cache and fetch fresh data.
     * @param traceId A unique identifier for tracing the request.
     * @param ignoreTTL Whether to ignore cache TTL.
     * @return A Flow emitting a CreditResult containing provider and score delta pairs or an error response.
     */
    override fun getScoreDelta(flowType: FlowType, forceRefresh: Boolean, traceId: String, ignoreTTL: Boolean): Flow<CreditResult<List<Pair<Provider, ScoreDelta?>>>> = flow {
        // Reuses the full score-and-history fetch, so history is requested here too. A history
        // failure still yields deltas, because the combined result falls back to an empty history.
        getCreditScoreAndHistory(flowType, forceRefresh, traceId, ignoreTTL).collect { result ->
            when (result) {
                is CreditResult.Success -> {
                    val scoreDeltas = result.data.map { scoreAndHistory ->
                        scoreAndHistory.creditScore.provider to scoreAndHistory.scoreDelta
                    }
                    emit(CreditResult.Success(scoreDeltas))
                }
                is CreditResult.Error -> {
                    CreditLoggerHelper.log(
                        loggerType = LoggerType.ERROR,
                        message = "DefaultCreditScoreRepository: Error fetching score delta - ${result.errorResponse.message}"
                    )
                    // The error is passed through unchanged after logging, so its codes stay
                    // CREDIT_SCORE_AND_HISTORY or whichever the combined fetch produced.
                    emit(result)
                }
            }
        }
    }

    /**
     * Clears all locally cached score data.
     */
    suspend fun clearLocalDataSource() {
        // Clears cached data through LocalScoreDataSource. Later requests then go through the
        // registered strategies, whatever forceRefresh is set to.
        localScoreDataSource.clearLocalData()
    }
}
