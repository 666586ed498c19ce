/*
 * Holds one recurring transaction as decoded from network JSON by kotlinx.serialization. Only id
 * and accountId are required, so a payload missing either fails to decode; any other absent key
 * falls back to its default.
 */
package com.rendavia.financialmonitoring.network.client.member.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * The three flags are nullable and default to false, so an absent key reads as false but an
 * explicit JSON null stays null. amount and convertedAbsoluteAmount arrive as strings while
 * absoluteAmount is a Double.
 */
@Serializable
class RecurringTransactionApiModel(
    val id: String,
    val recurringTagId:String? = null,
    val accountDisplay: String? = null,
    val accountId: String,
    val accountNumber: String? = null,
    val amount: String? = null,
    val absoluteAmount: Double? = null,
    val providerName: String? = null,
    val category: String? = null,
    val categoryId: Long? = null,
    val checkNumber: String? = null,
    val currencyCode: String? = null,
    val formattedDate: String? = null,
    val frequency: String? = null,
    val desc: String? = null,
    val merchantName: String? = null,
    val postedDate: LocalDate? = null,
    val shortDesc: String? = null,
    val siteName: String? = null,
    val status: String? = null,
    val transactionBaseType: String? = null,
    val transactionDate: String? = null,
    val transactionType: String? = null,
    val type: String? = null,
    val isRecurring: Boolean? = false,
    val isBnpl: Boolean? = false,
    val convertedAbsoluteAmount: String? = null,
    val convertedCurrencyCode: String? = null,
    val isAlertEnabled: Boolean? = false,
    val merchantLogoUrl: String? = null
)
