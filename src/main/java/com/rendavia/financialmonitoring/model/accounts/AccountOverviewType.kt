/*
 * Maps server account-type strings to display categories.
 */
package com.rendavia.financialmonitoring.model.accounts

enum class AccountOverviewType(val value: String) {
    BANK("DEPOSITORY"),
    CREDIT_CARD("CREDIT"),
    INVESTMENT("INVESTMENT"),
    LOAN("LOAN"),
    OTHER("OTHER"),
    DISCONNECTED("DISCONNECTED");

    companion object {
        /**
         * Matches value exactly and case-sensitively; anything else, such as "credit", becomes
         * OTHER.
         */
        fun fromString(value: String) : AccountOverviewType = AccountOverviewType.values().firstOrNull { it.value == value } ?: OTHER
    }
}
