/*
 * Serializable snapshot pairing a total age in months with an account-age value and its rating.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditAge(
    val totalAgeInMonths: Int,
    val accountAge: AccountAge,
    val rating: ScoreFactorRating
)
