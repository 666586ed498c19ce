/*
 * Gets the list of credit report abstracts by passing the trace id to the given strategy and
 * returning its result unchanged.
 */
package com.rendavia.credit.model.report.repository

import com.rendavia.credit.model.report.strategy.CreditReportStrategy
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract

internal suspend fun fetchCreditReportList(
    strategy: CreditReportStrategy,
    traceId: String
): List<CreditReportAbstract> {
    return strategy.getCreditReportList(traceId)
}
