package com.rendavia.financialmonitoring.model.recurring.model

/**
 * Composite model for recurring transaction details
 */
data class RecurringTransactionDetailModel(
    val transaction: RecurringTransactionDomainModel,
    val lastPaidMessage: RecurringLastPaidMessageData,
    val yearlyTotalMessage: RecurringYearlyTotalMessageData? = null,
)
