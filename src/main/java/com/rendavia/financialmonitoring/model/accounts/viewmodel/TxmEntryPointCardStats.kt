/*
 * Immutable snapshot of entry-point card figures: account counts, an optional update date,
 * text-formatted totals, flags and logos split by connection status.
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel

import com.rendavia.financialmonitoring.model.accounts.Logo

/**
 * Every field has a default, so TxmEntryPointCardStats() yields an UNKNOWN card with zero counts
 * and no logos.
 */
data class TxmEntryPointCardStats(
    val cardState: TxmEntryPointCardState = TxmEntryPointCardState.UNKNOWN,
    val numOfAccounts: Int = 0,
    val numOfDisconnected: Int = 0,
    val updatedDate: String? = null,
    val numOfTransactions: String = "",
    val recurringBills: String = "",
    val isTxmJp: Boolean = true,
    val needAttention: Boolean = false,
    val disconnectedAccountLogos: List<Logo> = emptyList(),
    val connectedAccountLogos: List<Logo> = emptyList(),
)
