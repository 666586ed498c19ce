/*
 * Holds an optional amount and its currency for kotlinx.serialization, where any key missing from
 * the input decodes to its null default.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditReportSummaryAccountsAvailable(
    val amount: Double? = null,
    val currency: Currency? = null
) {
    /**
     * Coded by constant name, which here matches each value string.
     */
    @Serializable
    enum class Currency(val value: String) {
        USD("USD"),
        CAD("CAD"),
        GBP("GBP")
    }
}
