/*
 * Holds a liability amount and its currency for JSON, shaped like the exempt-amount model; either
 * field decodes as null when its key is absent.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankruptcyLiability(
    @SerialName("amount")
    val amount: Double? = null,
    @SerialName("currency")
    val currency: Currency? = null,
) {
    /**
     * This nested enum is a distinct type from the exempt-amount Currency, so the two don't
     * interchange despite equal codes.
     */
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
