/*
 * Groups optional header, graph and error data with a category list; each part defaults to null or
 * empty.
 */
package com.rendavia.financialmonitoring.model.recurring.model

data class AllRecurringUiModel(
    val header: HeaderUiData? = null,
    val graph: GraphUiData? = null,
    val categoriesWithTransactions: List<CategoryWithTransactionsUiData> = emptyList(),
    val errorMessage: ErrorMessageUiData? = null
)
