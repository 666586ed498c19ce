package com.rendavia.credit.model.utils

import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.template.engine.model.CurrentRangeInfo
import com.rendavia.credit.template.engine.model.ScoreRangeInfo
import dev.icerock.moko.resources.ColorResource

/**
 * Utility class for calculating meter percentages based on score and scoreRange
 */
object CreditMeterUtils {
    
    // Default offset factor applied to the score and the range bounds
    private const val DEFAULT_OFFSET_FACTOR = 0.80

    /**
     * Example: range 300–850 and score 575 give offset 240, position (460−240)/(680−240) = 0.5,
     * and result 0.1 + 0.5×0.8 = 0.5. Equal low and high return the midpoint 0.5 to avoid dividing
     * by zero.
     */
    fun calculatePercentage(score: Int, scoreRange: ScoreRangeInfo, offsetFactor: Double = DEFAULT_OFFSET_FACTOR): Double {
        // Early return for edge cases
        if (scoreRange.low == scoreRange.high) return 0.50
        
        // Cache frequently used values
        val min = scoreRange.low
        val max = scoreRange.high
        // The factor scales numerator and denominator alike and cancels, except that 0 gives 0/0 =
        // NaN, which the clamp does not catch.
        val offset = min * offsetFactor
        
        // Calculate position within range
        val positionInRange = (score * offsetFactor - offset) / (max * offsetFactor - offset)
        
        // Clamp to [0, 1] and map to [0.1, 0.9]
        val clampedPosition = Math.max(0.0, Math.min(1.0, positionInRange))
        // Scores outside the range clamp, so the result stays within [0.10, 0.90]. For example,
        // 250 on 300–850 gives 0.10.
        return mapValue(clampedPosition, 0.0, 1.0, 0.10, 0.90)
    }



    /**
     * The danger flag overrides the rating. Ratings match case-insensitively, "Poor" shares the
     * danger color, and anything unrecognised maps to METER_CLEAR.
     */
    fun mapToUiMeterColor(currentRange: CurrentRangeInfo, isDangerZone: Boolean): ColorResource {
        return when {
            isDangerZone -> MR.colors.METER_DANGER_TEXT // Danger
            currentRange.rating.equals("Poor",true) -> MR.colors.METER_DANGER_TEXT // Danger
            currentRange.rating.equals("Fair",true) -> MR.colors.METER_FAIR_ORANGE // Fair
            currentRange.rating.equals("Good",true) -> MR.colors.METER_GOOD_LIME // Good
            currentRange.rating.equals("Very Good",true) -> MR.colors.METER_VERY_GOOD_GREEN // Very Good
            currentRange.rating.equals("Excellent",true) -> MR.colors.METER_EXCELLENT_DARK_GREEN // Excellent
            else -> MR.colors.METER_CLEAR
        }
    }

    /**
     * Linear rescale that divides by inMax − inMin, so the input bounds must differ.
     */
    private fun mapValue(value: Double, inMin: Double, inMax: Double, outMin: Double, outMax: Double): Double {
        return (value - inMin) * (outMax - outMin) / (inMax - inMin) + outMin
    }
}
