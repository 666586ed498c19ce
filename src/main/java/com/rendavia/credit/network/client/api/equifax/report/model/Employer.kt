/*
 * Holds one employment record decoded with kotlinx.serialization; every field is nullable with a
 * default, so absent keys decode without error.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * An absent currentEmployer becomes false, not null, and dateOfEmployment is read from an ISO-8601
 * timestamp string.
 */
@Serializable
data class Employer(
    val employerName: String? = null,
    val employeeTitle: String? = null,
    val currentEmployer: Boolean? = false,
    val ordinal: Int? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val dateOfEmployment: Instant? = null,
    val address: InternationalAddress? = null,
)
