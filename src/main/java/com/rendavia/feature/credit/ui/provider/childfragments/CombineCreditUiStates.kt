/*
 * Bundles the score, home metadata, app config and credit freeze states into one CombinedUiStates
 * value, so that the four can travel together as a single item. The function only packs them and
 * does no checking or mapping.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import com.rendavia.credit.model.report.viewmodel.CreditFreezeUiModel
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.score.model.ui.ScoreDetailsUiModel
import com.rendavia.credit.model.score.viewmodel.homemetadata.CreditProviderHomeScreenMetaDataUIState
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.api.models.AppConfig

private fun combineCreditUiStates(
    scoreDataUiModel: ViewState<ScoreDetailsUiModel, ErrorData>,
    homeMetaData: CreditProviderHomeScreenMetaDataUIState,
    appConfig: ViewState<AppConfig, ErrorData>,
    creditFreezeStatus: ViewState<CreditFreezeUiModel, ErrorData>
): CombinedUiStates<ViewState<ScoreDetailsUiModel, ErrorData>, CreditProviderHomeScreenMetaDataUIState, ViewState<AppConfig, ErrorData>, ViewState<CreditFreezeUiModel, ErrorData>> {
    // The arguments fill the slots in this order, and emitCombinedUiStates destructures them by
    // position in the same order.
    return CombinedUiStates(
        scoreDataUiModel,
        homeMetaData,
        appConfig,
        creditFreezeStatus
    )
}
