/*
 * Groups the connections under one account type, with a currency and a total balance, both held as
 * strings.
 */
package com.rendavia.financialmonitoring.model.accounts

data class AccountsOverview(
    val accountTypeData: AccountTypeData,
    val currency: String,
    val totalBalance: String,
    val connectionList: List<Connection>
)
