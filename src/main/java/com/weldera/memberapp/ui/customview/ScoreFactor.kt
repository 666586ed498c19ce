/*
 * Sealed model of a score factor: either a checked result with rate, percentage, direction and
 * type, or a default name with description.
 */
package com.weldera.memberapp.ui.customview

sealed class ScoreFactor {

    data class ScoreFactorAfterChecking(
        val factorName: String,
        val factorRate: ScoreFactorRate,
        val percentage: String,
        val scoreUpDown: ScoreUpDown,
        val factorType: FactorType,
    ): ScoreFactor()

    data class ScoreFactorDefault(
        val factorName: String,
        val factorDesc: String,
    ): ScoreFactor()
}
