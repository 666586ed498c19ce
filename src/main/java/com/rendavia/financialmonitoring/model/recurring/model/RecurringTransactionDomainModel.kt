/*
 * Holds one recurring transaction as a serializable value, with helpers that build display text
 * from its fields. Every property has a default, so decoding still works when keys are absent.
 * Amounts stay as raw strings, and their sign text comes from transactionBaseType.
 */
package com.rendavia.financialmonitoring.model.recurring.model

import com.rendavia.financialmonitoring.model.transactions.model.TransactionType
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class RecurringTransactionDomainModel(
    val merchant: String = "",
    val desc: String = "",
    val amount: String = "",
    val isRecurring: Boolean = false,
    val frequency: String? = null,
    val account: String = "",
    val date: String = "",
    val accountId: String? = null,
    val accountNumber: String? = null,
    val id: String? = null,
    val convertedAmount: String = "",
    val transactionBaseType: String = "",
    val transactionType: TransactionType? = null,
    val category: String = "",
    val fullDate: LocalDate? = null,
    val isAlertEnabled: Boolean = false,
    val merchantLogoUrl: String? = null,
    val isBnpl: Boolean = false,
    val providerName: String? = null,
    val formattedDate: String = "",
    val absoluteAmount: Double = 0.0,
    val recurringTagId: String? = null,
    val currencyCode: String? = null,
    val type: String? = null,
    val status: String? = null,
) {
    fun getFormattedAmount(): String = formatAmount(amount)
    /**
     * Wraps the signed converted amount in parentheses, so a debit with "10" gives "(- 10)".
     */
    fun getFormattedConvertedAmount(): String = "(" + formatAmount(convertedAmount) + ")"

    /**
     * The match is exact and case-sensitive. A debit turns "12.50" into "- 12.50", and credit or
     * any other value returns the text unchanged.
     */
    private fun formatAmount(amount: String): String = when (transactionBaseType) {
        TRANSACTION_TYPE_DEBIT -> "- $amount"
        TRANSACTION_TYPE_CREDIT -> amount
        else -> amount
    }

    /**
     * The empty default, or any other base type, counts as not credit.
     */
    fun isCredit(): Boolean = transactionBaseType == TRANSACTION_TYPE_CREDIT

    fun checkIsTransactionType(type: TransactionType) = transactionType == type

    /**
     * For account "Savings" and number "1234" this gives "Savings....1234". A null or empty number
     * returns the account alone.
     */
    fun getAccountAndNumber(): String = if (accountNumber.isNullOrEmpty()) {
        account
    } else {
        "$account".plus("....").plus(accountNumber)
    }

    /**
     * When accountNumber is null or empty, providerName must be non-null, or this throws.
     */
    fun getProviderNameAndAccountNumber(): String = if (accountNumber.isNullOrEmpty()) {
        providerName!!
    } else {
        "$providerName".plus("....").plus(accountNumber)
    }

    companion object {
        const val TRANSACTION_TYPE_CREDIT = "CREDIT"
        const val TRANSACTION_TYPE_DEBIT = "DEBIT"
    }
}
