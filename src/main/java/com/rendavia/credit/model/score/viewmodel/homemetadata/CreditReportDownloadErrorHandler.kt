/*
 * This is the error fallback for the report-download flow. It logs the exception message, or a
 * fixed text when there is none, through both loggers and then emits false.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Boolean>.handleCreditReportDownloadError(e: Throwable) {
        CreditExceptionHandler.logToSumo(e.message ?: "CreditProviderHomeScreenMetaDataViewModel: Error in getCreditReportDownloadFlow")
        CreditLoggerHelper.log(LoggerType.ERROR, "CreditProviderHomeScreenMetaDataViewModel: Error in getCreditReportDownloadFlow - ${e.message}")
        // Emitting false makes an error look the same downstream as a non-Success result.
        emit(false)
}
