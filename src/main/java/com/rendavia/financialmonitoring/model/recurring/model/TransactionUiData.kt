/*
 * Wraps a recurring transaction with a flag that marks it as last.
 */
package com.rendavia.financialmonitoring.model.recurring.model

data class TransactionUiData(
    val transaction: RecurringTransactionDomainModel,
    val isLastTransaction: Boolean = false
)
