/*
 * Packs the score, home metadata and app config states into a CombinedUiStates value and leaves
 * the freeze slot null. This is for cases where there is no credit freeze status to carry.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import com.rendavia.credit.model.report.viewmodel.CreditFreezeUiModel
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.score.model.ui.ScoreDetailsUiModel
import com.rendavia.credit.model.score.viewmodel.homemetadata.CreditProviderHomeScreenMetaDataUIState
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.api.models.AppConfig

private fun combineCreditUiStatesWithoutFreeze(
    scoreDataUiModel: ViewState<ScoreDetailsUiModel, ErrorData>,
    homeMetaData: CreditProviderHomeScreenMetaDataUIState,
    appConfig: ViewState<AppConfig, ErrorData>
): CombinedUiStates<ViewState<ScoreDetailsUiModel, ErrorData>, CreditProviderHomeScreenMetaDataUIState, ViewState<AppConfig, ErrorData>, ViewState<CreditFreezeUiModel, ErrorData>?> {
    return CombinedUiStates(
        scoreDataUiModel,
        homeMetaData,
        appConfig,
        null
    )
}
