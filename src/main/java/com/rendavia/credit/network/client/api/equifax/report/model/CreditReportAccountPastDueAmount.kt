/*
 * Holds an amount and its currency, both nullable and defaulting to null so either may be absent
 * when the object is decoded.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

@kotlinx.serialization.Serializable
data class CreditReportAccountPastDueAmount(
    val amount: Double? = null,
    val currency: Currency? = null,
) {
    /**
     * Associated ISO 4217 currency code for the amount
     */

    @kotlinx.serialization.Serializable
    enum class Currency(val value: kotlin.String) {
        /**
         * SerialName fixes each constant's JSON text, which value repeats.
         */
        @kotlinx.serialization.SerialName(value = "USD")
        USD("USD"),

        @kotlinx.serialization.SerialName(value = "CAD")
        CAD("CAD"),

        @kotlinx.serialization.SerialName(value = "GBP")
        GBP("GBP"),
    }
}
