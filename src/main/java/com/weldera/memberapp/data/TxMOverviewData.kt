/*
 * Groups counts and labels, all held as preformatted strings, with two flags; isPending defaults
 * to false when omitted.
 */
package com.weldera.memberapp.data

data class TxMOverviewData(
    val updated: String,
    val monitored: String,
    val recurringCount: String,
    val thirtyDayTransactionCount: String,
    val isPending: Boolean = false,
    val hasRecentTransactions: Boolean
)
