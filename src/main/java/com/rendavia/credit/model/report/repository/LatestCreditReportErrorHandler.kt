/*
 * Emits an error result for a failure in the latest credit report flow. The major code
 * CREDIT_LATEST_REPORT marks which credit operation failed.
 */
package com.rendavia.credit.model.report.repository

import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors for the Latest Credit Report flow.
 */
internal suspend fun FlowCollector<CreditResult<List<UnifiedCreditReportModel>>>.handleLatestCreditReportError(
    e: Throwable
) {
    // The result comes from CreditExceptionHandler and is emitted on the receiver flow, so the
    // collector gets a value for the failure.
    emit(
        CreditExceptionHandler.getCreditSdkErrorResponse(
            e,
            MajorErrorCode.CREDIT_LATEST_REPORT
        )
    )
}
