package com.rendavia.financialmonitoring.model.transactions.model

import com.rendavia.financialmonitoring.model.accounts.Provider

/**
 * Null tags count as not recurring.
 */
val Transaction.isRecurring: Boolean
    get() = tags?.any { it.type == "recurring_charge" } ?: false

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
            currency = currency
        )
        // The sign is inverted for display. A positive amount gets a leading minus, a negative one
        // loses its minus, and zero is shown unchanged.
        return if (amount > 0) "-$formattedAmount"
        else if (amount < 0) formattedAmount.removePrefix("-")
        else formattedAmount
    }

/**
 * The colour follows the inverted sign, so negative amounts are POSITIVE and zero or positive
 * amounts are NEGATIVE.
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
        accountNumber.isNotEmpty() && !accountName.isNullOrBlank() -> {
            "$accountName....${accountNumber}"
        }
        !accountName.isNullOrBlank() -> accountName
        accountDisplayName.isNotEmpty() -> accountDisplayName
        else -> accountType
    }
