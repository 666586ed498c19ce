package com.rendavia.financialmonitoring.model.recurring.model

/**
 * Header data model for recurring transactions
 */
data class RecurringTransactionHeaderData(
    val merchant: String,
    val merchantLogoUrl: String,
    val frequency: String,
    val lastPaidMessage: RecurringLastPaidMessageData,
    val isBnpl: Boolean
)
