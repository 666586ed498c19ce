/*
 * Serializable record pairing current and optional previous credit card usage with a change status
 * and per-account balance changes.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardUsageCategory(
    val impactCategory: ImpactCategory,
    val current: CreditCardUsage,
    val previous: CreditCardUsage?,
    val changeStatus: ScoreFactorStatus,
    val changes: List<CreditCardUsageChanges>,
)
