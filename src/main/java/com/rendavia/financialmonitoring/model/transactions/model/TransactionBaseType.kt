/*
 * Classifies a transaction's direction as debit, credit or unsupported.
 */
package com.rendavia.financialmonitoring.model.transactions.model

enum class TransactionBaseType {
    DEBIT,
    CREDIT,
    UNSUPPORTED;

    companion object {
        /**
         * Matching ignores case, so "debit" gives DEBIT; null or unknown text gives UNSUPPORTED.
         */
        fun fromString(type: String?): TransactionBaseType =
            entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: UNSUPPORTED
    }
}
