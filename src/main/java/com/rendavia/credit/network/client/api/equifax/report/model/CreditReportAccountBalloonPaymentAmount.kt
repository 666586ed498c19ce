package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param currency ISO 4217 Code
  - USD: United States Dollar
  - CAD: Canada Dollar
  - GBP: Great Britain Pound
 */
@Serializable
data class CreditReportAccountBalloonPaymentAmount(

    val amount: Double? = null,

    val currency: Currency? = null

) {

    /**
    * ISO 4217 Code
- USD: United States Dollar
- CAD: Canada Dollar
- GBP: Great Britain Pound
    */
    @Serializable
    enum class Currency(val value: String){

        /**
         * Under default Json settings, a currency code other than these three throws during
         * decoding instead of becoming null.
         */
        @SerialName(value = "USD")
        USD("USD"),

        @SerialName(value = "CAD")
        CAD("CAD"),

        @SerialName(value = "GBP")
        GBP("GBP");
    }
}
