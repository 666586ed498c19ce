/*
 * Holds one account's previous and current credit age, serializable for use in a report.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditAgeChanges(
    val accountName: String,
    val accountNumber: String,
    val previousCreditAge: AccountAge,
    val currentCreditAge: AccountAge,
)
