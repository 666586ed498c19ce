/*
 * Immutable display data for one card: a state, account and disconnection counts, preformatted
 * text values and two flags, all with defaults.
 */
package com.weldera.memberapp.ui.widget.financialmonitoring

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class TxmWidgetCard(
    val cardState: TxmCardState = TxmCardState.UNKNOWN,
    val numOfAccounts: Int = 0,
    val numOfDisconnected: Int = 0,
    val updatedDate:String="",
    val numOfTransactions:String = "",
    val recurringBills:String = "",
    val isTxmJp:Boolean = true,
    val needAttention:Boolean = false)
