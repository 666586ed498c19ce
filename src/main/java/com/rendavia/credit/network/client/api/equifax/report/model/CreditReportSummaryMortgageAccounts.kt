/*
 * Models the mortgage-account totals of a credit report summary, with money figures in nested
 * types plus a debt-to-credit ratio and account counts.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input that lacks any of
 * these keys.
 */
@Serializable
data class CreditReportSummaryMortgageAccounts(
    val balance: CreditReportSummaryAccountsBalance? = null,
    val creditLimit: CreditReportSummaryAccountsCreditLimit? = null,
    val available: CreditReportSummaryAccountsAvailable? = null,
    val monthlyPaymentAmount: CreditReportSummaryAccountsMonthlyPaymentAmount? = null,
    val debtToCreditRatio: Double? = null,
    val totalAccounts: Int? = null,
    val totalNegativeAccounts: Int? = null,
    val totalAccountsWithBalance: Int? = null,
)
