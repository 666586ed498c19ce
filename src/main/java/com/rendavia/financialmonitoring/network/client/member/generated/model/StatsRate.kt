/*
 * Pairs a date, read from ISO-8601 text (YYYY-MM-DD), with a rate kept as an unparsed string
 * rather than a number.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class StatsRate(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val date: LocalDate,
    val rate: String
)
