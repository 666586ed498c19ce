/*
 * Serializable monthly payment holding an amount and an optional currency, each null when missing
 * from the input.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditReportAccountMonthlyPayment(
    val amount: Double? = null,
    val currency: Currency? = null
) {
    @Serializable
    enum class Currency(val value: String) {
        USD("USD"),
        CAD("CAD"),
        GBP("GBP");
    }
}
