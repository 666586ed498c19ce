/*
 * Pairs a required Long date with optional Long retries, each field encoded through its own named
 * serializer.
 */
package com.avast.android.campaigns.data.pojo.options

import com.avast.android.campaigns.data.serializer.DelegatingLongDateSerializer
import com.avast.android.campaigns.data.serializer.LongDateAsStringSerializer
import kotlinx.serialization.Serializable

/**
 * Decoding input that omits retries leaves it null.
 */
@Serializable
data class DateOption(
    @Serializable(with = LongDateAsStringSerializer::class)
    val date: Long,
    @Serializable(with = DelegatingLongDateSerializer::class)
    val retries: List<Long>? = null
)
