/*
 * Groups five optional account dates held as strings, each defaulting to null so input that lacks
 * a key still decodes.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * Every field goes through LongToStringSerializer, so that serializer, not the plain String
 * serializer, decides how each date is encoded and decoded.
 */
@Serializable
data class AccountDates(
    @Serializable(with = LongToStringSerializer::class)
    val dateOpened: String? = null,
    @Serializable(with = LongToStringSerializer::class)
    val reportedDate: String? = null,
    @Serializable(with = LongToStringSerializer::class)
    val lastPaymentDate: String? = null,
    @Serializable(with = LongToStringSerializer::class)
    val lastActivityDate: String? = null,
    @Serializable(with = LongToStringSerializer::class)
    val dateClosed: String? = null
)
