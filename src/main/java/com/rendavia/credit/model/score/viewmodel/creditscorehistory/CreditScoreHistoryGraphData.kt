/*
 * Bundles the score history entries with the minimum and maximum scores that bound the graph's
 * axis.
 */
package com.rendavia.credit.model.score.viewmodel.creditscorehistory

import com.rendavia.credit.template.engine.model.ScoreHistory

data class CreditScoreHistoryGraphData(
    val scoreHistoryList: List<ScoreHistory>,
    val axisMinScore: Int,
    val axisMaxScore: Int,
)
