/*
 * Handles a failure in the credit-history flow used to build the pull-button state. It sends the
 * error to two logs, then emits a fallback Triple whose fulfilled-report flag is false. The
 * pull-allowed flag and the date message come from the pull-date result passed in at construction.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.logging.LoggerType

import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.flow.FlowCollector

/**
 * `.catch { }` block for the mapped credit-history flow inside
 * [PullButtonLatestFlow]. Logs + sumo traces the error and emits a
 * `Triple` built from the pull date [CreditResult] with no fulfilled report.
 */
internal class PullButtonErrorHandler(
    private val model: CreditProviderHomeScreenMetaDataViewModel,
    private val result: CreditResult<Map<Provider, List<NextAvailablePullDate>>>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Triple<Boolean, Boolean, StringDesc?>>,
        e: Throwable,
    ) {
        // Falls back to a fixed text when the exception has no message.
        CreditExceptionHandler.logToSumo(
            e.message
                ?: "CreditProviderHomeScreenMetaDataViewModel: Error in getCreditHistoryFlow for CATU during getCreditPullButtonFlow",
        )
        CreditLoggerHelper.log(
            LoggerType.ERROR,
            "CreditProviderHomeScreenMetaDataViewModel: Error in getCreditHistoryFlow for CATU during getCreditPullButtonFlow - ${e.message}",
        )
        // Both casts require result to be a Success; PullButtonLatestFlow creates this handler
        // only inside its Success branch.
        collector.emit(
            Triple(
                model.isPullAllowed((result as CreditResult.Success).data),
                false,
                model.getPullDateMessage((result as CreditResult.Success).data),
            ),
        )
    }
}
