/*
 * Serializable immutable record of on-time and late payment counts, the on-time percentage and a
 * rating.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentDetails(
    val onTimePercentage: Int,
    val totalLatePayments: Int,
    val totalOnTimePayments: Int,
    val rating: ScoreFactorRating,
)
