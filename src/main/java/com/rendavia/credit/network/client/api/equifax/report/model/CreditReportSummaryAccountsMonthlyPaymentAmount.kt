package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

/**
 * A missing amount or currency decodes to null, not an error.
 */
@Serializable
data class CreditReportSummaryAccountsMonthlyPaymentAmount (
    /** the amount paid monthly (does not include any currency denomination) */
    val amount: Double? = null,
    /** currency code of the amount */
    val currency: Currency? = null
) {
    
    /**
     * currency code of the amount
     *
     * Values: USD,CAD,GBP
     */
    @Serializable
    enum class Currency(val value: String) {
        /**
         * The constant names are what gets serialized.
         */
        USD("USD"),
        CAD("CAD"),
        GBP("GBP");
    }
}
