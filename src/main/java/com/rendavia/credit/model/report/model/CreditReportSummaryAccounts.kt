/*
 * A serializable set of non-null account summaries, one per account category plus one for total
 * open accounts.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditReportSummaryAccounts(
    val revolvingAccounts: AccountSummary,
    val mortgageAccounts: AccountSummary,
    val instalmentAccounts: AccountSummary,
    val otherAccounts: AccountSummary,
    val totalOpenAccounts: AccountSummary
)
