/*
 * Bundles transaction, account and disconnected-account counts with a nullable last refresh
 * instant; recurring count defaults to zero and both logo lists default to empty.
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel

import com.rendavia.financialmonitoring.model.accounts.Logo
import kotlinx.datetime.Instant

data class TxmEntryPointData(
    val transactionCount: Int,
    val allAccounts: Int,
    val numOfDisconnectedAccounts: Int,
    val lastRefreshDate: Instant?,
    val recurringCount: Int = 0,
    val disconnectedAccountLogos: List<Logo> = emptyList(),
    val connectedAccountLogos: List<Logo> = emptyList()
)
