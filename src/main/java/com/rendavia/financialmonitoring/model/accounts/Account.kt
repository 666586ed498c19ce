/*
 * Holds one account's identifiers, type data, currency and balances, plus balance display strings
 * that stay empty unless supplied.
 */
package com.rendavia.financialmonitoring.model.accounts

/**
 * creditLimit is nullable, so an account without a limit keeps null rather than zero.
 */
data class Account(
  val id: String,
  val connectionId: String,
  val accountTypeData: AccountTypeData,
  val name: String,
  val subType: String,
  val accountNumber: String,
  val currency: String,
  val availableBalance: Double,
  val currentBalance: Double,
  val creditLimit: Double?,
  val localizedCurrentBalance: String = "",
  val localizedAvailableBalance: String = ""
)
