/*
 * Serializable counts of exposed data for five categories; each field lacks a default, so a
 * missing key fails decoding.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ExposedDataCounts(
    val password: Int,
    val username: Int,
    val address: Int,
    val dob: Int,
    val others: Int
)
