/*
 * Holds four optional dates for a collection item as strings, each read and written through the
 * same custom serializer.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * With no defaults, every key is required when decoding under default settings.
 */
@Serializable
data class CollectionItemDates(
    @Serializable(with = LongToStringSerializer::class)
    val reportedDate: String?,
    @Serializable(with = LongToStringSerializer::class)
    val assignedDate: String?,
    @Serializable(with = LongToStringSerializer::class)
    val balanceDate: String?,
    @Serializable(with = LongToStringSerializer::class)
    val statusDate: String?
)
