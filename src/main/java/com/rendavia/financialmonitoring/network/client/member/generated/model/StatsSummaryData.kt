/*
 * Holds one dated row of summary amounts; the date travels as an ISO 8601 date string.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * The four amounts have no defaults, so decoding fails if any is missing from the row.
 */
@Serializable
data class StatsSummaryData(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val date: LocalDate,
    val expenses: Double,
    val income: Double,
    val savings: Double,
    val transfers: Double
)
