/*
 * Serializable pair of optional address dates, each handled by LongToStringSerializer and null
 * when omitted.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressDates(
    @Serializable(LongToStringSerializer::class)
    val firstReported: String? = null,
    @Serializable(LongToStringSerializer::class)
    val lastUpdated: String? = null
)
