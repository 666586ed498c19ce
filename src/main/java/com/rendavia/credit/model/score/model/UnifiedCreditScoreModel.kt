package com.rendavia.credit.model.score.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding with default Json settings fails when any key is missing,
 * including generatedDate, which accepts null but not absence.
 */
@Serializable
data class UnifiedCreditScoreModel(
    /**
     * Version of the Unified Credit Score Model schema.
     */
    val ucmVersion: String,

    /**
     * Provider of the credit data.
     */
    val provider: Provider,

    /**
     * Type of score.
     */
    val scoreType: ScoreType,

    /**
     * Actual credit score.
     */
    val currentScore: Int,

    /**
     * Score model name.
     */
    val scoreModel: String,

    /**
     * Date the score was generated.
     */
    val generatedDate: String?,

    /**
     * Current score range information.
     */
    val currentRange: CurrentRangeInfo,

    /**
     * Overall score range information.
     */
    val overallRange: ScoreRangeInfo,

    /**
     * Reasons affecting the score.
     */
    val scoreReasons: List<ScoreReason>
)
