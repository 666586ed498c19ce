/*
 * Pairs a month with its payment-status category; each field is decoded by its own string
 * serializer.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class MonthlyPayment(
    @Serializable(with = MonthSerializer::class)
    val month: Month,
    @Serializable(with = MonthTypeSerializer::class)
    val monthType: MonthType,
)
