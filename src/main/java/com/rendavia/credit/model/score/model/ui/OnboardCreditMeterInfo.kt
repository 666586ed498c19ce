/*
 * Bundles the inputs for an onboarding credit meter: the score, its current and full ranges, a
 * color, a rating and a percentage.
 */
package com.rendavia.credit.model.score.model.ui

import com.rendavia.credit.template.engine.model.CurrentRangeInfo
import com.rendavia.credit.template.engine.model.ScoreRangeInfo
import dev.icerock.moko.resources.ColorResource

/**
 * Only score and percentage have defaults, both zero.
 */
data class OnboardCreditMeterInfo(
    val score: Int = 0,
    val currentScoreRange: CurrentRangeInfo,
    val scoreRange: ScoreRangeInfo,
    val creditScoreColor: ColorResource,
    val rating: String,
    val percentage: Double = 0.0
)
