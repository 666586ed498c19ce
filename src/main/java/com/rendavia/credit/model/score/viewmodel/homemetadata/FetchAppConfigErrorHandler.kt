package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState

/**
 * `.catch { }` block for the app config flow. Logs + sumo traces the
 * error and puts `_appConfig` into an empty `ViewState.Error`.
 */
internal class FetchAppConfigErrorHandler(
    private val model: CreditProviderHomeScreenMetaDataViewModel,
) {
    suspend operator fun invoke(e: Throwable) {
        // When the exception has no message, a fixed context string is traced instead, so the Sumo
        // entry is never empty.
        CreditExceptionHandler.logToSumo(e.message ?: "CreditProviderHomeScreenMetaDataViewModel: Error fetching app config")
        CreditLoggerHelper.log(
            LoggerType.ERROR,
            "CreditProviderHomeScreenMetaDataViewModel: Error fetching app config - ${e.message}",
        )
        // Same state as a non-Success result in FetchAppConfigCollector, so observers see thrown
        // and returned failures alike.
        model._appConfig.value = ViewState.Error(ErrorData())
    }
}
