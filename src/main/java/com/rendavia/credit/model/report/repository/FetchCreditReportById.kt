/*
 * Looks up a credit report by id by passing the report id and trace id to the given strategy and
 * returning its nullable-entry list as is.
 */
package com.rendavia.credit.model.report.repository

import com.rendavia.credit.model.report.strategy.CreditReportStrategy
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel

internal suspend fun fetchCreditReportById(
    strategy: CreditReportStrategy,
    reportId: String,
    traceId: String
): List<UnifiedCreditReportModel?> {
    return strategy.getCreditReportById(reportId, traceId)
}
