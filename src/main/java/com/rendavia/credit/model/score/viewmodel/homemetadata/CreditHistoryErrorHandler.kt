package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType

import kotlinx.coroutines.flow.FlowCollector

/**
 * `.catch { }` block for the mapped credit-history flow — logs + sumo traces
 * the error and emits `false` (no report available).
 */
internal class CreditHistoryErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Boolean>,
        e: Throwable,
    ) {
        CreditExceptionHandler.logToSumo(
            e.message
                ?: "CreditProviderHomeScreenMetaDataViewModel: Error in getCreditHistoryFlow",
        )
        CreditLoggerHelper.log(
            LoggerType.ERROR,
            "CreditProviderHomeScreenMetaDataViewModel: Error in getCreditHistoryFlow - ${e.message}",
        )
        // Downstream sees "no report" instead of the exception; nothing is rethrown, so the
        // pipeline ends normally after this value.
        collector.emit(false)
    }
}
