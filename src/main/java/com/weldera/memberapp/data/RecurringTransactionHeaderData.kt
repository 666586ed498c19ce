/*
 * Carries the merchant, logo URL, frequency, last-paid text and isBnpl flag for one recurring
 * transaction.
 */
package com.weldera.memberapp.data

data class RecurringTransactionHeaderData(
    val merchant: String,
    val merchantLogoUrl: String,
    val frequency: String,
    val lastPaid: String,
    val isBnpl: Boolean
)
