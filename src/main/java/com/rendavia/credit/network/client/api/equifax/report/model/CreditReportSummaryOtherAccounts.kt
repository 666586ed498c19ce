/*
 * Carries the other-accounts totals from a credit report summary, decoded with
 * kotlinx.serialization.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so missing keys decode without error, and an empty object
 * yields an instance where every value is null.
 */
@Serializable
data class CreditReportSummaryOtherAccounts(
    val balance: CreditReportSummaryAccountsBalance? = null,
    val creditLimit: CreditReportSummaryAccountsCreditLimit? = null,
    val available: CreditReportSummaryAccountsAvailable? = null,
    val monthlyPaymentAmount: CreditReportSummaryAccountsMonthlyPaymentAmount? = null,
    val debtToCreditRatio: Double? = null,

    val totalAccounts: Int? = null,
    val totalNegativeAccounts: Int? = null,
    val totalAccountsWithBalance: Int? = null,
)
