/*
 * Carries a cash flow summary with currency, total, a weekly breakdown list and nested money in
 * and money out objects.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let missing keys decode.
 */
@Serializable
data class CashFlowSummary(

  @SerialName("currency")
  val currency: String? = null,

  @SerialName("totalCashFlow")
  val totalCashFlow: Double? = null,

  @SerialName("weeklyBreakdown")
  val weeklyBreakdown: List<WeeklyBreakDown>? = null,

  @SerialName("moneyIn")
  val moneyIn: MoneyIn? = null,

  @SerialName("moneyOut")
  val moneyOut: MoneyOut? = null
)
