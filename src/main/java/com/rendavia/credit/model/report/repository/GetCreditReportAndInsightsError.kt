/*
 * Turns a throwable raised while producing credit reports and insights into an SDK error result
 * through CreditExceptionHandler. The result is tagged with the CREDIT_REPORT_AND_INSIGHTS major
 * code and emitted on the given collector instead of being rethrown.
 */
package com.rendavia.credit.model.report.repository

import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.network.client.exception.MajorErrorCode

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitCreditReportAndInsightsError(
    collector: FlowCollector<CreditResult<out List<UnifiedCreditReportAndInsightsModel>>>,
    e: Throwable
) {
    collector.emit(
        CreditExceptionHandler.getCreditSdkErrorResponse(
            e,
            MajorErrorCode.CREDIT_REPORT_AND_INSIGHTS
        )
    )
}
