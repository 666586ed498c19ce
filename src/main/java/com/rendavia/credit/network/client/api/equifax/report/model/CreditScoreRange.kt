/*
 * Same shape as CreditScoreLoanRiskRange: optional low and high bounds and a name, all defaulting
 * to null.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditScoreRange(
    val low: Int? = null,
    val high: Int? = null,
    val name: String? = null
)
