/*
 * Models the installment-account part of a credit report summary, pairing nested amount objects
 * with a ratio and account counts.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still works when any of these keys is missing.
 */
@Serializable
data class CreditReportSummaryInstallmentAccounts(
    val balance: CreditReportSummaryAccountsBalance? = null,
    val creditLimit: CreditReportSummaryAccountsCreditLimit? = null,
    val available: CreditReportSummaryAccountsAvailable? = null,
    val monthlyPaymentAmount: CreditReportSummaryAccountsMonthlyPaymentAmount? = null,
    val debtToCreditRatio: Double? = null,
    val totalAccounts: Int? = null,
    val totalNegativeAccounts: Int? = null,
    val totalAccountsWithBalance: Int? = null
)
