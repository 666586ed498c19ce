/*
 * This is the error fallback for the pull-button flow. It logs the failure through the exception
 * handler and the error logger, then emits a default triple so that collectors still receive a
 * value.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Triple<Boolean, Boolean, StringDesc?>>.handleCreditPullButtonError(e: Throwable) {
        CreditExceptionHandler.logToSumo(e.message ?: "CreditProviderHomeScreenMetaDataViewModel: Error in getCreditPullButtonFlow")
        CreditLoggerHelper.log(LoggerType.ERROR, "CreditProviderHomeScreenMetaDataViewModel: Error in getCreditPullButtonFlow - ${e.message}")
        // Both flags false with no date means the pull is not allowed, and the combine step reads
        // the result as a free plan with the pull card shown.
        emit(Triple(false, false, null))
}
