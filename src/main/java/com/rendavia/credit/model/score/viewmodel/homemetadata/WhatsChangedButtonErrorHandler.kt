/*
 * Logs a failure from the what's-changed button flow, naming the repository it came from, then
 * emits (false, false) to the same collector.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<Boolean, Boolean>>.handleWhatsChangedButtonError(
    e: Throwable,
    shouldUseReportRepository: Boolean
) {
    // The flag only picks the label used in both log messages; the emitted pair is the same either
    // way.
    val source = if (shouldUseReportRepository) {
        "reportRepository"
    } else {
        "scoreRepository"
    }

    val errorMessage = e.message
        ?: "CreditProviderHomeScreenMetaDataViewModel: Error in getWhatsChangedButtonFlow ($source)"

    CreditExceptionHandler.logToSumo(errorMessage)
    CreditLoggerHelper.log(
        LoggerType.ERROR,
        "CreditProviderHomeScreenMetaDataViewModel: Error in getWhatsChangedButtonFlow ($source) - ${e.message}"
    )

    emit(Pair(false, false))
}
