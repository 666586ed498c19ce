/*
 * Builds a TransactionPreferencesResponse whose nested model holds the given transaction, transfer
 * and withdrawal values.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

fun transactionPreferencesRequest(
    transaction: String,
    transfer: String,
    withdrawal: String,
) = TransactionPreferencesResponse().apply {
    this.transactionPreferences =
        TransactionPreferencesApiModel(transaction, transfer, withdrawal)
}
