/*
 * Maps transaction type strings to enum values; of() matches the exact text, case-sensitive, and
 * turns null or any unknown string into OTHERS.
 */
package com.weldera.memberapp.businesslogic.domain.txm

enum class TransactionType(internal val type: String) {
    WITHDRAWAL("WITHDRAWAL"),
    PURCHASE("PURCHASE"),
    DEPOSIT("DEPOSIT"),
    OTHERS("OTHERS");

    companion object {
        @JvmStatic
        fun of(s: String?): TransactionType =
            when(s) {
                WITHDRAWAL.type -> WITHDRAWAL
                PURCHASE.type -> PURCHASE
                DEPOSIT.type -> DEPOSIT
                else -> OTHERS
            }
    }
}
