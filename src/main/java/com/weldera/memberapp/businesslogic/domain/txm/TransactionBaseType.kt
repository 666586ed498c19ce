package com.weldera.memberapp.businesslogic.domain.txm

/**
 * Reduces a raw transaction base-type string to CREDIT, DEBIT or UNKNOWN.
 */
enum class TransactionBaseType(internal val baseType: String) {
    CREDIT("CREDIT"), DEBIT("DEBIT"), UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Matching is exact and case-sensitive, so null, "credit" or any other text yields UNKNOWN
         * instead of throwing as valueOf would.
         */
        @JvmStatic
        fun of(value: String?): TransactionBaseType {
            return when (value) {
                CREDIT.baseType -> CREDIT
                DEBIT.baseType -> DEBIT
                else -> UNKNOWN
            }
        }
    }
}
