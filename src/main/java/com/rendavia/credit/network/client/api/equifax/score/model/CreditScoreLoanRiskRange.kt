/*
 * Serializable named range; low, high and name each default to null when missing.
 */
package com.rendavia.credit.network.client.api.equifax.score.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditScoreLoanRiskRange(
    val low: Int? = null,
    val high: Int? = null,
    val name: String? = null
)
