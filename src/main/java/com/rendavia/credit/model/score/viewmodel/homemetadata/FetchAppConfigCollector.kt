package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.api.models.AppConfig

/**
 * Collector for the app config flow used by
 * [CreditProviderHomeScreenMetaDataViewModel.fetchAppConfig].
 *
 * Success → publishes [ViewState.Content] with the [AppConfig]; non-success
 * → publishes [ViewState.Error] with an empty [ErrorData].
 */
internal class FetchAppConfigCollector(
    private val model: CreditProviderHomeScreenMetaDataViewModel,
) {
    suspend operator fun invoke(result: CreditResult<AppConfig>) {
        // Every non-Success variant ends in the same empty ErrorData, so no detail of the failure
        // reaches _appConfig.
        if (result is CreditResult.Success) {
            model._appConfig.value = ViewState.Content(result.data)
        } else {
            model._appConfig.value = ViewState.Error(ErrorData())
        }
    }
}
