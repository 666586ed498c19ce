/*
 * Holds an optional account balance amount and its currency, converted to and from serialized data
 * by kotlinx.serialization.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so input missing either one still decodes.
 */
@Serializable
data class CreditReportAccountBalanceAmount(
    val amount: Double? = null,

    val currency: Currency? = null
) {

    /**
     *  - USD: United States Dollar
     *   - CAD: Canada Dollar
     *   - GBP: Great Britain Pound
     */
    @Serializable
    enum class Currency(val value: String) {

        /**
         * The serial name is the exact text read and written for this constant.
         */
        @SerialName(value = "USD")
        USD("USD"),

        @SerialName(value = "CAD")
        CAD("CAD"),

        @SerialName(value = "GBP")
        GBP("GBP"),
    }
}
