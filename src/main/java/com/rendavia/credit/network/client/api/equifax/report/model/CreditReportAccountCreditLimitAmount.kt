/*
 * Holds an account's credit limit for serialization; amount and currency each default to null when
 * absent.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditReportAccountCreditLimitAmount(
    val amount: Double? = null,
    val currency: Currency? = null,
) {
    /**
     * kotlinx serialization encodes these by constant name, which matches each value string.
     */
    @Serializable
    enum class Currency(val value: String) {
        USD("USD"),
        CAD("CAD"),
        GBP("GBP"),
    }
}
