package com.rendavia.credit.model.report.repository

import com.rendavia.credit.model.report.model.DownloadResponse
import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.model.report.model.RefreshReportResponse
import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.credit.model.report.strategy.CreditReportStrategy
import com.rendavia.credit.model.score.model.FlowType
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ScoreDelta
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Repository for managing credit report operations.
 */
interface CreditReportRepository {
    /**
     * Retrieves credit report and insights for the specified bureau or provider.
     *
     * @param type The type of credit reports to retrieve.
     * @param forceReload Whether to force reload the data.
     * @param token Authentication token.
     * @param isCreditScoreForRefresh Whether credit score is being refreshed.
     * @return Flow of credit report and insights data.
     */
    fun getCreditReportAndInsights(
        type: FlowType,
        forceReload: Boolean,
        token: String,
        isCreditScoreForRefresh: Boolean = false
    ): Flow<CreditResult<List<UnifiedCreditReportAndInsightsModel>>>

    /**
     * Retrieves the credit report list.
     *
     * @param type The type of credit reports to retrieve.
     * @param forceReload Whether to force reload the data.
     * @param token Authentication token.
     * @param isCreditScoreForRefresh Whether credit score is being refreshed.
     * @return Flow of credit reports.
     */
    fun getCreditReportList(
        type: FlowType = FlowType.EQUIFAX,
        forceReload: Boolean,
        token: String,
        isCreditScoreForRefresh: Boolean = false
    ): Flow<CreditResult<List<CreditReportAbstract>>>

    /**
     * Refreshes credit score and report.
     *
     * @param token Authentication token.
     * @param provider The provider to refresh.
     * @param resource Resource identifier.
     * @return Flow of refresh report response.
     */
    fun refreshCreditScoreAndReport(
        token: String,
        provider: Provider,
        resource: String
    ): Flow<CreditResult<RefreshReportResponse>>

    /**
     * Downloads a credit report.
     *
     * @param reportId The ID of the report to download.
     * @param type The type of download.
     * @param token Authentication token.
     * @return Result of the download operation.
     */
    suspend fun downloadReport(
        reportId: String,
        type: FlowType = FlowType.EQUIFAX,
        token: String
    ): CreditResult<DownloadResponse>

    /**
     * Signal emitted when credit reports and insights have been loaded.
     * @return SharedFlow of loaded credit report and insights data.
     */
    val creditReportLoadedSignal: SharedFlow<List<UnifiedCreditReportAndInsightsModel>>

    /**
     * Retrieves score deltas for the specified bureau or provider.
     *
     * @param type The type of credit reports to retrieve.
     * @param forceReload Whether to force reload the data.
     * @param token Authentication token.
     * @param isCreditScoreForRefresh Whether credit score is being refreshed.
     * @return Flow of provider and score delta pairs.
     */
    fun getScoreDelta(
        type: FlowType,
        forceReload: Boolean,
        token: String,
        isCreditScoreForRefresh: Boolean = false,
    ): Flow<CreditResult<List<Pair<Provider, ScoreDelta>>>>

    /**
     * Retrieves credit report by report id
     *
     * @param type The type of credit reports to retrieve.
     * @param forceReload Whether to force reload the data.
     * @param token Authentication token.
     * @param reportId ReportId for the report.
     * @param isCreditScoreForRefresh Whether credit score is being refreshed.
     * @return Flow of credit report data.
     */
    fun getCreditReportById(
        type: FlowType = FlowType.EQUIFAX,
        forceReload: Boolean,
        token: String,
        reportId: String,
        isCreditScoreForRefresh: Boolean = false,
    ): Flow<CreditResult<List<UnifiedCreditReportModel>>>


    /**
     * Retrieves latest credit report for the specified bureau or provider.
     *
     * @param type The type of credit reports to retrieve.
     * @param forceReload Whether to force reload the data.
     * @param token Authentication token.
     * @param isCreditReportForRefresh Whether credit report is being refreshed.
     * @return Flow of credit report models.
     */
    fun getLatestCreditReport(
        type: FlowType,
        forceReload: Boolean,
        token: String,
        isCreditReportForRefresh: Boolean = false,
    ): Flow<CreditResult<List<UnifiedCreditReportModel>>>

    /**
     * Fetches the next available pull date for credit report per provider
     *
     * @param forceReload Whether to force reload the data
     * @param token Authentication token.
     * @param isCreditReportForRefresh Whether credit report is being refreshed.
     */
    fun getNextAvailablePullDate(
        forceReload: Boolean,
        token: String,
        isCreditReportForRefresh: Boolean = false,
    ): Flow<CreditResult<Map<Provider, List<NextAvailablePullDate>>>>

    /**
     * Refreshes the credit score or report directly using provider and eligibilityId.
     *
     * @param token Auth token for API auth.
     * @param provider The Provider to refresh.
     * @param eligibilityId Eligibility ID, empty by default.
     */
    fun refreshScoreAndReportByEligibility(
        token: String,
        provider: Provider,
        eligibilityId: String = "",
    ): Flow<CreditResult<Boolean>>

    /**
     * Clears all cached credit report and insights data.
     */
    suspend fun invalidateAllCache()

    /**
     * Registers a custom strategy for a specific flow type.
     *
     * @param type The type of credit report flow.
     * @param strategy The strategy implementation.
     */
    fun registerStrategy(type: FlowType, strategy: CreditReportStrategy)
}
