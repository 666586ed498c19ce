/*
 * Turns a throwable raised while looking up a credit report by id into an SDK error result through
 * CreditExceptionHandler. The result is tagged with the CREDIT_REPORT_BY_ID major code and emitted
 * on the given collector instead of being rethrown.
 */
package com.rendavia.credit.model.report.repository

import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitCreditReportByIdError(
    collector: FlowCollector<CreditResult<out List<UnifiedCreditReportModel?>>>,
    e: Throwable
) {
    collector.emit(
        CreditExceptionHandler.getCreditSdkErrorResponse(
            e,
            MajorErrorCode.CREDIT_REPORT_BY_ID
        )
    )
}
