/*
 * Models one account transaction as a data class and derives display values from it through
 * extension properties. Tag types set the recurring and BNPL flags, status sets the pending flag,
 * and the amount's sign sets both the shown text and its color, using the shared Provider
 * instance's currency formatter.
 */
package com.rendavia.financialmonitoring.model.transactions.model

import com.rendavia.financialmonitoring.model.accounts.Provider
import kotlinx.datetime.Instant

data class Transaction(
    val id: String,
    val accountId: String,
    val accountName: String?,
    val accountDisplayName: String,
    val accountNumber: String,
    val accountType: String,
    val amount: Double,
    val baseType: TransactionBaseType,
    val currency: String,
    val expenseGroup: String?,
    val category: String,
    val description: String?,
    val institutionName: String,
    val labels: List<Label>? = null,
    val merchantName: String?,
    var merchantLogoUrl: String?,
    val transactionDate: Instant,
    val postedDate: Instant?,
    val status: TransactionStatus,
    val comments: String?,
    val tags: List<Tag>? = null,
    val transactionType: TransactionType
)

/**
 * False when tags is null or no tag has exactly this type; the comparison is case-sensitive.
 */
val Transaction.isRecurring: Boolean
    get() = tags?.any { it.type == "recurring_charge" } ?: false

/**
 * Either of the two BNPL tag types counts; null tags give false.
 */
val Transaction.isBnpl: Boolean
    get() = tags?.any {
        it.type == "bnpl_recurring_payment" || it.type == "bnpl_payment"
    } ?: false

val Transaction.isPending: Boolean
    get() = status == TransactionStatus.PENDING

val Transaction.formattedTransactionAmount: String
    get() {
        val formattedAmount = Provider.instance.currencyFormatter.getLocalizedAmount(
            amount = amount,
            currencyCode = currency
        )
        // The sign is flipped for display: a positive amount such as 12.5 gets a leading minus, a
        // negative one loses the formatter's leading minus if present, and zero stays as
        // formatted.
        return if (amount > 0) "-$formattedAmount"
        else if (amount < 0) formattedAmount.removePrefix("-")
        else formattedAmount
    }

/**
 * Color follows the raw amount: below zero is POSITIVE, zero and above NEGATIVE, matching the sign
 * flip above.
 */
val Transaction.amountInfo: Pair<String, TransactionColorType>
    get() = formattedTransactionAmount to
            if (amount < 0) TransactionColorType.POSITIVE
            else TransactionColorType.NEGATIVE

fun Transaction.checkIsTransactionType(type: TransactionType): Boolean {
    return transactionType == type
}

/**
 * Returns the most relevant account label for a transaction row.
 *
 * Display priority:
 * 1. "AccountName....AccountNumber" when accountNumber is non-empty and accountName is non-blank
 * 2. accountName alone when it is non-blank
 * 3. accountDisplayName when it is non-empty
 * 4. accountType as the final fallback
 */
val Transaction.accountNameAndNumber: String
    get() = when {
        // With a blank accountName the number is dropped even when present.
        accountNumber.isNotEmpty() && !accountName.isNullOrBlank() -> {
            "$accountName....${accountNumber}"
        }
        !accountName.isNullOrBlank() -> accountName
        accountDisplayName.isNotEmpty() -> accountDisplayName
        else -> accountType
    }
