/*
 * Pairs an account type with an amount held as a string.
 */
package com.rendavia.credit.model.report.model.ui

import com.rendavia.credit.template.engine.model.AccountType

data class AccountUtilizationItem(
    val accountType: AccountType,
    val amount: String
)
