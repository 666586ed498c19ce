/*
 * Holds a judgment's monetary amount and its currency, both nullable and defaulting to null when
 * the serialized input omits them.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class JudgmentAmount(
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
