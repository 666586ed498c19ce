/*
 * Defines the default credit report repository, which serves next-pull dates, refreshes, latest
 * reports, reports by id, report lists, insights, score deltas and download links. Work is split
 * by FlowType: each flow type maps to a CreditReportStrategy that is registered at construction
 * and looked up on every call. Each public Flow method wraps a private suspend fetcher that reads
 * through LocalReportDataSource under a string key and only calls the network inside the fetch
 * block it passes. Insights are built on top of the next-pull-date, latest-report and report-list
 * calls. A successful refresh invalidates every cache through CreditCacheManager, and loaded
 * insights are also pushed to a replaying shared flow.
 */
package com.rendavia.credit.model.report.repository

import com.rendavia.credit.model.cache.CreditCacheManager
import com.rendavia.credit.model.report.mapper.NextAvailablePullDateMapper
import com.rendavia.credit.model.report.mapper.RefreshResponseMapper
import com.rendavia.credit.model.report.model.CreditReportBureauHelper
import com.rendavia.credit.model.report.model.DownloadResponse
import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.model.report.model.RefreshReportResponse
import com.rendavia.credit.model.report.model.ReportAvailability
import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.credit.model.report.repository.datasource.CreditReportNetworkDataSource
import com.rendavia.credit.model.report.repository.datasource.LocalReportDataSource
import com.rendavia.credit.model.report.strategy.CreditReportStrategy
import com.rendavia.credit.model.score.model.FlowType
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorResponse
import com.rendavia.credit.network.client.CreditNetworkClientProvider
import com.rendavia.credit.network.client.api.csr.CsrMemexApi
import com.rendavia.credit.network.client.api.csr.model.RefreshRequest
import com.rendavia.credit.network.client.api.csr.model.RefreshType
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract
import com.rendavia.credit.network.client.auth.EquifaxTokenProvider
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ScoreDelta
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * Default implementation of [CreditReportRepository].
 *
 * Strategy selection uses the [FlowType] passed by the caller.
 */
class DefaultCreditReportRepository(
    networkDataSource: CreditReportNetworkDataSource,
    private val localReportDataSource: LocalReportDataSource,
    private val nextAvailablePullDateMapper: NextAvailablePullDateMapper,
    private val refreshResponseMapper: RefreshResponseMapper,
    private val cacheManager: CreditCacheManager,
) : CreditReportRepository {
    /**
     * Holds one strategy per FlowType. It is declared above the init block so that the map already
     * exists when init registers the three default strategies.
     */
    private val strategies = mutableMapOf<FlowType, CreditReportStrategy>()
    /**
     * Registering a FlowType that is already present replaces its strategy, so the last
     * registration wins. This includes replacing any of the three defaults set in init.
     */
    override fun registerStrategy(flowType: FlowType, strategy: CreditReportStrategy) {
        strategies[flowType] = strategy
    }

    /**
     * Every fetcher that needs a strategy calls this first. A null result is turned into a
     * NotFoundError carrying STRATEGY_NOT_FOUND, returned before any cache or network access.
     */
    private fun getStrategyOrNull(type: FlowType): CreditReportStrategy? {
        return strategies[type]
    }

    /**
     * The buffer holds two slots: one replay slot, so a late subscriber still receives the last
     * loaded list, plus one extra slot. With no subscribers, tryEmit always succeeds and only
     * replaces the replayed value. Being internal, the flow can be emitted to from anywhere in the
     * same module.
     */
    internal val _creditReportLoadedSignal = MutableSharedFlow<List<UnifiedCreditReportAndInsightsModel>>(
        replay = 1,
        extraBufferCapacity = 1,
    )
    /**
     * This is a read-only view of the signal for callers, so only code with access to the mutable
     * flow can emit to it.
     */
    override val creditReportLoadedSignal: SharedFlow<List<UnifiedCreditReportAndInsightsModel>> = _creditReportLoadedSignal.asSharedFlow()

    /**
     * The API is resolved from the provider singleton on first use rather than at construction.
     * Building the repository therefore does not touch the network client, and every later call
     * reuses the same instance.
     */
    private val csrMemexApi: CsrMemexApi by lazy {
        CreditNetworkClientProvider.getInstance().getCSRMemexApi()
    }

    /**
     * The three built-in flow types are wired to strategies supplied by the network data source.
     * The constructor parameter is used only here and is not kept as a field.
     */
    init {
        registerStrategy(FlowType.EQUIFAX, networkDataSource.getEquifaxStrategy())
        registerStrategy(FlowType.CA_TRANSUNION, networkDataSource.getTransUnionStrategy())
        registerStrategy(FlowType.EXPERIAN, networkDataSource.getExperianStrategy())
    }

    /**
     * Formats next pull date data in a simple readable format.
     */
    private fun formatNextPullDateSimplified(data: Map<Provider, List<NextAvailablePullDate>>): String {
        // Produces a single log line such as "X:[a,b,c,d, e, f]; [g,h,i,j, k, l]" for a provider
        // with two dates, where each letter is a field or the text "null". Providers are separated
        // by ", ". An empty map gives an empty string, and a provider with an empty list gives
        // "X:".
        return data.entries.joinToString(", ") { (provider, dates) ->
            val datesStr = dates.joinToString("; ") { date ->
                val reportRefresh = date.nextReportRefreshDate?.toString() ?: "null"
                // Each nullable field is printed as the literal "null", so a missing value still
                // keeps its slot in the bracketed list.
                val scoreRefresh = date.nextScoreRefreshDate?.toString() ?: "null"
                val userType = date.userType?.toString() ?: "null"
                val reportAvailable = date.fulfilledReportAvailable?.toString() ?: "null"
                val pullReport = date.isPullReportAllowed?.toString() ?: "null"
                val pullScore = date.isPullScoreAllowed?.toString() ?: "null"
                "[$reportRefresh,$scoreRefresh,$userType,$reportAvailable, $pullReport, $pullScore]"
            }
            "${provider.name}:$datesStr"
        }
    }


    /**
     * The public parameter order is (forceRefresh, traceId, ignoreTTL), while the private fetcher
     * takes (forceRefresh, ignoreTTL, traceId). Keep the two orders straight when editing the call
     * below.
     */
    override fun getNextAvailablePullDate(
        forceRefresh: Boolean,
        traceId: String,
        ignoreTTL: Boolean,

        ): Flow<CreditResult<Map<Provider, List<NextAvailablePullDate>>>> = flow {
        // getNextPullDate already converts its own throwables into error results. The catch below
        // therefore handles only failures raised elsewhere upstream, in the flow builder itself.
        emit(
            getNextPullDate(
                forceRefresh, ignoreTTL, traceId
            )
        )
    }.catch { error ->
        emit(CreditExceptionHandler.getCreditSdkErrorResponse(error, MajorErrorCode.CREDIT_NEXT_PULL_DATE))
    }


    private suspend fun getNextPullDate(
        forceRefresh: Boolean,
        ignoreTTL: Boolean,
        traceId: String,

        ): CreditResult<Map<Provider, List<NextAvailablePullDate>>> {
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "DefaultCreditReportRepository: NextPullDate for traceId: $traceId, forceRefresh: $forceRefresh, ignoreTTL: $ignoreTTL"
        )
        try {
            // Single key for all providers
            val cacheKey = "NextPullDate"
            // ignoreTTL is forwarded as allowExpired. The trailing lambda is the fetch path, so
            // the API call, the mapping and the log line below all run only when the data source
            // invokes it.
            val result = localReportDataSource.getOrFetchNextPullDate(
                key = cacheKey,
                forceRefresh = forceRefresh,
                allowExpired = ignoreTTL
            ) {
                // The trace id is passed through so the request can be correlated with the debug
                // log written above.
                val nextAvailablePullDateApiModels = csrMemexApi.getNextPullDate(
                    traceId = traceId,
                )
                val nextAvailablePullDates =
                    nextAvailablePullDateMapper.mapToNextAvailablePullDate(nextAvailablePullDateApiModels)
                // Log simplified response using custom formatter
                CreditExceptionHandler.logToSumo(
                    "NextPullDate-${formatNextPullDateSimplified(nextAvailablePullDates)}",
                    LoggerType.INFO,
                )
                nextAvailablePullDates
            }
            // The whole map is returned, and callers pick their own provider from it. For example,
            // fetchLatestCreditReport looks up only the primary bureau provider.
            return CreditResult.Success(result)
        } catch (error: Throwable) {
            return CreditExceptionHandler.getCreditSdkErrorResponse(
                error,
                MajorErrorCode.CREDIT_NEXT_PULL_DATE
            )
        }
    }

    /**
     * A flow that emits a single result. fetchRefreshCreditScoreAndReport turns API and mapping
     * failures into errors itself, so the catch mainly covers a failure from the cache
     * invalidation it runs after success.
     */
    override fun refreshCreditScoreAndReport(
        refreshType: String,
        screenProvider: Provider,
        traceId: String,
    ): Flow<CreditResult<RefreshReportResponse>> = flow {
        emit(fetchRefreshCreditScoreAndReport(refreshType, screenProvider, traceId))
    }.catch { error ->
        emit(CreditExceptionHandler.getCreditSdkErrorResponse(error, MajorErrorCode.CREDIT_REFRESH_SCORE_AND_REPORT))
    }

    /**
     * The refresh outcome is reduced to a Boolean: success with any response becomes
     * Success(true), and an error result is passed through unchanged.
     */
    override fun refreshScoreAndReportByEligibility(
        refreshType: String,
        screenProvider: Provider,
        traceId: String,
    ): Flow<CreditResult<Boolean>> = flow {
        val result: CreditResult<Boolean> = try {
            // firstOrNull takes the single emission of the refresh flow. Null is possible only if
            // that flow completes without emitting anything.
            val refreshResponse = refreshCreditScoreAndReport(refreshType, screenProvider, traceId)
                .firstOrNull()

            when (refreshResponse) {
                is CreditResult.Success -> {
                    CreditLoggerHelper.log(
                        LoggerType.INFO,
                        "Refresh successful for type: $refreshType"
                    )
                    CreditResult.Success(true)
                }

                is CreditResult.Error -> {
                    CreditLoggerHelper.log(
                        LoggerType.ERROR,
                        "Refresh failed for type: $refreshType - $refreshResponse"
                    )
                    refreshResponse
                }

                null -> {
                    CreditLoggerHelper.log(
                        LoggerType.ERROR,
                        "Unexpected null response for type: $refreshType"
                    )
                    // A missing emission is reported as NotFoundError with the UNKNOWN minor code,
                    // so callers always receive a result rather than an empty flow.
                    CreditResult.Error.NotFoundError(
                        ErrorResponse(
                            majorErrorCode = MajorErrorCode.CREDIT_REFRESH_SCORE_AND_REPORT.code,
                            minorErrorCode = MinorErrorCode.UNKNOWN.code,
                            message = "Null response from refresh API"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // This catches Exception rather than Throwable. Errors that are not Exceptions fall
            // through to the flow-level catch below, which maps them to the same major code.
            CreditLoggerHelper.log(
                LoggerType.ERROR,
                "Exception during refresh for type: $refreshType - ${e.message}"
            )
            CreditExceptionHandler.getCreditSdkErrorResponse(
                e,
                MajorErrorCode.CREDIT_REFRESH_SCORE_AND_REPORT
            )
        }
        emit(result)
    }.catch { error ->
        emit(CreditExceptionHandler.getCreditSdkErrorResponse(error, MajorErrorCode.CREDIT_REFRESH_SCORE_AND_REPORT))
    }


    /**
     * Sends one refresh request, maps the response and, only on success, invalidates every cache.
     * A failed refresh returns early and leaves all cached data untouched.
     */
    private suspend fun fetchRefreshCreditScoreAndReport(
        refreshType: String,
        provider: Provider,
        traceId: String,
    ): CreditResult<RefreshReportResponse> {
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "DefaultCreditReportRepository: Refreshing CreditScore And Report for refreshType: $refreshType, traceId: $traceId"
        )
        val refreshReportResponse = try {
            val response = csrMemexApi.refresh(
                RefreshRequest(
                    refreshType = RefreshType.valueOf(refreshType),
                    bureau = CreditReportBureauHelper.getBureau(provider),
                    bureauMode = CreditReportBureauHelper.getBureauMode(provider),
                ),
                traceId = traceId,
            )

            refreshResponseMapper.mapToRefreshResponse(response)
        } catch (error: Throwable) {
            return CreditExceptionHandler.getCreditSdkErrorResponse(
                error,
                MajorErrorCode.CREDIT_REFRESH_SCORE_AND_REPORT
            )
        }

        CreditLoggerHelper.log(
            LoggerType.INFO,
            "DefaultCreditReportRepository: Refresh successful, invalidating all caches"
        )
        // After a successful refresh, invalidate all caches
        // so the next fetch gets fresh data from the server
        invalidateAllCache()

        return CreditResult.Success(refreshReportResponse)
    }

    /**
     * Delegates to the shared cache manager. This differs from clearLocalDataSource, which goes
     * directly to the local report data source.
     */
    override suspend fun invalidateAllCache() {
        CreditLoggerHelper.log(
            LoggerType.INFO,
            "DefaultCreditReportRepository: Invalidating all caches via CacheManager"
        )
        cacheManager.invalidateAllCache()
    }

    /**
     * Runs the next-pull-date call first as a gate. If it fails, its error is emitted and no
     * report or insights fetch happens. If it succeeds, its data is not used here.
     */
    override fun getCreditReportAndInsights(
        flowType: FlowType,
        forceRefresh: Boolean,
        traceId: String,
        ignoreTTL: Boolean,
    ): Flow<CreditResult<List<UnifiedCreditReportAndInsightsModel>>> = flow {
        // ignoreTTL is always false for this gate, so an expired next-pull-date entry is never
        // accepted on this path, even when the caller passed ignoreTTL = true.
        getNextAvailablePullDate(forceRefresh, traceId, false)
            .collect { nextPullResult ->
                when (nextPullResult) {
                    is CreditResult.Success -> {
                        fetchCreditReportAndInsights(
                            type = flowType,
                            forceRefresh = forceRefresh,
                            ignoreTTL = ignoreTTL,
                            traceId = traceId,
                            availability = ReportAvailability.empty()
                        ).let { result ->
                            // Reports that loaded are signalled (FM activation listens) before
                            // they reach the collector.
                            if (result is CreditResult.Success && result.data.isNotEmpty()) {
                                // tryEmit does not suspend. Emitting before emit(result) means
                                // signal listeners see the list before this flow's collector does.
                                // Empty and failed results are never signalled.
                                _creditReportLoadedSignal.tryEmit(result.data)
                            }
                            emit(result)
                        }
                    }

                    is CreditResult.Error -> emit(nextPullResult)
                }
            }
    }.catch { error ->
        emit(CreditExceptionHandler.getCreditSdkErrorResponse(error, MajorErrorCode.CREDIT_REPORT_AND_INSIGHTS))
    }

    /**
     * Builds insights for one flow type under the key "ReportAndInsights:flowType=<type>". The
     * strategy is checked first, so an unregistered type fails without a cache lookup.
     */
    private suspend fun fetchCreditReportAndInsights(
        type: FlowType,
        forceRefresh: Boolean,
        ignoreTTL: Boolean,
        traceId: String,
        availability: ReportAvailability,
    ): CreditResult<List<UnifiedCreditReportAndInsightsModel>> {
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "DefaultCreditReportRepository: Fetching credit report and insights for flowType: $type, forceRefresh: $forceRefresh, ignoreTTL: $ignoreTTL, traceId: $traceId"
        )
        try {
            val strategy = getStrategyOrNull(type) ?: return CreditResult.Error.NotFoundError(
                ErrorResponse(
                    MajorErrorCode.CREDIT_REPORT_AND_INSIGHTS.code,
                    MinorErrorCode.STRATEGY_NOT_FOUND.code,
                    "${MinorErrorCode.STRATEGY_NOT_FOUND.message}: $type"
                )
            )
            // The latest report and the report list are fetched only when this block runs. Each
            // goes through its own cached fetcher, so each can be served from its own key.
            val insights = localReportDataSource.getOrFetchReportAndInsights(
                key = "ReportAndInsights:flowType=$type",
                forceRefresh = forceRefresh,
                allowExpired = ignoreTTL
            ) {
                // Step 1: Get latest report
                val latestReportResult = fetchLatestCreditReport(
                    type, forceRefresh, ignoreTTL, traceId
                )
                // A failed latest-report fetch is replaced by an empty list rather than failing
                // the whole call. Insights are then computed from whatever the report list
                // returns.
                val latestReports = if (latestReportResult is CreditResult.Success) {
                    latestReportResult.data
                } else {
                    emptyList()
                }

                // Step 2: Get report list
                val reportListResult = fetchCreditReportList(type, forceRefresh, ignoreTTL, traceId)
                // The same fallback applies to the list. If both fetches fail, the strategy
                // receives two empty lists, and the result may still be a Success.
                val reportList = if (reportListResult is CreditResult.Success) {
                    reportListResult.data
                } else {
                    emptyList()
                }

                // Step 3: Calculate insights from whatever we have (may be empty)
                strategy.calculateInsightsForReports(
                    creditReports = latestReports,
                    creditReportAbstracts = reportList,
                    reportType = CreditProductFeatureHelper.reportType, // From CreditProductFeatureHelper, not from flowType
                    traceId = traceId
                )
            }
            return CreditResult.Success(insights)
        } catch (error: Throwable) {
            return CreditExceptionHandler.getCreditSdkErrorResponse(
                error,
                MajorErrorCode.CREDIT_REPORT_AND_INSIGHTS
            )
        }
    }

    /**
     * A single-emission wrapper around fetchLatestCreditReport, with failures mapped to
     * CREDIT_LATEST_REPORT.
     */
    override fun getLatestCreditReport(
        flowType: FlowType,
        forceRefresh: Boolean,
        traceId: String,
        ignoreTTL: Boolean,
    ): Flow<CreditResult<List<UnifiedCreditReportModel>>> = flow {
        emit(fetchLatestCreditReport(flowType, forceRefresh, ignoreTTL, traceId))
    }.catch { error ->
        emit(CreditExceptionHandler.getCreditSdkErrorResponse(error, MajorErrorCode.CREDIT_LATEST_REPORT))
    }

    /**
     * This flow has no catch of its own. It relies on getCreditReportAndInsights already turning
     * failures into error results.
     */
    override fun getScoreDelta(
        flowType: FlowType,
        forceRefresh: Boolean,
        traceId: String,
        ignoreTTL: Boolean,
    ): Flow<CreditResult<List<Pair<Provider, ScoreDelta>>>> = flow {
        getCreditReportAndInsights(flowType, forceRefresh, traceId, ignoreTTL).collect { result ->
            when (result) {
                is CreditResult.Success -> {
                    // Items with null insights or a null scoreDelta are dropped. For example,
                    // three reports where one lacks insights yield two (provider, delta) pairs,
                    // and an empty input gives Success of an empty list.
                    val deltas = result.data.mapNotNull { item ->
                        item.insights?.scoreDelta?.let { item.report.provider to it }
                    }
                    emit(CreditResult.Success(deltas))
                }

                is CreditResult.Error -> emit(result)
            }
        }
    }

    /**
     * The strategy is chosen by FlowType, but the provider and report type used in the key and the
     * availability lookup come from CreditProductFeatureHelper.
     */
    private suspend fun fetchLatestCreditReport(
        type: FlowType,
        forceRefresh: Boolean,
        ignoreTTL: Boolean,
        traceId: String,
    ): CreditResult<List<UnifiedCreditReportModel>> {
        // Provider and reportType come from CreditProductFeatureHelper, not from flowType
        val provider = CreditProductFeatureHelper.primaryBureauProvider
        // The cache key is built from provider and reportType only. Different flow types that
        // share the same primary provider and report type therefore read and write the same entry.
        val reportType = CreditProductFeatureHelper.reportType

        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "DefaultCreditReportRepository: Fetching latest credit report for provider: $provider, reportType: $reportType, forceRefresh: $forceRefresh, ignoreTTL: $ignoreTTL"
        )
        try {
            val strategy = getStrategyOrNull(type) ?: return CreditResult.Error.NotFoundError(
                ErrorResponse(
                    MajorErrorCode.CREDIT_LATEST_REPORT.code,
                    MinorErrorCode.STRATEGY_NOT_FOUND.code,
                    "${MinorErrorCode.STRATEGY_NOT_FOUND.message}: $type"
                )
            )
            // Step 1: Get next pull date and determine availability
            val nextPullDateResult = getNextPullDate(
                forceRefresh = forceRefresh,
                ignoreTTL = ignoreTTL,
                traceId = traceId
            )

            // Availability is taken only from the primary provider's dates. A failed lookup, or a
            // provider absent from the map, falls back to empty availability rather than failing
            // the call.
            val availability = when (nextPullDateResult) {
                is CreditResult.Success -> {
                    ReportAvailability.fromNextPullDates(
                        nextPullDateResult.data[provider] ?: emptyList()
                    )
                }

                else -> ReportAvailability.empty()
            }

            // The availability computed above is captured by the fetch lambda, and the strategy
            // uses it only if a network fetch actually runs.
            val reports = localReportDataSource.getOrFetchReports(
                key = "Reports:provider=$provider:reportType=$reportType",
                forceRefresh = forceRefresh,
                allowExpired = ignoreTTL,
                fetch = {
                    strategy.getLatestCreditReport(traceId, availability)
                }
            )
            return CreditResult.Success(reports)
        } catch (error: Throwable) {
            return CreditExceptionHandler.getCreditSdkErrorResponse(
                error,
                MajorErrorCode.CREDIT_LATEST_REPORT
            )
        }
    }

    override fun getCreditReportById(
        flowType: FlowType,
        forceRefresh: Boolean,
        reportId: String,
        traceId: String,
        ignoreTTL: Boolean,
    ): Flow<CreditResult<List<UnifiedCreditReportModel>>> = flow {
        emit(
            fetchCreditReportById(
                flowType, forceRefresh, ignoreTTL, reportId, traceId
            )
        )
    }.catch { error ->
        emit(CreditExceptionHandler.getCreditSdkErrorResponse(error, MajorErrorCode.CREDIT_REPORT_BY_ID))
    }

    /**
     * Reports are keyed by both flow type and report id, so each id is stored separately under
     * each flow type.
     */
    private suspend fun fetchCreditReportById(
        type: FlowType,
        forceRefresh: Boolean,
        ignoreTTL: Boolean,
        reportId: String,
        traceId: String,
    ): CreditResult<List<UnifiedCreditReportModel>> {
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "DefaultCreditReportRepository: Fetching credit report by ID for provflowTypeider: $type, reportId: $reportId, forceRefresh: $forceRefresh, ignoreTTL: $ignoreTTL"
        )
        try {
            val strategy = getStrategyOrNull(type) ?: return CreditResult.Error.NotFoundError(
                ErrorResponse(
                    MajorErrorCode.CREDIT_REPORT_BY_ID.code,
                    MinorErrorCode.STRATEGY_NOT_FOUND.code,
                    "${MinorErrorCode.STRATEGY_NOT_FOUND.message}: $type"
                )
            )
            // A missing strategy has already returned NotFoundError above. Any throwable from the
            // local source or the strategy is mapped to CREDIT_REPORT_BY_ID.
            val reports = localReportDataSource.getOrFetchReportById(
                key = "ReportById:flowType=$type:reportId=$reportId",
                forceRefresh = forceRefresh,
                allowExpired = ignoreTTL,
                fetch = {
                    strategy.getCreditReportById(reportId, traceId)
                }
            )
            return CreditResult.Success(reports)
        } catch (error: Throwable) {
            return CreditExceptionHandler.getCreditSdkErrorResponse(
                error,
                MajorErrorCode.CREDIT_REPORT_BY_ID
            )
        }
    }

    override fun getCreditReportList(
        flowType: FlowType,
        forceRefresh: Boolean,
        traceId: String,
        ignoreTTL: Boolean,
    ): Flow<CreditResult<List<CreditReportAbstract>>> = flow {
        emit(
            fetchCreditReportList(
                flowType, forceRefresh, ignoreTTL, traceId
            )
        )
    }.catch { error ->
        emit(CreditExceptionHandler.getCreditSdkErrorResponse(error, MajorErrorCode.CREDIT_REPORT_LIST))
    }

    /**
     * The list is keyed only by flow type. fetchCreditReportAndInsights reuses this method, so
     * insights and direct list callers share this entry.
     */
    private suspend fun fetchCreditReportList(
        type: FlowType,
        forceRefresh: Boolean,
        ignoreTTL: Boolean,
        traceId: String,
    ): CreditResult<List<CreditReportAbstract>> {
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "DefaultCreditReportRepository: Fetching credit report list for flowType: $type, traceId: $traceId, forceRefresh: $forceRefresh, ignoreTTL: $ignoreTTL"
        )
        try {
            val strategy = getStrategyOrNull(type) ?: return CreditResult.Error.NotFoundError(
                ErrorResponse(
                    MajorErrorCode.CREDIT_REPORT_LIST.code,
                    MinorErrorCode.STRATEGY_NOT_FOUND.code,
                    "${MinorErrorCode.STRATEGY_NOT_FOUND.message}: $type"
                )
            )
            val reports = localReportDataSource.getOrFetchReportList(
                key = "ReportList:flowType=$type",
                forceRefresh = forceRefresh,
                allowExpired = ignoreTTL,
                fetch = {
                    strategy.getCreditReportList(traceId)
                }
            )
            return CreditResult.Success(reports)
        } catch (error: Throwable) {
            return CreditExceptionHandler.getCreditSdkErrorResponse(
                error,
                MajorErrorCode.CREDIT_REPORT_LIST
            )
        }
    }

    /**
     * Builds the print URL of a credit report together with the authorization headers
     * needed to download it.
     */
    override suspend fun downloadReport(
        reportId: String,
        flowType: FlowType,
        traceId: String,
    ): CreditResult<DownloadResponse> {
        // flowType appears only in this log line. The URL and token below are the same for every
        // flow type.
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "DefaultCreditReportRepository: Downloading report for reportId: $reportId, flowType: $flowType, traceId: $traceId"
        )
        try {
            val baseUrl = CreditNetworkClientProvider.getInstance().getURLManager().equifaxApiHost
            // reportId is inserted into the path as given. For an id "abc", the result is
            // "<equifaxApiHost>/v1/creditReport/abc/print".
            val fileUrl = "$baseUrl/v1/creditReport/$reportId/print"
            val tokenProvider = EquifaxTokenProvider
            // A valid access token is requested on every call, and its access token is placed
            // after "Bearer " in the Authorization header returned with the URL.
            val tokenInfo = tokenProvider.getValidAccessToken()

            return CreditResult.Success(
                DownloadResponse(
                    fileUrl,
                    mutableMapOf(
                        "Authorization" to "Bearer ${tokenInfo.accessToken}"
                    )
                )
            )
        } catch (error: Exception) {
            return CreditExceptionHandler.getCreditSdkErrorResponse(
                error,
                MajorErrorCode.CREDIT_DOWNLOAD_REPORT
            )
        }
    }

    /**
     * Clears the local data source.
     */
    suspend fun clearLocalDataSource() {
        // This member is not an override, so callers must hold the concrete class to use it. It
        // goes to the local data source instead of the cache manager.
        localReportDataSource.clearLocalData()
    }
}
