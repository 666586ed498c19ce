/*
 * Wraps the credit score and credit report repositories for the score detail screen, mostly
 * passing their Flows straight through. The report-and-insights load turns any exception thrown
 * upstream into an error result. The next-pull-date flow reuses preloaded dates when they are
 * given. Pull-date selection picks one entry by fulfillment mode, report type and provider;
 * `determineRefreshType` turns that entry into a refresh type, which is sent to the repository as
 * a string. It also builds dialog error data and writes prefixed log lines.
 */
package com.rendavia.credit.model.score.helper

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.model.FlowType
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.PullDateUtils
import com.rendavia.credit.network.client.api.csr.model.RefreshType
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.models.FulfillmentMode
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ReportType
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreAndHistory
import com.rendavia.itps.kmp.core.logging.LoggerType

import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf

/**
 * Holds only the two repositories and the id provider and keeps no mutable state, so its methods
 * can be called in any order.
 */
class CreditScoreDetailHelper(
    private val creditScoreRepository: CreditScoreRepository,
    private val creditReportRepository: CreditReportRepository,
    private val idProvider: IdProvider
) {

    /**
     * `clientTraceId` may be null, and `idProvider` alone decides what id to return in that case.
     */
    fun getTraceId(clientTraceId: String?): String {
        return idProvider.getTraceId(clientTraceId)
    }

    fun loadCreditScoreAndHistory(
        flowType: FlowType,
        isGoalCalculatorFlow: Boolean,
        traceId: String
    ): Flow<CreditResult<List<UnifiedCreditScoreAndHistory>>> {
        return creditScoreRepository.getCreditScoreAndHistory(
            flowType, isGoalCalculatorFlow, traceId
        )
    }

    fun loadCreditReportAndInsights(
        refresh: Boolean,
        flowType: FlowType,
        traceId: String,
        logPrefix: String
    ): Flow<CreditResult<List<UnifiedCreditReportAndInsightsModel>>> {
        // `catch` handles only exceptions thrown by the repository flow upstream of this point,
        // not exceptions thrown in the collector.
        return creditReportRepository.getCreditReportAndInsights(flowType, refresh, traceId)
            .catch { e ->
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "$logPrefix: Exception in loadCreditReportAndInsights - ${e.message}"
                )
                // Emits one error result tagged with `CREDIT_REPORT_AND_INSIGHTS` in place of the
                // exception, and then the flow completes, so callers always receive a
                // `CreditResult`.
                emit(
                    CreditExceptionHandler.getCreditSdkErrorResponse(
                        e,
                        MajorErrorCode.CREDIT_REPORT_AND_INSIGHTS
                    )
                )
            }
    }

    fun getNextAvailablePullDate(
        refresh: Boolean = false,
        traceId: String
    ): Flow<CreditResult<Map<Provider, List<NextAvailablePullDate>>>> {
        return creditReportRepository.getNextAvailablePullDate(refresh, traceId)
    }

    fun getNextPullFlow(
        refresh: Boolean = false,
        preLoadedNextAvailablePullDate: Map<Provider, List<NextAvailablePullDate>>?,
        traceId: String
    ): Flow<CreditResult<Map<Provider, List<NextAvailablePullDate>>>> {
        // Only null triggers a repository call; an empty preloaded map is still emitted as
        // `Success(emptyMap())`.
        return if (preLoadedNextAvailablePullDate != null) {
            flowOf(CreditResult.Success(preLoadedNextAvailablePullDate))
        } else {
            creditReportRepository.getNextAvailablePullDate(refresh, traceId)
        }
    }

    /**
     * Branch order matters. For CATU, having either pull available yields
     * `CREDIT_REPORT_AND_SCORE`. For TU with only the report pull available, the first two
     * branches fail and the result is `CREDIT_REPORT`. When neither pull is available the result
     * is null.
     */
    fun determineRefreshType(nextAvailablePullDate: NextAvailablePullDate, provider: Provider): RefreshType? {
        return when {
            provider == Provider.CATU && (PullDateUtils.isScorePullAvailable(nextAvailablePullDate) || PullDateUtils.isReportPullAvailable(nextAvailablePullDate)) -> RefreshType.CREDIT_REPORT_AND_SCORE
            PullDateUtils.isScorePullAvailable(nextAvailablePullDate) && PullDateUtils.isReportPullAvailable(nextAvailablePullDate) -> RefreshType.CREDIT_REPORT_AND_SCORE
            PullDateUtils.isScorePullAvailable(nextAvailablePullDate) -> RefreshType.CREDIT_SCORE
            PullDateUtils.isReportPullAvailable(nextAvailablePullDate) -> RefreshType.CREDIT_REPORT
            else -> null
        }
    }

    fun findNextAvailablePullDate(pullDateResponse: Map<Provider, List<NextAvailablePullDate>>, filterProvider: Provider): NextAvailablePullDate? {
        // Log the pull date response
        logDebug("PullDate", "The report type is with response is $pullDateResponse")
        // Lists from every provider are merged for the plan-level lookups, which match by userType
        // alone and may come from any provider's list; the first match wins, and null means none
        // matched. Multi-bureau lookups use only the requested provider's list.
        val nextAvailableList =
            pullDateResponse.values.flatten()
        // Only the fulfillment mode is used; the plan type is discarded.
        val (_, fulfillmentMode) = CreditProductFeatureHelper.getPlanTypeAndFulfillmentMode()
        return when {
            // An `is` check is false for null, so a missing fulfillment mode falls through to the
            // report-type branch.
            fulfillmentMode is FulfillmentMode &&
                (fulfillmentMode == FulfillmentMode.THREE_BUREAU || fulfillmentMode == FulfillmentMode.TWO_BUREAU) -> {
                // Map provider to report type for multi-bureau credit pulls
                val targetReportType = getProviderSpecificReportType(filterProvider)
                // Only the requested provider's list is searched. If that provider has no key in
                // the map, `orEmpty` yields an empty list and the result is null.
                pullDateResponse[filterProvider].orEmpty().find { it.userType == targetReportType }
            }
            else -> {
                // Get the report type from CreditProductFeatureHelper
                val reportType = CreditProductFeatureHelper.getReportType()
                when (reportType) {
                    ReportType.US_3B, ReportType.US_2B -> {
                        // Example: with report type `US_3B` and TU as primary bureau, filtering by
                        // TU targets `US_1B`. Filtering by EFX targets `US_3B`, or `US_EFX` if EFX
                        // is the primary bureau.
                        val isPrimaryBureau = CreditProductFeatureHelper.getPrimaryBureauProvider() == filterProvider
                        val targetReportType = when (filterProvider) {
                            Provider.EFX -> if (isPrimaryBureau) ReportType.US_EFX else reportType
                            Provider.TU, Provider.EXP -> if (isPrimaryBureau) ReportType.US_1B else reportType
                            else -> reportType
                        }
                        // Searches the merged list, so an entry with the target user type under a
                        // different provider can match.
                        nextAvailableList.find { it.userType == targetReportType }
                    }
                    else -> {
                        // For other flows, find by report type
                        val targetReportType = reportType
                        nextAvailableList.find { it.userType == targetReportType }
                    }
                }
            }
        }
    }

    /**
     * Maps a provider to the specific report type for multi-bureau credit pulls.
     */
    private fun getProviderSpecificReportType(provider: Provider): ReportType {
        // TU and EXP both map to `US_1B`, so a multi-bureau lookup cannot tell their entries apart
        // by user type alone. Any provider not listed also falls back to `US_1B`.
        return when (provider) {
            Provider.EFX -> ReportType.US_EFX
            Provider.TU -> ReportType.US_1B
            Provider.EXP -> ReportType.US_1B
            Provider.CATU -> ReportType.CA_1B // Canadian provider
            else -> ReportType.US_1B // Default fallback
        }
    }

    fun refreshScoreAndReportByEligibility(refreshType: RefreshType, screenProvider: Provider, traceId: String): Flow<CreditResult<Boolean>> {
        // The refresh type is passed as its `toString()` form, so whatever that method returns is
        // what the repository receives.
        return creditReportRepository.refreshScoreAndReportByEligibility(refreshType.toString(), screenProvider, traceId)
    }

    /**
     * Generic loading-failure dialog: apology title, trouble-loading subtitle, an unavailable
     * image and an OK button.
     */
    fun createErrorData(): ErrorData {
        return ErrorData(
            title = StringDesc.Resource(MR.strings.we_are_sorry),
            subTitle = StringDesc.Resource(MR.strings.trouble_loading),
            logo = MR.images.currently_unavailable,
            positiveResponse = StringDesc.Resource(MR.strings.cap_ok)
        )
    }

    /**
     * Credit-pull failure dialog: it has no logo, and its subtitle comes from the
     * `credit_default_empty_string` resource.
     */
    fun createCreditPullErrorData(): ErrorData {
        return ErrorData(
            title = StringDesc.Resource(MR.strings.error_loading_data),
            subTitle = StringDesc.Resource(MR.strings.credit_default_empty_string),
            logo = null,
            positiveResponse = StringDesc.Resource(MR.strings.cap_ok)
        )
    }

    fun logError(logPrefix: String, message: String, error: CreditResult.Error? = null) {
        // When an error is given, the line includes both the raw error result and the response
        // that `CreditExceptionHandler` derives from it. Without one, the line is just the prefix
        // and the message.
        val logMessage = if (error != null) {
            "$logPrefix: $message - ${error}, error: ${CreditExceptionHandler.getErrorResponse(error)}"
        } else {
            "$logPrefix: $message"
        }
        CreditLoggerHelper.log(LoggerType.ERROR, logMessage)
    }

    fun logInfo(logPrefix: String, message: String) {
        CreditLoggerHelper.log(LoggerType.INFO, "$logPrefix: $message")
    }

    fun logDebug(logPrefix: String, message: String) {
        CreditLoggerHelper.log(LoggerType.DEBUG, "$logPrefix: $message")
    }

    /**
     * Holds the score, report and next-pull results together; each is a separate `CreditResult`,
     * so one may be an error while the others succeed.
     */
    data class CreditDataLoadResult(
        val scoreResult: CreditResult<List<UnifiedCreditScoreAndHistory>>,
        val reportResult: CreditResult<List<UnifiedCreditReportAndInsightsModel>>,
        val nextPullResult: CreditResult<Map<Provider, List<NextAvailablePullDate>>>
    )
}
