/*
 * Holds a payment amount with its currency; both default to null when missing from decoded data.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
data class CreditReportAccountActualPayment
(
    val amount: Double? = null,
    val currency: Currency? = null
)
{
    // Serialized by constant name, which each value repeats.
    @Serializable
    enum class Currency(val value: String)
    {
        USD("USD"),
        CAD("CAD"),
        GBP("GBP")
	}
}
