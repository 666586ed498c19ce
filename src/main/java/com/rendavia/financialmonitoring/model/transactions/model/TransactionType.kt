/*
 * Classifies a transaction by kind, with OTHERS as the catch-all.
 */
package com.rendavia.financialmonitoring.model.transactions.model

enum class TransactionType {
    WITHDRAWAL,
    PURCHASE,
    DEPOSIT,
    OTHERS;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "deposit" gives OTHERS rather than DEPOSIT.
         */
        fun fromString(type: String): TransactionType =
            entries.firstOrNull { it.name == type } ?: OTHERS
    }
}
