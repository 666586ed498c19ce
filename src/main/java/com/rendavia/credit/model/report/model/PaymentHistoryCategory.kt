/*
 * Serializable record pairing current payment details with nullable previous ones, alongside an
 * impact category, a change status and a list of changes.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryCategory(
    val impactCategory: ImpactCategory,
    val current: PaymentDetails,
    val previous: PaymentDetails?,
    val changeStatus: ScoreFactorStatus,

    val changes: List<PaymentHistoryChanges>
)
