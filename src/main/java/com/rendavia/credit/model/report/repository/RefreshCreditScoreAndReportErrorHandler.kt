/*
 * Emits one error result for a failed refresh of credit score and report. It uses the major code
 * CREDIT_REFRESH_SCORE_AND_REPORT, which is also used by the eligibility-based refresh handler.
 */
package com.rendavia.credit.model.report.repository

import com.rendavia.credit.model.report.model.RefreshReportResponse
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.network.client.exception.MajorErrorCode
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for refreshCreditScoreAndReport operations.
 * Converts the exception to a standardized CreditResult.Error response.
 */
internal suspend fun FlowCollector<CreditResult<RefreshReportResponse>>.handleRefreshCreditScoreAndReportError(
    e: Throwable
) {
    // Because both refresh handlers share this code, the major code alone does not tell the two
    // refresh paths apart.
    emit(
        CreditExceptionHandler.getCreditSdkErrorResponse(
            e,
            MajorErrorCode.CREDIT_REFRESH_SCORE_AND_REPORT
        )
    )
}
