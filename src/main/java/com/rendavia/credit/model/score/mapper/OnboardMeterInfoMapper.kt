/*
 * Builds the credit meter model for onboarding from a score, the color for its current range and
 * how far along the overall range the score sits. It uses CreditMeterUtils for both color and
 * position.
 */
package com.rendavia.credit.model.score.mapper

import com.rendavia.credit.model.score.model.ui.OnboardCreditMeterInfo
import com.rendavia.credit.model.utils.CreditMeterUtils
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreAndHistory
import dev.icerock.moko.resources.ColorResource

class OnboardMeterInfoMapper {
    fun mapToCreditMeterInfo(
        score: UnifiedCreditScoreAndHistory,
        percentage: Double? = null,
    ): OnboardCreditMeterInfo {
        val currentScore = score.creditScore.currentScore
        val currentRange = score.creditScore.currentRange
        val overallRange = score.creditScore.overallRange
        val meterColor: ColorResource = CreditMeterUtils.mapToUiMeterColor(
            currentRange = currentRange,
            isDangerZone = false,
        )
        val scoreRating = score.creditScore.currentRange.rating
        // When a percentage is passed, it goes to the three-argument calculatePercentage. When it
        // is null, the two-argument form is called instead.
        val scorePercentage = percentage?.let {
            CreditMeterUtils.calculatePercentage(currentScore, overallRange, it)
        } ?: CreditMeterUtils.calculatePercentage(currentScore, overallRange)
        return OnboardCreditMeterInfo(
            score = currentScore,
            currentScoreRange = currentRange,
            scoreRange = overallRange,
            creditScoreColor = meterColor,
            rating = scoreRating,
            percentage = scorePercentage
        )
    }
}
