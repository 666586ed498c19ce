/*
 * Carries a transaction list with two optional counts; every field has a default.
 */
package com.rendavia.financialmonitoring.model.transactions.model

data class TransactionResponse(
    val pastTxnCountByPeriod: Int? = null,
    val total: Int? = null,
    val transactions: List<Transaction> = emptyList(),
)
