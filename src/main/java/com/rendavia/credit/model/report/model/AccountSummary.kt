/*
 * Serializable account snapshot; the ratio is stored as given, never derived from the Money
 * fields.
 */
package com.rendavia.credit.model.report.model

import com.rendavia.credit.template.engine.model.Money
import kotlinx.serialization.Serializable

@Serializable
data class AccountSummary(
    val debtToCreditRatio: Double,
    val balanceAmount: Money,
    val availableAmount: Money,
    val creditLimit: Money
)
