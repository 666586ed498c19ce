/*
 * Turns a failure while fetching next available pull dates into one error result on the same flow.
 * That flow's success type maps each Provider to its list of pull dates.
 */
package com.rendavia.credit.model.report.repository

import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.template.engine.model.Provider
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors for the Next Available Pull Date flow.
 */
internal suspend fun FlowCollector<CreditResult<Map<Provider, List<NextAvailablePullDate>>>>.handleNextAvailablePullDateError(
    e: Throwable
) {
    // Only the failure reaches the collector here, with no map. CREDIT_NEXT_PULL_DATE marks it
    // apart from other credit operations.
    emit(
        CreditExceptionHandler.getCreditSdkErrorResponse(
            e,
            MajorErrorCode.CREDIT_NEXT_PULL_DATE
        )
    )
}
