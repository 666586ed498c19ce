/*
 * Pairs a YYYY-MM-DD date with a ratio held as text; a malformed date makes decoding fail, while
 * the ratio is never parsed.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class StatsRatio(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val date: LocalDate,
    val ratio: String
)
