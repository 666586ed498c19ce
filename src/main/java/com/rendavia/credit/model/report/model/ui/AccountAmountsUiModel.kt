/*
 * Holds an account's money amounts as display strings.
 */
package com.rendavia.credit.model.report.model.ui

/**
 * highCreditAmount and balanceAmount default to empty strings, the rest to null; only
 * availableCredit can be reassigned.
 */
data class AccountAmountsUiModel(
    val highCreditAmount: String? = "",
    val creditLimitAmount: String? = null,
    val balanceAmount: String? = "",
    val pastDueAmount: String? = null,
    val monthlyPayment: String? = null,
    var availableCredit: String? = null
)
