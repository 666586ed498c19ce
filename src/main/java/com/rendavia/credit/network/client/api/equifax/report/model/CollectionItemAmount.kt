/*
 * Serializable monetary amount with optional currency; both fields are null when absent from the
 * input.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class CollectionItemAmount(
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
