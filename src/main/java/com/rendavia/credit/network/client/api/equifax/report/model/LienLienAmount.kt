/*
 * Models a lien amount as an optional number plus currency; the null defaults let either field be
 * absent from the input.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LienLienAmount(
    val amount: Double? = null,
    val currency: Currency? = null,
){
    @Serializable
    enum class Currency(val value: String){
        /**
         * SerialName keeps each encoded name equal to its value.
         */
        @SerialName("USD")
        USD("USD"),

        @SerialName("CAD")
        CAD("CAD"),

        @SerialName("GBP")
        GBP("GBP"),
    }
}
