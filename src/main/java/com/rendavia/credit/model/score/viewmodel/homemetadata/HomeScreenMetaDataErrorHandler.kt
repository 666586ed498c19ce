/*
 * Turns a failure during home-screen metadata collection into two log entries and an error view
 * state that holds a default ErrorData.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState

internal suspend fun CreditProviderHomeScreenMetaDataViewModel.handleHomeScreenMetaDataError(
    e: Throwable
) {
    // Falls back to a fixed text when the throwable has no message.
    val errorMessage = e.message ?: "CreditProviderHomeScreenMetaDataViewModel: Error collecting complete metadata"
    CreditExceptionHandler.logToSumo(errorMessage)
    CreditLoggerHelper.log(LoggerType.ERROR, "CreditProviderHomeScreenMetaDataViewModel: Error collecting complete metadata - ${e.message}")

    // Replaces the whole state object, so nothing from the previous state is kept.
    _homeMetaDataUIState.value = CreditProviderHomeScreenMetaDataUIState(
        viewState = ViewState.Error(ErrorData())
    )
}
