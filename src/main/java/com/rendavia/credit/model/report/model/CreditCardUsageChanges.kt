/*
 * Serializable per-account entry holding an account's previous and current balances as Money, so
 * the two can be compared.
 */
package com.rendavia.credit.model.report.model

import com.rendavia.credit.template.engine.model.Money

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardUsageChanges(
    val accountName: String,
    val accountNumber: String,
    val previousBalance: Money,
    val currentBalance: Money,
)
