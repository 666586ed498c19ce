/*
 * Serializable record of one account change with its change type; the opened and closed dates are
 * nullable strings.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountChanges(
    val accountName: String,
    val accountNumber: String,
    val type: AccountChangeType,
    val openedDate: String?,
    val closedDate: String?
)
