/*
 * Describes one revolving credit account as decoded by kotlinx.serialization: status and type
 * codes with their descriptions, money values as Amount, dates as Int values and an optional list
 * of PaymentHistory entries.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so input that leaves out any field still
 * decodes, with that property left null. Equality compares all properties, including
 * paymentHistory element by element.
 */
@Serializable
data class RevolvingAccount(
    val provider: String? = null,
    val accountCondition: String? = null,
    val accountConditionDescription: String? = null,
    val accountOpen: Boolean? = null,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val accountStatus: String? = null,
    val accountStatusDescription: String? = null,
    val highCreditAmount: Amount? = null,
    val accountType: String? = null,
    val grantedTradeAccountType: String? = null,
    val accountTypeDescription: String? = null,
    val creditLimitAmount: Amount? = null,
    val dateOpened: Int? = null,
    val balanceAmount: Amount? = null,
    val pastDueAmount: Amount? = null,
    val lastPaymentDate: Int? = null,
    val monthlyPayment: Amount? = null,
    val lastActivityDate: Int? = null,
    val paymentHistory: List<PaymentHistory>? = null
)
