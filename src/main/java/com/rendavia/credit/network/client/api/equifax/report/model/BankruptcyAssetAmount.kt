/*
 * Serializable bankruptcy asset amount; amount and currency both default to null, so either may be
 * absent.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class BankruptcyAssetAmount(
    val amount: Double? = null,
    val currency: Currency? = null,
) {
    @Serializable
    enum class Currency(val value: String) {
        USD("USD"),
        CAD("CAD"),
        GBP("GBP"),
    }
}
