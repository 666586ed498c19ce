/*
 * Holds one account's id, its name and an optional institution name.
 */
package com.rendavia.financialmonitoring.model.transactions.viewmodel

data class AccountFilterItem(
    val accountId: String,
    val accountName: String,
    val institutionName: String?
)
