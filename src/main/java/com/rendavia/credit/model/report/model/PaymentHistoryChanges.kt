/*
 * Kotlinx-serializable record pairing an account's name, number and change type with its previous
 * and current whole-number on-time percentages.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryChanges(
    val accountName: String,
    val accountNumber: String,
    val type: PaymentChangeType,
    val previousOnTimePercentage: Int,
    val currentOnTimePercentage: Int,
)
