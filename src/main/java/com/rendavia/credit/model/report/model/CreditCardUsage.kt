/*
 * Serializable totals of card balance and credit limit, plus a stored ratio and rating; nothing
 * here computes the ratio from the totals.
 */
package com.rendavia.credit.model.report.model

import com.rendavia.credit.template.engine.model.Money
import kotlinx.serialization.Serializable

@Serializable
data class CreditCardUsage(
    val totalBalance: Money,
    val totalCreditLimit: Money,
    val debtToCreditRatio: Double,
    val rating: ScoreFactorRating,
)
