/*
 * Gets the latest credit report through the given strategy, forwarding the trace id and the
 * caller's report availability, and returns the strategy's nullable-entry list unchanged.
 */
package com.rendavia.credit.model.report.repository

import com.rendavia.credit.model.report.model.ReportAvailability
import com.rendavia.credit.model.report.strategy.CreditReportStrategy
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel

internal suspend fun fetchLatestCreditReport(
    strategy: CreditReportStrategy,
    traceId: String,
    availability: ReportAvailability
): List<UnifiedCreditReportModel?> {
    return strategy.getLatestCreditReport(traceId, availability)
}
