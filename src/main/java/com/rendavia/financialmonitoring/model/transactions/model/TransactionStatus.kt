/*
 * Classifies a transaction's state as posted, pending or unsupported.
 */
package com.rendavia.financialmonitoring.model.transactions.model

enum class TransactionStatus {
    POSTED,
    PENDING,
    UNSUPPORTED;

    companion object {
        /**
         * Matching ignores case; null or unmatched text gives UNSUPPORTED.
         */
        fun fromString(s: String?): TransactionStatus =
            entries.firstOrNull { it.name.equals(s, ignoreCase = true) } ?: UNSUPPORTED
    }
}
