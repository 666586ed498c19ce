/*
 * Serializable amount and currency pair with a locale-aware text form.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import java.text.NumberFormat

import kotlinx.serialization.Serializable

@Serializable
class Money(
        val amount: Double?,
        val currency: Currency?
) {
    fun formatted(): String {
        if (currency != null && amount != null) {
            return NumberFormat.getCurrencyInstance().apply {
                // The currency's name must be a valid ISO 4217 code, or getInstance throws
                // IllegalArgumentException.
                this.currency = java.util.Currency.getInstance(this@Money.currency.name)
            }.format(amount)
        }

        return ""
    }
}
