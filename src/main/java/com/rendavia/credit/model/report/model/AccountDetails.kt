/*
 * Serializable summary pairing a total account count with a score factor rating.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountDetails(
    val totalAccounts: Int,
    val rating: ScoreFactorRating
)
