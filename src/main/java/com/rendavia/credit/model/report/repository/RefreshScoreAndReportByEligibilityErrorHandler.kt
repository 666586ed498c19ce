/*
 * Logs a failure of the eligibility-based score and report refresh, then emits it as an error
 * result on a Boolean flow. The major code is the same one the plain refresh handler uses.
 */
package com.rendavia.credit.model.report.repository

import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for refreshScoreAndReportByEligibility operations.
 * Logs the exception and converts it to a standardized CreditResult.Error response.
 */
internal suspend fun FlowCollector<CreditResult<Boolean>>.handleRefreshScoreAndReportByEligibilityError(
    e: Throwable
) {
    // Logging comes first, so the failure is recorded even if emitting throws. A throwable with no
    // message logs the text "null".
    CreditLoggerHelper.log(
        LoggerType.ERROR,
        "Unhandled exception in refreshScoreAndReportByEligibility - ${e.message}"
    )
    // This is the only value emitted for the failure, and the flow carries no Boolean for it.
    emit(
        CreditExceptionHandler.getCreditSdkErrorResponse(
            e,
            MajorErrorCode.CREDIT_REFRESH_SCORE_AND_REPORT
        )
    )
}
