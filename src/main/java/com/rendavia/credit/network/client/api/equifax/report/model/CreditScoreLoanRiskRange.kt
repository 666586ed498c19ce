/*
 * Serializable named integer range where each field defaults to null, so input with missing keys
 * still decodes.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditScoreLoanRiskRange(
    val low: Int? = null,
    val high: Int? = null,
    val name: String? = null
)
