/*
 * Bundles accounts, a header warning-icon flag and an optional limit; every field has a default,
 * so AccountsOverviewData() is empty.
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel

import com.rendavia.financialmonitoring.model.accounts.AccountsOverview

data class AccountsOverviewData(
    val accounts: List<AccountsOverview> = emptyList(),
    val shouldShowWarningIconOnHeader: Boolean = false,
    val accountLimit: AccountLimitInfo? = null,
)
