/*
 * Amount, currency and status of a sum; amount and currency are read through custom serializers.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class Money(
    @Serializable(with = NullToDoubleSerializer::class)
    val amount: Double,

    @Serializable(with = CurrencySerializer::class)
    val currency: Currency,

    val status: MoneyStatus
)
