/*
 * Serializable record with nullable fields for a client name, an original amount and three dates.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * The three date fields are serialized through LongToStringSerializer instead of the default
 * String serializer.
 */
@Serializable
data class Collection(
    @Serializable(with = LongToStringSerializer::class)
    val assignedDate: String?,
    val clientName: String?,
    @Serializable(with = LongToStringSerializer::class)
    val firstDelinquencyDate: String?,
    val originalAmount: AmountCurrency?,
    @Serializable(with = LongToStringSerializer::class)
    val statusDate: String?
)
