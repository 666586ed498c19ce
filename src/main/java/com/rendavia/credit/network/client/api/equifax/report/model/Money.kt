/*
 * Represents a sum of money as an optional amount and optional currency, with the same shape as
 * the lien amount model; absent fields decode to null.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Money(
    val amount: Double? = null,
    val currency: Currency? = null,
) {
    @Serializable
    enum class Currency(val value: String){
        @SerialName("USD")
        USD("USD"),

        @SerialName("CAD")
        CAD("CAD"),

        @SerialName("GBP")
        GBP("GBP"),
    }
}
