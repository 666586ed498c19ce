/*
 * Turns each next-pull-date result into a credit report and insights result on the wrapped
 * collector. A successful pull-date map is checked for any fulfilled report. If there is none, an
 * empty success is emitted and the repository is never called. Otherwise, availability is taken
 * from the primary bureau's pull dates and passed to the repository fetch, and a non-empty success
 * is also pushed to the repository's loaded signal. A pull-date error is passed on unchanged.
 */
package com.rendavia.credit.model.report.repository

import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.model.report.model.ReportAvailability
import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.credit.model.score.model.FlowType
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.logging.LoggerType

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for nextPullDates flow that triggers credit report fetching
 */
internal class GetCreditReportAndInsightsCollector<T>(
    private val collector: FlowCollector<CreditResult<out List<UnifiedCreditReportAndInsightsModel>>>,
    private val repository: DefaultCreditReportRepository,
    private val flowType: FlowType,
    private val forceRefresh: Boolean,
    private val ignoreTTL: Boolean,
    private val traceId: String
) : FlowCollector<CreditResult<Map<Provider, List<NextAvailablePullDate>>>> {

    /**
     * Each incoming result leads to one emission on the wrapped collector, unless a call throws:
     * the fetch result, an empty success, or the forwarded error.
     */
    override suspend fun emit(nextPullResult: CreditResult<Map<Provider, List<NextAvailablePullDate>>>) {
        when (nextPullResult) {
            is CreditResult.Success -> {
                CreditLoggerHelper.log(
                    LoggerType.DEBUG,
                    "Successfully retrieved next pull date, proceeding with getCreditReportAndInsights"
                )

                // Check if any report is fulfilled, if all are unfulfilled then don't further call getCreditReportAndInsights and just return empty List
                // Flatten the map values and check if any fulfilledReportAvailable is true
                val anyFulfilled = nextPullResult.data.values.flatten()
                    .any { it.fulfilledReportAvailable == true }
                // For example, an empty map, or one where every date has fulfilledReportAvailable
                // false or null, ends here, because the check above only counts an explicit true.
                if (!anyFulfilled) {
                    collector.emit(CreditResult.Success(emptyList()))
                    return
                }

                // Determine availability based on primary provider
                val primaryProvider = CreditProductFeatureHelper.getPrimaryBureauProvider()
                // If the primary provider has no entry in the map, this gives an empty list, so
                // availability is computed from no dates instead of failing.
                val providerNextPullDates = nextPullResult.data[primaryProvider] ?: emptyList()
                val availability = ReportAvailability.fromNextPullDates(providerNextPullDates)

                val result = repository.fetchCreditReportAndInsights(
                    flowType,
                    forceRefresh,
                    ignoreTTL,
                    traceId,
                    availability
                )

                // If we got data, emit signal before emitting to flow
                if (result is CreditResult.Success && (result.data as Collection<*>).isNotEmpty()) {
                    CreditLoggerHelper.log(
                        LoggerType.DEBUG,
                        "DefaultCreditReportRepository: Emitting credit report loaded signal with ${(result.data as List<*>).size} reports"
                    )
                    // The cast assumes that a successful fetch carries report-and-insights models,
                    // and the value returned by tryEmit is ignored, so the collector still
                    // receives the result either way.
                    @Suppress("UNCHECKED_CAST")
                    repository._creditReportLoadedSignal.tryEmit(result.data as List<UnifiedCreditReportAndInsightsModel>)
                }

                collector.emit(result)
            }

            is CreditResult.Error -> {
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "Failed to get next pull date, cannot proceed with getCreditReportAndInsights: $nextPullResult"
                )
                // No report fetch is attempted here, and the original error object, with its
                // details, goes downstream as is.
                collector.emit(nextPullResult)
            }
        }
    }
}
