/*
 * Holds an account's dates as nullable strings, with no defaults.
 */
package com.rendavia.credit.model.report.model.ui

data class AccountDatesUiModel(
    val dateOpened: String?,
    val reportedDate: String?,
    val lastPaymentDate: String?,
    val lastActivityDate: String?,
    val dateClosed: String?
)
