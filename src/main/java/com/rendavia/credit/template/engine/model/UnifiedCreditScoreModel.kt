/*
 * Holds one credit score record as a serializable value: provider, score type, numeric score,
 * date, ranges and the reasons given for the score.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * currentScore and generatedDate name their own serializers, so those classes, not the default Int
 * and String encoding, decide their encoded form.
 */
@Serializable
data class UnifiedCreditScoreModel(
    val ucmVersion: String,
    val provider: Provider,
    val scoreType: ScoreType,
    @Serializable(with = StringToIntSerializer::class)
    val currentScore: Int,
    val scoreModel: String,
    @Serializable(with = LongToStringSerializer::class)
    val generatedDate: String,
    val currentRange: CurrentRangeInfo,
    val overallRange: ScoreRangeInfo,
    val scoreReasons: List<ScoreReason>
)
