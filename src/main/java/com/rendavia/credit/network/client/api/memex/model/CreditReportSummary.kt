/*
 * Holds a credit report summary for kotlinx serialization, with subject details and per-category
 * account summaries; all fields default to null, so decoding tolerates absent keys.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

/**
 * The four account categories share one summary type, while open-account totals use their own
 * type.
 */
@Serializable
data class CreditReportSummary(
    val reportGenerated: Int? = null,
    val provider: String? = null,
    val subject: CreditReportSubject? = null,
    val revolvingAccounts: CreditReportAccountSummary? = null,
    val mortgageAccounts: CreditReportAccountSummary? = null,
    val installmentAccounts: CreditReportAccountSummary? = null,
    val otherAccounts: CreditReportAccountSummary? = null,
    val totalOpenAccounts: CreditReportTotalOpenAccounts? = null
)
