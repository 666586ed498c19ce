/*
 * Unpacks a combined state bundle on the meter fragment and hands its four parts to
 * handleViewState in one call. The handler therefore gets the score, metadata, config and freeze
 * status that arrived in the same bundle.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import com.rendavia.credit.model.report.viewmodel.CreditFreezeUiModel
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.score.model.ui.ScoreDetailsUiModel
import com.rendavia.credit.model.score.viewmodel.homemetadata.CreditProviderHomeScreenMetaDataUIState
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.api.models.AppConfig

private suspend fun CreditMeterInfoFragment.emitCombinedUiStates(combinedUiStates: CombinedUiStates<ViewState<ScoreDetailsUiModel, ErrorData>, CreditProviderHomeScreenMetaDataUIState, ViewState<AppConfig, ErrorData>, ViewState<CreditFreezeUiModel, ErrorData>>) {
    // The destructuring is positional, following the component order of CombinedUiStates.
    val (scoreDataUiModel, homeMetaData, appConfig, creditFreezeStatusViewState) = combinedUiStates
    handleViewState(scoreDataUiModel, homeMetaData, appConfig, creditFreezeStatusViewState)
}
