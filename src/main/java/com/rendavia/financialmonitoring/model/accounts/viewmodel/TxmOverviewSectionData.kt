/*
 * Holds overview values as preformatted strings; only updated may be null, and isPending defaults
 * to false.
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel

data class TxmOverviewSectionData(
    val updated: String?,
    val monitored: String,
    val recurringCount: String,
    val thirtyDayTransactionCount: String,
    val isPending: Boolean = false,
    val hasRecentTransactions: Boolean
)
