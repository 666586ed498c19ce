package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a missing key decodes to null rather than failing.
 */
@Serializable
data class CreditReportSummaryAccountsCreditLimit (
    /** the limit amount of money available credit (does not include currency denomination) */
    val amount: Double? = null,
    /** currency code of the limit amount */
    val currency: Currency? = null
) {
    
    /**
     * currency code of the limit amount
     *
     * Values: USD,CAD,GBP
     */
    @Serializable
    enum class Currency(val value: String) {
        /**
         * Serialization uses the constant names, not value.
         */
        USD("USD"),
        CAD("CAD"),
        GBP("GBP");
    }
}
