/*
 * Pairs an optional charged-off amount with an optional currency; both default to null when
 * absent.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
public data class CreditReportAccountChargeOffAmount(
    public val amount: Double? = null,
    public val currency: Currency? = null,
) {
    @Serializable
    @Suppress("EnumEntryName")
    public enum class Currency(public val value: String) {
        USD("USD"),
        CAD("CAD"),
        GBP("GBP"),
    }
}
