/*
 * Serializable wrapper holding a single unified credit score under the creditScore key.
 */
package com.rendavia.credit.model.score.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditScoreModel(
    val creditScore: UnifiedCreditScoreModel,
)
