package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * Contains all credit score information
 */
@Serializable
data class CreditScoreModel(
    val creditScore: UnifiedCreditScoreModel
)
