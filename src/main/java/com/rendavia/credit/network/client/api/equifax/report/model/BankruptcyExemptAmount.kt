/*
 * Holds an exempt amount and its currency for JSON via kotlinx.serialization; either field decodes
 * as null when its key is absent.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankruptcyExemptAmount(
    @SerialName("amount")
    val amount: Double? = null,
    @SerialName("currency")
    val currency: Currency? = null,
) {
    @Serializable
    enum class Currency(val value: String) {
        @SerialName("USD")
        USD("USD"),

        @SerialName("CAD")
        CAD("CAD"),

        @SerialName("GBP")
        GBP("GBP"),
    }
}
