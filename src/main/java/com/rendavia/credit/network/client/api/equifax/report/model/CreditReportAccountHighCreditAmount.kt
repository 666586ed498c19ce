package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

/**
 * The highest amount of credit or the largest debt the reporting member has ever had with this account.
 */
@Serializable
data class CreditReportAccountHighCreditAmount(
    val amount: Double? = null,
    val currency: Currency? = null,
) {
    /**
     * Serialization matches constant names, so JSON strings must equal USD, CAD or GBP.
     */
    @Serializable
    enum class Currency(val value: String) {
        USD("USD"),
        CAD("CAD"),
        GBP("GBP"),
    }
}
