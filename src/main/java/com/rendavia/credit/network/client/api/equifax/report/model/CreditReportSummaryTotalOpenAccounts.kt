/*
 * Carries the open-account totals of a credit report summary, combining nested amount objects with
 * a ratio and account counts.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode to null rather than
 * failing deserialization.
 */
@Serializable
data class CreditReportSummaryTotalOpenAccounts(
    val balance: CreditReportSummaryAccountsBalance? = null,
    val creditLimit: CreditReportSummaryAccountsCreditLimit? = null,
    val available: CreditReportSummaryAccountsAvailable? = null,
    val monthlyPaymentAmount: CreditReportSummaryAccountsMonthlyPaymentAmount? = null,
    val debtToCreditRatio: Double? = null,
    val totalAccounts: Int? = null,
    val totalNegativeAccounts: Int? = null,
    val totalAccountsWithBalance: Int? = null,
)
