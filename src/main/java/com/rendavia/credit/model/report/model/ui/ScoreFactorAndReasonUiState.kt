/*
 * Holds optional score reasons and factor ratings grouped by impact category, both null by
 * default.
 */
package com.rendavia.credit.model.report.model.ui

data class ScoreFactorAndReasonUiState(
    val scoreReasonList: List<ScoreReasonUiModel>? = null,
    val scoreFactorRatingList: Map<ImpactCategoryUiModel, List<ScoreFactorRatingUiModel>>? = null
)
