/*
 * Immutable set of filter choices. The defaults are no account, no date range, no transaction
 * types, an empty query and showRecurring false.
 */
package com.rendavia.financialmonitoring.model.transactions.viewmodel

import com.rendavia.financialmonitoring.model.transactions.model.TransactionType

import kotlinx.datetime.LocalDateTime

data class FilterState(
    val selectedAccountId: String? = null,
    val selectedDateRange: Pair<LocalDateTime, LocalDateTime>? = null,
    val isCustomDateRange: Boolean = false,
    val selectedTransactionTypes: Set<TransactionType> = emptySet(),
    val query: String = "",
    val showRecurring: Boolean = false
)
