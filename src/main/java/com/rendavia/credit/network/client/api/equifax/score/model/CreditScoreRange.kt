/*
 * Serializable score band; all three fields default to null when the input omits them.
 */
package com.rendavia.credit.network.client.api.equifax.score.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditScoreRange(
    val low: Int? = null,
    val high: Int? = null,
    val name: String? = null,
)
