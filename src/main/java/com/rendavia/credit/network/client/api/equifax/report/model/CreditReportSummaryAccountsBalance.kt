/*
 * Holds an optional balance amount and its currency for kotlinx.serialization, where any key
 * missing from the input decodes to null.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditReportSummaryAccountsBalance(
    val amount: Double? = null,
    val currency: Currency? = null
) {
    /**
     * Coded by constant name, and each name equals its value string.
     */
    @Serializable
    enum class Currency(val value: String) {
        USD("USD"),
        CAD("CAD"),
        GBP("GBP")
    }
}
