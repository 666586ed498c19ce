/*
 * Pairs one category header with its list of transaction entries.
 */
package com.rendavia.financialmonitoring.model.recurring.model

data class CategoryWithTransactionsUiData(
    val categoryHeader: CategoryHeaderUiData,
    val transactions: List<TransactionUiData>
)
